// Stand-in for the unserved mobile ads SDK: the native ad every native load hands out. Blank;
// destroy() does nothing here.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
