/*
 * Routes a click on the info screen's back control to the activity's own onBackPressed, so it acts
 * the same as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;

public final class InfoBackClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public InfoBackClickListener(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }
}
