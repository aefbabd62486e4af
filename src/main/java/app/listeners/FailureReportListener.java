/*
 * Logs the Volley error's stack trace, then hands the callback the literal "fail", which receivers
 * in this package compare with equalsIgnoreCase to spot a failure.
 */
package app.listeners;

import app.models.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// VolleyError listener that reports a failed request through ResultCallback.
public final class FailureReportListener implements Response.ErrorListener {
    public final ResultCallback callback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        callback.onResult("fail");
    }

    public FailureReportListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
