/*
 * Connects the swipe-to-refresh gesture to LiveLineFragment.fetchMatchData, so each pull reloads
 * match data through that fragment.
 */
package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final LiveLineFragment fragment;

    public MatchRefreshListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchMatchData();
    }
}
