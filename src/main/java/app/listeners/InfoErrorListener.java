package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stateless, so one INSTANCE is shared. It shows nothing.
 */
public final class InfoErrorListener implements Response.ErrorListener {
    public static final InfoErrorListener INSTANCE = new InfoErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
