package admost.sdk.base;

import admost.sdk.listener.AdMostInitListener;

/** Stands in for the AdMost ad SDK entry point: init always completes; no ads are served. */
public class AdMost {
    /** The SDK's no-fill error code, which every ad request here answers. */
    public static final int AD_ERROR_NO_FILL = 400;
    private static final AdMost instance = new AdMost();

    public static AdMost getInstance() {
        return instance;
    }

    /**
     * Always completes and ignores the configuration; AdMost can call onInitFailed instead.
     */
    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        listener.onInitCompleted();
    }
}
