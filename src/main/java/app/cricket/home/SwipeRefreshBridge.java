/*
 * Pull-to-refresh listener that advances MatchResultFragment to its next page and asks it to load
 * that range. The pull direction is ignored.
 */
package app.cricket.home;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class SwipeRefreshBridge implements SwipyRefreshLayout.OnRefreshListener {
    public final MatchResultFragment fragment;
    public SwipeRefreshBridge(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Loads the next page, e.g. page 2 of 10 requests start=11, end=20.
        fragment.pageNumber++;
        fragment.loadMatches((fragment.pageNumber - 1) * fragment.pageSize + 1, fragment.pageNumber * fragment.pageSize);
        // The spinner is cleared right after loadMatches is called, without waiting for that load
        // to finish.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
