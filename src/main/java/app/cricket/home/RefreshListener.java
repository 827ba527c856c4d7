package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.live.score.core.home.UpcomingFragment;

/**
 * Pull-to-refresh callback that passes the refresh on to AdItemsHolder.refreshList.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UpcomingFragment holder;

    public RefreshListener(UpcomingFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onRefresh() {
        holder.refreshList();
    }
}
