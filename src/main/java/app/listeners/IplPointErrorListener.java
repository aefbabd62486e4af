package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daltatix.livecricketscore.crickettv.activities.IplPointTableActivity;

/**
 * Stateless, so one INSTANCE is shared. It only reads IplPointTableActivity.defaultIndex and shows
 * nothing.
 */
public final class IplPointErrorListener implements Response.ErrorListener {
    public static final IplPointErrorListener INSTANCE = new IplPointErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int defaultIndex = IplPointTableActivity.defaultIndex;
    }
}
