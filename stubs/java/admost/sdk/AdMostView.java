package admost.sdk;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stands in for the AdMost SDK's banner/native view: a load fails with no-fill on the main thread. */
public class AdMostView {
    private final AdMostViewListener listener;

    /**
     * The activity, zone id and binder are ignored here, unlike in AdMost.
     */
    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, Object binder) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFail(AdMost.AD_ERROR_NO_FILL));
    }
}
