package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stateless, so one INSTANCE is shared. It shows nothing.
 */
public final class PredictionErrorListener implements Response.ErrorListener {
    public static final PredictionErrorListener INSTANCE = new PredictionErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
