/*
 * Builds an Exo2 stream link for the channel at index. Four characters are removed from the
 * trimmed server result at fixed distances from its end, and the channel's link is put in front.
 * The result is saved as "chanelstreamlink" before Exo2 opens; a "fail" result shows a toast
 * instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import app.models.ResultCallback;
import com.daltatix.livecricketscore.crickettv.activities.Exo2;
import com.daltatix.livecricketscore.crickettv.activities.MixActivity;

public final class MixStreamResultCallback implements ResultCallback {
    public final MixActivity activity;
    public final int index;

    @Override
    public final void onResult(String result) {
        // The raw result is logged before any check, "fail" included.
        Log.e("oncomplete:***** ", result);
        activity.headerProgress.setVisibility(View.GONE);
        if (!result.equalsIgnoreCase("fail")) {
            SharedPreferences.Editor editor = activity.prefsEditor;
            // index must be a valid position in channelItems, or get throws.
            String chanelLink = activity.channelItems.get(index).link;
            String trimmed = result.trim();
            StringBuilder builder = new StringBuilder(trimmed);
            int lastIndex = trimmed.length() - 1;
            // Removes four characters at fixed offsets from the end of the response.
            builder.deleteCharAt(lastIndex - 34 + 1);
            builder.deleteCharAt(lastIndex - 44 + 2);
            builder.deleteCharAt(lastIndex - 54 + 3);
            builder.deleteCharAt(lastIndex - 62 + 4);
            editor.putString("chanelstreamlink", chanelLink + builder.toString());
            activity.prefsEditor.commit();
            AdManager.showInterstitial(activity, new Intent(activity, Exo2.class), false);
            return;
        }
        activity.headerProgress.setVisibility(View.GONE);
        Toast.makeText(activity, "Server not responding", Toast.LENGTH_SHORT).show();
    }

    public MixStreamResultCallback(MixActivity mixActivity, int position) {
        this.activity = mixActivity;
        this.index = position;
    }
}
