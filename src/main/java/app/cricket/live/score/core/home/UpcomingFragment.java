/*
 * Shows upcoming matches in one list whose backing list, ads, holds match rows and may later hold
 * native ad objects too. refreshList runs when the view is created and on pull to refresh. Each
 * answer clears ads, refills it from the response and notifies the adapter, which was built once
 * over that same list. When there are rows and ads are enabled in LaunchActivity, loadNativeAd
 * asks NativeAdLoader for one ad and passes it to NativeAdInserter and AdFailedListener, both
 * given this fragment.
 */
package app.cricket.live.score.core.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.loader.NativeAdLoader;
import app.cricket.home.AdFailedListener;
import app.cricket.home.BaseFragment;
import app.cricket.home.NativeAdInserter;
import app.cricket.home.RefreshListener;
import app.match.adapter.ResultAdapter;
import app.match.model.MatchListResponse;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upcoming matches with a native ad row at every fourth position when ads are enabled. Pulling the
 * list reloads it.
 */
public class UpcomingFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Match rows and the native ads put between them share this list.
     */
    public ArrayList<Object> ads = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upcoming, container, false);

        noDataLayout = rootView.findViewById(R.id.noDataLy);

        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds ads itself, so every refill has to change that list in place.
        adapter = new ResultAdapter(getActivity(), ads, false);
        recyclerView.setAdapter(adapter);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        refreshList();
        return rootView;
    }

    /**
     * Requests the upcoming matches. The rows replace the list, and the native ad is requested
     * once they are in.
     */
    public void refreshList() {
        if (!isNetworkAvailable()) {
            // A pull already shows the spinner, so it is stopped even though nothing is requested.
            stopRefreshing(swipeRefresh);
            return;
        }
        startRefreshing(swipeRefresh);
        createApiService(apiBaseUrl).getUpcomingMatches().enqueue(new Callback<MatchListResponse>() {
            @Override
            public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                stopRefreshing(swipeRefresh);
                MatchListResponse body = response.body();
                // Clearing also drops any ad inserted by a previous load, so each answer starts
                // from match rows only and the ad is requested again.
                ads.clear();
                if (body != null && body.isSuccess() && body.getData() != null) {
                    ads.addAll(body.getData());
                }
                adapter.notifyDataSetChanged();
                // An ad is requested only when there are rows to place it among; an empty answer
                // shows the no-data view instead.
                if (ads.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    // getActivity is checked because loadNativeAd needs its application context,
                    // and the answer can arrive after the fragment has left its activity.
                    if (LaunchActivity.adsEnabled && getActivity() != null) {
                        loadNativeAd();
                    }
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MatchListResponse> call, Throwable t) {
                stopRefreshing(swipeRefresh);
                // A failure keeps any rows already shown and shows the no-data view only when the
                // list is empty.
                if (ads.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The loaded ad goes into the list through NativeAdInserter; a failed load leaves the list as
     * it is.
     */
    public void loadNativeAd() {
        // LaunchActivity.config must already be set, since its native key is read here on every
        // load.
        NativeAdLoader.loadListAd(getActivity().getApplicationContext(), LaunchActivity.config.getNativeKey(), new NativeAdInserter(this), new AdFailedListener(this));
    }
}
