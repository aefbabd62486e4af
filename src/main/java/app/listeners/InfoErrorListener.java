package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;

/**
 * Stateless, so one INSTANCE is shared. It only reads InfoActivity.defaultIndex and shows nothing.
 */
public final class InfoErrorListener implements Response.ErrorListener {
    public static final InfoErrorListener INSTANCE = new InfoErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int defaultIndex = InfoActivity.defaultIndex;
    }
}
