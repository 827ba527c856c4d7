/*
 * Receives the points-table response and fills PointsTableFragment's list and views from it.
 * Standings are appended to fragment.points, a new PointsTableAdapter is installed, and either the
 * list or the no-data layout is shown. Every path, including failures and thrown exceptions, ends
 * by stopping the fragment's refresh indicator.
 */
package app.cricket.home;

import android.util.Log;
import android.view.View;

import app.match.adapter.PointsTableAdapter;
import app.model.series.PointsTable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsTableCallback implements Callback<PointsTable> {

    public final PointsTableFragment fragment;

    public PointsTableCallback(PointsTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PointsTable> call, Response<PointsTable> response) {

        try {
            if (response.body().getStandings().size() > 0) {
                Log.e(" Size ", response.body().getStandings().size() + "");

                // Appends to whatever the list already holds; the list is only emptied when the
                // fragment's onCreateView creates a new one.
                for (int i = 0; i < response.body().getStandings().size(); i++)
                    fragment.points.add(response.body().getStandings().get(i));



                if (fragment.points.size() > 0) {
                    fragment.adapter = new PointsTableAdapter(fragment.getActivity(), fragment.points, BaseFragment.imageBaseUrl);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.noDataLayout.setVisibility(View.GONE);
                    fragment.swipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    fragment.noDataLayout.setVisibility(View.VISIBLE);
                    fragment.swipeRefresh.setVisibility(View.GONE);
                }
            } else {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.swipeRefresh.setVisibility(View.GONE);
            }
            fragment.stopRefreshing(fragment.swipeRefresh);

        } catch (Exception e) {
            // Any exception, such as the null body Retrofit gives for an error response, only
            // stops the indicator and leaves the views as they were.
            fragment.stopRefreshing(fragment.swipeRefresh);
        }
    }

    @Override
    public void onFailure(Call<PointsTable> call, Throwable t) {
        fragment.stopRefreshing(fragment.swipeRefresh);
    }
}
