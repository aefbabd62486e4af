/*
 * Opens InfoActivity for the current match with team_type "prelineup", built from the application
 * context and passed to AdManager.showInterstitial, so it starts once the ad closes or fails;
 * false keeps MatchInfoActivity open.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

import app.ads.AdManager;

public final class PreLineupClickListener implements View.OnClickListener {
    private final MatchInfoActivity activity;

    @Override
    public void onClick(View view) {
        Intent myInfo = new Intent(activity.getApplicationContext(), InfoActivity.class);
        myInfo.putExtra("match_id", activity.matchId);
        myInfo.putExtra("team_type", "prelineup");
        AdManager.showInterstitial(activity, myInfo, false);
    }

    public PreLineupClickListener(MatchInfoActivity activity) {
        this.activity = activity;
    }
}
