/*
 * Drives the home screen MatserMainActivity: each tile must start its screen after the
 * interstitial step, the drawer opens from the toolbar toggle and Back closes it before finishing
 * the activity, and the quiz and prediction images start Custom Tabs intents. openDrawer and
 * waitForDrawer step the drawer animation by hand; openDrawer is public so other tests can reuse
 * it.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;

import com.daltatix.livecricketscore.crickettv.activities.*;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

/** Home tiles and drawer, and the web tabs. */
public class HomeTest extends BackendTestBase {

    @Test
    public void tilesOpenTheirScreensBehindTheInterstitial() throws Exception {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        // ids and screens are parallel arrays: the tile at index i must open screens[i].
        int[] ids = {R.id.btn_scheduale, R.id.btn_team, R.id.btn_livescore, R.id.btn_winner, R.id.btn_point,
                R.id.btn_venue, R.id.btn_play, R.id.btn_record, R.id.live_scrore};
        Class<?>[] screens = {LiveScheduleList.class, TeamsDetailsActivity.class, RecentMatchesActivity.class,
                WinnerListActivity.class, IplPointTableActivity.class, VenuesActivity.class, PredictionActivity.class,
                RecordsActivity.class, LiveScoreActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // A one-element array lets the lambda hand out the intent it found; waitFor is needed
            // because the interstitial step ends asynchronously.
            Intent[] next = new Intent[1];
            assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
            assertEquals(screens[i].getName(), next[0].getComponent().getClassName());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void drawerOpensFromToggleAndBackClosesItFirst() {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        openDrawer(home);
        // The first Back only closes the drawer; only the second finishes the activity.
        home.onBackPressed();
        waitForDrawer(home, false);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void quizAndPredictionImagesOpenCustomTabs() {
        MatserMainActivity home = launch(MatserMainActivity.class, null);
        String qureka = home.getString(R.string.qureka);
        home.findViewById(R.id.quiz1).performClick();
        assertTab(qureka);
        home.findViewById(R.id.quiz2).performClick();
        assertTab(qureka);
        launch(MainActivity.class, null).findViewById(R.id.quiz).performClick();
        assertTab(qureka);

        // A minimal saved feed with livematch false, so DBoard adds no live-match card and only
        // the prediction image is used.
        home.getSharedPreferences("LiveSpPref", Context.MODE_PRIVATE).edit().putString("mmshikidata", "{\"livematch\":\"false\"}").commit();
        DBoard board = launch(DBoard.class, null);
        board.findViewById(R.id.pred_img).performClick();
        Bundle button = assertTab(board.getString(R.string.pred_url)).getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE);
        // The action button's PendingIntent must be immutable.
        assertTrue(shadowOf((PendingIntent) button.getParcelable(CustomTabsIntent.KEY_PENDING_INTENT)).isImmutable());
    }

    private static Intent assertTab(String url) {
        Intent tab = nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(url, tab.getDataString());
        // The session extra marks the intent as a Custom Tabs launch rather than a plain VIEW.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        return tab;
    }

    /** Opens the drawer with the toolbar's toggle, as a user would. */
    public static void openDrawer(MatserMainActivity home) {
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle is found by its content description, the nav_open string.
        home.toolbar.findViewsWithText(toggle, home.getString(R.string.nav_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        waitForDrawer(home, true);
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would. */
    private static void waitForDrawer(MatserMainActivity home, boolean open) {
        for (int i = 0; i < 10; i++) {
            // Ten 100 ms steps, one second of looper time, each followed by computeScroll to
            // advance the drawer's slide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            home.drawerLayout.computeScroll();
        }
        assertEquals(open, home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
