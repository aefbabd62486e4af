/*
 * Runs screens through Robolectric against BackendServer and checks behaviour when no ad is
 * served: the native and banner containers stay empty, and a home tile shows a LoadingDialog,
 * waits for the ad request to end, then starts the tile's screen without finishing home. With no
 * active network the dialog is skipped and the screen starts directly.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.daltatix.livecricketscore.crickettv.activities.MainActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;
import com.daltatix.livecricketscore.crickettv.activities.VenuesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ads.LoadingDialog;

/** Ads on the AdMost stand-in, which answers no-fill. */
public class AdsTest extends BackendTestBase {

    @Test
    public void nativeAndBannerSlotsStayEmptyOnNoFill() {
        MainActivity guide = launch(MainActivity.class, null);
        // Idling the main looper lets posted ad callbacks run before the child counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.relative_native)).getChildCount());
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.relative_banner)).getChildCount());
    }

    @Test
    public void interstitialShowsLoadingUntilNoFillThenStartsIntent() throws Exception {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        home.findViewById(R.id.btn_venue).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // The ad reply arrives on another thread, so waitFor keeps idling the looper until the
        // dialog is dismissed, for about 5 s at most.
        assertTrue(waitFor(() -> !loading.isShowing()));
        assertEquals(VenuesActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }

    @Test
    public void offlineSkipsLoadingButStillStartsIntent() throws Exception {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        // Clearing the active network makes the app see the device as offline before the tap.
        shadowOf((ConnectivityManager) home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.findViewById(R.id.btn_venue).performClick();
        // Offline, no dialog is ever created, so the latest dialog stays null; the screen may
        // start from posted work, hence waitFor.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(waitFor(() -> nextStarted() != null));
    }
}
