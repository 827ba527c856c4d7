/*
 * Shows the session odds of the match in MatchDetailActivity.matchId as a list, loaded once when
 * the view is created. The adapter is built a single time over the sessions list, and each answer
 * clears and refills that same list before notifying it, so the adapter never has to be replaced.
 * A no-data view appears when the answer holds no sessions or the request fails.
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

import app.cricket.home.BaseFragment;
import app.match.adapter.SessionListAdapter;
import app.model.SessionData;

import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The session odds history of MatchDetailActivity.matchId.
 */
public class OddsFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SessionListAdapter adapter;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shared with the adapter, so it must be changed in place; a new list assigned here would not
     * be seen by the adapter.
     */
    public ArrayList<SessionData.SessionInfo> sessions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_odds, container, false);

        noDataLayout = rootView.findViewById(R.id.noDataLy);

        recyclerView = rootView.findViewById(R.id.recyclerSessions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SessionListAdapter(getActivity(), sessions);
        recyclerView.setAdapter(adapter);

        // The swipe container only shows progress; pulling is disabled.
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        loadSessions();
        return rootView;
    }

    public void loadSessions() {
        // Without a network nothing is requested, and the no-data view keeps whatever visibility
        // it already had.
        if (!isNetworkAvailable()) {
            return;
        }
        startRefreshing(swipeRefresh);
        HashMap<String, String> map = new HashMap<>();
        // The empty-string prefix turns the id into text, for example 123 becomes "123".
        map.put("MatchId", "" + MatchDetailActivity.matchId);
        createApiService(apiBaseUrl).getSessions(map).enqueue(new Callback<SessionData>() {
            @Override
            public void onResponse(Call<SessionData> call, Response<SessionData> response) {
                stopRefreshing(swipeRefresh);
                // Clearing first means a null body or null data leaves an empty list rather than
                // stale rows.
                sessions.clear();
                if (response.body() != null && response.body().getData() != null) {
                    sessions.addAll(response.body().getData());
                }
                adapter.notifyDataSetChanged();
                noDataLayout.setVisibility(sessions.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<SessionData> call, Throwable t) {
                stopRefreshing(swipeRefresh);
                // A failed request keeps the previous rows but still shows the no-data view over
                // them.
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
