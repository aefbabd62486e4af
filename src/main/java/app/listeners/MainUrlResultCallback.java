/*
 * Gives the activity's handleServerResponse the main feed text. A real result goes straight
 * through, while "fail", in any letter case, falls back to the copy saved under "mmshikidata" in
 * LiveSpPref.
 */
package app.listeners;

import android.content.Context;

import app.models.ResultCallback;
import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;

public final class MainUrlResultCallback implements ResultCallback {
    public final MatserMainActivity activity;

    @Override
    public final void onResult(String result) {
        String userData;
        if (result.equalsIgnoreCase("fail")) {
            // Fall back to the last saved response.
            activity.prefs = activity.getSharedPreferences("LiveSpPref", Context.MODE_PRIVATE);
            userData = activity.prefs.getString("mmshikidata", null);
            // With no saved copy, null or empty, handleServerResponse is not called at all.
            if (userData == null) {
                return;
            }
            if (userData.length() <= 0) {
                return;
            }
        } else {
            userData = result;
        }
        activity.handleServerResponse(userData);
    }

    public MainUrlResultCallback(MatserMainActivity matserMainActivity) {
        this.activity = matserMainActivity;
    }
}
