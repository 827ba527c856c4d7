/*
 * Plain mutable holder for one squad row; all fields are public and are set straight from the
 * constructor arguments, with no checks.
 */
package ui.items;

/**
 * One row of the squad list: a player in the team's colour, or an ad row when nativeAd holds a
 * native ad.
 */
public class PlayerItem {
    public int image;
    public String name;
    public String role;
    /**
     * The badge drawable shown beside the name, or 0 for no badge.
     */
    public int captainBadge;
    public String battingStyle;
    public String bowlingStyle;
    public String nationality;
    public String born;
    public int color;
    /**
     * Declared as Object, so this class depends on no ad library type.
     */
    public Object nativeAd;

    /**
     * Arguments are stored in the order given, and any field can be changed afterwards through its
     * public reference.
     */
    public PlayerItem(int image, String name, String role, int captainBadge, String battingStyle, String bowlingStyle, String nationality, String born, int color, Object nativeAd) {
        this.image = image;
        this.name = name;
        this.role = role;
        this.captainBadge = captainBadge;
        this.battingStyle = battingStyle;
        this.bowlingStyle = bowlingStyle;
        this.nationality = nationality;
        this.born = born;
        this.color = color;
        this.nativeAd = nativeAd;
    }
}
