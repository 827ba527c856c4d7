/*
 * Handles interstitial load results for LiveLineFragment. A failure while launchCount is 1 moves
 * it to 2 and retries with the second key; a failure at stage 2 loads nothing more. A success
 * stores the ad, schedules AdRefreshTask on a new single-thread executor and attaches
 * InterstitialCallback to the ad.
 */
package app.cricket.home;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LiveLineFragment owner;

    public InterstitialLoadCallback(LiveLineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (LaunchActivity.launchCount == 1) {
            LaunchActivity.launchCount = 2;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(owner.context, LaunchActivity.config.getInterstitialKey1(), adRequest, owner.adCallback);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        owner.interstitialAd = interstitialAd;
        // The config value is parsed as a number of seconds, and a non-numeric value throws here.
        // With "30", the first run comes 30 seconds after loading and later runs every 30 seconds.
        final long adInterval = Long.parseLong(LaunchActivity.config.getIronAppKey());
        if (owner.interstitialAd != null) {
            owner.executor = Executors.newSingleThreadScheduledExecutor();
            owner.executor.scheduleAtFixedRate(new AdRefreshTask(this), adInterval, adInterval, TimeUnit.SECONDS);
        }

        if (owner.interstitialAd != null) {
            owner.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        }
    }
}
