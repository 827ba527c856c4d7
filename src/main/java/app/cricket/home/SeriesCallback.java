/*
 * Handles the series-list response for SeriesFragment: appends each returned item to seriesList,
 * installs a new SeriesAdapter over it and notifies it. Success and failure both stop the
 * fragment's refresh indicator.
 */
package app.cricket.home;

import android.util.Log;

import app.match.adapter.SeriesAdapter;
import app.model.series.SeriesItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesCallback implements Callback<ArrayList<SeriesItem>> {

    public final SeriesFragment fragment;

    public SeriesCallback(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<SeriesItem>> call, Response<ArrayList<SeriesItem>> response) {
        // An empty body leaves the list and adapter untouched, and still stops the refresh
        // indicator.
        if (response.body().size() > 0) {
            // Items are appended, so any earlier entries stay ahead of the new ones, and click
            // positions index this combined list.
            for (int i = 0; i < response.body().size(); i++) {
                fragment.seriesList.add(response.body().get(i));
            }
            fragment.adapter = new SeriesAdapter(fragment.getActivity(), fragment.seriesList);
            fragment.recyclerView.setAdapter(fragment.adapter);
            Log.e("asdsdsdsdsd", fragment.seriesList.size() + "");
            fragment.adapter.notifyDataSetChanged();


        }
        fragment.stopRefreshing(fragment.swipeRefresh);
    }

    @Override
    public void onFailure(Call<ArrayList<SeriesItem>> call, Throwable t) {
        // On failure the list and adapter are left as they were.
        fragment.stopRefreshing(fragment.swipeRefresh);
    }
}
