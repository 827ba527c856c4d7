/*
 * Handles taps on rows of the live match list. With ads off, a tap opens the match detail screen
 * at once; with ads on, the shared LaunchActivity.adCounter is compared with the configured count,
 * and only when they match and an app-open ad is loaded does the tap open the detail screen and
 * show the ad over it. Every other case goes to the fragment's openMatch. startMatchActivity turns
 * the tapped MatchItem2 and its live JSON into the detail screen's intent extras.
 */
package app.cricket.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.google.gson.Gson;

import app.ads.loader.AppOpenAdLoader;
import app.cricket.helper.ItemClickHelper;
import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.match.MatchItem2;

public class MatchClickListener implements ItemClickHelper.OnItemClickListener {
    public final LiveMatchesFragment fragment;

    public MatchClickListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (!LaunchActivity.adsEnabled) startMatchActivity(position);
        else {
            // the ad is shown once the click counter reaches the configured count
            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                // With a configured count of 3, after a reset to 1 two taps raise the counter to 2
                // and then 3 via openMatch, and the next tap finds them equal and shows the ad.
                LaunchActivity.adCounter++;
            } else {
                if (AppOpenAdLoader.appOpenAd != null) {
                    LaunchActivity.adCounter = 1;
                    startMatchActivity(position);
                    AppOpenAdLoader.appOpenAd.show(fragment.getActivity());
                    return;
                }
            }
            // Reached when the counter was below the target or no ad was loaded; in the second
            // case the counter stays at the target, so the next tap tries the ad again.
            fragment.openMatch(position);
        }
    }

    private void startMatchActivity(int position) {
        try {
            Intent intent = new Intent(fragment.getActivity(), MatchDetailActivity.class);
            // Assumes a MatchItem2 at this position; any exception here lands in the catch and the
            // tap opens nothing.
            MatchItem2 match = (MatchItem2) fragment.matchList.get(position);
            intent.putExtra("MatchId", "" + match.getMatchId());
            MatchResponse response;
            // Empty live JSON, or JSON that Gson turns into null, gives type Result; a parsed
            // response without a live score adds neither Match nor MatchType.
            if (match.getLiveJson().length() > 0
                    && (response = new Gson().fromJson(match.getLiveJson(), MatchResponse.class)) != null) {
                LiveScore score = response.getLiveScore();
                if (score != null) {
                    String title;
                    if (score.getSummary().contains("Match")) {
                        // The title is everything before the first "Match", so "IND v AUS Match 3"
                        // gives "IND v AUS " with its trailing space.
                        title = score.getSummary().substring(0, score.getSummary().indexOf("Match"));
                    } else {
                        // For "IND 150/3 C.RR 7.5 | ..." the title is "IND 150/3". A summary with
                        // neither "Match" nor "|" is the title as a whole.
                        String head = score.getSummary().split("\\|", 2)[0];
                        if (head.contains("C.RR")) {
                            String[] parts = head.split("C.RR");
                            if (parts[0].isEmpty()) {
                                title = "";
                            } else {
                                // Drops the last character, the space before C.RR, so "IND 150/3 "
                                // becomes "IND 150/3"; the empty check above avoids substring(0,
                                // -1).
                                title = parts[0].substring(0, parts[0].length() - 1);
                            }
                        } else {
                            title = head;
                        }
                    }
                    intent.putExtra("Match", title);
                    intent.putExtra("MatchType", "Live");
                }
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", match.getMatchName());
            }
            intent.putExtra("MatchT", "" + match.getMatchFormat());
            fragment.startActivity(intent);
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Log.e("", "");
    }
}
