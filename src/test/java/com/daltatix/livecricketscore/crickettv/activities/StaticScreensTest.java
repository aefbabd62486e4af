/*
 * Drives the app's fixed-content screens under Robolectric as a user would. Each test builds an
 * activity, reads values out of its inflated views and clicks them. When a click starts another
 * screen, the test takes that intent from the application's queue of started activities and
 * launches the next screen with it. Lists are measured and laid out at an oversized fixed height
 * before rows are read, because a RecyclerView or ListView creates no row views until layout.
 * Every screen must finish when its back arrow is tapped. Drawer screens are reached through
 * home's navigation view.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.HomeTest;
import com.daltatix.livecricketscore.crickettv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The static screens, each launched and tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs the lifecycle through create, start, resume and visible, so the layout is
        // inflated and attached before any findViewById or click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next() {
        // Each call pops the oldest intent started since the last call and gives null when none is
        // queued. A test must therefore call it once per click that starts a screen, or it reads a
        // stale intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays the whole list out so every row has a holder. */
    static RecyclerView.ViewHolder row(Activity a, int id, int i) {
        RecyclerView rv = a.findViewById(id);
        // At 200000 px tall, every one of the list's rows (31 for the schedule) fits, so each gets
        // a bound holder. In a short viewport, a position below the fold would give null here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 200000);
        // Measuring and laying out again on each call is what keeps this valid inside the schedule
        // loop, which asks for every position in turn.
        return rv.findViewHolderForAdapterPosition(i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int image(View v, int id) {
        // The shadow records which drawable resource the ImageView was given, so tests compare
        // resource ids rather than bitmaps.
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static ListView list(Activity a) {
        ListView lv = a.findViewById(R.id.list_view);
        // With a 20000 px height and the first visible position at 0, child index i is the same as
        // adapter position i, which tapItem and the winners check rely on.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1000, 20000);
        return lv;
    }

    static void tapItem(ListView lv, int i) {
        // The row's id is passed as its position, not the adapter's getItemId. The listener sees
        // the same value twice.
        lv.performItemClick(lv.getChildAt(i), i, i);
    }

    static void back(Activity a) {
        a.findViewById(R.id.imgback).performClick();
        // The back arrow has to call finish(); without that, isFinishing stays false and the test
        // fails.
        assertTrue(a.isFinishing());
    }

    /** Opens home's drawer and taps the item of that title; home stays under the screen it starts. */
    static Intent fromDrawer(String title, Class<?> screen) {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        HomeTest.openDrawer(home);
        ArrayList<View> item = new ArrayList<>();
        // Finds the menu entry's label by its text. get(0) throws when no entry matches the title.
        home.navigationView.findViewsWithText(item, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) item.get(0).getParent()).performClick();
        Intent i = next();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertFalse(home.isFinishing());
        return i;
    }

    @Test
    public void scheduleListsTheFixedMatchesWithAdCardEveryFifthRow() {
        LiveScheduleList a = launch(LiveScheduleList.class, null);
        // 31 items in all, ad cards included, so rows and matches are counted together.
        assertEquals(31, a.adapter.getItemCount());
        View r0 = row(a, R.id.recylerviewID, 0).itemView;
        assertEquals("30th Match", text(r0, R.id.matchNoID));
        assertEquals("Venue:- Dubai", text(r0, R.id.vanueID));
        assertEquals("19 septembar 2021, Sunday - 7:30 PM IST", text(r0, R.id.dateID));
        assertEquals(R.drawable.csk, image(r0, R.id.team1ID));
        assertEquals(R.drawable.micon, image(r0, R.id.team2ID));
        for (int i = 0; i < 31; i++) {
            // Only rows whose index leaves remainder 1 show the ad. For example, row 6 gives 6 % 5
            // = 1, so its ad is visible, while row 5 gives 0, so its ad is gone. Rows 1, 6, 11,
            // 16, 21 and 26 carry ads.
            assertEquals("row " + i, i % 5 == 1 ? View.VISIBLE : View.GONE, row(a, R.id.recylerviewID, i).itemView.findViewById(R.id.ads).getVisibility());
        }
        back(a);
    }

    @Test
    public void teamOpensSquadAndPlayerDialogThatItsButtonCloses() {
        TeamsDetailsActivity teams = launch(TeamsDetailsActivity.class, null);
        ListView lv = list(teams);
        assertEquals(8, lv.getCount());
        // Position 3 of the eight teams must lead to the squad titled Mumbai Indians, whose three
        // players are checked below.
        tapItem(lv, 3);
        Intent squadIntent = next();
        assertEquals(SquadListActivity.class.getName(), squadIntent.getComponent().getClassName());
        SquadListActivity squad = launch(SquadListActivity.class, squadIntent);
        assertEquals("Mumbai Indians", ((TextView) squad.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(3, ((RecyclerView) squad.findViewById(R.id.squadRecyclerView)).getAdapter().getItemCount());
        View player = row(squad, R.id.squadRecyclerView, 2).itemView;
        assertEquals("Jasprit Bumrah", text(player, R.id.playerName));
        player.performClick();
        // getLatestDialog returns the most recently shown dialog, which is the one the player
        // row's click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        View w = d.getWindow().getDecorView();
        assertEquals(R.drawable.help, image(w, R.id.Dplayer_pic));
        assertEquals("Jasprit Bumrah", text(w, R.id.Dplayer_name));
        assertEquals("Bowler", text(w, R.id.DP_Role));
        assertEquals("Right-handed", text(w, R.id.DP_battingStyle));
        assertEquals("Right-arm fast", text(w, R.id.DP_bowlingStyle));
        assertEquals("Indian", text(w, R.id.DP_nationality));
        w.findViewById(R.id.btnDialog).performClick();
        // The dialog's own button has to dismiss it; isShowing turning false proves the dismissal.
        assertFalse(d.isShowing());
        back(squad);
        back(teams);
    }

    @Test
    public void winnersListed() {
        WinnerListActivity a = launch(WinnerListActivity.class, null);
        ListView lv = list(a);
        assertEquals(14, lv.getCount());
        // Casting the first child to TextView means each winner row's root view must be a
        // TextView.
        assertEquals("2021 - Chennai Super Kings", ((TextView) lv.getChildAt(0)).getText().toString());
        back(a);
    }

    @Test
    public void venuesListed() {
        VenuesActivity a = launch(VenuesActivity.class, null);
        assertEquals(3, a.adapter.getItemCount());
        View r = row(a, R.id.veneusRecylerView, 2).itemView;
        assertEquals(R.drawable.g3, image(r, R.id.stadiumImg));
        assertEquals("Sheikh Zayed Stadium", text(r, R.id.stadiumName));
        assertEquals("Abu Dhabi", text(r, R.id.stadiumLocation));
        assertEquals("2004", text(r, R.id.stadiumOpened));
        assertEquals("20,000", text(r, R.id.stadiumCapacity));
    }

    @Test
    public void recordOpensItsPreview() {
        RecordsActivity a = launch(RecordsActivity.class, null);
        ListView lv = list(a);
        assertEquals(10, lv.getCount());
        tapItem(lv, 8);
        Intent i = next();
        // The record name travels to the preview as the "Record Name" extra of the started intent.
        assertEquals("Most Wickets", i.getStringExtra("Record Name"));
        RecordsPreviewsActivity p = launch(RecordsPreviewsActivity.class, i);
        assertEquals("Most Wickets", ((TextView) p.findViewById(R.id.txt_title)).getText().toString());
        // The preview's body must equal entry 8 of record_texts, so list position and array index
        // have to line up.
        assertEquals(p.getResources().getStringArray(R.array.record_texts)[8], ((TextView) p.findViewById(R.id.txt_record)).getText().toString());
        back(p);
        back(a);
    }

    @Test
    public void guideButtonsOpenTheirText() {
        MainActivity a = launch(MainActivity.class, fromDrawer("Guide", MainActivity.class));
        int[] buttons = {R.id.btn_guide1, R.id.btn_guide2, R.id.btn_guide3, R.id.btn_guide4, R.id.btn_guide5, R.id.btn_guide6};
        int[] texts = {R.string.guide1, R.string.guide2, R.string.guide3, R.string.guide4, R.string.guide5, R.string.guide6};
        Intent i = null;
        // Each click queues one intent that next() pops at once. After the loop, i holds the sixth
        // button's intent, so DetailActivity is expected to show guide6.
        for (int k = 0; k < 6; k++) {
            a.findViewById(buttons[k]).performClick();
            i = next();
            assertEquals(DetailActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(a.getString(texts[k]), i.getStringExtra("desc"));
        }
        DetailActivity d = launch(DetailActivity.class, i);
        assertEquals(a.getString(R.string.guide6), ((TextView) d.findViewById(R.id.text)).getText().toString());
        back(d);
        back(a);
    }

    @Test
    public void playLoadsTheGamePageInsideTheWebView() {
        PlayCricketActivity a = launch(PlayCricketActivity.class, fromDrawer("Play Cricket", PlayCricketActivity.class));
        assertEquals("https://game.example/", shadowOf(a.webView).getLastLoadedUrl());
        // Comparing classes exactly requires the plain WebViewClient, not a subclass, so page
        // links load inside the WebView.
        assertEquals(WebViewClient.class, shadowOf(a.webView).getWebViewClient().getClass());
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());
        back(a);
    }
}
