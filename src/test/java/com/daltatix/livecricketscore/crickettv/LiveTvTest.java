/*
 * Tests the live-TV button on home and the DBoard dashboard against BackendServer, whose data
 * files are copied into a temp directory before each test so edit can change one test's replies
 * without touching the originals. A tap fetches the config and feed, stores fields in the
 * LiveSpPref preferences and opens DBoard; inactive or unparsable feeds and an offline device end
 * in toasts and closing. The static helpers online, offline, saveFeed and started are shared with
 * ChannelListTest.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daltatix.livecricketscore.crickettv.activities.DBoard;
import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;
import com.daltatix.livecricketscore.crickettv.activities.MixActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** The live-TV button on home and the dashboard. The backend serves a copy of its data that tests may edit. */
public class LiveTvTest extends BackendTestBase {
    /**
     * Temp directory whose path is published through the crickettv.backend.data property; created
     * once per class.
     */
    static Path data;

    @BeforeClass
    public static void copyData() throws Exception {
        data = Files.createTempDirectory("feed");
        // Set in @BeforeClass so it is in place before startBackend runs in the first @Before.
        System.setProperty("crickettv.backend.data", data.toString());
    }

    /** Robolectric's networks have no type names; a device's are "MOBILE" (connected) and "WIFI". */
    static ConnectivityManager online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo n : cm.getAllNetworkInfo()) {
            // NetworkInfo's type name is private, so it is written by reflection: WIFI for Wi-Fi
            // networks and MOBILE for every other type.
            ReflectionHelpers.setField(n, "mTypeName", n.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        return cm;
    }

    static void offline() {
        for (NetworkInfo n : online().getAllNetworkInfo()) {
            // Names the networks first, then marks every one disconnected.
            shadowOf(n).setConnectionStatus(false);
        }
    }

    @Before
    public void restoreData() throws Exception {
        online();
        // Each test starts from the files in stubs/backend/data, overwriting any copy a previous
        // test edited; the originals are never written.
        for (Path p : Files.newDirectoryStream(Paths.get("stubs/backend/data"))) {
            Files.copy(p, data.resolve(p.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @AfterClass
    public static void dropData() {
        System.clearProperty("crickettv.backend.data");
    }

    /** The stand-in's live-TV feed, as the app saves it. */
    static SharedPreferences saveFeed() throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + "/feed").openStream()) {
            SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("LiveSpPref", 0);
            // The raw feed body, decoded as UTF-8, is stored under mmshikidata.
            p.edit().putString("mmshikidata", new String(in.readAllBytes(), "UTF-8")).commit();
            return p;
        }
    }

    static void edit(String file, String from, String to) throws Exception {
        Path p = data.resolve(file);
        // Always starts from the original file, so a second edit of the same file in one test
        // replaces the first instead of adding to it.
        Files.writeString(p, Files.readString(Paths.get("stubs/backend/data", file)).replace(from, to));
    }

    MatserMainActivity tapLiveTv() {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        home.ghdButton.performClick();
        return home;
    }

    static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Waits, about 5 s at most, until some activity has been started, and returns its intent.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }

    @Test
    public void liveTvSavesTheFeedAndOpensTheDashboard() throws Exception {
        MatserMainActivity home = tapLiveTv();
        assertEquals(DBoard.class.getName(), started().getComponent().getClassName());
        SharedPreferences p = home.getSharedPreferences("LiveSpPref", 0);
        // mtvonename, mswftoken and mtvtoken are filled from the fetched feed; mtvtoken holds a
        // URL built on the server's base.
        assertEquals("Live Cricket TV", p.getString("mtvonename", null));
        assertEquals("swf-7Hq2xK", p.getString("mswftoken", null));
        assertEquals(backend.baseUrl() + "/token/10", p.getString("mtvtoken", null));
        assertTrue(p.getString("mmshikidata", "").contains("\"link1\""));
    }

    @Test
    public void inactiveOrUnparsableFeedToastsAndCloses() throws Exception {
        // An inactive feed gives the generic error toast and closes home without starting
        // anything.
        edit("feed.json", "\"Active\": \"true\"", "\"Active\": \"false\"");
        MatserMainActivity home = tapLiveTv();
        assertTrue(waitFor(home::isFinishing));
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
        // Pointing the config's feed entry at /token/10, which is not a feed, gives the parsing
        // error instead.
        edit("config.json", "{B}/feed", "{B}/token/10");
        home = tapLiveTv();
        assertTrue(waitFor(home::isFinishing));
        assertEquals("Problem while parsing the data", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void failedRequestUsesTheLastSavedFeed() throws Exception {
        // The feed is saved with a changed name first, then the config points at /gone, so the
        // tap's request fails and the saved copy is used.
        edit("feed.json", "Live Cricket TV", "Saved TV");
        saveFeed();
        edit("config.json", "{B}/feed", "{B}/gone");
        MatserMainActivity home = tapLiveTv();
        assertEquals(DBoard.class.getName(), started().getComponent().getClassName());
        assertEquals("Saved TV", home.getSharedPreferences("LiveSpPref", 0).getString("mtvonename", null));
    }

    @Test
    public void offlineOffersSettingsOrQuit() {
        offline();
        MatserMainActivity home = tapLiveTv();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Quit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // The positive button opens Wi-Fi settings and home finishes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIFI_SETTINGS", nextStarted().getAction());
        assertTrue(home.isFinishing());
    }

    @Test
    public void dashboardShowsTheLiveMatchCardThatOpensTheChannels() throws Exception {
        // DBoard builds its card from the saved feed and mtvonename.
        saveFeed().edit().putString("mtvonename", "Live Cricket TV").commit();
        DBoard board = launch(DBoard.class, null);
        View card = board.actionContainer.getChildAt(0);
        assertEquals("Live Cricket TV", ((TextView) card.findViewById(R.id.label)).getText().toString());
        card.performClick();
        assertEquals(MixActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noCardWithoutLiveMatch() throws Exception {
        // With nothing saved there is no card, and a saved feed with livematch false gives none
        // either.
        assertEquals(0, launch(DBoard.class, null).actionContainer.getChildCount()); // nothing saved yet
        edit("feed.json", "\"livematch\": \"true\"", "\"livematch\": \"false\"");
        saveFeed();
        assertEquals(0, launch(DBoard.class, null).actionContainer.getChildCount());
    }
}
