/*
 * Routes every tap on its view to RecentMatchesActivity.onBackPressed, so it acts as a back
 * button.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.RecentMatchesActivity;

public final class RecentMatchesBackClickListener implements View.OnClickListener {
    public final RecentMatchesActivity activity;

    public RecentMatchesBackClickListener(RecentMatchesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
