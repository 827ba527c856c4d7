/*
 * Fragment that shows the two playing elevens of the current match as two tabs over a view pager.
 * onCreateView binds the views, hooks swipe-to-refresh and tab selection to their listener
 * classes, starts loadPlayingXi and then builds the pager from a TeamFragment2 page and a
 * TeamBFragment page. loadPlayingXi fetches the players for MatchDetailActivity.matchId, splits
 * them into team A and team B, names the tabs through setTabTitles and gives each page's list its
 * own PlayerScoreAdapter. The request is enqueued, so its callback runs after onCreateView has
 * created pagerAdapter, which the callback reads.
 */
package app.cricket.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.aditi.muddar.utility.NonSwipeableViewPager;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.cricket.helper.TeamPagerAdapter;
import app.cricket.model.match.PlayingXiResponse;
import app.match.adapter.PlayerScoreAdapter;
import app.match.model.ScorecardResponse;
import app.network.receiver.ConnectivityDialog;
import androidx.fragment.app.Fragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingXiFragment extends BaseFragment {
    public View rootView;
    /**
     * Rebuilt as new lists on every successful response; any player whose team type is not "Team
     * A" goes to teamBPlayers.
     */
    public ArrayList<ScorecardResponse.BattingEntry> teamAPlayers;
    public ArrayList<ScorecardResponse.BattingEntry> teamBPlayers;
    public LinearLayout noDataLayout, mainLayout;
    /**
     * Host activity captured in onCreateView and used as the context for the failure toast.
     */
    public Context activity;
    public TabLayout tabLayout;
    public NonSwipeableViewPager viewPager;
    public SwipeRefreshLayout swipeRefresh;
    public TeamPagerAdapter pagerAdapter;
    /**
     * Page fragments in tab order, with team A at index 0 and team B at index 1; the field
     * outlives the view, so onCreateView clears it before adding the pages again.
     */
    public List<Fragment> fragments = new Vector<Fragment>();

    /**
     * Does nothing when getActivity() returns null. When offline it only shows a toast.
     */
    public void loadPlayingXi() {
        try {
            if (getActivity() == null)
                return;
            // Offline, no request is sent and the refresh spinner is never started; only a toast
            // appears.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                HashMap<String, String> params = new HashMap<>();
                // MatchDetailActivity.matchId is a static field read at call time, so it must hold
                // the current match before this runs.
                params.put("MatchId", "" + MatchDetailActivity.matchId);
                Call<PlayingXiResponse> call = createApiService(apiBaseUrl).getPlayingXi(params);
                call.enqueue(new Callback<PlayingXiResponse>() {
                    @Override
                    public void onResponse(Call<PlayingXiResponse> call, Response<PlayingXiResponse> response) {
                        try {
                            // A response not marked successful shows the no-data state.
                            if (response.body().isSuccess()) {
                                swipeRefresh.setVisibility(View.VISIBLE);
                                mainLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                                teamAPlayers = new ArrayList<>();
                                teamBPlayers = new ArrayList<>();
                                String teamAName, teamBName;
                                teamAName = null;
                                teamBName = null;
                                // A null body or null player list throws here or above and ends in
                                // the catch, which stops the spinner but changes no layout
                                // visibility.
                                int size = response.body().getPlayers().size();
                                if (size > 0) {
                                    for (int i = 0; i < size; i++) {
                                        if (response.body().getPlayers().get(i).getTeamType().equalsIgnoreCase("Team A")) {
                                            // Tab names come from the last player seen for each
                                            // side, as "name (short) " with a trailing space; a
                                            // side with no players leaves its name null.
                                            teamAName = response.body().getPlayers().get(i).getTeamName() + " (" + response.body().getPlayers().get(i).getTeamShortName() + ") ";
                                            teamAPlayers.add(response.body().getPlayers().get(i));
                                        } else {
                                            teamBName = response.body().getPlayers().get(i).getTeamName() + " (" + response.body().getPlayers().get(i).getTeamShortName() + ") ";
                                            teamBPlayers.add(response.body().getPlayers().get(i));
                                        }
                                    }
                                    setTabTitles(teamAName, teamBName);
                                    // Page 0 must be TeamFragment2 and page 1 TeamBFragment, the
                                    // order they are added in onCreateView. A wrong cast lands in the catch,
                                    // which only stops the refresh indicator.
                                    TeamFragment2 teamA = (TeamFragment2) pagerAdapter.getItem(0);
                                    PlayerScoreAdapter teamA_adapter = new PlayerScoreAdapter(teamA.getActivity(), teamAPlayers, imageBaseUrl);
                                    teamA.recyclerTeam.setAdapter(teamA_adapter);
                                    TeamBFragment teamB = (TeamBFragment) pagerAdapter.getItem(1);
                                    PlayerScoreAdapter teamB_adapter = new PlayerScoreAdapter(teamB.getActivity(), teamBPlayers, imageBaseUrl);
                                    teamB.teamRecycler.setAdapter(teamB_adapter);
                                    stopRefreshing(swipeRefresh);
                                } else {
                                    // An empty player list is treated like an unsuccessful
                                    // response: the no-data layout replaces the main and refresh
                                    // views.
                                    stopRefreshing(swipeRefresh);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    mainLayout.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.GONE);
                                }
                            } else {
                                stopRefreshing(swipeRefresh);
                                noDataLayout.setVisibility(View.VISIBLE);
                                mainLayout.setVisibility(View.GONE);
                                swipeRefresh.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            stopRefreshing(swipeRefresh);
                        }
                    }

                    @Override
                    public void onFailure(Call<PlayingXiResponse> call, Throwable t) {
                        // A network failure keeps the current layouts and only reports a weak
                        // connection.
                        stopRefreshing(swipeRefresh);
                        showToast(activity, getString(R.string.inter_conn_weak));
                    }
                });
            } else
                Toast.makeText(appContext, "No internet! Please try again", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Creates the two tabs on the first call and renames them on later calls, so repeated loads
     * add no further tabs.
     */
    public void setTabTitles(String teamAName, String teamBName) {
        try {
            if (tabLayout.getTabCount() == 0) {
                // The second argument selects a tab only while the bar is still empty, so team A's
                // tab becomes selected and team B's does not.
                tabLayout.addTab(tabLayout.newTab().setText(teamAName), tabLayout.getTabCount() == 0);
                tabLayout.addTab(tabLayout.newTab().setText(teamBName), tabLayout.getTabCount() == 0);
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.Tab tabA = tabLayout.getTabAt(0);
                if (tabA != null)
                    tabA.setText(teamAName);
                TabLayout.Tab tabB = tabLayout.getTabAt(1);
                if (tabB != null)
                    tabB.setText(teamBName);
            }
        } catch (Exception e) {
            Log.d("", "");
        }
        // Runs after the try, so fill gravity is set even when renaming the tabs failed.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.playing_xi_fragment, container, false);
        SharedPreferences sharedpreferences = CricketExpert.getInstance().preferences;
        activity = getActivity();
        mainLayout = rootView.findViewById(R.id.mainLL);
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.pager);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new PlayingXiRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        loadPlayingXi();
        // Without this clear, a second onCreateView on the same instance would leave four pages
        // instead of two.
        fragments.clear();
        fragments.add(new TeamFragment2());
        fragments.add(new TeamBFragment());
        // Passes the tab count as it stands now, before setTabTitles has run for this view.
        pagerAdapter = new TeamPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a new ConnectivityDialog each time the fragment starts; the instance is not kept.
        new ConnectivityDialog(getContext(), "", "", 0, 0, 0, false);
    }
}
