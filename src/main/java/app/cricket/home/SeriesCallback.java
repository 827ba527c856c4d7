package app.cricket.home;

import android.util.Log;

import app.match.adapter.SeriesAdapter;
import app.model.series.SeriesItem;

import java.util.ArrayList;

/**
 * Fills SeriesFragment's list and adapter from the series response.
 */
public class SeriesCallback implements i.f_2<ArrayList<SeriesItem>> {

    public final SeriesFragment fragment;

    public SeriesCallback(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i.d_2<ArrayList<SeriesItem>> call, i.u<ArrayList<SeriesItem>> response) {
        // An empty body leaves the list and adapter untouched and does not stop the refresh
        // indicator.
        if (response.b.size() > 0) {
            for (int i = 0; i < response.b.size(); i++) {
                // Items are appended, so a second response adds its rows after the existing ones.
                fragment.seriesList.add(response.b.get(i));
            }
            fragment.adapter = new SeriesAdapter(fragment.g(), fragment.seriesList);
            fragment.recyclerView.setAdapter(fragment.adapter);
            Log.e("asdsdsdsdsd", fragment.seriesList.size() + "");
            fragment.adapter.a.b();


            fragment.stopRefreshing(fragment.swipeRefresh);
        }
    }

    @Override
    public void b(i.d_2<ArrayList<SeriesItem>> call, Throwable t) {
        // On failure only the indicator is stopped, and the list is left as it is.
        fragment.stopRefreshing(fragment.swipeRefresh);
    }
}
