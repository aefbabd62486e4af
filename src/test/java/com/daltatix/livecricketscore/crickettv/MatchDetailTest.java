/*
 * Drives MatchDetailActivity under Robolectric against the test backend, opening it with the four
 * intent extras that pick the match and how it is shown. Live matches get a two-item bottom
 * navigation and a live-line fragment found by tag; the tests read its text views once the first
 * poll has filled them. Other match types go straight to a scorecard list or the Test scorecard
 * placeholder. The static MatchDetailActivity.matchId is shared state: tests switch it between
 * "101" and "102" so the next poll or swipe fetches a different match, and each test takes its
 * controller through to destroy before it ends.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;
import com.daltatix.livecricketscore.crickettv.fragments.PlayingXiFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import app.adapters.PlayersAdapter.PlayerViewHolder;
import app.qualaria.fragment.LiveLineFragment;

public class MatchDetailTest extends BackendTestBase {

    /**
     * Builds the launch intent with the MatchId, Match, MatchType and MatchT extras, then runs
     * create, start and resume through setup(), so the activity is resumed and its first fragment
     * attached by the time a test reads it.
     */
    static ActivityController<MatchDetailActivity> open(String id, String title, String type, String code) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("MatchId", id)
                .putExtra("Match", title).putExtra("MatchType", type).putExtra("MatchT", code);
        return Robolectric.buildActivity(MatchDetailActivity.class, i).setup();
    }

    static LiveLineFragment liveLine(MatchDetailActivity a) {
        // Returns null whenever no fragment carries this tag, so callers can use it to check
        // whether the live line is currently shown.
        return (LiveLineFragment) a.getSupportFragmentManager().findFragmentByTag("LivelineFragment");
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void liveMatchShowsItsLiveLineAndSpeaks() throws Exception {
        // The title is passed with a trailing space and read back without it, so this assertion
        // checks that the activity trims the title.
        ActivityController<MatchDetailActivity> c = open("101", "India vs Australia, 3rd T20I ", "Live", "T20");
        MatchDetailActivity a = c.get();
        assertEquals("India vs Australia, 3rd T20I", text(a.titleText));
        BottomNavigationView nav = a.findViewById(R.id.bottom_navigation);
        assertEquals(2, nav.getMenu().size());
        LiveLineFragment f = liveLine(a);
        // The poll answer arrives off the main thread; waitFor keeps retrying until the summary is
        // non-empty, which is the sign that the first answer has been applied to every field read
        // below.
        assertTrue(waitFor(() -> text(f.summary).length() > 0));
        assertEquals("150/3 (15.3)", text(f.scoreA));
        assertEquals("180/7", text(f.scoreB));
        assertEquals("V Kohli", text(f.strikerBatsman));
        assertEquals("H Pandya", text(f.batsman));
        // Runs, balls and strike rate are joined with spaces so one assertion covers three views;
        // 34 runs from 25 balls gives 34 × 100 / 25 = 136.0.
        assertEquals("34 25 136.0", text(f.strikerRuns) + " " + text(f.strikerBalls) + " " + text(f.srStriker));
        assertEquals("12 10 120.0", text(f.nonStrikerRuns) + " " + text(f.nonStrikerBalls) + " " + text(f.srOther));
        assertEquals("India needs 31 runs in 27 balls to win", text(f.target));
        assertEquals("1 4 0 w 6 4", String.join(" ", text(f.firstBallScore), text(f.secondBallScore), text(f.thirdBallScore),
                text(f.fourthBallScore), text(f.fifthBallScore), text(f.sixthBallScore)));
        assertEquals("176 178 20 31 27", String.join(" ", text(f.session), text(f.sessionB), text(f.sessionOver), text(f.sessionRunX), text(f.sessionBallX)));
        assertEquals("1.45 2.70 India", text(f.rateA) + " " + text(f.rateB) + " " + text(f.fav));
        assertEquals("India need 31 runs in 27 balls", text(f.summary));
        // Both rates follow from the score and target above: 150 runs in 15.3 overs (15.5 overs)
        // gives 9.677, shown as 9.68; 31 runs needed in 27 balls (4.5 overs) gives 6.888, shown as
        // 6.89.
        assertEquals("C.RR(9.68) RR(6.89)", text(f.ccRR) + " " + text(f.rrr));
        // The Test odds block stays hidden for a T20 match.
        assertEquals(View.GONE, f.llTest.getVisibility());
        // Nothing is spoken until the speaker button is pressed.
        assertTrue(shadowOf(f.tts).getSpokenTextList().isEmpty());
        f.speaker.performClick();
        MatchDetailActivity.matchId = "102"; // the next ball differs: a wicket, said as it is
        // After the click, each poll speaks the latest ball, so the poll that fetches match 102
        // adds its wicket.
        assertTrue(waitFor(() -> shadowOf(f.tts).getSpokenTextList().contains("W")));
        MatchDetailActivity.matchId = "101"; // runs are said with " run"
        assertTrue(waitFor(() -> shadowOf(f.tts).getSpokenTextList().size() == 2));
        // The spoken list holds exactly the two utterances, in poll order.
        assertEquals(List.of("W", "4 run"), shadowOf(f.tts).getSpokenTextList());
        c.pause().stop().destroy();
    }

    @Test
    public void testMatchShowsTestBlockWithoutTarget() throws Exception {
        // Match 102 is a Test, so the fragment must switch to its Test layout.
        ActivityController<MatchDetailActivity> c = open("102", "England vs New Zealand, 1st Test, Day 2 ", "Live", "Test");
        LiveLineFragment f = liveLine(c.get());
        assertTrue(waitFor(() -> text(f.summary).length() > 0));
        assertEquals(View.VISIBLE, f.llTest.getVisibility());
        assertEquals(View.GONE, f.llOdi.getVisibility());
        // Each team name is followed by its two rates, and the draw's two rates come last.
        assertEquals("England 2.10 2.20 New Zealand 3.40 3.60 2.50 2.60", String.join(" ", text(f.testTeamA), text(f.testTeamARate1),
                text(f.testTeamARate2), text(f.testTeamB), text(f.testTeamBRate1), text(f.testTeamBRate2), text(f.drawRateA), text(f.drawRateB)));
        // The target line is hidden for a Test match.
        assertEquals(View.GONE, f.target.getVisibility());
        c.pause().stop().destroy();
    }

    @Test
    public void pollsWhileResumedAndReloadsOnSwipe() throws Exception {
        ActivityController<MatchDetailActivity> c = open("101", "India vs Australia", "Live", "T20");
        LiveLineFragment f = liveLine(c.get());
        assertTrue(waitFor(() -> text(f.scoreA).length() > 0));
        c.pause();
        // Pausing drops the refresh executor, so no background poll runs while the activity is
        // paused.
        assertNull(f.refreshExecutor);
        MatchDetailActivity.matchId = "102";
        // A swipe still reloads while paused, and it uses the static matchId just switched to
        // "102", so the score changes to that match's.
        swipe(f.swipeRefresh);
        assertTrue(waitFor(() -> text(f.scoreA).equals("245/4 (72.4)")));
        // The refresh spinner must be cleared once the reload is applied.
        assertFalse(f.swipeRefresh.isRefreshing());
        c.resume();
        // Resuming creates the executor again, so polling restarts.
        assertNotNull(f.refreshExecutor);
        c.pause().stop().destroy();
    }

    @Test
    public void otherTypesShowTheScorecard() throws Exception {
        // A "Result" match skips the live line, so the home navigation item is absent.
        ActivityController<MatchDetailActivity> c = open("104", "Australia vs New Zealand, 1st ODI", "Result", "ODI");
        MatchDetailActivity a = c.get();
        BottomNavigationView nav = a.findViewById(R.id.bottom_navigation);
        assertNull(nav.getMenu().findItem(R.id.navigation_home));
        RecyclerView list = a.findViewById(R.id.playersRecyclerView);
        // Waits until four rows are bound: position 0 holds a dismissed batsman and position 3 a
        // not-out one.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(3) != null));
        PlayerViewHolder out = (PlayerViewHolder) list.findViewHolderForAdapterPosition(0);
        PlayerViewHolder in = (PlayerViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals("D Conway", text(out.playerName));
        assertEquals("86.6", text(out.strikeRate));
        assertEquals(a.getColor(R.color.black), out.playerName.getCurrentTextColor());
        // A not-out batsman's name carries an asterisk and takes R.color.random instead of black,
        // and his dismissal line is hidden.
        assertEquals("S Smith*", text(in.playerName));
        assertEquals(a.getColor(R.color.random), in.playerName.getCurrentTextColor());
        assertEquals(View.GONE, in.outBy.getVisibility());
        assertEquals("101.4 Inning : 2", text(in.strikeRate) + " " + text(in.inning));
        c.destroy();
    }

    @Test
    public void testScorecardHeadingsExpandAndCollapse() throws Exception {
        ActivityController<MatchDetailActivity> c = open("103", "India vs England, 2nd Test", "Result", "Test");
        ViewGroup test = c.get().findViewById(R.id.testPlaceHolderView);
        // The placeholder is filled asynchronously with headings and player rows; ten children
        // means both innings, with headings at 0 and 7.
        assertTrue(waitFor(() -> test.getChildCount() == 10));
        assertEquals("England (1st Innings)", text(test.getChildAt(0).findViewById(R.id.headingTxt)));
        assertEquals("England (2nd Innings)", text(test.getChildAt(7).findViewById(R.id.headingTxt)));
        assertEquals("Z Crawley", text(test.getChildAt(1).findViewById(R.id.txtPlayerName)));
        // Player rows start collapsed, and clicking a heading toggles them.
        assertEquals(View.GONE, test.getChildAt(1).getVisibility());
        test.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, test.getChildAt(2).getVisibility());
        assertEquals(View.GONE, test.getChildAt(4).getVisibility());
        test.getChildAt(0).performClick();
        assertEquals(View.GONE, test.getChildAt(2).getVisibility());
        c.destroy();
    }

    @Test
    public void navigationSwitchesBetweenLiveLineAndScorecard() throws Exception {
        ActivityController<MatchDetailActivity> c = open("101", "India vs Australia", "Live", "T20");
        MatchDetailActivity a = c.get();
        // Clicks the menu item view, then idles the main looper so the fragment transaction
        // commits before the fragment manager is queried.
        a.findViewById(R.id.navigation_scorecard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof PlayingXiFragment);
        a.findViewById(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning home adds the live-line fragment back under its tag.
        assertNotNull(liveLine(a));
        c.pause().stop().destroy();
    }
}
