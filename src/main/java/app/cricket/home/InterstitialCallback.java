package app.cricket.home;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Show and close callbacks for LiveLineFragment's interstitial. Both clear interstitialAd,
 * so a shown ad is not kept.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Loads the next interstitial for the current ad stage.
        owner.owner.interstitialAd = null;
        // A launchCount of 1 requests the primary unit and 2 requests the fallback unit. Any other
        // value requests nothing.
        if (LaunchActivity.launchCount == 1) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(owner.owner.context, LaunchActivity.config.getInterstitialKey(), adRequest, owner.owner.adCallback);
        } else if (LaunchActivity.launchCount == 2) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(owner.owner.context, LaunchActivity.config.getInterstitialKey1(), adRequest, owner.owner.adCallback);
        }
    }
}
