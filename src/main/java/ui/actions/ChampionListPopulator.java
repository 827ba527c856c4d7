/*
 * Fills the winners list with native ad rows once an ad loads, then notifies the adapter so the
 * list redraws with them.
 */
package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.WinnersActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.lib.core.common.base.model.WinnerModel;

public class ChampionListPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WinnersActivity activity;

    public ChampionListPopulator(final WinnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Insert an ad item at every fourth position of the list.
        for (int j = 0; j < activity.winners.size(); j++) {
            // size() is read again on each pass, so inserted ads extend the loop: with 8 winners,
            // ads land at 0, 4 and 8 and the list ends at 11 items; an empty list gets no ads.
            if (j % 4 == 0) {
                activity.winners.add(j, new WinnerModel(R.drawable.iplchampion2008, "", "","", "", "", "", "", unifiedNativeAd));
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
