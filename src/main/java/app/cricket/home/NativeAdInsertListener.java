/*
 * Inserts one loaded native ad into UpcomingMatchFragment's match list at regular positions, then
 * refreshes its adapter.
 */
package app.cricket.home;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdInsertListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UpcomingMatchFragment owner;

    public NativeAdInsertListener(UpcomingMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Insert the loaded ad at every fourth position of the list.
        for (int idx = 0; idx < owner.matches.size(); idx++) {
            // The list grows as ads go in, so the indices shift. With five matches, the ad lands
            // at 0 and 4: ad, three matches, ad, two matches.
            if (idx % 4 == 0) {
                owner.matches.add(idx, unifiedNativeAd);
            }
        }

        owner.adapter.notifyDataSetChanged();
    }
}
