package app.ads.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Loads and shows app open ads, then opens the next screen.
 */
public class AppOpenManager2 extends Application {

    /**
     * All state is static, so every instance shares one ad, one activity and one showing flag.
     * Each constructor call replaces currentActivity.
     */
    public static AppOpenAd appOpenAd = null;
    public static Activity currentActivity;
    public static boolean isShowingAd;

    public AppOpenManager2(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Create the ad request to use for ad requests.
     */
    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Request an ad if no app open ad is loaded.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        boolean isAdAvailable = appOpenAd != null;
        if (isAdAvailable) {
            return;
        }

        // Every load replaces the static callback with a new one. The failure retry reuses it, so
        // an ad loaded on retry also goes through showAdIfAvailable.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // This method will be called when an Ad is Loaded
                        appOpenAd = ad;
                        showAdIfAvailable();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Retry once with the second ad unit, then move on to the next screen.
                        if (LaunchActivity.appOpenKeyIndex == 1) {
                            // appOpenKeyIndex is set to 2 first, so a failure of the retry will not retry
                            // again.
                            LaunchActivity.appOpenKeyIndex = 2;
                            AppOpenAd.load(
                                    currentActivity,
                                    LaunchActivity.config.getAppOpenAds1(),
                                    createAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                    loadCallback
                            );
                            return;
                        }
                        // destroyState 0 means no screen has been opened yet, and any non-zero
                        // value blocks further navigation. The next screen therefore opens at most
                        // once. A first failure waits for the retry instead.
                        if (LaunchActivity.destroyState == 0) {
                            LaunchActivity.destroyState = 2;
                            if (LaunchActivity.firstTime) {
                                currentActivity.startActivity(new Intent(currentActivity, HomeActivity2.class));
                            } else {
                                currentActivity.startActivity(new Intent(currentActivity, PrivacyPolicyActivity.class));
                            }
                        }
                    }
                };

        // An appOpenKeyIndex other than 1 or 2 issues no request.
        if (LaunchActivity.appOpenKeyIndex == 1) {
            AppOpenAd.load(
                    currentActivity,
                    LaunchActivity.config.getAppOpenAds(),
                    createAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback
            );
        } else if (LaunchActivity.appOpenKeyIndex == 2) {
            AppOpenAd.load(
                    currentActivity,
                    LaunchActivity.config.getAppOpenAds1(),
                    createAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback
            );
        }

    }

    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!AppOpenManager2.isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so the ad isn't shown again.
                            AppOpenManager2.appOpenAd = null;
                            // Clearing the flag after dismissal lets a later call show a newly
                            // loaded ad.
                            AppOpenManager2.isShowingAd = false;
                            if (LaunchActivity.destroyState == 0) {
                                // Dismissal sets destroyState to 1 after a shown ad, whereas a
                                // load failure sets 2. Either value blocks further navigation.
                                LaunchActivity.destroyState = 1;
                                if (LaunchActivity.firstTime) {
                                    currentActivity.startActivity(new Intent(currentActivity, HomeActivity2.class));
                                } else {
                                    currentActivity.startActivity(new Intent(currentActivity, PrivacyPolicyActivity.class));
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            AppOpenManager2.appOpenAd = null;

                            if (LaunchActivity.destroyState == 0) {
                                LaunchActivity.destroyState = 1;
                                if (LaunchActivity.firstTime) {
                                    currentActivity.startActivity(new Intent(currentActivity, HomeActivity2.class));
                                } else {
                                    currentActivity.startActivity(new Intent(currentActivity, PrivacyPolicyActivity.class));
                                }
                            }

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Setting the flag on show keeps a second showAdIfAvailable call from
                            // showing the ad again.
                            AppOpenManager2.isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            // Load ad
            loadAd();
        }
    }

}
