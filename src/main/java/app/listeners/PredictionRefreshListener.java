/*
 * Swipe-to-refresh handler that calls loadPredictions and then turns the spinner off as soon as
 * that call returns, without waiting for any later result.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltatix.livecricketscore.crickettv.activities.PredictionActivity;

public final class PredictionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PredictionActivity activity;

    public PredictionRefreshListener(PredictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPredictions();
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
