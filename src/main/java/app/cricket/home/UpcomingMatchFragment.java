/*
 * Shows the matches of the current series and, when ads are enabled, loads a native ad alongside.
 * onCreateView sets up the RecyclerView, then, if online, queues a series-matches request for
 * SeriesTabsFragment.seriesId handled by MatchListCallback2, and separately builds an AdLoader
 * whose NativeAdInsertListener receives loaded ads. Both callbacks get this fragment and so share
 * its public fields.
 */
package app.cricket.home;

import android.content.Context;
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

import app.match.adapter.MatchAdapter;
import app.network.receiver.ConnectivityDialog;


import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpcomingMatchFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public MatchAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds entries typed only as Object; it is created once per fragment instance, not per
     * onCreateView, so a recreated view keeps earlier entries.
     */
    public ArrayList<Object> matches = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upcoming_match, container, false);

        noDataLayout = rootView.findViewById(R.id.noDataLy);

        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        // Pull-to-refresh is off; the layout only shows loading progress.
        swipeRefresh.setEnabled(false);

        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        try {
            // Offline, nothing is requested and the indicator is never started.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                Map<String, String> params = new HashMap();
                params.put("seriesid", SeriesTabsFragment.seriesId + "");

                createApiService(apiBaseUrl)
                        .getSeriesMatches(params)
                        .enqueue(new MatchListCallback2(this));
            }
        }catch (Exception e){
            Log.e("sfdsf","");
        }


        if (LaunchActivity.adsEnabled) {
            // getContext() must be non-null here; the loader receives the application context
            // rather than the fragment's context.
            Context ctx = getContext().getApplicationContext();
            String adKey = LaunchActivity.config.getNativeKey();
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(ctx, adKey);

            // Each loaded native ad is passed to this listener, which holds the fragment.
            NativeAdInsertListener listener = new NativeAdInsertListener(this);
            adLoaderBuilder.forUnifiedNativeAd(listener);

            NoOpAdListener adListener = new NoOpAdListener(this);
            adLoaderBuilder.withAdListener(adListener);

            final NativeAdOptions options = new NativeAdOptions.Builder().build();
            adLoaderBuilder.withNativeAdOptions(options);

            AdLoader adLoader = adLoaderBuilder.build();

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            AdRequest adRequest = builder.build();
            // The ad loads asynchronously; load events go to the NoOpAdListener set above.
            adLoader.loadAd(adRequest);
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
