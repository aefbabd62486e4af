/*
 * Shows a match info screen for the match and team type passed in the starting intent, with native
 * and banner ads, one header chosen by team type, and a vertical list of team images. onCreate
 * reads the intent extras first, because both the header choice and the request URL depend on
 * them. It then calls loadTeamInfo, which queues a GET on the shared AppController queue. The JSON
 * result goes to an InfoResponseListener holding this activity, and failures go to the shared
 * InfoErrorListener. The swipe layout gets an InfoRefreshListener built from this activity and the
 * layout. TeamImagesAdapter binds a list of TeamImageItem to rows that each show a "Team" label
 * and an image loaded by Glide.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;

import app.ads.AdManager;
import app.listeners.InfoBackClickListener;
import app.listeners.InfoErrorListener;
import app.listeners.InfoRefreshListener;
import app.listeners.InfoResponseListener;
import app.models.TeamImageItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class InfoActivity extends AppCompatActivity {

    public String matchId;
    public String teamType;
    public RecyclerView teamImagesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cric_fastest_line_info);

        AdManager.loadNativeAd(InfoActivity.this, findViewById(R.id.relative_native));
        AdManager.loadBannerAd(InfoActivity.this, findViewById(R.id.relative_banner));

        matchId = getIntent().getStringExtra("match_id");
        teamType = getIntent().getStringExtra("team_type");

        findViewById(R.id.back_btn).setOnClickListener(new InfoBackClickListener(this));

        final View headerView;
        int headerId = R.id.teamInfoHeaderPrelineup;
        // Without a team_type extra, teamType is null and this equals call throws. Any value other
        // than pro, h2h or final keeps the prelineup header, so "h2h" shows teamInfoHeaderH2h and
        // "xyz" shows teamInfoHeaderPrelineup.
        if(teamType.equals("pro")){
            headerId = R.id.teamInfoHeaderPro;
        }
        else if(teamType.equals("h2h")){
            headerId = R.id.teamInfoHeaderH2h;
        }
        else if(teamType.equals("final")){
            headerId = R.id.teamInfoHeaderFinal;
        }
        
        headerView = findViewById(headerId);
        
        // Only the chosen header is made visible here; the other headers keep whatever visibility
        // the layout gives them.
        headerView.setVisibility(View.VISIBLE);
        findViewById(R.id.matchInfoAboutBox).setVisibility(View.GONE);

        teamImagesList = findViewById(R.id.teamImagesRecyclerView);
        // A vertical, non-reversed layout built on the application context, so the rows stack top
        // to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        teamImagesList.setLayoutManager(layoutManager);

        loadTeamInfo();

        SwipeRefreshLayout teamInfoSwipe = findViewById(R.id.teamInfoSwipe);
        teamInfoSwipe.setOnRefreshListener(new InfoRefreshListener(this, teamInfoSwipe));
    }

    public void loadTeamInfo() {
        // Plain string concatenation: match id "123" gives matchInfoBaseUrl followed by 123, and a
        // null id appends the text null.
        String getTeamLogoUrl = AppController.matchInfoBaseUrl + matchId;
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest
                (Request.Method.GET, getTeamLogoUrl, null, new InfoResponseListener(this), InfoErrorListener.INSTANCE));
    }

    public class TeamImagesAdapter extends RecyclerView.Adapter<TeamImagesAdapter.TeamImageViewHolder> {
        public List<TeamImageItem> teamImages;
        public Context context;

        public TeamImagesAdapter(List<TeamImageItem> teamImages, Context context) {
            // Keeps the given list itself, so getItemCount and each bind read whatever that list
            // holds at that moment.
            this.teamImages = teamImages;
            this.context = context;
        }

        @Override
        public TeamImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TeamImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cricfastestline_image, parent, false));
        }

        @Override
        public void onBindViewHolder(TeamImageViewHolder holder, int position) {
            String imageUrl = teamImages.get(position).imageUrl;
            String teamNumber = teamImages.get(position).teamNumber;
            // A teamNumber of "2" is shown as "Team 2".
            holder.teamNumberView.setText("Team " + teamNumber);
            Glide.with(context).load(imageUrl).into(holder.teamImageView);
        }

        @Override
        public int getItemCount() {
            return teamImages.size();
        }

        public class TeamImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView teamImageView;
            public TextView teamNumberView;

            public TeamImageViewHolder(View itemView) {
                super(itemView);
                // The views are looked up once per inflated row, so each bind only sets text and
                // starts an image load.
                teamNumberView = itemView.findViewById(R.id.teamNumber);
                teamImageView = itemView.findViewById(R.id.teamImage);
            }
        }
    }
}
