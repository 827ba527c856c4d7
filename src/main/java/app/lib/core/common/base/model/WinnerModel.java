/*
 * Mutable holder whose fields are all set by one constructor; image is an int, every other value
 * except nativeAd is text, and all fields stay publicly writable.
 */
package app.lib.core.common.base.model;

/**
 * One season of the winners list, or an ad row when nativeAd holds a loaded native ad.
 */
public class WinnerModel {
    public int image;
    public String title;
    public String winner;
    public String runnerUp;
    public String orangeCap;
    public String purpleCap;
    public String manOfTheMatch;
    public String playerOfTheMatch;
    /**
     * Typed as Object, so this model depends on no ad library type and readers must cast it
     * themselves.
     */
    public Object nativeAd;

    public WinnerModel(int image, String title, String winner, String runnerUp, String orangeCap,
                       String purpleCap, String manOfTheMatch, String playerOfTheMatch, Object nativeAd) {
        this.image = image;
        this.title = title;
        this.winner = winner;
        this.runnerUp = runnerUp;
        this.orangeCap = orangeCap;
        this.purpleCap = purpleCap;
        this.manOfTheMatch = manOfTheMatch;
        this.playerOfTheMatch = playerOfTheMatch;
        this.nativeAd = nativeAd;
    }
}
