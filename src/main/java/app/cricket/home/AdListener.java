/*
 * Receives a loaded native ad, splices that same ad object into the result fragment's match list
 * and tells the fragment's adapter to redraw the list.
 */
package app.cricket.home;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MatchResultFragment fragment;

    public AdListener(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // inserts the loaded native ad at every fourth position of the list
        for (int i = 0; i < fragment.matches.size(); i++) {
            if (i % 4 == 0) {
                // Each insert shifts the later items, so four matches become ad, m1, m2, m3, ad,
                // m4.
                fragment.matches.add(i, nativeAd);
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
