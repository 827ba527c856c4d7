/*
 * Handles the upcoming-matches answer for HomeFragment by copying its rows into the fragment's
 * upcomingMatches list, building a ResultAdapter over them and attaching it to upcomingRecycler.
 * Every outcome, whether success, failure or an exception while reading the body, ends by stopping
 * the fragment's refresh indicator.
 */
package app.cricket.home;

import java.util.ArrayList;

import app.match.adapter.ResultAdapter;
import app.match.model.MatchListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the upcoming list once per view creation, making a new list and adapter each time.
 */
public class UpcomingMatchesCallback implements Callback<MatchListResponse> {

    public final HomeFragment homeFragment;

    public UpcomingMatchesCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
        try {
            // A null body or null data throws here, and the catch below turns that into only
            // stopping the refresh.
            if (response.body().isSuccess()) {
                // The field gets a fresh list on every successful answer, and rows are then copied
                // one by one in answer order.
                homeFragment.upcomingMatches = new ArrayList();
                int size = response.body().getData().size();
                // With no items, the adapter is not touched.
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        homeFragment.upcomingMatches.add(response.body().getData().get(i));
                    }
                    // The adapter is built with true as its third argument, while UpcomingFragment
                    // builds the same adapter type with false.
                    homeFragment.upcomingAdapter = new ResultAdapter(homeFragment.getActivity(), homeFragment.upcomingMatches, true);
                    homeFragment.upcomingRecycler.setAdapter(homeFragment.upcomingAdapter);
                    homeFragment.upcomingAdapter.notifyDataSetChanged();
                }
            }
            homeFragment.stopRefreshing(homeFragment.swipeRefresh);
        } catch (Exception ignored) {
            homeFragment.stopRefreshing(homeFragment.swipeRefresh);
        }

    }

    @Override
    public void onFailure(Call<MatchListResponse> call, Throwable t) {
        homeFragment.stopRefreshing(homeFragment.swipeRefresh);
    }
}
