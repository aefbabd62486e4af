/*
 * Fetches ads from the AdMost SDK and puts them on screen: native and banner views go into a
 * caller's RelativeLayout, and an interstitial is shown before a screen change. The two view
 * loaders each build a configuration and call AdMost init, and only when init completes do they
 * create an AdMostView, load it and swap the ready view into the container. The interstitial path
 * stores the ad in a static field, starts a load and leaves the listener callbacks to show it or
 * move on, so navigation waits on SDK callbacks, not on the calling method.
 */
package app.ads;

import admost.sdk.AdMostInterstitial;
import admost.sdk.AdMostView;
import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostAdListener;
import admost.sdk.listener.AdMostInitListener;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdManager {

    /**
     * Read by the onReady callback instead of a local, and replaced on each showInterstitial call,
     * so onReady always sees the interstitial created last.
     */
    public static AdMostInterstitial interstitial ;

    public static void loadNativeAd(final Activity activity, final RelativeLayout container) {

        AdMostConfiguration.Builder configBuilder = new AdMostConfiguration.Builder(activity, "YOUR_ADMOST_APP_ID");
        configBuilder.showUIWarningsForDebuggableBuild(false);
        AdMostConfiguration _config = configBuilder.build();
        // The ad request is made only inside onInitCompleted, so if init fails nothing is added to
        // the container; the method returns before any ad arrives.
        AdMost.getInstance().init(_config, new AdMostInitListener() {
            @Override
            public void onInitCompleted() {

                Log.e("AD_ERROR", "AdMost Native onInitCompleted");

                // load() on the new view starts the request; its result comes back through onFail
                // or onReady below.
                new AdMostView(activity, "YOUR_ADMOST_NATIVE_ZONE_ID", new AdMostViewListener() {

                    @Override
                    public void onFail(int error) {
                        String err = "";
                        // Turns the SDK's numeric failure code into a readable name for the log;
                        // for example 400 gives AD_ERROR_NO_FILL, while a code outside the eight
                        // listed leaves err empty.
                        switch (error) {
                            case 300:
                                err = "AD_ERROR_FREQ_CAP";
                                break;
                            case 301:
                                err = "AD_ERROR_FREQ_CAP_ON_SHOWN";
                                break;
                            case 302:
                                err = "AD_ERROR_TAG_PASSIVE";
                                break;
                            case 303:
                                err = "AD_ERROR_ZONE_PASSIVE";
                                break;
                            case 400:
                                err = "AD_ERROR_NO_FILL";
                                break;
                            case 401:
                                err = "AD_ERROR_WATERFALL_EMPTY";
                                break;
                            case 500:
                                err = "AD_ERROR_CONNECTION";
                                break;
                            case 501:
                                err = "AD_ERROR_TOO_MANY_REQUEST";
                                break;

                        }
                        Log.e("AD_ERROR", "onFail errorCode : " + error + " message : " + err);
                        Log.e("AD_ERROR", "Native onFail errorCode : " + error + " message : " + err);
                    }

                    @Override
                    public void onClick(String sourceId) {

                    }

                    @Override

                    public void onReady(String placementId, int sourceId, View v) {
                        Log.e("AD_ERROR", "onNativeReady : " + placementId);
                        // Emptying the container first makes each successful load replace the
                        // previous ad rather than stack under it.
                        container.removeAllViews();
                        // addView throws IllegalStateException for a view that already has a
                        // parent, so the ad view is first detached by emptying whatever ViewGroup
                        // holds it.
                        if (v.getParent() != null && v.getParent() instanceof ViewGroup) {
                            ((ViewGroup) v.getParent()).removeAllViews();
                        }
                        container.addView(v);
                    }
                }, null).load();

            }

            @Override
            public void onInitFailed(int status) {

                //This method will be called when init is failed
                Log.e("AD_ERROR", "AdMost onInitFailed: status code " + status);
            }
        });
    }

    /**
     * Same init-then-load order as loadNativeAd but for the banner zone; its onFail logs only the
     * raw code.
     */
    public static void loadBannerAd(final Activity activity, final RelativeLayout container) {
        AdMostConfiguration.Builder configBuilder = new AdMostConfiguration.Builder(activity, "YOUR_ADMOST_APP_ID");
        configBuilder.showUIWarningsForDebuggableBuild(false);
        AdMostConfiguration _config = configBuilder.build();
        AdMost.getInstance().init(_config, new AdMostInitListener() {
            @Override
            public void onInitCompleted() {
                Log.e("AD_ERROR", "AdMost Banner onInitCompleted");
                new AdMostView(activity, "YOUR_ADMOST_BANNER_ZONE_ID", new AdMostViewListener() {

                    @Override
                    public void onFail(int i) {
                        Log.e("AD_ERROR", "Banner onFail errorCode : " + i);
                    }

                    @Override
                    public void onClick(String s) {

                    }

                    @Override

                    public void onReady(String placementId, int i, View v) {
                        Log.e("AD_ERROR", "onBannerReady : " + placementId);
                        container.removeAllViews();
                        if (v.getParent() != null && v.getParent() instanceof ViewGroup) {
                            ((ViewGroup) v.getParent()).removeAllViews();
                        }
                        container.addView(v);
                    }
                }, null).load();
            }

            @Override
            public void onInitFailed(int i) {
                Log.e("AD_ERROR", "AdMost onInitFailed: status code " + i);
            }
        });
    }

    // Loads an interstitial, then starts the given intent (and optionally finishes) once it is dismissed or fails.
    public static void showInterstitial(final Activity activity, final Intent intent, final boolean toFinish) {

        // The dialog is always created but shown only when a network is present, which is why each
        // dismiss below checks isShowing first.
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        if (isNetworkAvailable(activity)) {
            loadingDialog.show();
        }
        final AdMostAdListener listener = new AdMostAdListener() {
            @Override
            public void onReady(String source, int sourceId) {
                Log.e("AD_ERROR", "interstitial onReady network : " + source);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Reads the static field; if that ad is not loaded, nothing is shown and this
                // callback starts no navigation.
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();

                }
            }

            @Override
            public void onFail(int error) {
                Log.e("AD_ERROR", "onFail: interstitial:" + error);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On failure the user still moves on: the intent, if any, starts now, and the
                // calling activity finishes only when toFinish is true.
                if (intent != null) {
                    activity.startActivity(intent);
                }
                if (toFinish) {
                    activity.finish();
                }
            }

            @Override
            public void onShown(String source) {
                Log.e("AD_ERROR", "interstitial onShown network: " + source);
            }

            @Override
            public void onDismiss(String source) {
                Log.e("AD_ERROR", "interstitial onDismiss network: " + source);
                // Closing the ad leads to the same next screen and finishing rule as the failure
                // path.
                if (intent != null) {
                    activity.startActivity(intent);
                }
                if (toFinish) {
                    activity.finish();
                }
            }

            @Override
            public void onClicked(String source) {
                Log.e("AD_ERROR", "interstitial onClicked network: " + source);
            }

            @Override
            public void onStatusChanged(int sourceId) {

            }

            @Override
            public void onComplete(String s) {
                Log.e("AD_ERROR", "interstitial onComplete network: " + s);
            }
        };
        // Assigned before refreshAd so onReady, which reads the static field, finds this new
        // object.
        interstitial = new AdMostInterstitial(activity, "YOUR_ADMOST_INTERSTITIAL_ZONE_ID",
                listener);

        interstitial.refreshAd(false);

    }

    /**
     * Returns true whenever getActiveNetworkInfo gives a non-null NetworkInfo; the connection
     * state of that network is not read.
     */
    public static boolean isNetworkAvailable(Activity mcontext) {
        ConnectivityManager connectivity = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();

        return activeNetworkInfo != null;
    }
}
