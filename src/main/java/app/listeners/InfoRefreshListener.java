/*
 * On a swipe-to-refresh gesture, asks the info activity to reload its team info and then turns the
 * refresh spinner off.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;

public final class InfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InfoActivity activity;
    public final SwipeRefreshLayout refreshLayout;

    @Override
    public final void onRefresh() {
        activity.loadTeamInfo();
        // The spinner is cleared as soon as loadTeamInfo returns, not when any new data is shown.
        refreshLayout.setRefreshing(false);
    }

    public InfoRefreshListener(InfoActivity infoActivity, SwipeRefreshLayout swipeRefreshLayout) {
        this.activity = infoActivity;
        this.refreshLayout = swipeRefreshLayout;
    }
}
