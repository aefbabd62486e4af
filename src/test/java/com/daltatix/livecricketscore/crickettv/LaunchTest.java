/*
 * Covers app launch: SplashScreen fetches config from the backend, fills AppController's base URLs
 * and ConnectionHelper's liveTv parts, then opens StartActivity and finishes; if the config can't
 * be reached it toasts and finishes without starting anything. StartActivity's start button opens
 * home, and Back asks through a yes/no dialog before finishing.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;

import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;
import com.daltatix.livecricketscore.crickettv.activities.SplashScreen;
import com.daltatix.livecricketscore.crickettv.activities.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.listeners.ConnectionHelper;
import com.onesignal.OneSignal;

/** Launch and the start screen. */
public class LaunchTest extends BackendTestBase {

    @Test
    public void launchFetchesConfigAndOpensStart() throws Exception {
        assertSame(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.settings.inFocusDisplay); // push set up by AppController
        // Blanked first so the later asserts prove the splash filled them from the config rather
        // than startBackend.
        AppController.matchInfoBaseUrl = AppController.pointTableBaseUrl = AppController.liveScoreBaseUrl = "";
        AppController.predictionBaseUrl = AppController.imageBaseUrl = AppController.playerImageBaseUrl = "";
        ConnectionHelper.liveTv1 = ConnectionHelper.liveTv2 = ConnectionHelper.liveTv3 = "";
        SplashScreen splash = launch(SplashScreen.class, null);
        String b = backend.baseUrl();
        Intent next = waitForStarted();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(b + "/matchinfo/", AppController.matchInfoBaseUrl);
        assertEquals(b + "/pointtable", AppController.pointTableBaseUrl);
        assertEquals(b + "/api/", AppController.liveScoreBaseUrl);
        assertEquals(b + "/predictions", AppController.predictionBaseUrl);
        assertEquals(b + "/images/", AppController.imageBaseUrl);
        assertEquals(b + "/players/", AppController.playerImageBaseUrl);
        // The three liveTv parts, joined in order, are Base64 text that decodes to the feed URL.
        assertEquals(b + "/feed", new String(Base64.decode(ConnectionHelper.liveTv1 + ConnectionHelper.liveTv2 + ConnectionHelper.liveTv3, 0)));
    }

    @Test
    public void unreachableConfigToastsAndClosesSplash() throws Exception {
        int port;
        // The socket is closed before use, so the port was free and nothing should be listening on
        // it when the splash connects.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("crickettv.backend", "http://127.0.0.1:" + port);
        SplashScreen splash = launch(SplashScreen.class, null);
        assertTrue(waitFor(splash::isFinishing));
        assertEquals("Something went wrong. Try again later.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void startOpensHomeAndBackAsksBeforeExit() {
        StartActivity start = launch(StartActivity.class, null);
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(MatserMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and keeps the activity; Yes closes it and finishes the activity.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
    }

    private static Intent waitForStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }
}
