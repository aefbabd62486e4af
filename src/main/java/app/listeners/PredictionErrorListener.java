package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daltatix.livecricketscore.crickettv.activities.PredictionActivity;

/**
 * Stateless, so one INSTANCE is shared. It only reads PredictionActivity.DEFAULT_ZERO and shows
 * nothing.
 */
public final class PredictionErrorListener implements Response.ErrorListener {
    public static final PredictionErrorListener INSTANCE = new PredictionErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int defaultZero = PredictionActivity.DEFAULT_ZERO;
    }
}
