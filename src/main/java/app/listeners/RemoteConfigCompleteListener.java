/*
 * Handles the end of a Firebase Remote Config task started by SplashScreen. On success it copies
 * the base URLs into static fields of AppController and the three live TV values into
 * ConnectionHelper, starts AdMost, and passes a StartActivity intent to AdManager.showInterstitial
 * with true. On failure it shows a toast and finishes the splash screen. Other screens read these
 * static fields later, so they hold whatever Remote Config returned when this ran.
 */
package app.listeners;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.activities.SplashScreen;
import com.daltatix.livecricketscore.crickettv.activities.StartActivity;

import app.ads.AdManager;

public class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    public final SplashScreen splashScreen;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCompleteListener(SplashScreen splashScreen, FirebaseRemoteConfig remoteConfig) {
        this.splashScreen = splashScreen;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {

        if (task.isSuccessful()) {
            // fetch() starts another fetch without waiting on its Task. The getString calls below
            // read the currently active values, so whatever this fetch brings is not activated
            // here.
            remoteConfig.fetch();
            AppController.matchInfoBaseUrl = remoteConfig.getString("match_info_base_url");
            AppController.pointTableBaseUrl = remoteConfig.getString("point_table_base_url");
            AppController.liveScoreBaseUrl = remoteConfig.getString("live_score_base_url");
            AppController.predictionBaseUrl = remoteConfig.getString("prediction_base_url");
            AppController.imageBaseUrl = remoteConfig.getString("image_base_url");
            AppController.playerImageBaseUrl = remoteConfig.getString("player_image_base_url");
            ConnectionHelper.liveTv1 = remoteConfig.getString("live_tv1");
            ConnectionHelper.liveTv2 = remoteConfig.getString("live_tv2");
            ConnectionHelper.liveTv3 = remoteConfig.getString("live_tv3");
            AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(splashScreen, "YOUR_ADMOST_APP_ID");
            builder.showUIWarningsForDebuggableBuild(false);
            // Both init callbacks are empty, so the next step runs at once, without waiting for
            // AdMost to succeed or fail.
            AdMost.getInstance().init(builder.build(), new AdMostInitListener() {
                @Override
                public void onInitCompleted() {

                }

                @Override
                public void onInitFailed(int error) {

                }
            });
            // The splash path passes true, whereas channel taps in ChannelClickListener pass
            // false.
            AdManager.showInterstitial(splashScreen, new Intent(splashScreen, StartActivity.class), true);
        } else {
            Toast.makeText(splashScreen.getApplicationContext(),
                    "Something went wrong. Try again later.",
                    Toast.LENGTH_SHORT).show();
            // Finishing the splash screen on failure means no further screen starts from here.
            splashScreen.finish();
        }
    }
}
