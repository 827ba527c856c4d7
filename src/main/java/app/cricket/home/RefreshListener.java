/*
 * Holds one UpcomingFragment for its whole lifetime and calls its refreshList each time the layout
 * reports a refresh gesture.
 */
package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.live.score.core.home.UpcomingFragment;

/**
 * Pull-to-refresh callback that passes the refresh on to UpcomingFragment.refreshList.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UpcomingFragment fragment;

    public RefreshListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }
}
