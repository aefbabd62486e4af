/*
 * Binds points table rows to list items that each show a team name, a logo, matches, wins, losses,
 * net run rate, points and five coloured result boxes. onCreate sets up the banner ad and the back
 * button and empties the points list. It then queues one GET on the shared AppController queue,
 * with an IplPointResponseListener that holds this activity and IplPointErrorListener.INSTANCE for
 * failures. The points list and the adapter are public fields on this activity. PointTableAdapter
 * reads rows by position and sets the colour of each result box from that row's win flag.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;

import app.ads.AdManager;
import app.listeners.IplPointBackClickListener;
import app.listeners.IplPointErrorListener;
import app.listeners.IplPointResponseListener;
import app.models.PointTableRow;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a points table requested from pointTableBaseUrl once, when the screen is created.
 */
public class IplPointTableActivity extends AppCompatActivity {
    public RecyclerView pointsList;
    public List<PointTableRow> points = new ArrayList<>();
    public PointTableAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cric_fastest_line_ipl_point_table);

        AdManager.loadBannerAd(IplPointTableActivity.this, findViewById(R.id.relative_banner));

        // Only the RecyclerView is looked up here; no layout manager or adapter is attached to it
        // in onCreate.
        pointsList = findViewById(R.id.lvpointlistview);

        findViewById(R.id.imgback).setOnClickListener(new IplPointBackClickListener(this));

        points.clear();

        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET,
                AppController.pointTableBaseUrl, null, new IplPointResponseListener(this), IplPointErrorListener.INSTANCE));
    }

    public class PointTableAdapter extends RecyclerView.Adapter<PointTableAdapter.PointTableViewHolder> {
        public List<PointTableRow> rows;
        public Context context;

        public PointTableAdapter(Context context, List<PointTableRow> rows) {
            // Stores the caller's list reference, so rows added to that list later are seen by
            // getItemCount and onBindViewHolder.
            this.rows = rows;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public PointTableViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            return new PointTableViewHolder(LayoutInflater.from(context).inflate(R.layout.cricfastestline_ipl_pointslist_list, parent, false));
        }

        @Override
        public void onBindViewHolder(PointTableViewHolder holder, int position) {
            PointTableRow row = rows.get(position);
            holder.teamName.setText(row.teamName);
            // The row's field values are passed to setText exactly as stored, with no formatting.
            holder.matches.setText(row.matches);
            holder.wins.setText(row.wins);
            holder.losses.setText(row.losses);
            holder.netRunRate.setText(row.netRunRate);
            holder.points.setText(row.points);
            // Glide is given the activity's application context rather than the adapter's context
            // field, so this load follows the app's lifecycle instead of this screen's.
            Glide.with(getApplicationContext()).load(row.teamLogo).into(holder.teamLogo);

            // Each of the five flags is compared to "1": "1" gives green, and any other text, such
            // as "0" or an empty string, gives red. A row with win1 "1" and win2 "0" therefore
            // shows green and then red. A null flag throws here.
            if (rows.get(position).win1.equals("1")) {
                // Both branches set a colour because holders are reused. A box left unset would
                // keep the colour from the row bound before it.
                holder.win1Indicator.setBackgroundColor(Color.GREEN);
            } else {
                holder.win1Indicator.setBackgroundColor(Color.RED);
            }
            if (rows.get(position).win2.equals("1")) {
                holder.win2Indicator.setBackgroundColor(Color.GREEN);
            } else {
                holder.win2Indicator.setBackgroundColor(Color.RED);
            }
            if (rows.get(position).win3.equals("1")) {
                holder.win3Indicator.setBackgroundColor(Color.GREEN);
            } else {
                holder.win3Indicator.setBackgroundColor(Color.RED);
            }
            if (rows.get(position).win4.equals("1")) {
                holder.win4Indicator.setBackgroundColor(Color.GREEN);
            } else {
                holder.win4Indicator.setBackgroundColor(Color.RED);
            }
            if (rows.get(position).win5.equals("1")) {
                holder.win5Indicator.setBackgroundColor(Color.GREEN);
            } else {
                holder.win5Indicator.setBackgroundColor(Color.RED);
            }
        }

        public class PointTableViewHolder extends RecyclerView.ViewHolder {
            public ImageView teamLogo;
            public TextView teamName, matches, wins, losses, netRunRate, points, win1Indicator, win2Indicator, win3Indicator, win4Indicator, win5Indicator;

            public PointTableViewHolder(View itemView) {
                // The views are found once per inflated row, so binding only writes values and
                // colours into them.
                super(itemView);
                teamName = itemView.findViewById(R.id.teamname);
                matches = itemView.findViewById(R.id.matches);
                wins = itemView.findViewById(R.id.win);
                win5Indicator = itemView.findViewById(R.id.win5);
                win4Indicator = itemView.findViewById(R.id.win4);
                win3Indicator = itemView.findViewById(R.id.win3);
                win2Indicator = itemView.findViewById(R.id.win2);
                win1Indicator = itemView.findViewById(R.id.win1);
                losses = itemView.findViewById(R.id.loss);
                netRunRate = itemView.findViewById(R.id.nrr);
                points = itemView.findViewById(R.id.pts);
                teamLogo = itemView.findViewById(R.id.teamimage);
            }
        }
    }
}
