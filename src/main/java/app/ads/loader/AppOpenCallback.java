package app.ads.loader;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.solsatix.iplcricket.aditi.muddar.SplashActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Handles one app open ad attached by AppOpenLoadCallback. Through owner it reaches the loader's
 * context and load callback.
 */
public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback owner;

    public AppOpenCallback(AppOpenLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AppOpenAdLoader.appOpenAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // A pending count of 1 is used up here. It is reset to 0 and the splash screen opens
        // instead of an interstitial being loaded.
        if (LaunchActivity.pendingCount == 1) {
            LaunchActivity.pendingCount = 0;
            owner.loader.context.startActivity(new Intent(owner.loader.context, SplashActivity.class));
        } else {
            // sessionCount picks the interstitial key: 1 uses the first key and 2 the second. Any
            // other value loads nothing.
            if (LaunchActivity.sessionCount == 1) {
                InterstitialAd.load(
                        owner.loader.context,
                        LaunchActivity.config.getInterstitialKey(),
                        new AdRequest.Builder().build(),
                        owner.loader.loadCallback
                );
            } else if (LaunchActivity.sessionCount == 2) {
                InterstitialAd.load(
                        owner.loader.context,
                        LaunchActivity.config.getInterstitialKey1(),
                        new AdRequest.Builder().build(),
                        owner.loader.loadCallback
                );
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AppOpenAdLoader.appOpenAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
