/*
 * Routes a click on the play cricket screen's back control to that activity's onBackPressed, so it
 * acts the same as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.PlayCricketActivity;

public final class PlayCricketBackClickListener implements View.OnClickListener {
    public final PlayCricketActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public PlayCricketBackClickListener(PlayCricketActivity playCricketActivity) {
        this.activity = playCricketActivity;
    }
}
