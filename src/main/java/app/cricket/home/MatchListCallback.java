/*
 * Retrofit callback for the live match list request. On HTTP 200 it rebuilds the fragment's
 * matchList from the body, keeping only matches whose live JSON parses to a status other than "0",
 * and stores footer texts through saveString. It then refreshes the adapter and stops the refresh
 * spinner. An empty result, an exception or a network failure each show liveMatchText and
 * loadingAnimation, and any other status code leaves both the list and the spinner untouched.
 */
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

public class MatchListCallback implements Callback<ArrayList<MatchItem2>> {
    public final LiveMatchesFragment fragment;

    public MatchListCallback(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<MatchItem2>> call, Response<ArrayList<MatchItem2>> response) {
        try {
            if (response.code() == 200) {
                // Cleared before filling so that a refresh replaces the list rather than appending
                // to it; if an exception hits midway, the list keeps the items added so far and
                // the adapter is not notified.
                fragment.matchList.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    // Gson yields null for an empty string, so a match with no live JSON is
                    // skipped; a parsed response with no live score throws at the next line and
                    // ends the loop in the catch.
                    MatchResponse matchResponse = new Gson().fromJson(response.body().get(i).getLiveJson(), MatchResponse.class);
                    if (matchResponse != null) {
                        LiveScore liveScore = matchResponse.getLiveScore();
                        Log.e("gggggggggg", liveScore.getStatus());
                        if (!liveScore.getStatus().equals("0")) {
                            if (response.body().get(i).getLiveJson().length() > 0) {
                                MatchResponse scoreResponse = new Gson().fromJson(response.body().get(i).getLiveJson(), MatchResponse.class);
                                if (scoreResponse != null) {
                                    LiveScore footerScore = scoreResponse.getLiveScore();
                                    // Each nonempty footer field overwrites its stored key, so
                                    // after the loop each key holds the value from the last kept
                                    // match that had one.
                                    if (!TextUtils.isEmpty(footerScore.getFooter()))
                                        fragment.saveString("starMainfooter", footerScore.getFooter());
                                    if (!TextUtils.isEmpty(footerScore.getFooterUrl())) {
                                        fragment.saveString("starMainfooterurl", footerScore.getFooterUrl());
                                    }
                                    if (!TextUtils.isEmpty(footerScore.getFooterRedirect())) {
                                        fragment.saveString("starMainfooterredirect", footerScore.getFooterRedirect());
                                    }
                                }
                            }
                            fragment.matchList.add(response.body().get(i));
                        }

                    }
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.stopRefreshing(fragment.swipeRefresh);
                // Both empty-state views appear only when no match passed the status filter.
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
        Log.e("onFailure ", ("" + t.getMessage()));
        fragment.liveMatchText.setVisibility(View.VISIBLE);
        fragment.loadingAnimation.setVisibility(View.VISIBLE);
        fragment.stopRefreshing(fragment.swipeRefresh);
    }
}
