/*
 * Forwards the pull-to-refresh gesture to its fragment's loader, holding a strong reference to
 * that fragment for as long as the layout keeps this listener.
 */
package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh reloads the players through the fragment's loadPlayingXi.
 */
public class PlayingXiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PlayingXiFragment fragment;

    public PlayingXiRefreshListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadPlayingXi();
    }
}
