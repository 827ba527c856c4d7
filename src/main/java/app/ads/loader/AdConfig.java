package app.ads.loader;

import c.f.e.u.b_2;

/**
 * Each field carries its key string in an annotation. Fields start null, and only some getters
 * replace null with a default.
 */
public class AdConfig {

    @b_2("success")
    private Integer success;

    @b_2("counter")
    private Integer counter;

    @b_2("tc")
    private String tc;

    @b_2("rewarded")
    private String rewarded;

    @b_2("rewarded_1")
    private String rewarded1;

    @b_2("rewarded_2")
    private String rewarded2;

    @b_2("iron_app_key")
    private String ironAppKey;

    @b_2("iron_user_id")
    private String ironUserId;

    @b_2("banner_key")
    private String bannerKey;

    @b_2("banner_key_1")
    private String bannerKey1;

    @b_2("banner_key_2")
    private String bannerKey2;

    @b_2("native_key")
    private String nativeKey;

    @b_2("Message")
    private String message;

    @b_2("image")
    private String image;

    @b_2("qureka")
    private String qureka;

    @b_2("redirect_url")
    private String redirectUrl;

    @b_2("adtype")
    private String adType;

    @b_2("native_counter")
    private Integer nativeCounter;

    @b_2("interstitial_key")
    private String interstitialKey;

    @b_2("interstitial_key_1")
    private String interstitialKey1;

    @b_2("interstitial_key_2")
    private String interstitialKey2;

    @b_2("native_key_1")
    private String nativeKey1;

    @b_2("native_key_2")
    private String nativeKey2;

    @b_2("gamezop")
    private String gamezop;

    @b_2("fb_interstitial")
    private String fbInterstitial;

    @b_2("fb_medium_rectangle")
    private String fbMediumRectangle;

    @b_2("fb_native")
    private String fbNative;

    @b_2("fb_banner")
    private String fbBanner;

    @b_2("fb_native_banner")
    private String fbNativeBanner;

    @b_2("app_open_ads_1")
    private String appOpenAds1;

    @b_2("app_open_ads_2")
    private String appOpenAds2;

    @b_2("app_open_ads")
    private String appOpenAds;

    /**
     * Returns "" instead of null, so callers always get a string. The other getters that test for
     * null work the same way.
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

    /**
     * Returns the raw field, so this and the other plain getters may return null.
     */
    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getImage() {
        return image;
    }

    /**
     * A missing counter counts as 1. For example, null gives 1 and 3 gives 3.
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

    public String getNativeKey1() {
        return nativeKey1;
    }

    public void setAppOpenAds(String appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    /**
     * Writes appOpenAds1 even though the parameter is named appOpenAds.
     */
    public void setAppOpenAds1(String appOpenAds) {
        this.appOpenAds1 = appOpenAds;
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
     * Unlike the other key getters, the fallback for null here is "10000" rather than the empty
     * string.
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
}
