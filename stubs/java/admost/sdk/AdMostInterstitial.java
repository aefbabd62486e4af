package admost.sdk;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stands in for the AdMost SDK's interstitial: never loaded; a request fails with no-fill on the main thread. */
public class AdMostInterstitial {
    private final AdMostAdListener listener;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows nothing, unlike AdMost, where show displays a loaded interstitial.
     */
    public void show() {
    }

    public void refreshAd(boolean autoShow) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFail(AdMost.AD_ERROR_NO_FILL));
    }
}
