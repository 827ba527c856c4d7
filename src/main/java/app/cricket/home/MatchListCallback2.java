/*
 * Fills UpcomingMatchFragment's list from the upcoming-matches response and switches between the
 * list and the no-data layout. Each path, including exceptions and network failure, ends by
 * stopping the refresh indicator.
 */
package app.cricket.home;

import android.view.View;

import app.match.adapter.MatchAdapter;
import app.match.model.MatchItem3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class MatchListCallback2 implements Callback<ArrayList<MatchItem3>> {
    public final UpcomingMatchFragment owner;

    public MatchListCallback2(UpcomingMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ArrayList<MatchItem3>> call, Response<ArrayList<MatchItem3>> response) {
        try {
            // A null body throws here; the catch only stops refreshing and leaves the views as
            // they were.
            if (response.body().size() > 0) {
                // The old items are cleared only when the response has items. An empty response
                // keeps the previous items in matches but still shows the no-data layout.
                owner.matches.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    owner.matches.add(response.body().get(i));
                }

                if (owner.matches.size() > 0) {
                    // Each successful response builds a new adapter with the team image base URL
                    // instead of updating the existing one.
                    owner.adapter = new MatchAdapter(owner.getActivity(), owner.matches, BaseFragment.teamImageBaseUrl);
                    owner.recyclerView.setAdapter(owner.adapter);
                    owner.adapter.notifyDataSetChanged();
                    owner.noDataLayout.setVisibility(View.GONE);
                    owner.swipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    owner.noDataLayout.setVisibility(View.VISIBLE);
                    owner.swipeRefresh.setVisibility(View.GONE);
                }
            } else {
                owner.noDataLayout.setVisibility(View.VISIBLE);
                owner.swipeRefresh.setVisibility(View.GONE);
            }

            owner.stopRefreshing(owner.swipeRefresh);
        } catch (Exception e) {
            owner.stopRefreshing(owner.swipeRefresh);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<MatchItem3>> call, Throwable t) {
        owner.stopRefreshing(owner.swipeRefresh);
    }
}
