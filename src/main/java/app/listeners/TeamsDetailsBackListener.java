/*
 * Click handler that forwards a tap to TeamsDetailsActivity's onBackPressed, so the view acts like
 * that screen's back handling.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.TeamsDetailsActivity;

public final class TeamsDetailsBackListener implements View.OnClickListener {
    private final TeamsDetailsActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public TeamsDetailsBackListener(TeamsDetailsActivity activity) {
        this.activity = activity;
    }
}
