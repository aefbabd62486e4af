/*
 * Static connectivity check and Volley string GETs. requestString passes the response body to a
 * ResultCallback on success and sends errors through FailureReportListener. The liveTv1..3 strings
 * are shared static state that starts empty, and nothing here reads or writes them afterwards.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.daltatix.livecricketscore.crickettv.AppController;

import app.models.ResultCallback;

/**
 * Static helpers for connectivity checks and fire-and-forget string GET requests.
 */
public class ConnectionHelper {
    public static String liveTv1 = "";
    public static String liveTv2 = "";
    public static String liveTv3 = "";

    /**
     * True when any network whose type name is "WIFI" or "MOBILE" (any case) is connected; every
     * other type is ignored.
     */
    public static boolean isWifiOrMobileConnected(Activity activity) {
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        // getAllNetworkInfo lists networks whether or not they are connected, so isConnected is
        // tested for each entry. The two flags only record whether any matching connected entry
        // was seen.
        for (NetworkInfo networkInfo : ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
                wifiConnected = true;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
                mobileConnected = true;
            }
        }
        return wifiConnected || mobileConnected;
    }

    /**
     * Returns at once after queueing the request. The callback fires later, once the queue
     * delivers the result.
     */
    public static void requestString(Context context, ResultCallback response, String url) {
        Log.e("mservice2: ", "str****" + url);
        // Errors are routed through FailureReportListener, which wraps the same callback.
        StringRequest request = new StringRequest(url, response::onResult, new FailureReportListener(response));
        // Caching is off, so every call goes to the network, through the app's one queue.
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request);
    }
}
