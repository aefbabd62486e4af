package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

/**
 * Reloads match info when the user swipes down.
 */
public final class MatchInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MatchInfoActivity activity;
    private final SwipeRefreshLayout refreshLayout;

    @Override
    public void onRefresh() {
        MatchInfoActivity matchInfoActivity = activity;
        SwipeRefreshLayout swipeRefreshLayout = refreshLayout;

        matchInfoActivity.loadMatchInfo();
        // The spinner is cleared as soon as loadMatchInfo returns, whatever that call has started.
        swipeRefreshLayout.setRefreshing(false);
    }

    public MatchInfoRefreshListener(MatchInfoActivity activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }
}
