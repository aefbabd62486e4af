/*
 * Saves a non-empty Volley string response under "mmshikidata", the key MainUrlResultCallback
 * reads as its fallback, then always forwards the response to the callback.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import app.models.ResultCallback;
import com.android.volley.Response;

// Volley response listener that stores the response in SharedPreferences and passes it on to the callback.
public final class SharedPrefsResponseListener implements Response.Listener {
    public final ResultCallback callback;
    public final SharedPreferences.Editor editor;

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Log.w("mservice:::: ", response);
        // Null or empty responses are not saved, so the earlier stored copy survives, but they are
        // still passed on.
        if (response != null && response.length() > 0) {
            editor.putString("mmshikidata", response);
            // apply writes in the background, unlike commit.
            editor.apply();
        }
        callback.onResult(response);
    }

    public SharedPrefsResponseListener(SharedPreferences.Editor editor, ResultCallback resultCallback) {
        this.editor = editor;
        this.callback = resultCallback;
    }
}
