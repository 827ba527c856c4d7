/*
 * Fills the squad list with native ad rows once an ad loads, each styled for the current team,
 * then notifies the adapter. The team name is matched case-insensitively against eight codes, and
 * each match builds a row from that team's player drawable, the captain badge and the team color,
 * with the ad as the last argument. A team name outside the eight leaves the list unchanged, but
 * the adapter is still notified.
 */
package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.SquadActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ui.items.PlayerItem;

public class TeamListPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{

    public final SquadActivity activity;

    public TeamListPopulator(final SquadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Insert an ad item at every fourth position of the list.
        for (int j = 0; j < activity.players.size(); j++) {
            // Each insert grows players and size() is read again, so ads fall at 0, 4, 8 and so
            // on: 8 players give ads at 0, 4 and 8 and 11 rows in all.
            if (j % 4 == 0) {
                // equalsIgnoreCase makes "mi", "MI" and "Mi" all match this branch; a null
                // teamName would throw a NullPointerException here.
                if (activity.teamName.equalsIgnoreCase("Mi")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplmi1_rohit, "", "", R.drawable.iplcaptain, "", "", "", "", R.color.mi, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("Csk")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplcsk1_dhoni, "", "", R.drawable.iplcaptain, " ", "", " ", "", R.color.csk, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("Kkr")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplkkr1_dk, "", "", R.drawable.iplcaptain, " ", "", "", "", R.color.kkr, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("Srh")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplsrh1_williamson, "", "", R.drawable.iplcaptain, "", "", "  ", "", R.color.srh, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("Rcb")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplrcb1_virat, "", "", R.drawable.iplcaptain, "", "", "  ", "", R.color.rcb, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("Dc")) {
                    activity.players.add(j, new PlayerItem(R.drawable.ipldc1_iyer, "","", R.drawable.iplcaptain, "", "", "   ", "", R.color.dc, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("Kxip")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplkxip1_rahul, "","", R.drawable.iplcaptain, "", "", "", "", R.color.kxip, unifiedNativeAd));
                }
                else if (activity.teamName.equalsIgnoreCase("RR")) {
                    activity.players.add(j, new PlayerItem(R.drawable.iplrr13_smith,"", "",R.drawable.iplcaptain, "", "", "", "", R.color.rr, unifiedNativeAd));
                }
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
