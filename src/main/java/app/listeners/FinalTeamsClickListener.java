/*
 * Opens InfoActivity for the current match with team_type "final", built from the application
 * context, and sends it through AdManager.showInterstitial, so it starts only after the ad closes
 * or fails; false keeps MatchInfoActivity open.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

import app.ads.AdManager;

public final class FinalTeamsClickListener implements View.OnClickListener {
    private final MatchInfoActivity activity;

    @Override
    public void onClick(View view) {
        Intent myInfo = new Intent(activity.getApplicationContext(), InfoActivity.class);
        myInfo.putExtra("match_id", activity.matchId);
        myInfo.putExtra("team_type", "final");
        AdManager.showInterstitial(activity, myInfo, false);
    }

    public FinalTeamsClickListener(MatchInfoActivity activity) {
        this.activity = activity;
    }
}
