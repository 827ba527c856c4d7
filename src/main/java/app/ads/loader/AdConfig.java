/*
 * Holds the ad configuration that Gson fills from JSON, each field bound by the key in its
 * @SerializedName, not by its Java name. Some getters turn a missing key into a default: an empty
 * string for most ad unit keys, 1 for counter and 0 for success. Callers that read
 * LaunchActivity.config, such as the ad loaders, can then pass those results straight to load
 * calls. The other getters return null when their key was absent.
 */
package app.ads.loader;

import com.google.gson.annotations.SerializedName;

public class AdConfig {

    /**
     * Read through getSuccess, which reports an absent key as 0.
     */
    @SerializedName("success")
    private Integer success;

    /**
     * Read through getCounter, which reports an absent key as 1.
     */
    @SerializedName("counter")
    private Integer counter;

    @SerializedName("tc")
    private String tc;

    @SerializedName("rewarded")
    private String rewarded;

    @SerializedName("rewarded_1")
    private String rewarded1;

    @SerializedName("rewarded_2")
    private String rewarded2;

    @SerializedName("iron_app_key")
    private String ironAppKey;

    @SerializedName("iron_user_id")
    private String ironUserId;

    @SerializedName("banner_key")
    private String bannerKey;

    @SerializedName("banner_key_1")
    private String bannerKey1;

    @SerializedName("banner_key_2")
    private String bannerKey2;

    @SerializedName("native_key")
    private String nativeKey;

    /**
     * The JSON key is capitalised, and Gson matches keys case-sensitively, so a lowercase
     * "message" in the response would leave this field null.
     */
    @SerializedName("Message")
    private String message;

    @SerializedName("image")
    private String image;

    @SerializedName("qureka")
    private String qureka;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("adtype")
    private String adType;

    @SerializedName("native_counter")
    private Integer nativeCounter;

    /**
     * interstitial_key is loaded while LaunchActivity.sessionCount is 1, and interstitial_key_1 is
     * loaded after that first load fails.
     */
    @SerializedName("interstitial_key")
    private String interstitialKey;

    @SerializedName("interstitial_key_1")
    private String interstitialKey1;

    @SerializedName("interstitial_key_2")
    private String interstitialKey2;

    @SerializedName("native_key_1")
    private String nativeKey1;

    @SerializedName("native_key_2")
    private String nativeKey2;

    @SerializedName("gamezop")
    private String gamezop;

    @SerializedName("fb_interstitial")
    private String fbInterstitial;

    @SerializedName("fb_medium_rectangle")
    private String fbMediumRectangle;

    @SerializedName("fb_native")
    private String fbNative;

    @SerializedName("fb_banner")
    private String fbBanner;

    @SerializedName("fb_native_banner")
    private String fbNativeBanner;

    /**
     * app_open_ads_1 is the app open unit that AppOpenManager2 retries with after app_open_ads
     * fails to load.
     */
    @SerializedName("app_open_ads_1")
    private String appOpenAds1;

    @SerializedName("app_open_ads_2")
    private String appOpenAds2;

    @SerializedName("app_open_ads")
    private String appOpenAds;

    /**
     * An absent key gives an empty string, so the app open load in AppOpenManager2 never receives
     * null from here.
     */
    public String getAppOpenAds() {
        if (appOpenAds == null)
            return "";
        else
            return appOpenAds;
    }

    public String getAppOpenAds1() {
        if (appOpenAds1 == null)
            return "";
        else
            return appOpenAds1;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getImage() {
        return image;
    }

    /**
     * A null counter is reported as 1, so unboxing the result can't throw. A counter the server
     * sends as 0 is returned as 0.
     */
    public Integer getCounter() {
        if (counter == null) {
            return 1;
        } else {
            return counter;
        }
    }


    public String getInterstitialKey() {
        if (interstitialKey == null)
            return "";
        else
            return interstitialKey;
    }

    /**
     * Unlike getNativeKey, this returns null when native_key_1 was absent. NativeAdLoader loads it
     * after the first native key fails.
     */
    public String getNativeKey1() {
        return nativeKey1;
    }

    /**
     * Setters only overwrite the field. A null stored here is replaced by the getter's default on
     * the next read.
     */
    public void setAppOpenAds(String appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    public void setAppOpenAds1(String appOpenAds1) {
        this.appOpenAds1 = appOpenAds1;
    }

    public void setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setGamezop(String gamezop) {
        this.gamezop = gamezop;
    }

    /**
     * Passing null makes getCounter report 1 again.
     */
    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public void setNativeKey(String nativeKey) {
        this.nativeKey = nativeKey;
    }

    public void setIronAppKey(String ironAppKey) {
        this.ironAppKey = ironAppKey;
    }

    public void setQureka(String qureka) {
        this.qureka = qureka;
    }

    public void setNativeCounter(Integer nativeCounter) {
        this.nativeCounter = nativeCounter;
    }

    public void setInterstitialKey(String interstitialKey) {
        this.interstitialKey = interstitialKey;
    }

    public void setInterstitialKey1(String interstitialKey1) {
        this.interstitialKey1 = interstitialKey1;
    }

    public String getInterstitialKey2() {
        return interstitialKey2;
    }

    /**
     * A missing iron_app_key falls back to the fixed string "10000", not to an empty string like
     * the other key getters.
     */
    public String getIronAppKey() {
        if (ironAppKey == null)
            return "10000";
        else
            return ironAppKey;
    }

    public String getNativeKey() {
        if (nativeKey == null)
            return "";
        else
            return nativeKey;
    }

    public String getQureka() {
        if (qureka == null)
            return "";
        else
            return qureka;
    }

    public String getInterstitialKey1() {
        if (interstitialKey1 == null)
            return "";
        else
            return interstitialKey1;
    }

    /**
     * Gson binds this field by its annotation, so declaring it after the methods makes no
     * difference.
     */
    @SerializedName("contact_email")
    private String contactEmail;

    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Gives 0 when the response had no success key, so callers can compare the result without a
     * null check.
     */
    public Integer getSuccess() {
        if (success == null)
            return 0;
        else
            return success;
    }
}
