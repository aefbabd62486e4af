/*
 * Routes a click on the points table screen's back control to that activity's onBackPressed, so it
 * acts the same as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.IplPointTableActivity;

public final class IplPointBackClickListener implements View.OnClickListener {
    public final IplPointTableActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public IplPointBackClickListener(IplPointTableActivity iplPointTableActivity) {
        this.activity = iplPointTableActivity;
    }
}
