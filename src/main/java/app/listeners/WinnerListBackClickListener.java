/*
 * Routes a click on the winner list screen's back control to that activity's onBackPressed, so it
 * acts the same as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.WinnerListActivity;

public final class WinnerListBackClickListener implements View.OnClickListener {
    public final WinnerListActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public WinnerListBackClickListener(WinnerListActivity winnerListActivity) {
        this.activity = winnerListActivity;
    }
}
