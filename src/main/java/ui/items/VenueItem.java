/*
 * Plain holder for one venues row, filled as given by its constructor.
 */
package ui.items;

/**
 * One row of the venues list: a ground and its facts, or an ad row when nativeAd holds a native
 * ad.
 */
public class VenueItem {
    /**
     * A drawable resource id; the ad rows that VenueListPopulator builds use R.drawable.ipls0 with
     * empty text fields.
     */
    public int image;
    public String name;
    public String city;
    public String capacity;
    public String established;
    public String homeTeam;
    public Object nativeAd;

    public VenueItem(int image, String name, String city, String capacity, String established, String homeTeam, Object nativeAd) {
        this.image = image;
        this.name = name;
        this.city = city;
        this.capacity = capacity;
        this.established = established;
        this.homeTeam = homeTeam;
        this.nativeAd = nativeAd;
    }
}
