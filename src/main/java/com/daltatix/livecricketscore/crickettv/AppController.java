/*
 * Application subclass that publishes itself as a static singleton in onCreate, starts OneSignal
 * push notifications, and owns one lazily created Volley RequestQueue that other code reaches
 * through getInstance().addToRequestQueue. The static base URL strings start empty, and nothing
 * here assigns them.
 */
package com.daltatix.livecricketscore.crickettv;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.onesignal.OneSignal;


public class AppController extends Application {

    public static AppController instance;
    public static final String classTag = AppController.class.getSimpleName();
    public static String matchInfoBaseUrl = "";
    public static String pointTableBaseUrl = "";
    public static String liveScoreBaseUrl = "";
    public static String predictionBaseUrl = "";
    public static String imageBaseUrl = "";
    public static String playerImageBaseUrl = "";

    public RequestQueue requestQueue;

    /**
     * Returns null until onCreate has run and stored the instance.
     */
    public static synchronized AppController getInstance() {
        return AppController.instance;
    }

    // &lt;T&gt; is generic type
    public <T> void addToRequestQueue(Request<T> reqest) {
        // Every request gets the same tag, so the queue can cancel all of them together by that
        // tag.
        reqest.setTag(AppController.classTag);
        this.getRequestQueue().add(reqest);
    }

    public RequestQueue getRequestQueue() {
        // Built on first use with the application context, so the queue does not hold on to any
        // Activity.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this.getApplicationContext());
        }

        return this.requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else so that getInstance works for any code that runs later.
        AppController.instance = this;
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
        // Verbose logcat output with no on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);



    }
}
