package app.cricket.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh callback that passes the refresh on to AdItemsHolder.refreshList.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AdItemsHolder holder;

    public RefreshListener(AdItemsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRefresh() {
        holder.refreshList();
    }
}
