package app.cricket.home;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.cricket.live.score.core.home.UpcomingFragment;

/**
 * Ad-loaded callback that puts the ad into fragment.ads.
 */
public class NativeAdInserter implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UpcomingFragment fragment;

    public NativeAdInserter(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    // Inserts the loaded native ad at every fourth position of the list
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The list grows as ads are inserted, so for 8 items the ads land at indices 0, 4 and 8.
        for (int i = 0; i < fragment.ads.size(); i++) {
            if (i % 4 == 0) {
                fragment.ads.add(i, nativeAd);
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
