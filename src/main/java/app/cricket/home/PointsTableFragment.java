/*
 * Shows a series' points table in a RecyclerView. onCreateView builds the views and, when a
 * network is available, starts the refresh indicator and requests the table for
 * SeriesTabsFragment.seriesId. PointsTableCallback later fills points, sets the adapter, toggles
 * the no-data layout and stops the indicator, writing straight into the public fields here.
 */
package app.cricket.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.match.adapter.PointsTableAdapter;
import app.model.series.PointsTable;
import app.network.receiver.ConnectivityDialog;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PointsTableFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public PointsTableAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Created fresh on every onCreateView, so each new view starts with an empty list that the
     * callback appends to.
     */
    public ArrayList<PointsTable.TeamStanding> points;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_points_table, container, false);


        noDataLayout = rootView.findViewById(R.id.noDataLy);
        points = new ArrayList<PointsTable.TeamStanding>();
        recyclerView = rootView.findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);

        // Pull-to-refresh is disabled, so the layout serves only as a loading indicator driven by
        // startRefreshing and stopRefreshing.
        swipeRefresh.setEnabled(false);

        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        try {
            // Offline, no request is sent and the indicator is never started, so the list and the
            // no-data layout stay as inflated.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);

                Map<String, String> params = new HashMap();
                params.put("seriesid", SeriesTabsFragment.seriesId + "");

                createApiService(apiBaseUrl).getPointsTable(params).enqueue(new PointsTableCallback(this));
            }
        }catch (Exception e){
            Log.e("sfdsf","");
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A ConnectivityDialog is constructed with the context on each start; no reference to it
        // is kept.
        new ConnectivityDialog(getContext(),"","",0,0,0,false);
    }

}
