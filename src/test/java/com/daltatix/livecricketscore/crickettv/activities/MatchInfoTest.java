/*
 * Exercises MatchInfoActivity and InfoActivity with match ids the backend knows ("5001", "5002")
 * and one it does not. MatchInfoActivity shows a card for each team type with its count and hides
 * the cards that have nothing. Tapping a card goes through an interstitial that fails to fill and
 * then starts InfoActivity with the team_type and match_id extras. open() and teams() wait for
 * that asynchronous work, and teams() lays the list out by hand so view holders exist; texts()
 * from PredictionTest joins texts with "|".
 */
package com.daltatix.livecricketscore.crickettv.activities;

import static com.daltatix.livecricketscore.crickettv.activities.PredictionTest.texts;
import static org.junit.Assert.assertEquals;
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

/** Match info and team info, for the matches a prediction row opens. */
public class MatchInfoTest extends BackendTestBase {

    @Test
    public void matchInfoShowsTheMatchAndEachCardOpensItsTeamType() throws Exception {
        MatchInfoActivity a = launch(MatchInfoActivity.class, new Intent().putExtra("match_id", "5001"));
        // The pro card becomes visible only once the match answer has been applied.
        assertTrue(waitFor(() -> a.proTeamCard.getVisibility() == View.VISIBLE));
        // The schedule text puts venue and toss time on two lines, and a count of 1 reads "Team"
        // rather than "Teams".
        assertEquals("India vs Australia|Today, 7:00 PM|Venue: Wankhede Stadium, Mumbai\nToss at 6:30 PM|3 Teams|1 Team|2 Teams",
                texts(a.getWindow().getDecorView(), R.id.matchInfoTeamsVs, R.id.matchInfoDateTime, R.id.matchInfoScheduleText,
                        R.id.matchInfoProTeamCount, R.id.matchInfoH2hTeamCount, R.id.matchInfoFinalTeamCount));
        assertEquals(View.GONE, a.lineupCard.getVisibility());
        String[] types = {"pro", "h2h", "final"};
        View[] cards = {a.proTeamCard, a.h2hTeamCard, a.finalTeamCard};
        // Cards and their team type names are paired by index.
        for (int i = 0; i < cards.length; i++) {
            Intent info = open(cards[i]);
            assertEquals(types[i] + " 5001", info.getStringExtra("team_type") + " " + info.getStringExtra("match_id"));
        }
        TextView vs = a.findViewById(R.id.matchInfoTeamsVs);
        // Clearing the title first means that seeing it again proves the swipe fetched and applied
        // a fresh answer.
        vs.setText("");
        swipe(a.findViewById(R.id.matchInfoSwipe));
        assertTrue(waitFor(() -> vs.getText().toString().equals("India vs Australia")));
    }

    @Test
    public void blankScheduleHidesItsCard() throws Exception {
        MatchInfoActivity a = launch(MatchInfoActivity.class, new Intent().putExtra("match_id", "5002"));
        assertTrue(waitFor(() -> a.lineupCard.getVisibility() == View.VISIBLE));
        assertEquals("England vs New Zealand|1 Team|2 Teams",
                texts(a.getWindow().getDecorView(), R.id.matchInfoTeamsVs, R.id.matchInfoProTeamCount, R.id.matchInfoprelineupTeamCount));
        // A blank schedule hides its card, and a team type with no teams hides its card too.
        assertEquals(View.GONE, a.scheduleCard.getVisibility());
        assertEquals(View.GONE, a.h2hTeamCard.getVisibility());
    }

    @Test
    public void unknownMatchShowsNothing() throws Exception {
        // A one-element array serves as a mutable counter the lambda can update; it counts
        // finished requests on the shared queue, so the test knows the single request has ended.
        int[] done = new int[1];
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(r -> done[0]++);
        MatchInfoActivity a = launch(MatchInfoActivity.class, new Intent().putExtra("match_id", "9999"));
        assertTrue(waitFor(() -> done[0] == 1));
        // With the request over and no match found, no field is filled and the cards stay hidden.
        assertEquals("", ((TextView) a.findViewById(R.id.matchInfoTeamsVs)).getText().toString());
        assertEquals(View.GONE, a.proTeamCard.getVisibility());
    }

    @Test
    public void teamCardOpensTheTeamsOfItsType() throws Exception {
        MatchInfoActivity m = launch(MatchInfoActivity.class, new Intent().putExtra("match_id", "5002"));
        assertTrue(waitFor(() -> m.lineupCard.getVisibility() == View.VISIBLE));
        // Opening the lineup card starts InfoActivity for the pre-lineup teams of match 5002.
        InfoActivity a = launch(InfoActivity.class, open(m.lineupCard));
        assertEquals("Team 1|Team 2", teams(a));
        assertEquals("England vs New Zealand|Pre-lineup Teams|Likely elevens before the toss.", texts(a.getWindow().getDecorView(),
                R.id.matchInfoTeamsVs, R.id.teamInfoHeaderPrelineup, R.id.matchInfoAboutText));
        assertEquals(View.GONE, a.findViewById(R.id.teamInfoHeaderPro).getVisibility());
        ImageView image = a.teamImagesList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.teamImage);
        // Team images load asynchronously, so the test waits for the drawable.
        assertTrue(waitFor(() -> image.getDrawable() != null));
        RecyclerView.Adapter<?> first = a.teamImagesList.getAdapter();
        swipe(a.findViewById(R.id.teamInfoSwipe));
        // A swipe reload installs a new adapter instance, which proves the list was rebuilt.
        assertTrue(waitFor(() -> a.teamImagesList.getAdapter() != first));
    }

    @Test
    public void blankAboutHidesItsBoxAndAnUnknownTypeShowsNoTeams() throws Exception {
        InfoActivity a = launch(InfoActivity.class, new Intent().putExtra("match_id", "5001").putExtra("team_type", "final"));
        assertEquals("Team 1|Team 2", teams(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.teamInfoHeaderFinal).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.matchInfoAboutBox).getVisibility());
        // An unknown team type "semi" lists no teams and falls back to the pre-lineup header.
        a = launch(InfoActivity.class, new Intent().putExtra("match_id", "5001").putExtra("team_type", "semi"));
        assertEquals("", teams(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.teamInfoHeaderPrelineup).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.matchInfoAboutBox).getVisibility());
    }

    /** Taps a card; the interstitial fails to fill, so team info opens. */
    static Intent open(View card) throws InterruptedException {
        card.performClick();
        Intent[] next = new Intent[1];
        // nextStarted stays null until an activity is started; the assignment inside the lambda
        // keeps the intent for the checks below.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(InfoActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static String teams(InfoActivity a) throws InterruptedException {
        RecyclerView rv = a.teamImagesList;
        assertTrue(waitFor(() -> rv.getAdapter() != null));
        // Without a layout pass RecyclerView creates no view holders, so a fixed 320 by 4000
        // layout is forced, tall enough for every row.
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 4000);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Team numbers are joined with "|", so an empty list yields "".
            s.append(i > 0 ? "|" : "").append(texts(rv.findViewHolderForAdapterPosition(i).itemView, R.id.teamNumber));
        }
        return s.toString();
    }
}
