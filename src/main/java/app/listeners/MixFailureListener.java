/*
 * Volley error listener that passes any request error to MixLinkHandler.startExo2Player as "fail",
 * so the handler shows its server-not-responding toast.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MixFailureListener implements Response.ErrorListener {
    public final MixLinkHandler handler;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.handler.startExo2Player("fail");
    }

    public MixFailureListener(MixLinkHandler mixLinkHandler) {
        this.handler = mixLinkHandler;
    }
}
