/*
 * Routes a click on the live score screen's back control to that activity's onBackPressed, so it
 * acts the same as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;

public final class LiveScoreBackClickListener implements View.OnClickListener {
    public final LiveScoreActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public LiveScoreBackClickListener(LiveScoreActivity liveScoreActivity) {
        this.activity = liveScoreActivity;
    }
}
