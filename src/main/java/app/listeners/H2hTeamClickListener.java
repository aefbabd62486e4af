/*
 * Click handler that builds an InfoActivity intent with the activity's matchId and team_type
 * "h2h". It then passes the intent to AdManager.showInterstitial, which is responsible for
 * starting it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

/**
 * Opens InfoActivity in head-to-head mode for the current match.
 */
public final class H2hTeamClickListener implements View.OnClickListener {
    public final MatchInfoActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), InfoActivity.class);
        // matchId is read when the click happens, not when the listener is built, so a later
        // change to the activity's value is picked up.
        intent.putExtra("match_id", activity.matchId);
        intent.putExtra("team_type", "h2h");
        // The intent goes to AdManager instead of startActivity, so the launch happens there.
        AdManager.showInterstitial(activity, intent, false);
    }

    public H2hTeamClickListener(MatchInfoActivity matchInfoActivity) {
        this.activity = matchInfoActivity;
    }
}
