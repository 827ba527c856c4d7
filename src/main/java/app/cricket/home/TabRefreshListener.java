/*
 * Holds a fixed StatFragment reference and hands each refresh gesture straight to it; stopping the
 * indicator is left to the fragment.
 */
package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.live.score.core.home.StatFragment;

/**
 * Pull to refresh on the scorecard delegates to StatFragment.refreshData.
 */
public class TabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final StatFragment fragment;

    public TabRefreshListener(StatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
