/*
 * Click handler that routes a tap to SquadListActivity's onBackPressed, matching that activity's
 * own back behaviour.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.SquadListActivity;

public final class SquadListBackListener implements View.OnClickListener {
    private final SquadListActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public SquadListBackListener(SquadListActivity activity) {
        this.activity = activity;
    }
}
