/*
 * Shows a scrollable list of matches that have predictions, with a native ad and a banner ad above
 * it. onCreate loads both ads, wires the back button, gives the RecyclerView a vertical layout,
 * calls loadPredictions, and then attaches the pull-to-refresh listener. loadPredictions clears
 * the shared matches list and queues a Volley GET. The data listener is handed this activity, so
 * it can reach matches, recyclerView and swipeRefreshLayout. MatchesAdapter is an inner class that
 * turns each MatchModel into a row with team names, logos and pluralised team-count badges, and it
 * shows an ad frame on every fifth row.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.listeners.MatchInfoClickListener;
import app.listeners.PredictionBackClickListener;
import app.listeners.PredictionDataListener;
import app.listeners.PredictionErrorListener;
import app.listeners.PredictionRefreshListener;
import app.cricket.live.tv.models.MatchModel;

public class PredictionActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared by the activity and the response listener; it is cleared at the start of each load,
     * so it only ever holds the latest response.
     */
    public ArrayList<MatchModel> matches = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_fantasy_main);
        RelativeLayout relativeLayout=findViewById(R.id.relative_native);
        RelativeLayout relativeLayout1=findViewById(R.id.relative_banner);
        AdManager.loadNativeAd(this,relativeLayout);
        AdManager.loadBannerAd(this,relativeLayout1);
        findViewById(R.id.imgback).setOnClickListener(new PredictionBackClickListener(this));
        recyclerView = findViewById(R.id.mainScreenAllMatches);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // Volley posts results to the main thread, and that happens only after onCreate returns,
        // so swipeRefreshLayout is assigned below before any listener can run, even though the
        // load is queued first.
        loadPredictions();
        swipeRefreshLayout = findViewById(R.id.MainScreenSwipe);
        swipeRefreshLayout.setOnRefreshListener(new PredictionRefreshListener(this));
    }


    /**
     * Queues an asynchronous GET for AppController.predictionBaseUrl and returns at once. Results
     * and failures are handled only by the two listeners passed to the request.
     */
    public void loadPredictions() {
        // Emptied before the new request is queued, so a refresh does not append to the old
        // entries; the list stays empty until the data listener fills it.
        matches.clear();
        // A GET sends no body, hence the null; every load shares the single
        // PredictionErrorListener instance, while each load gets a new data listener bound to this
        // activity.
        JsonObjectRequest dataReq = new JsonObjectRequest(Request.Method.GET, AppController.predictionBaseUrl, null, new PredictionDataListener(this), PredictionErrorListener.INSTANCE);

        //Adding data request to queue.
        AppController.getInstance().addToRequestQueue(dataReq);

    }

    /**
     * Binds MatchModel entries to rows; the list is kept by reference, so later changes to it
     * appear only after the adapter is notified.
     */
    public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.MatchViewHolder> {

        public List<MatchModel> matches;
        /**
         * Captured from the enclosing activity when the adapter is built, so code that holds only
         * the adapter can still reach the activity.
         */
        public PredictionActivity predictionActivity = PredictionActivity.this;

        public MatchesAdapter(List<MatchModel> matches, Context ctx) {
            this.matches = matches;
        }

        @NonNull
        @Override
        public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cricfastestline_all_matches_row, viewGroup, false);
            // The listener is attached once per inflated row and gets the adapter and the row view
            // rather than a position, and it stays with the view when the row is recycled for
            // another match.
            v.setOnClickListener(new MatchInfoClickListener(this, v));
            return new MatchViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MatchViewHolder matchViewHolder, int i) {
            // Shows the ad frame at positions 1, 6, 11 and so on; for example, i = 6 gives 6 % 5 =
            // 1. The else branch matters because a recycled holder keeps the visibility from its
            // previous position.
            if (i % 5 == 1) {
                matchViewHolder.admobFrame.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.admobFrame.setVisibility(View.GONE);
            }

            String mId = matches.get(i).matchId;
            String mName = matches.get(i).matchName;
            String team1 = matches.get(i).team1Name;
            String team2 = matches.get(i).team2Name;
            String image1 = matches.get(i).team1Image;
            String image2 = matches.get(i).team2Image;
            String mTime = matches.get(i).matchTime;
            int proTeamCount = matches.get(i).proTeamCount;
            int h2hCount = matches.get(i).h2hTeamCount;
            int finalTeamCount = matches.get(i).finalTeamCount;
            int preLineupTeamCount = matches.get(i).preLineupTeamCount;

            // Each badge gets its own builder, so text from one count never leaks into another.
            StringBuilder hdrProTeamCount = new StringBuilder();
            StringBuilder hdrH2HCount = new StringBuilder();
            StringBuilder hdrFinalTeamCount = new StringBuilder();


            matchViewHolder.matchName.setText(mName);
            matchViewHolder.team1Name.setText(team1);
            matchViewHolder.team2Name.setText(team2);

            matchViewHolder.matchTime.setText(mTime);
            matchViewHolder.matchId.setText(mId);

            Glide.with(matchViewHolder.itemView).load(image1).into(matchViewHolder.team1Image);
            Glide.with(matchViewHolder.itemView).load(image2).into(matchViewHolder.team2Image);

            // Zero or negative counts hide the badge; for example, 3 gives "3 Pro Teams" and 1
            // gives "1 Pro Team". Every branch sets visibility because holders are reused.
            if (proTeamCount > 0) {
                matchViewHolder.rightHighlight.setVisibility(View.VISIBLE);
                if (proTeamCount > 1) {
                    hdrProTeamCount.append(proTeamCount).append(" Pro Teams");
                } else {
                    hdrProTeamCount.append(proTeamCount).append(" Pro Team");
                }
                matchViewHolder.rightHighlight.setText(hdrProTeamCount.toString());
            } else {
                matchViewHolder.rightHighlight.setVisibility(View.GONE);
            }

            // Same singular/plural rule for the left badge: 2 gives "2 H2H/SL Teams" and 1 gives
            // "1 H2H/SL Team".
            if (h2hCount > 0) {
                matchViewHolder.leftHighlight.setVisibility(View.VISIBLE);
                if (h2hCount > 1) {
                    hdrH2HCount.append(h2hCount).append(" H2H/SL Teams");
                } else {
                    hdrH2HCount = new StringBuilder();
                    hdrH2HCount.append(h2hCount).append(" H2H/SL Team");
                }
                matchViewHolder.leftHighlight.setText(hdrH2HCount.toString());
            } else {
                matchViewHolder.leftHighlight.setVisibility(View.GONE);
            }

            // The final-team count and its dot are shown or hidden together; topHalfCount is
            // decided later from the dot's state.
            if (finalTeamCount > 0) {
                matchViewHolder.finalCount.setVisibility(View.VISIBLE);
                matchViewHolder.finalCountDot.setVisibility(View.VISIBLE);
                if (finalTeamCount > 1) {
                    hdrFinalTeamCount.append(finalTeamCount).append(" Final Teams");
                } else {
                    hdrFinalTeamCount = new StringBuilder();
                    hdrFinalTeamCount.append(finalTeamCount).append(" Final Team");
                }
                matchViewHolder.finalCount.setText(hdrFinalTeamCount.toString());
            } else {
                matchViewHolder.finalCount.setVisibility(View.GONE);
                matchViewHolder.finalCountDot.setVisibility(View.GONE);
            }
            // Same pattern for pre-lineup teams; the dot's visibility is read again below.
            if (preLineupTeamCount > 0) {
                matchViewHolder.preLineupCount.setVisibility(View.VISIBLE);
                matchViewHolder.preLineUpDot.setVisibility(View.VISIBLE);
                StringBuilder hdrprelineup = new StringBuilder();
                if (preLineupTeamCount > 1) {
                    hdrprelineup.append(preLineupTeamCount).append(" Pre-Lineup Teams");
                } else {
                    hdrprelineup = new StringBuilder();
                    hdrprelineup.append(preLineupTeamCount).append(" Pre-Lineup Team");
                }
                matchViewHolder.preLineupCount.setText(hdrprelineup.toString());
            } else {
                matchViewHolder.preLineupCount.setVisibility(View.GONE);
                matchViewHolder.preLineUpDot.setVisibility(View.GONE);
            }
            // Must run after both blocks above, because it reads the dot visibilities they just
            // set; the top half is hidden only when both the final and pre-lineup counts are zero
            // or less.
            if (matchViewHolder.preLineUpDot.getVisibility() == View.GONE &&
                    matchViewHolder.finalCountDot.getVisibility() == View.GONE) {
                matchViewHolder.topHalfCount.setVisibility(View.GONE);
            } else {
                matchViewHolder.topHalfCount.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        /**
         * Looks up every child view once when the row is created, so binding does no findViewById
         * calls.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder {
            public TextView matchName, team1Name, team2Name, matchTime, matchId, rightHighlight, leftHighlight, finalCount, preLineupCount;
            public ImageView team1Image, team2Image, finalCountDot, preLineUpDot;
            public RelativeLayout topHalfCount, admobFrame;
            public View itemView;

            public MatchViewHolder(View itemView) {
                super(itemView);
                matchName = itemView.findViewById(R.id.mainMatchName);
                team1Name = itemView.findViewById(R.id.mainTeam1Name);
                team2Name = itemView.findViewById(R.id.mainTeam2Name);
                team1Image = itemView.findViewById(R.id.mainTeam1Image);
                team2Image = itemView.findViewById(R.id.mainTeam2Image);
                matchTime = itemView.findViewById(R.id.mainMatchTime);
                matchId = itemView.findViewById(R.id.mainMatchID);
                rightHighlight = itemView.findViewById(R.id.mainTeamHighlightRight);
                leftHighlight = itemView.findViewById(R.id.mainTeamHighlightLeft);
                preLineupCount = itemView.findViewById(R.id.mainPreLineUpTeamCount);
                finalCount = itemView.findViewById(R.id.mainFinalTeamCount);
                finalCountDot = itemView.findViewById(R.id.mainFinalTeamCountDot);
                preLineUpDot = itemView.findViewById(R.id.mainPreLineUpTeamCountDot);
                topHalfCount = itemView.findViewById(R.id.mainTopHalfCount);
                admobFrame = itemView.findViewById(R.id.Admob_Native_Frame);
                // Holds the same view as the inherited itemView; Glide.with(itemView) uses it so
                // image loads follow the lifecycle of the row's host.
                this.itemView = itemView;
            }
        }
    }

}
