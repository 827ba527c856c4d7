/*
 * Holds the context and the interstitial load callback shared by AppOpenLoadCallback and
 * AppOpenCallback, plus one static slot for the loaded ad.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppOpenAdLoader {
    public Context context;
    public InterstitialAdLoadCallback loadCallback;
    public static InterstitialAd appOpenAd = null;

    public AppOpenAdLoader(Context context) {
        this.context = context;
    }
}
