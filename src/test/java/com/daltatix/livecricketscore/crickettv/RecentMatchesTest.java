/*
 * Opens RecentMatchesActivity against the backend's recent results, checks one bound row field by
 * field, and taps the second row to check the intent that opens MatchDetailActivity as a finished
 * "Result" match. The offline case clears the active network, so no request goes out and the list
 * never gets an adapter.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;
import com.daltatix.livecricketscore.crickettv.activities.RecentMatchesActivity;
import com.daltatix.livecricketscore.crickettv.activities.RecentMatchesActivity.ResultsAdapter.ResultViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RecentMatchesTest extends BackendTestBase {

    @Test
    public void showsRecentResultsAndOpensOneAsResult() throws Exception {
        RecentMatchesActivity a = launch(RecentMatchesActivity.class, null);
        RecyclerView list = a.matchesList;
        // Waits until the second row is bound; the feed has exactly two results.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(2, a.adapter.getItemCount());
        ResultViewHolder row = (ResultViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("India vs England, 2nd Test", row.titleText.getText().toString());
        assertEquals("Eden Gardens, Kolkata 9:30 AM", row.venueText.getText() + " " + row.matchTimeText.getText());
        assertEquals("India England", row.leftTeamText.getText() + " " + row.rightTeamText.getText());
        assertEquals("India won by an innings and 25 runs", row.resultText.getText().toString());
        // Tapping goes through the shared helper from the live scores tests, and the started
        // intent is captured by nextStarted.
        LiveScoresTest.tap(list, 1);
        Intent i = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), i.getComponent().getClassName());
        // The extras use the same keys MatchDetailTest.open sets, so the detail screen opens as it
        // does from this list.
        assertEquals("104", i.getStringExtra("MatchId"));
        assertEquals("Result", i.getStringExtra("MatchType"));
        assertEquals("ODI", i.getStringExtra("MatchT"));
        assertEquals("Australia vs New Zealand, 1st ODI", i.getStringExtra("Match"));
    }

    @Test
    public void offlineShowsAnEmptyList() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        RecentMatchesActivity a = launch(RecentMatchesActivity.class, null);
        Thread.sleep(200); // time for an answer, had a request gone out
        // Runs anything posted to the main looper, so a late response would be applied before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.results.isEmpty());
        assertNull(a.matchesList.getAdapter());
    }
}
