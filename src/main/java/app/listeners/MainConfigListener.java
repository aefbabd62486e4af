/*
 * Runs when the Firebase remote config task finishes. On success it reads three config parts into
 * static ConnectionHelper fields, joins them and Base64-decodes the result into a URL, then sends
 * an uncached Volley string request. The response is saved to LiveSpPref and passed to
 * MainUrlResultCallback, and errors reach the same callback as "fail". If the task failed, it
 * shows a toast and finishes the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class MainConfigListener implements OnCompleteListener {
    public final MatserMainActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // fetch only starts a new fetch and is not awaited; the getString calls below return
            // the values already active.
            remoteConfig.fetch();
            // The feed URL is kept Base64-encoded, split over three remote config values.
            ConnectionHelper.liveTv1 = remoteConfig.getString("live_tv1");
            ConnectionHelper.liveTv2 = remoteConfig.getString("live_tv2");
            ConnectionHelper.liveTv3 = remoteConfig.getString("live_tv3");
            MainUrlResultCallback callback = new MainUrlResultCallback(activity);
            StringBuilder sb = new StringBuilder();
            sb.append("url::::");
            // The same decode runs twice, once for this log line and again for the request.
            Log.e("initt: ", sb.append(new String(Base64.decode(ConnectionHelper.liveTv1 + ConnectionHelper.liveTv2 + ConnectionHelper.liveTv3, Base64.DEFAULT))).toString());
            // The three parts are joined before decoding, so their order matters.
            String url = new String(Base64.decode(ConnectionHelper.liveTv1 + ConnectionHelper.liveTv2 + ConnectionHelper.liveTv3, Base64.DEFAULT));
            // SharedPrefsResponseListener writes the response under "mmshikidata" with this
            // editor, the key MainUrlResultCallback reads back as its fallback.
            SharedPreferences.Editor editor = activity.getSharedPreferences("LiveSpPref", Context.MODE_PRIVATE).edit();
            Request<String> request = new StringRequest(url, new SharedPrefsResponseListener(editor, callback), new CallbackErrorListener(callback));
            // With caching off, each request goes out again instead of reusing a cached Volley
            // copy.
            request.setShouldCache(false);
            AppController.getInstance().addToRequestQueue(request);
            return;
        }
        // Reached only when the config task did not succeed.
        Toast.makeText(activity, "Something went wrong. Try again later.", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public MainConfigListener(MatserMainActivity matserMainActivity, FirebaseRemoteConfig remoteConfig) {
        this.activity = matserMainActivity;
        this.remoteConfig = remoteConfig;
    }
}
