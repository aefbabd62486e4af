/*
 * Launches each stream player activity on links stored in the "LiveSpPref" preferences, then
 * checks what it plays and how it ends. The @Before step puts the app online and records the
 * backend's base URL, so every stored link points at the test backend. On the ExoPlayer-based
 * players the stream fails, and each one shows a toast and finishes; closes() pumps the looper so
 * that failure can surface. Exo11 splits a "<>"-separated link into URL, mode and "name::value"
 * headers, and mWebView loads the stored link or a default page and handles link overrides and
 * back presses.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.*;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/** The players: Exo2, Exo4, Exo5, Exo6, Exo7, Exo11 and mWebView on the links the channel list stores. */
public class PlayersTest extends BackendTestBase {
    /**
     * The preferences file the players read their links from, opened in online() before any
     * launch.
     */
    SharedPreferences prefs;
    /**
     * Base URL of the test backend, prefixed to every stored link.
     */
    String b;

    @Before
    public void online() {
        // Runs the same online setup the live TV tests use before any player starts.
        LiveTvTest.online();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LiveSpPref", 0);
        b = backend.baseUrl();
    }

    /** ExoPlayer's threads wait on the clock, which Robolectric moves only when told. */
    static boolean closes(Activity player) throws InterruptedException {
        // Advances up to 300 rounds of 50 ms of looper time (15 s in all) and stops early once the
        // player is finishing; the 5 ms real sleep gives player threads time to post their
        // results.
        for (int i = 0; i < 300 && !player.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        return player.isFinishing();
    }

    static String playing(Player player) {
        // Reads the URI of the media item the player was prepared with.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void exoPlayersPrepareTheirStoredLinkAndCloseOnAFailedStream() throws Exception {
        // Classes and preference keys are paired by index, so player i is checked against link
        // sports(i + 2).
        Class<?>[] players = {Exo2.class, Exo4.class, Exo5.class, Exo6.class};
        String[] keys = {"chanelstreamlink", "mlinkstream", "mhdeaerstream", "chstreamlink"};
        for (int i = 0; i < keys.length; i++) {
            prefs.edit().putString(keys[i], b + "/hls/sports" + (i + 2) + ".m3u8").commit();
        }
        for (int i = 0; i < keys.length; i++) {
            // All four are read as Exo6, so the cast holds only if each class is Exo6 or extends
            // it, and they share its player and progressBar fields.
            Exo6 exo = (Exo6) launch((Class<? extends Activity>) players[i], null);
            assertEquals(b + "/hls/sports" + (i + 2) + ".m3u8", playing(exo.player));
            assertEquals(View.VISIBLE, exo.progressBar.getVisibility());
            assertTrue(closes(exo));
            // The failed stream is reported with this toast before the activity finishes.
            assertEquals("Server is not responding", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void exo7PlaysWithTheGivenOrStoredUserAgent() throws Exception {
        prefs.edit().putString("streamlinkswf", b + "/hls/live1.m3u8").putString("mmmusergnt", "Stored/1").commit();
        Exo7 exo = launch(Exo7.class, null);
        assertEquals(b + "/hls/live1.m3u8", playing(exo.player));
        // With no extra given, the user agent comes from the stored "mmmusergnt" preference.
        assertEquals("Stored/1", exo.userAgent);
        assertEquals(View.VISIBLE, exo.progressBar.getVisibility());
        assertTrue(closes(exo));
        // A "myagent" extra takes precedence over the stored user agent.
        assertEquals("Given/2", launch(Exo7.class, new Intent().putExtra("myagent", "Given/2")).userAgent);
    }

    @Test
    public void exo11MxFormSendsTheMxPlayerIntentWithHeaders() {
        // Link form: URL, then mode, then "name::value" header pairs, all separated by "<>"; the
        // trailing "bad" has no "::".
        prefs.edit().putString("yuchanelstreamlink", b + "/hls/sports8.m3u8<>mx<>Referer::" + b + "/<>User-Agent::CricketTV<>bad").commit();
        Exo11 exo = launch(Exo11.class, null);
        Intent mx = nextStarted();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals(b + "/hls/sports8.m3u8", mx.getDataString());
        // Headers are flattened as name, value, name, value; the entry without "::" becomes a null
        // pair rather than being dropped.
        assertEquals(Arrays.asList("Referer", b + "/", "User-Agent", "CricketTV", null, null), Arrays.asList(mx.getStringArrayExtra("headers")));
        // After handing the stream to the external player, the activity finishes.
        assertTrue(exo.isFinishing());
    }

    @Test
    public void exo11VideoViewFormPlaysWithHeadersAndClosesAtTheEnd() {
        prefs.edit().putString("yuchanelstreamlink", b + "/hls/sports8.m3u8<>videoview<>Referer::" + b + "/").commit();
        Exo11 exo = launch(Exo11.class, null);
        // VideoView keeps the URI and headers in private fields, so they are read through
        // reflection.
        assertEquals(b + "/hls/sports8.m3u8", ReflectionHelpers.getField(exo.videoView, "mUri").toString());
        assertEquals(Map.of("Referer", b + "/"), ReflectionHelpers.getField(exo.videoView, "mHeaders"));
        // A buffering dialog shows from launch until the video reports it is prepared.
        Dialog buffering = ShadowDialog.getLatestDialog();
        assertTrue(buffering.isShowing());
        ShadowVideoView video = shadowOf(exo.videoView);
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(buffering.isShowing());
        assertTrue(exo.videoView.isPlaying());
        // When playback completes, the activity finishes.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(exo.isFinishing());
    }

    static void back(Activity a) {
        // A full back press needs both the down and the up event.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webViewKeepsLinksInsideSwallowsPlayStoreAndWalksBack() {
        // With no stored link, the web view falls back to its default page.
        assertEquals("https://www.crichd.com/", shadowOf(launch(mWebView.class, null).webView).getLastLoadedUrl());
        prefs.edit().putString("chanelstreamlink", b + "/watch?v=s74LocRHyyo").commit();
        mWebView web = launch(mWebView.class, null);
        ShadowWebView page = shadowOf(web.webView);
        // Each load is recorded in the shadow's history so that canGoBack and goBack see it.
        page.pushEntryToHistory(page.getLastLoadedUrl());
        assertEquals(b + "/watch?v=s74LocRHyyo", page.getLastLoadedUrl());
        // Links within the page are loaded in the same view and reported as handled.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webView, b + "/images/next.png"));
        assertEquals(b + "/images/next.png", page.getLastLoadedUrl());
        page.pushEntryToHistory(page.getLastLoadedUrl());
        // A store link is reported as handled but never loaded, so the last URL stays unchanged.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://play.google.com/store/apps"));
        assertEquals(b + "/images/next.png", page.getLastLoadedUrl());
        assertTrue(web.webView.canGoBack());
        // While history remains, back goes back inside the web view; the next back press closes
        // the activity.
        back(web);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        back(web);
        assertTrue(web.isFinishing());
    }
}
