// Stand-in for the unserved mobile ads SDK (public name): the native ad every native load hands
// out, the same object as the obfuscated c.f.b.b.a.e0.b_2. Blank. Its loaded listener is also a
// b_2.c_2, whose a(b_2) forwards to onUnifiedNativeAdLoaded.
package com.google.android.gms.ads.formats;

import c.f.b.b.a.e0.b_2;

public class UnifiedNativeAd extends b_2 {

    public interface OnUnifiedNativeAdLoadedListener extends b_2.c_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(b_2 ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
