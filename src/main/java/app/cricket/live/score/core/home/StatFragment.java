/*
 * Loads the scorecard of MatchDetailActivity.matchId and rebuilds a tab strip and a pager with one
 * TeamFragment page per innings. Batting rows are kept in innings, indexed like the pager's
 * fragments list, and a child-fragment lifecycle callback registered in onCreate attaches a
 * PlayerScoreAdapter to a page whenever that page's view is created. refreshData runs on view
 * creation and on pull to refresh. Every answer, failures included, goes through showInnings,
 * which tears down the old pages before adding new ones.
 */
package app.cricket.live.score.core.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.home.BaseFragment;
import app.cricket.home.TabRefreshListener;
import app.cricket.home.TabSelectedListener2;
import app.cricket.home.TeamFragment;
import app.match.adapter.PlayerScoreAdapter;
import app.match.adapter.TabPagerAdapter;
import app.match.model.ScorecardResponse;
import app.match.model.ScorecardResponse.BattingEntry;

import com.google.android.material.tabs.TabLayout;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.NonSwipeableViewPager;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The scorecard of MatchDetailActivity.matchId, one tab and one page per innings. Each page lists
 * that innings' batting entries.
 */
public class StatFragment extends BaseFragment {

    public LinearLayout noDataLayout;
    public TabLayout tabLayout;
    public NonSwipeableViewPager viewPager;
    public SwipeRefreshLayout swipeRefresh;
    public TabPagerAdapter pagerAdapter;
    /**
     * The batting entries of each innings, at the position of its page.
     */
    public ArrayList<ArrayList<BattingEntry>> innings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page gets its rows whenever its list is created, which the pager may do late or again.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // With the false flag, only direct children of this fragment's child manager are
            // reported, not fragments nested inside the pages.
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // pagerAdapter is null before the first answer, and pages of an older adapter or
                // any other child fragment are not in the current list, so indexOf gives -1 and
                // they are skipped; a found position is always valid in innings because both lists
                // are filled in the same loop.
                int position = pagerAdapter != null ? pagerAdapter.fragments.indexOf(f) : -1;
                if (position >= 0) {
                    ((TeamFragment) f).teamRecycler.setAdapter(new PlayerScoreAdapter(getActivity(), innings.get(position), imageBaseUrl));
                }
            }
        }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stat, container, false);

        noDataLayout = rootView.findViewById(R.id.noDataLy);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.pager);
        // Tabs are created by hand in showInnings rather than from the pager, so they line up with
        // the pages only through the shared order of pagerAdapter.titles.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener2(this));

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new TabRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        refreshData();
        return rootView;
    }

    public void refreshData() {
        if (!isNetworkAvailable()) {
            // A pull already shows the spinner, so it is stopped even though nothing is requested.
            stopRefreshing(swipeRefresh);
            return;
        }
        startRefreshing(swipeRefresh);
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as text, for example 123 becomes "123".
        map.put("MatchId", "" + MatchDetailActivity.matchId);
        createApiService(apiBaseUrl).getScorecard(map).enqueue(new Callback<ScorecardResponse>() {
            @Override
            public void onResponse(Call<ScorecardResponse> call, Response<ScorecardResponse> response) {
                stopRefreshing(swipeRefresh);
                // getChildFragmentManager throws once the fragment has no host, so a late answer
                // is dropped after the spinner is stopped.
                if (!isAdded()) {
                    return;
                }
                ScorecardResponse body = response.body();
                if (body != null && body.isSuccess() && body.getInnings() != null) {
                    showInnings(body.getInnings());
                } else {
                    // Any unusable answer is shown as zero innings, which clears the old pages and
                    // shows the no-data view.
                    showInnings(new ArrayList<ScorecardResponse.Innings>());
                }
            }

            @Override
            public void onFailure(Call<ScorecardResponse> call, Throwable t) {
                stopRefreshing(swipeRefresh);
                if (isAdded()) {
                    // A failure also replaces the old pages, so a failed reload empties the
                    // scorecard instead of keeping it.
                    showInnings(new ArrayList<ScorecardResponse.Innings>());
                }
            }
        });
    }

    /**
     * Replaces the pages and tabs with one per innings, or shows the no-data view when there is
     * none.
     */
    public void showInnings(List<ScorecardResponse.Innings> list) {
        // Taking the adapter away detaches the old pages. They are then removed, or the new
        // adapter would find them again by their tags.
        viewPager.setAdapter(null);
        // On the first call there is no old adapter and nothing to remove.
        if (pagerAdapter != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : pagerAdapter.fragments) {
                // Pages the old adapter never created were never added, are not detached, and are
                // skipped.
                if (fragment.isDetached()) {
                    transaction.remove(fragment);
                }
            }
            // Committing now, before the new adapter is set, ensures the removals are finished
            // when new pages are added under the same position tags; allowing state loss lets this
            // run even after the state was saved.
            transaction.commitNowAllowingStateLoss();
        }
        tabLayout.removeAllTabs();

        // innings and pagerAdapter.fragments are filled in the same loop, so index i of each
        // always refers to the same innings.
        innings.clear();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        for (ScorecardResponse.Innings item : list) {
            ArrayList<BattingEntry> batting = new ArrayList<>();
            // A missing batting list becomes an empty page rather than a null list for the
            // adapter.
            if (item.getBatting() != null) {
                batting.addAll(item.getBatting());
            }
            innings.add(batting);
            pagerAdapter.fragments.add(new TeamFragment());
            // A null name gives a tab with no text.
            pagerAdapter.titles.add(item.getName());
        }
        // Setting the adapter makes the pager create its current page, whose list then gets rows
        // through the callback registered in onCreate.
        viewPager.setAdapter(pagerAdapter);
        for (String title : pagerAdapter.titles) {
            // For example, two innings named A and B give tabs A and B at positions 0 and 1,
            // matching pages 0 and 1.
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // The no-data view lies over the empty pager, so pulling still reloads.
        noDataLayout.setVisibility(innings.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
