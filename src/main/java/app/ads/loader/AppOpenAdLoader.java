package app.ads.loader;

import android.content.Context;

public class AppOpenAdLoader {
    public Context context;
    public c.f.b.b.a.c0.b_2 loadCallback;
    /**
     * Static, so every loader shares it. AppOpenCallback clears it both when the ad is shown and
     * when it is dismissed.
     */
    public static c.f.b.b.a.c0.a_2 appOpenAd = null;

    public AppOpenAdLoader(Context context) {
        this.context = context;
    }
}
