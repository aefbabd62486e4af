/*
 * Turns any Volley request error into the plain "fail" result, so the callback handles success and
 * failure through its one onResult method.
 */
package app.listeners;

import app.models.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// VolleyError listener that notifies the ResultCallback as failed.
public final class CallbackErrorListener implements Response.ErrorListener {
    public final ResultCallback callback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The VolleyError's details are dropped; only the fixed string reaches the callback.
        callback.onResult("fail");
    }

    public CallbackErrorListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
