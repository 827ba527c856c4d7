package app.cricket.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.match.MatchItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rebuilds the live list from the response. It keeps only matches whose parsed live-score status
 * is not "0".
 */
public class MatchListCallback implements Callback<ArrayList<MatchItem2>> {
    public final LiveMatchesFragment fragment;

    public MatchListCallback(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<MatchItem2>> call, Response<ArrayList<MatchItem2>> response) {
        try {
            // Any other status code leaves the current list as shown.
            if (response.code() == 200) {
                fragment.matchList.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    // Entries whose JSON parses to null are dropped. A null live score or status
                    // throws into the catch, which shows the empty state over whatever was added
                    // so far.
                    MatchResponse jsonWeather = new Gson().fromJson(response.body().get(i).getLiveJson(), MatchResponse.class);
                    if (jsonWeather != null) {
                        LiveScore match = jsonWeather.getLiveScore();
                        Log.e("gggggggggg", match.getStatus());
                        if (!match.getStatus().equals("0")) {
                            if (response.body().get(i).getLiveJson().length() > 0) {
                                // Same JSON parsed again for the footer fields. Each is saved only
                                // when non-empty, so a blank value keeps the earlier one.
                                MatchResponse scoreResponse = new Gson().fromJson(response.body().get(i).getLiveJson(), MatchResponse.class);
                                if (scoreResponse != null) {
                                    LiveScore score2 = scoreResponse.getLiveScore();
                                    if (!TextUtils.isEmpty(score2.getFooter()))
                                        fragment.saveString("starMainfooter", score2.getFooter());
                                    if (!TextUtils.isEmpty(score2.getFooterUrl())) {
                                        fragment.saveString("starMainfooterurl", score2.getFooterUrl());
                                    }
                                    if (!TextUtils.isEmpty(score2.getFooterRedirect())) {
                                        fragment.saveString("starMainfooterredirect", score2.getFooterRedirect());
                                    }
                                }
                            }
                            fragment.matchList.add(response.body().get(i));
                        }

                    }
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.stopRefreshing(fragment.swipeRefresh);
                // An empty result shows the no-live-match text and animation.
                if (fragment.matchList.size() == 0) {
                    fragment.liveMatchText.setVisibility(View.VISIBLE);
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e("onFailure ", ("" + e.getMessage()));
            fragment.liveMatchText.setVisibility(View.VISIBLE);
            fragment.loadingAnimation.setVisibility(View.VISIBLE);
            fragment.stopRefreshing(fragment.swipeRefresh);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<MatchItem2>> call, Throwable t) {
        // A network failure shows the same empty state but leaves the list's existing entries.
        Log.e("onFailure ", ("" + t.getMessage()));
        fragment.liveMatchText.setVisibility(View.VISIBLE);
        fragment.loadingAnimation.setVisibility(View.VISIBLE);
        fragment.stopRefreshing(fragment.swipeRefresh);
    }
}
