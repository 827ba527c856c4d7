/*
 * When a native ad loads, inserts ad rows into the venues list held by VenuesActivity and tells
 * that activity's adapter to redraw.
 */
package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.VenuesActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ui.items.VenueItem;

public class VenueListPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final VenuesActivity activity;

    public VenueListPopulator(final VenuesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Insert an ad item at every fourth position of the list.
        for (int j = 0; j < activity.venues.size(); j++) {
            // With 8 venues, ads go in at 0, 4 and 8, giving 11 rows.
            if (j % 4 == 0) {
                // The loop bound rereads the list size, which grows with each insert; an empty
                // list gets no ad, and after each ad three venues follow before the next one.
                activity.venues.add(j, new VenueItem(R.drawable.ipls0, "", "", "", "", "", unifiedNativeAd));
            }
        }
        // The refresh runs once, after all inserts.
        activity.adapter.notifyDataSetChanged();
    }
}
