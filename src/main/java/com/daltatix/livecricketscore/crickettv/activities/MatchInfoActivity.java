/*
 * Match info screen that reads the match id from the "match_id" extra and fetches its data once on
 * creation and again on each swipe to refresh. The five cards start hidden; four of them are given
 * click listeners bound to this activity. The JSON response goes to MatchInfoResponseListener and
 * errors go to the shared VolleyErrorListener.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.listeners.FinalTeamsClickListener;
import app.listeners.H2hTeamClickListener;
import app.listeners.MatchInfoBackListener;
import app.listeners.MatchInfoInfoClickListener;
import app.listeners.MatchInfoRefreshListener;
import app.listeners.MatchInfoResponseListener;
import app.listeners.PreLineupClickListener;
import app.listeners.VolleyErrorListener;

public class MatchInfoActivity extends AppCompatActivity {

    public CardView proTeamCard, h2hTeamCard, finalTeamCard, lineupCard, scheduleCard;
    public String matchId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_match_info);

        //Ads
        AdManager.loadNativeAd(this, (RelativeLayout) findViewById(R.id.relative_native));
        AdManager.loadBannerAd(this, (RelativeLayout) findViewById(R.id.relative_banner));

        // Appended to the base URL unchanged, e.g. "42" gives matchInfoBaseUrl followed by 42; a
        // missing extra becomes "null".
        matchId = getIntent().getStringExtra("match_id");
        proTeamCard = (CardView) this.findViewById(R.id.matchInfoGetProTeam);
        h2hTeamCard = (CardView) this.findViewById(R.id.matchInfoGetH2hTeam);
        finalTeamCard = (CardView) this.findViewById(R.id.matchInfoGetFinalTeam);
        lineupCard = (CardView) this.findViewById(R.id.matchInfoGetprelineupTeam);
        scheduleCard = (CardView) this.findViewById(R.id.matchInfoScheduleBox);
        findViewById(R.id.back_btn).setOnClickListener(new MatchInfoBackListener(this));
        proTeamCard.setVisibility(View.GONE);
        h2hTeamCard.setVisibility(View.GONE);
        finalTeamCard.setVisibility(View.GONE);
        lineupCard.setVisibility(View.GONE);
        scheduleCard.setVisibility(View.GONE);
        proTeamCard.setOnClickListener(new MatchInfoInfoClickListener(this));
        h2hTeamCard.setOnClickListener(new H2hTeamClickListener(this));
        finalTeamCard.setOnClickListener(new FinalTeamsClickListener(this));
        // The schedule card gets no click listener.
        lineupCard.setOnClickListener(new PreLineupClickListener(this));

        // The first fetch is queued before the swipe listener is attached, so it does not depend
        // on a gesture.
        loadMatchInfo();
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.matchInfoSwipe);
        mSwipeRefreshLayout.setOnRefreshListener(new MatchInfoRefreshListener(this, mSwipeRefreshLayout));
    }

    /**
     * GET with no request body, added to the app-wide Volley queue. Each call queues a new
     * request, so repeated refreshes can have several in flight.
     */
    public void loadMatchInfo() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, AppController.matchInfoBaseUrl + matchId, null, new MatchInfoResponseListener(this), VolleyErrorListener.INSTANCE);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }


}
