package admost.sdk.listener;

/** Stands in for the AdMost SDK's interstitial callback. */
public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int error);

    void onShown(String network);

    void onDismiss(String network);

    void onClicked(String network);

    void onStatusChanged(int status);

    void onComplete(String network);
}
