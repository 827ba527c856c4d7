package app.ads.loader;

import c.f.b.b.a.o;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

public class AppOpenLoadCallback extends c.f.b.b.a.c0.b_2 {
    public final AppOpenAdLoader loader;

    public AppOpenLoadCallback(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(o loadAdError) {
        // Only the first failure retries, moving sessionCount to 2 and switching to the second
        // key. A failure at 2 stops here.
        if (LaunchActivity.sessionCount == 1) {
            LaunchActivity.sessionCount = 2;
            c.f.b.b.a.c0.a_2.a(
                    loader.context,
                    LaunchActivity.config.getInterstitialKey1(),
                    new c.f.b.b.a.f_2(new c.f.b.b.a.f_2.a_2()),
                    loader.loadCallback
            );
        }
    }

    @Override
    public void b(Object appOpenAd) {
        AppOpenAdLoader.appOpenAd = (c.f.b.b.a.c0.a_2) appOpenAd;
        // Passing this lets the show callback reach the loader's context and load callback.
        AppOpenAdLoader.appOpenAd.b(new AppOpenCallback(this));
    }
}
