package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on the tabs screen delegates to MatchTabsFragment.refreshData.
 */
public class TabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchTabsFragment fragment;

    public TabRefreshListener(MatchTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
