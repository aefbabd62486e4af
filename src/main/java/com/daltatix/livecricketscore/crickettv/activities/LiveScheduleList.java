/*
 * Shows a fixed match schedule held in code, with native and banner ads and a back button.
 * onCreate builds the list of ScheduleMatch entries. Each entry holds a match label, two drawable
 * resource ids for the team logos, a venue and a date text. onCreate then hands that same list to
 * a ScheduleAdapter on a vertical RecyclerView. Nothing is fetched from the network, so changing
 * the schedule means editing the entries in onCreate. For each position the adapter binds the
 * label, logos, venue and date, shows an ad card on every fifth row starting with the second, and
 * gives each card a fade and scale animation as it is bound.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.R;

import app.ads.AdManager;
import app.listeners.LiveScheduleBackClickListener;
import app.models.ScheduleMatch;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveScheduleList extends AppCompatActivity {
    /**
     * Set once in onCreate and never replaced, so it always wraps the list built there.
     */
    public ScheduleAdapter adapter;
    public List<ScheduleMatch> matches = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_schedule_list);

        AdManager.loadNativeAd(LiveScheduleList.this, findViewById(R.id.relative_native));
        AdManager.loadBannerAd(LiveScheduleList.this, findViewById(R.id.relative_banner));

        findViewById(R.id.imgback).setOnClickListener(new LiveScheduleBackClickListener(this));

        // Replaces the list from the field initializer, so this field and the adapter created
        // below share this new list.
        matches = new ArrayList<>();

        // The order of these calls is the display order: the first entry added is position 0 in
        // the adapter, and the last is position 30.
        matches.add(new ScheduleMatch("30th Match", R.drawable.csk, R.drawable.micon, "Dubai", "19 septembar 2021, Sunday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("31st Match", R.drawable.kkricon, R.drawable.rcbion, "Abu Dhabi", "20 septembar 2021, Monday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("32nd Match", R.drawable.kp, R.drawable.rricon, "Dubai", "21 septembar 2021, Tuesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("33rd Match", R.drawable.dcicon, R.drawable.srhicon, "Dubai", "22 septembar 2021, Wednesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("34th Match", R.drawable.micon, R.drawable.kkricon, "Abu Dhabi", "23 septembar 2021, Thursday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("35th Match", R.drawable.rcbion, R.drawable.cskicon, "Sharjah", "24 septembar 2021, Friday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("36th Match", R.drawable.dcicon, R.drawable.rricon, "Abu Dhabi", "25 septembar 2021, Saturday - 3:30 PM IST"));
        matches.add(new ScheduleMatch("37th Match", R.drawable.srhicon, R.drawable.kp, "Sharjah", "25 septembar 2021, Saturday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("38th Match", R.drawable.cskicon, R.drawable.kkricon, "Abu Dhabi", "26 September 2021 , Sunday - 3:30 PM IST"));
        matches.add(new ScheduleMatch("39th Match", R.drawable.rcbion, R.drawable.micon, "Dubai", "26 September 2021, Sunday,  - 7:30 PM IST"));
        matches.add(new ScheduleMatch("40th Match", R.drawable.srhicon, R.drawable.rricon, "Dubai", "27 September 2021, Monday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("41th Match", R.drawable.kkricon, R.drawable.dcicon, "Sharjah", "28 September 2021, Tuesday - 3:30 PM IST"));
        matches.add(new ScheduleMatch("42th Match", R.drawable.micon, R.drawable.kp, "Abu Dhabi", "28 September 2021, Tuesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("43th Match", R.drawable.rricon, R.drawable.rcbion, "Dubai", "29 September 2021, Wednesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("44th Match", R.drawable.srhicon, R.drawable.cskicon, "Sharjah", "30 September 2021, Thursday- 7:30 PM IST"));
        matches.add(new ScheduleMatch("45th Match", R.drawable.kkricon, R.drawable.kp, "Dubai", "1 October 2021, Friday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("46th Match", R.drawable.micon, R.drawable.dcicon, "Sharjah", "2 October 2021, Saturday - 3:30 PM IST"));
        matches.add(new ScheduleMatch("47th Match", R.drawable.rricon, R.drawable.cskicon, "Abu Dhabi", "2 October 2021, Saturday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("48th Match", R.drawable.rcbion, R.drawable.cskicon, "Sharjah", "3 October 2021, Sunday- 3:30 PM IST"));
        matches.add(new ScheduleMatch("49th Match", R.drawable.kkricon, R.drawable.srhicon, "Dubai", "3 October 2021, Sunday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("50th Match", R.drawable.dcicon, R.drawable.cskicon, "Dubai", "4 October 2021, Monday- 7:30 PM IST"));
        matches.add(new ScheduleMatch("51st Match", R.drawable.rricon, R.drawable.micon, "Sharjah", "5 October 2021, Tuesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("52nd Match", R.drawable.rcbion, R.drawable.srhicon, "Abu Dhabi", "6 October 2021, Wednesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("53rd Match", R.drawable.cskicon, R.drawable.kp, "Dubai", "7 October 2021, Thursday - 3:30 PM IST"));
        matches.add(new ScheduleMatch("54th Match", R.drawable.kkricon, R.drawable.rricon, "Sharjah", "7 October 2021, Thursday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("55th Match", R.drawable.srhicon, R.drawable.micon, "Abu Dhabi", "8 October 2021, Friday - 3:30 PM IST"));
        matches.add(new ScheduleMatch("56th Match", R.drawable.rcbion, R.drawable.dcicon, "Dubai", "8 October 2021, Friday - 7:30 PM IST"));
        // The last four entries use the help and ic_help drawables in place of team logos,
        // alternating their order between the two logo slots.
        matches.add(new ScheduleMatch("Qualifier-1", R.drawable.help, R.drawable.ic_help, "Dubai", "10 October 2021, Sunday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("Eliminator", R.drawable.ic_help, R.drawable.help, "Sharjah", "11 October 2021, Monday- 7:30 PM IST"));
        matches.add(new ScheduleMatch("Qualifier-2", R.drawable.help, R.drawable.ic_help, "Sharjah", "13 October 2021, Wednesday - 7:30 PM IST"));
        matches.add(new ScheduleMatch("FINAL", R.drawable.ic_help, R.drawable.help, "Dubai", " 15 October 2021, Friday- 7:30 PM IST"));

        RecyclerView recyclerView = findViewById(R.id.recylerviewID);
        // Tells RecyclerView that its own size does not depend on its items, so changes to the
        // adapter's contents need not lay out the RecyclerView again.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter gets this activity as its context, which it uses for inflating rows and
        // loading animations.
        adapter = new ScheduleAdapter(LiveScheduleList.this, matches);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {
        public Context context;
        public List<ScheduleMatch> matches;

        /**
         * Stores the caller's list reference, so the adapter shows exactly the entries built in
         * onCreate, in the same order.
         */
        public ScheduleAdapter(Context context, List<ScheduleMatch> matches) {
            this.context = context;
            this.matches = matches;
        }

        @Override
        public ScheduleViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Inflates with the stored activity context and attachToRoot false, because
            // RecyclerView attaches each row to its parent itself.
            return new ScheduleViewHolder(LayoutInflater.from(context).inflate(R.layout.cricfastestline_schedule_example, parent, false));
        }

        @Override
        public void onBindViewHolder(final ScheduleViewHolder holder, final int position) {
            // position % 5 == 1 makes the ad card visible at positions 1, 6, 11, 16, 21 and 26.
            // With the 31 entries built in onCreate (positions 0 to 30), that is six rows.
            if (position % 5 == 1) {
                holder.adsCardView.setVisibility(View.VISIBLE);
            } else {
                // This branch is needed because holders are reused. A holder that last showed the
                // ad card would otherwise keep showing it on a non-ad row.
                holder.adsCardView.setVisibility(View.GONE);
            }
            holder.matchNumber.setText(matches.get(position).matchNumber);
            // The logos are drawable resource ids, so they are set directly from resources with no
            // image loading library.
            holder.team1Logo.setImageResource(matches.get(position).team1Logo);
            holder.team2Logo.setImageResource(matches.get(position).team2Logo);
            // The venue is shown with the fixed prefix "Venue:- " in front of the stored venue
            // text.
            holder.venue.setText("Venue:- " + matches.get(position).venue);
            holder.date.setText(matches.get(position).date);
            // Each bind loads a new animation instance onto the card, so a row animates again
            // whenever it is rebound while scrolling, not only on first display.
            holder.cardView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animatiom));
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size on each call, so it counts every entry added in
            // onCreate, 31 in total.
            return matches.size();
        }

        public class ScheduleViewHolder extends RecyclerView.ViewHolder {
            public FrameLayout admobFrame;
            public ImageView team1Logo, team2Logo;
            public TextView matchNumber, venue, date;
            public CardView cardView, adsCardView;

            public ScheduleViewHolder(View itemView) {
                // Each view is looked up once per inflated row, so binding only sets values and
                // visibility. The ad card and the ad frame are part of every row, whether or not
                // that row shows the ad.
                super(itemView);
                matchNumber = itemView.findViewById(R.id.matchNoID);
                team1Logo = itemView.findViewById(R.id.team1ID);
                team2Logo = itemView.findViewById(R.id.team2ID);
                venue = itemView.findViewById(R.id.vanueID);
                date = itemView.findViewById(R.id.dateID);
                cardView = itemView.findViewById(R.id.cardviewID);
                adsCardView = itemView.findViewById(R.id.ads);
                admobFrame = itemView.findViewById(R.id.Admob_Native_Frame);
            }
        }
    }
}
