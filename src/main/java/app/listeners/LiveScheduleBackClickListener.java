/*
 * Routes a click on the schedule screen's back control to the LiveScheduleList activity's
 * onBackPressed, so it acts the same as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.LiveScheduleList;

public final class LiveScheduleBackClickListener implements View.OnClickListener {
    public final LiveScheduleList activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public LiveScheduleBackClickListener(LiveScheduleList liveScheduleList) {
        this.activity = liveScheduleList;
    }
}
