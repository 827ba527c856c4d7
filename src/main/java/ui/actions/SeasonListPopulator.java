package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.WGJKW;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ui.items.SeasonItem;

public class SeasonListPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WGJKW activity;

    public SeasonListPopulator(final WGJKW activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Insert an ad item at every fourth position of the list.
        for (int j = 0; j < activity.venues.size(); j++) {
            // With 8 venues, ads go in at 0, 4 and 8, giving 11 rows.
            if (j % 4 == 0) {
                activity.venues.add(j, new SeasonItem(R.drawable.ipls0, "", "", "", "", "", unifiedNativeAd));
            }
        }
        // The refresh runs once, after all inserts.
        activity.adapter.notifyDataSetChanged();
    }
}
