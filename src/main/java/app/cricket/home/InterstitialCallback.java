package app.cricket.home;

import android.util.Log;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Show and close callbacks for LiveLineFragment's interstitial. Both c() and a() clear adLoader,
 * so a shown ad is not kept.
 */
public class InterstitialCallback extends c.f.b.b.a.m {
    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(c.f.b.b.a.a_2 adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        owner.owner.adLoader = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // Loads the next interstitial for the current ad stage.
        owner.owner.adLoader = null;
        // A launchCount of 1 requests the primary unit and 2 requests the fallback unit. Any other
        // value requests nothing.
        if (LaunchActivity.launchCount == 1) {
            c.f.b.b.a.f_2 adRequest = new c.f.b.b.a.f_2(new c.f.b.b.a.f_2.a_2());
            c.f.b.b.a.c0.a_2.a(owner.owner.context, LaunchActivity.config.getInterstitialKey(), adRequest, owner.owner.adCallback);
        } else if (LaunchActivity.launchCount == 2) {
            c.f.b.b.a.f_2 adRequest = new c.f.b.b.a.f_2(new c.f.b.b.a.f_2.a_2());
            c.f.b.b.a.c0.a_2.a(owner.owner.context, LaunchActivity.config.getInterstitialKey1(), adRequest, owner.owner.adCallback);
        }
    }
}
