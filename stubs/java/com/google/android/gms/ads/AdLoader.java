// Stand-in for the unserved mobile ads SDK: the native ad loader and its builder. loadAd with a
// non-empty ad unit id hands a blank UnifiedNativeAd to the loaded listener, an empty or null id a
// LoadAdError to the ad listener, both posted on the main looper one second later, the time a load
// over the network would take. The native ad options change nothing here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.loadedListener = builder.loadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request is ignored here, whereas the SDK sends its settings with the load.
     */
    public void loadAd(AdRequest request) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) {
                handler.postDelayed(() -> adListener.onAdFailedToLoad(new LoadAdError()), 1000);
            }
        } else if (loadedListener != null) {
            handler.postDelayed(() -> loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()), 1000);
        }
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /**
         * The context is ignored here; the SDK's builder uses it to reach the ads service.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
