// Stand-in for the unserved mobile ads SDK: the app-open ad and its load callback. A load with a
// non-empty ad unit id hands a blank ad to the callback, an empty or null id a LoadAdError; both
// are posted on the main looper one second later, the time a load over the network would take.
// show(activity) reports the ad as shown, then as dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    /**
     * Context, request and orientation are ignored; only the ad unit id matters.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.postDelayed(() -> loadCallback.onAdFailedToLoad(new LoadAdError()), 1000);
        } else {
            handler.postDelayed(() -> loadCallback.onAdLoaded(new AppOpenAd()), 1000);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            // Both fire at once here; a real ad is dismissed when the user closes it.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError error) {
        }

        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
