package admost.sdk.listener;

import android.view.View;

/** Stands in for the AdMost SDK's banner/native view callback. */
public interface AdMostViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int error);

    void onClick(String network);
}
