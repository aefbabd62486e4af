/*
 * Pull-to-refresh on the match-info screen calls loadMatchInfo, then turns off the refresh spinner
 * straight after that call returns.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

public final class MatchInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MatchInfoActivity activity;
    private final SwipeRefreshLayout refreshLayout;

    @Override
    public void onRefresh() {
        activity.loadMatchInfo();
        refreshLayout.setRefreshing(false);
    }

    public MatchInfoRefreshListener(MatchInfoActivity activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }
}
