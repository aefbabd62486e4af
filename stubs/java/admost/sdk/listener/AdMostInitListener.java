package admost.sdk.listener;

/** Stands in for the AdMost SDK's init callback. */
public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int error);
}
