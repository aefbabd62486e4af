/*
 * Covers PredictionActivity, reached from MatserMainActivity's play button, which lists prediction
 * matches from the backend with a count for each team type. A count of one reads singular, more
 * reads plural and zero hides its label; a container also hides when both of its counts are zero.
 * row() forces a fixed layout so view holders exist, and texts() joins texts with "|" or
 * "(hidden)" and is reused by MatchInfoTest. The failure cases redirect
 * AppController.predictionBaseUrl and count finished requests on the shared queue.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.BackendTestBase;
import com.daltatix.livecricketscore.crickettv.R;

import org.junit.Test;


/** The prediction list opened from home's play tile. */
public class PredictionTest extends BackendTestBase {

    @Test
    public void playTileListsMatchesSwipeReloadsAndRowOpensMatchInfo() throws Exception {
        // The play button starts the prediction list, and the intent it starts is reused to launch
        // the activity.
        launch(MatserMainActivity.class, null).findViewById(R.id.btn_play).performClick();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        PredictionActivity a = launch(PredictionActivity.class, next[0]);
        View row = row(a, 0);
        assertEquals("India vs Australia, 3rd T20I|India|Australia|Today, 7:00 PM|3 Pro Teams|1 H2H/SL Team|2 Final Teams",
                texts(row, R.id.mainMatchName, R.id.mainTeam1Name, R.id.mainTeam2Name, R.id.mainMatchTime,
                        R.id.mainTeamHighlightRight, R.id.mainTeamHighlightLeft, R.id.mainFinalTeamCount));
        // Row 0 has no pre-lineup teams, so that count is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.mainPreLineUpTeamCount).getVisibility());
        // Both team images load asynchronously.
        assertTrue(waitFor(() -> ((ImageView) row.findViewById(R.id.mainTeam1Image)).getDrawable() != null
                && ((ImageView) row.findViewById(R.id.mainTeam2Image)).getDrawable() != null));

        RecyclerView.Adapter<?> first = a.recyclerView.getAdapter();
        swipe(a.findViewById(R.id.MainScreenSwipe));
        // A swipe installs a new adapter, and the reload lists three matches.
        assertTrue(waitFor(() -> a.recyclerView.getAdapter() != first));
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());

        // A row click opens MatchInfoActivity with that row's match id.
        row(a, 1).performClick();
        Intent i = nextStarted();
        assertEquals(MatchInfoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("5002", i.getStringExtra("match_id"));
    }

    @Test
    public void countsAreSingularOrPluralAndHiddenAtZero() throws Exception {
        PredictionActivity a = launch(PredictionActivity.class, null);
        View row = row(a, 1);
        // Row 1 has one pro team (singular) and two pre-lineup teams (plural); its zero H2H count
        // and final dot are hidden.
        assertEquals("1 Pro Team|2 Pre-Lineup Teams", texts(row, R.id.mainTeamHighlightRight, R.id.mainPreLineUpTeamCount));
        assertEquals(View.GONE, row.findViewById(R.id.mainTeamHighlightLeft).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.mainFinalTeamCountDot).getVisibility());
        // The container stays visible because the pre-lineup count is non-zero.
        assertEquals(View.VISIBLE, row.findViewById(R.id.mainTopHalfCount).getVisibility());
        // No final and no pre-lineup teams: their container hides too.
        row = row(a, 2);
        // Row 2 has two H2H teams and no pro teams, so the pro label hides.
        assertEquals("2 H2H/SL Teams", texts(row, R.id.mainTeamHighlightLeft));
        assertEquals(View.GONE, row.findViewById(R.id.mainTeamHighlightRight).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.mainTopHalfCount).getVisibility());
    }

    @Test
    public void failedOrMalformedAnswerListsNothing() throws Exception {
        int[] done = new int[1];
        // Counts finished requests on the shared queue, so the test can wait for both launches to
        // end.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(r -> done[0]++);
        AppController.predictionBaseUrl = backend.baseUrl() + "/predictions/none"; // 404
        PredictionActivity failed = launch(PredictionActivity.class, null);
        AppController.predictionBaseUrl = backend.baseUrl() + "/pointtable"; // JSON without "details"
        PredictionActivity malformed = launch(PredictionActivity.class, null);
        // Waits until both requests, the 404 and the answer without "details", have finished;
        // neither may attach an adapter.
        assertTrue(waitFor(() -> done[0] == 2));
        assertNull(failed.recyclerView.getAdapter());
        assertNull(malformed.recyclerView.getAdapter());
    }

    static View row(PredictionActivity a, int i) throws InterruptedException {
        assertTrue(waitFor(() -> a.recyclerView.getAdapter() != null));
        a.recyclerView.measure(0, 0);
        // A fixed layout makes sure the view holder for any row exists.
        a.recyclerView.layout(0, 0, 320, 4000);
        return a.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    static String texts(View v, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            TextView t = v.findViewById(id);
            // isShown is false when the view or any ancestor is hidden, so a count inside a hidden
            // container reads "(hidden)".
            s.append(s.length() > 0 ? "|" : "").append(t.isShown() ? t.getText() : "(hidden)");
        }
        return s.toString();
    }
}
