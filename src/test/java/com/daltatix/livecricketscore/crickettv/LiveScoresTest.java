/*
 * Tests LiveScoreActivity's match list as served by the backend: six rows in fixed states, the
 * fields each state shows or hides, the extras a tapped row passes to MatchDetailActivity, and
 * that the list is fetched again while the activity is shown and polling stops on stop. Rows are
 * tapped with raw touch events so the list's item touch handling sees them as a finger would.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;
import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity.MatchAdapter.MatchViewHolder;
import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen lets all six rows be laid out and bound at once, so
 * findViewHolderForAdapterPosition finds each one.
 */
@Config(qualifiers = "h2000dp")
public class LiveScoresTest extends BackendTestBase {

    /** Taps a row of the list the way a finger does: down then up at its centre. */
    static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Centre of the row in the list's coordinates, since the row's left and top are relative
        // to the list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down at the same spot, well before a long press, so it
        // counts as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static MatchViewHolder row(RecyclerView list, int position) {
        return (MatchViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsEachStateAndOpensMatches() throws Exception {
        ActivityController<LiveScoreActivity> c = Robolectric.buildActivity(LiveScoreActivity.class).setup();
        LiveScoreActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.recyclerMatches);
        // Waits for both the data (six items) and the bound holder of the last row, which exists
        // only after a layout pass.
        assertTrue(waitFor(() -> a.adapter.getItemCount() == 6 && list.findViewHolderForAdapterPosition(5) != null));
        String[] states = {"Live", "Live", "Result", "Result", "Today", "Upcoming"};
        for (int i = 0; i < 6; i++) {
            assertEquals(states[i], row(list, i).liveText.getText().toString());
        }
        MatchViewHolder live = row(list, 0), test = row(list, 1), result = row(list, 2);
        // The expected strings come from the backend's data for the first match.
        assertEquals("150/3", live.scoreA.getText().toString());
        assertEquals("Overs (15.3)", live.oversA.getText().toString());
        assertEquals(View.VISIBLE, live.oversA.getVisibility());
        assertEquals("1.45", live.rateA.getText().toString());
        assertEquals(View.VISIBLE, live.rateLayout.getVisibility());
        // The second Live row hides its rate layout while the first shows it.
        assertEquals(View.GONE, test.rateLayout.getVisibility());
        assertEquals("India won by an innings and 25 runs", result.txtResult.getText().toString());
        assertEquals(View.GONE, result.scoreA.getVisibility());
        assertEquals(View.GONE, row(list, 4).scoreA.getVisibility());

        tap(list, 0);
        Intent i = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("MatchId"));
        assertEquals("Live", i.getStringExtra("MatchType"));
        // The trailing space shows the live title was cut just before a "|" in it.
        assertEquals("India vs Australia, 3rd T20I ", i.getStringExtra("Match"));
        assertEquals("T20", i.getStringExtra("MatchT"));
        tap(list, 1); // a live title with no "|" is kept whole
        assertEquals("England vs New Zealand, 1st Test, Day 2", nextStarted().getStringExtra("Match"));
        tap(list, 2);
        i = nextStarted();
        assertEquals("Result", i.getStringExtra("MatchType"));
        assertEquals("India vs England, 2nd Test", i.getStringExtra("Match"));
        // Pausing, stopping and destroying ends the polling so it does not run into the next test.
        c.pause().stop().destroy();
    }

    @Test
    public void pollsWhileShownAndStopsWhenNot() throws Exception {
        ActivityController<LiveScoreActivity> c = Robolectric.buildActivity(LiveScoreActivity.class).setup();
        LiveScoreActivity a = c.get();
        assertTrue(waitFor(() -> a.matches.size() == 6));
        // Clearing the list and waiting for it to refill proves another poll happened.
        a.matches.clear();
        assertTrue(waitFor(() -> a.matches.size() == 6));
        c.pause().stop();
        // After stop the executor is dropped and refreshTask is cancelled.
        assertNull(a.executor);
        assertTrue(a.refreshTask.isCancelled());
        // restart then resume must start polling anew.
        c.restart().resume(); // back from a match
        a.matches.clear();
        assertTrue(waitFor(() -> a.matches.size() == 6));
        c.pause().stop().destroy();
    }
}
