/*
 * Saves a stream link for the Exo2 player. A result other than "fail" gets linkPrefixes[0] put in
 * front, is saved as "chanelstreamlink" and Exo2 opens through AdManager; "fail", in any letter
 * case, shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import com.daltatix.livecricketscore.crickettv.activities.Exo2;
import com.daltatix.livecricketscore.crickettv.activities.MixActivity;

public final class MixLinkHandler {
    public final MixActivity activity;
    /**
     * Only the first element is read, so the array must be non-empty.
     */
    public final String[] linkPrefixes;

    public final void startExo2Player(String result) {
        activity.headerProgress.setVisibility(View.GONE);
        if (!result.equalsIgnoreCase("fail")) {
            // Example: prefix "p/" and result "x" are stored as "p/x".
            activity.prefsEditor.putString("chanelstreamlink", linkPrefixes[0] + result);
            activity.prefsEditor.commit();
            AdManager.showInterstitial(activity, new Intent(activity, Exo2.class), false);
            return;
        }
        // The progress view is already hidden above, so this call changes nothing.
        activity.headerProgress.setVisibility(View.GONE);
        Toast.makeText(activity, "Server not responding", Toast.LENGTH_SHORT).show();
    }

    public MixLinkHandler(MixActivity mixActivity, String[] linkPrefixes) {
        this.activity = mixActivity;
        this.linkPrefixes = linkPrefixes;
    }
}
