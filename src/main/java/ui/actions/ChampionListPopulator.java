package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.WGJKS;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ui.items.ChampionItem;

public class ChampionListPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WGJKS activity;

    public ChampionListPopulator(final WGJKS activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Insert an ad item at every fourth position of the list.
        for (int j = 0; j < activity.winners.size(); j++) {
            // The same spacing as the team list. With 3 winners, one ad goes in at 0 and the loop
            // ends at size 4.
            if (j % 4 == 0) {
                activity.winners.add(j, new ChampionItem(R.drawable.iplchampion2008, "", "","", "", "", "", "", unifiedNativeAd));
            }
        }
        // The refresh runs once, after all inserts.
        activity.adapter.notifyDataSetChanged();
    }
}
