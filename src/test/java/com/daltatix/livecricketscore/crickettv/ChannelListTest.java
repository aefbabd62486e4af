/*
 * Tests MixActivity's channel list, built from the feed saved under mmshikidata: how many rows it
 * lists, what a tap on each channel type stores in SharedPreferences and which player screen it
 * opens, and the toasts for offline, VPN, empty feeds and failed lookups. Each test first saves
 * the live feed from BackendServer and copies its swfdata into mswftoken, then launches
 * MixActivity and taps rows by adapter position after forcing a layout. Rows are addressed only by
 * position, so the cases depend on the order of links in the backend's feed data.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.activities.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** The channel list (MixActivity) and a tap on each channel type. */
public class ChannelListTest extends BackendTestBase {
    SharedPreferences prefs;
    /**
     * The parsed feed; resave puts a changed key into it and writes the whole object back, so
     * edits accumulate within one test.
     */
    JSONObject feed;

    @Before
    public void saveFeed() throws Exception {
        // online() names the networks before any activity checks connectivity.
        LiveTvTest.online();
        prefs = LiveTvTest.saveFeed();
        feed = new JSONObject(prefs.getString("mmshikidata", null));
        // failedLookupsSayServerNotResponding later overwrites mswftoken with a wrong value to
        // make row 5's lookup fail.
        prefs.edit().putString("mswftoken", feed.getString("swfdata")).commit();
    }

    @After
    public void clearC0() {
        // crickettv.c0 changes which channel list MixActivity builds; cleared so the next test
        // sees the default list.
        System.clearProperty("crickettv.c0");
    }

    void resave(String key, String value) throws Exception {
        prefs.edit().putString("mmshikidata", feed.put(key, value).toString()).commit();
    }

    static MixActivity tap(MixActivity mix, int... rows) {
        RecyclerView list = mix.findViewById(R.id.gridView1);
        // Robolectric lays nothing out by itself; an exact 1080×9000 size binds every row, so
        // findViewHolderForAdapterPosition returns a holder for each position instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        for (int row : rows) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        return mix;
    }

    static MixActivity tap(int... rows) {
        return tap(launch(MixActivity.class, null), rows);
    }

    static void opened(Class<?> screen) throws InterruptedException {
        // Waits through LiveTvTest.started because several types resolve their link over the
        // network before starting the screen.
        assertEquals(screen.getName(), LiveTvTest.started().getComponent().getClassName());
    }

    /** 200 when the stand-in knows the link's token. */
    static int status(String link) throws Exception {
        // getResponseCode sends the request and blocks for the reply; no body is read.
        return ((HttpURLConnection) new URL(link).openConnection()).getResponseCode();
    }

    static void serverNotResponding() throws InterruptedException {
        assertTrue(waitFor(() -> "Server not responding".equals(ShadowToast.getTextOfLatestToast())));
        // Reset so the next call waits for a new toast instead of matching this one.
        ShadowToast.reset();
    }

    @Test
    public void listsTheFeedsChannelsSkippingBrokenEntries() {
        RecyclerView list = tap().findViewById(R.id.gridView1);
        // Eleven rows means the broken feed entries were left out; position 10 is the last row.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Sports Eight", ((TextView) list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void c0FalseListsTheTemporaryChannels() {
        // With crickettv.c0 set to false the list holds only two channels, the second titled Free
        // Web.
        System.setProperty("crickettv.c0", "false");
        MixActivity mix = tap();
        assertEquals(2, mix.channelItems.size());
        assertEquals("Free Web", mix.channelItems.get(1).title);
    }

    @Test
    public void noUsableChannelToastsAndCloses() throws Exception {
        // A feed of size 2 whose entries are malformed ("Broken:::3") or empty leaves no channel,
        // so MixActivity toasts and finishes; removing the feed entirely also ends in finishing.
        prefs.edit().putString("mmshikidata", "{\"size\":\"2\",\"link1\":\"Broken:::3\",\"link2\":\"\"}").commit();
        MixActivity mix = tap();
        assertEquals("Problem with the server", ShadowToast.getTextOfLatestToast());
        assertTrue(mix.isFinishing());
        prefs.edit().remove("mmshikidata").commit();
        assertTrue(tap().isFinishing());
    }

    @Test
    public void vpnShowsOnlyTheExitAlert() {
        ConnectivityManager cm = LiveTvTest.online();
        // Adds a connected VPN-type network; the tap then shows an alert with no positive button,
        // and its negative button closes the activity without starting a player.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(99), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, true));
        MixActivity mix = tap(1);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, alert.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mix.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void linkTypesStoreTheirLinkAndOpenTheirScreen() throws Exception {
        // Each case: row position, expected screen, and the preference key that must hold that
        // row's link afterwards.
        Object[][] cases = {{1, Exo2.class, "chanelstreamlink"}, {2, Exo4.class, "mlinkstream"}, {3, Exo5.class, "mhdeaerstream"},
                {4, Exo6.class, "chstreamlink"}, {6, mWebView.class, "chanelstreamlink"}, {9, Exo11.class, "yuchanelstreamlink"}};
        MixActivity mix = tap();
        for (Object[] c : cases) {
            tap(mix, (int) c[0]);
            opened((Class<?>) c[1]);
            // For these types the stored value equals the row's link as listed.
            assertEquals(mix.channelItems.get((int) c[0]).link, prefs.getString((String) c[2], null));
        }
    }

    @Test
    public void offlineTapToasts() throws Exception {
        LiveTvTest.offline();
        // Two taps while offline give two "No Internet Connection" toasts and start nothing.
        tap(1, 8);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(nextStarted());
    }

    @Test
    public void type2AppendsTheAdKeyAnswerAndOpensExo2() throws Exception {
        MixActivity mix = tap(0);
        // headerProgress is visible right after the tap, while the lookup runs, and gone once Exo2
        // has been opened.
        assertEquals(View.VISIBLE, mix.headerProgress.getVisibility());
        opened(Exo2.class);
        String link = prefs.getString("chanelstreamlink", "");
        // The stored link must start with the third ":::"-separated field of link1, with the
        // looked-up value after it.
        assertTrue(link.startsWith(feed.getString("link1").split(":::")[2]));
        assertEquals(200, status(link));
        assertEquals(View.GONE, mix.headerProgress.getVisibility());
    }

    @Test
    public void type7PostsTheSwfTokenAndOpensExo7() throws Exception {
        tap(5);
        opened(Exo7.class);
        String link = prefs.getString("streamlinkswf", "");
        assertTrue(link.startsWith(backend.baseUrl() + "/hls/sports6.m3u8?wmsAuthSign="));
        assertEquals(200, status(link));
    }

    @Test
    public void type9ResolvesTheVideoOnceAndOpensExo7() throws Exception {
        // Row 7 tapped twice at once runs only one lookup, so only one screen starts; the sleep
        // and idle give a second task time to show it never ran.
        MixActivity mix = tap(7, 7);
        opened(Exo7.class);
        assertEquals(backend.baseUrl() + "/hls/live1.m3u8", prefs.getString("streamlinkswf", null));
        Thread.sleep(300); // a second task would have answered by now
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        tap(mix, 7); // once the task has ended, a new tap starts one
        opened(Exo7.class);
    }

    @Test
    public void type10AppendsTheTokenAndOpensExo2() throws Exception {
        tap(8);
        opened(Exo2.class);
        String link = prefs.getString("chanelstreamlink", "");
        assertTrue(link.startsWith(backend.baseUrl() + "/hls/sports7.m3u8?token="));
        assertEquals(200, status(link));
    }

    @Test
    public void failedLookupsSayServerNotResponding() throws Exception {
        String gone = backend.baseUrl() + "/gone";
        // adkey is Base64-encoded twice here, so the row 0 lookup is sent to /gone.
        resave("adkey", Base64.encodeToString(Base64.encodeToString(gone.getBytes(), 0).getBytes(), 0));
        // Points the feed entry behind row 8 at /gone.
        resave("link9", "Sports Seven:::10:::x::" + gone);
        prefs.edit().putString("mswftoken", "wrong").commit();
        MixActivity mix = tap(0);
        serverNotResponding();
        for (int row : new int[] {5, 8}) {
            tap(mix, row);
            serverNotResponding();
        }
        // MixActivity is already running, so row 7's lookup reads the crickettv.backend property
        // at tap time and now goes to /gone.
        System.setProperty("crickettv.backend", gone);
        tap(mix, 7);
        serverNotResponding();
        resave("link6", "Sports Six:::7:::" + gone);
        // tap(5) launches a new MixActivity, which reads the changed link6.
        tap(5);
        serverNotResponding();
        // None of the failed lookups opened a screen.
        assertNull(nextStarted());
    }
}
