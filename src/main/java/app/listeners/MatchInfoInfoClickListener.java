/*
 * Opens InfoActivity for the current match with team_type "pro", sent through
 * AdManager.showInterstitial so it starts after the ad closes or fails; false leaves
 * MatchInfoActivity open beneath.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

import app.ads.AdManager;

public final class MatchInfoInfoClickListener implements View.OnClickListener {
    private final MatchInfoActivity activity;

    @Override
    public void onClick(View view) {
        Intent myInfo = new Intent(activity, InfoActivity.class);
        myInfo.putExtra("match_id", activity.matchId);
        myInfo.putExtra("team_type", "pro");
        AdManager.showInterstitial(activity, myInfo, false);
    }

    public MatchInfoInfoClickListener(MatchInfoActivity activity) {
        this.activity = activity;
    }
}
