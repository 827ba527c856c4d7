/*
 * Item-click handler for MatchResultFragment's list that reads items from fragment.matches by
 * position. When ads are off, every tap opens MatchDetailActivity with result extras. When ads are
 * on, taps are counted in the static LaunchActivity.adCounter against the configured counter. On
 * the tap where they match and an app-open ad is loaded, it opens the detail screen, shows the ad
 * and resets the count. Every other tap is handed to fragment.openMatchDetail.
 */
package app.cricket.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;

import app.ads.loader.AppOpenAdLoader;
import app.cricket.helper.ItemClickHelper;
import app.model.MatchResultResponse;

public class MatchClickListener2 implements ItemClickHelper.OnItemClickListener {
    public final MatchResultFragment fragment;
    public MatchClickListener2(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (!LaunchActivity.adsEnabled) {
            Intent intent = new Intent(fragment.getActivity(), MatchDetailActivity.class);
            // The entry at position must be a MatchSummary, or the cast throws.
            MatchResultResponse.MatchSummary item = (MatchResultResponse.MatchSummary) fragment.matches.get(position);
            intent.putExtra("MatchId", item.getMatchId() + "");
            intent.putExtra("MatchType", "Result");
            intent.putExtra("MatchT",item.getMatchFormat());
            intent.putExtra("Match", ""+item.getMatchName());
            fragment.startActivity(intent);
        } else {
            // Counting example with a configured counter of 3 and adCounter at 1: the first two
            // taps raise it to 2 and then 3, and the third tap takes the ad branch and resets it
            // to 1.
            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                LaunchActivity.adCounter++;
            } else {
                if (LaunchActivity.config != null && AppOpenAdLoader.appOpenAd != null) {
                    LaunchActivity.adCounter = 1;
                    Intent intent = new Intent(fragment.getActivity(), MatchDetailActivity.class);
                    MatchResultResponse.MatchSummary item = (MatchResultResponse.MatchSummary) fragment.matches.get(position);
                    intent.putExtra("MatchId", item.getMatchId() + "");
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("MatchT", item.getMatchFormat());
                    intent.putExtra("Match", "" + item.getMatchName());
                    fragment.startActivity(intent);
                    // The ad is shown after the detail activity is started, from the same
                    // activity.
                    AppOpenAdLoader.appOpenAd.show(fragment.getActivity());
                    return;
                }
            }
            // Reached both on counting taps and when the counter matched but no ad was loaded. In
            // that case the counter is not reset, so the next tap tries the ad again.
            fragment.openMatchDetail(position);

        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Log.e("sfdsf","");
    }
}
