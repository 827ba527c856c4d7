/*
 * Handles interstitial load results for AppOpenAdLoader. A loaded ad goes into the shared static
 * slot with an AppOpenCallback attached, and a first failure retries once with the second
 * interstitial key.
 */
package app.ads.loader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

public class AppOpenLoadCallback extends InterstitialAdLoadCallback {
    public final AppOpenAdLoader loader;

    public AppOpenLoadCallback(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // sessionCount 1 means the first key failed. It is set to 2 before the retry, so a second
        // failure starts no further load.
        if (LaunchActivity.sessionCount == 1) {
            LaunchActivity.sessionCount = 2;
            InterstitialAd.load(
                    loader.context,
                    LaunchActivity.config.getInterstitialKey1(),
                    new AdRequest.Builder().build(),
                    loader.loadCallback
            );
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd appOpenAd) {
        AppOpenAdLoader.appOpenAd = appOpenAd;
        // Passing this callback lets AppOpenCallback reach the loader's context and load callback
        // when the ad is dismissed.
        AppOpenAdLoader.appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
    }
}
