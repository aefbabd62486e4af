/*
 * Handles a stream result for the Exo7 player. It hides the activity's progress view, then on
 * anything but "fail" saves the result as "streamlinkswf" and opens Exo7 through AdManager; a
 * "fail" result shows a toast instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import com.daltatix.livecricketscore.crickettv.activities.Exo7;
import com.daltatix.livecricketscore.crickettv.activities.MixActivity;

public final class MixExo7Handler {
    public final MixActivity activity;

    public final void startExo7Player(String result) {
        activity.headerProgress.setVisibility(View.GONE);
        if (!result.equalsIgnoreCase("fail")) {
            activity.prefsEditor.putString("streamlinkswf", result);
            // commit writes synchronously, so the value is stored before Exo7 is started.
            activity.prefsEditor.commit();
            AdManager.showInterstitial(activity, new Intent(activity, Exo7.class), false);
            return;
        }
        Toast.makeText(activity, "Server not responding", Toast.LENGTH_SHORT).show();
    }

    public MixExo7Handler(MixActivity mixActivity) {
        this.activity = mixActivity;
    }
}
