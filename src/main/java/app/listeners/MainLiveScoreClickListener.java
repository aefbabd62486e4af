/*
 * Click handler that hands AdManager.showInterstitial an intent for LiveScoreActivity, instead of
 * starting that activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;

public final class MainLiveScoreClickListener implements View.OnClickListener {
    public final MatserMainActivity activity;

    @Override
    public final void onClick(View view) {
        AdManager.showInterstitial(activity, new Intent(activity, LiveScoreActivity.class), false);
    }

    public MainLiveScoreClickListener(MatserMainActivity matserMainActivity) {
        this.activity = matserMainActivity;
    }
}
