package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stateless, so one INSTANCE is shared. It shows nothing.
 */
public final class IplPointErrorListener implements Response.ErrorListener {
    public static final IplPointErrorListener INSTANCE = new IplPointErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
