package app.cricket.home;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Holds the result fragment for the refresh layout's callback.
 */
public class SwipeRefreshBridge implements SwipyRefreshLayout.g_2 {
    public final MatchResultFragment fragment;
    public SwipeRefreshBridge(MatchResultFragment fragment) {
        this.fragment = fragment;
    }
}
