/*
 * HomeFragment.startRefreshTimer creates one instance per poll tick, and it receives that tick's
 * match list. On success it rebuilds homeFragment.matches in response order and saves footer
 * fields from each live score through savePref. It then notifies matchAdapter and turns off the
 * refresh indicator.
 */
package app.cricket.home;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.match.MatchItem2;
import app.util.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles each once-a-second matches response. The shown list changes only when its code equals
 * 200. Any other value keeps the previous list.
 */
public class MatchListCallback3 implements Callback<ArrayList<MatchItem2>> {
    public final HomeFragment homeFragment;

    public MatchListCallback3(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(Call<ArrayList<MatchItem2>> call, Response<ArrayList<MatchItem2>> response) {
        try {
            if (response.code() == 200) {
                // The list is cleared before refilling. If an item throws partway through, the
                // list keeps the items added so far, and the catch below still notifies the
                // adapter.
                homeFragment.matches.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    MatchItem2 match = response.body().get(i);
                    if (match.getLiveJson().length() > 0) {
                        MatchResponse matchResponse = new Gson().fromJson(match.getLiveJson(), MatchResponse.class);
                        if (matchResponse != null && matchResponse.getLiveScore() != null) {
                            LiveScore liveScore = matchResponse.getLiveScore();
                            if (!TextUtils.isEmpty(liveScore.getFooter())) {
                                // Each live match writes the same keys, so the last match with a
                                // non-empty value wins: footers "A" then "B" leave "B" stored.
                                homeFragment.savePref("starMainfooter", liveScore.getFooter());
                            }
                            if (!TextUtils.isEmpty(liveScore.getFooterUrl())) {
                                homeFragment.savePref("starMainfooterurl", liveScore.getFooterUrl());
                            }
                            if (!TextUtils.isEmpty(liveScore.getFooterRedirect())) {
                                homeFragment.savePref("starMainfooterredirect", liveScore.getFooterRedirect());
                            }
                        }
                    }
                    // Every item is added, live or not; only the footer saving depends on live
                    // JSON.
                    homeFragment.matches.add(response.body().get(i));
                }

                homeFragment.matchAdapter.notifyDataSetChanged();
                homeFragment.stopRefreshing(homeFragment.swipeRefresh);
            }
        } catch (Exception e) {

            Log.e("onFailureasasas ", Helpers.newBuilder("").append(e.getMessage()).toString());
            homeFragment.matchAdapter.notifyDataSetChanged();
            homeFragment.stopRefreshing(homeFragment.swipeRefresh);


        }
    }


    @Override
    public void onFailure(Call<ArrayList<MatchItem2>> call, Throwable t) {
        // A network failure leaves the current list as it is and only stops the indicator.
        Log.e("onFailureasassggggggg ", Helpers.newBuilder("").append(t.getMessage()).toString());
        homeFragment.stopRefreshing(homeFragment.swipeRefresh);
    }
}
