/*
 * Shows a vertical list of venue cards with ad slots. onCreate loads a native ad and a banner ad
 * through AdManager, wires the back image to VenuesBackListener, then builds a fixed three-entry
 * VenueInfo list and hands it to the inner VenuesAdapter. The RecyclerView asks that adapter for
 * the row count, the row views and their bindings. The adapter holds the same list reference as
 * the activity's venues field, so a change to that list changes what the adapter reports. Each
 * StadiumViewHolder looks up its child views once, and onBindViewHolder fills them by position,
 * toggles an ad frame and animates the card.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.listeners.VenuesBackListener;
import app.core.common.shared.models.VenueInfo;

public class VenuesActivity extends AppCompatActivity {

    public VenuesAdapter adapter;
    public List<VenueInfo> venues;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_venues);

        AdManager.loadNativeAd(this, (RelativeLayout) findViewById(R.id.relative_native));
        AdManager.loadBannerAd(this, (RelativeLayout) findViewById(R.id.relative_banner));

        findViewById(R.id.imgback).setOnClickListener(new VenuesBackListener(VenuesActivity.this));

        // The list is filled in code before the adapter is created; each entry takes a drawable
        // id, then name, location, opening year and capacity strings, in that constructor order.
        venues = new ArrayList<>();
        venues.add(new VenueInfo(R.drawable.g1, "Dubai International Stadium", "Dubai", "2009", "25,000"));
        venues.add(new VenueInfo(R.drawable.g2, "Sharjah Cricket Stadium", "Sharjah ", "1980", "27,000"));
        venues.add(new VenueInfo(R.drawable.g3, "Sheikh Zayed Stadium", "Abu Dhabi", "2004", "20,000"));
        recyclerView = (RecyclerView) findViewById(R.id.veneusRecylerView);
        adapter = new VenuesAdapter(VenuesActivity.this,venues);

        // Without a layout manager the RecyclerView lays out no rows; passing false keeps position
        // 0 at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }


    /**
     * The adapter is untyped, so onBindViewHolder must cast the holder; the cast holds because
     * onCreateViewHolder only returns StadiumViewHolder.
     */
    public class VenuesAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<VenueInfo> venues;

        @Override
        public int getItemCount() {
            // The row count comes straight from the shared list, so each position i from 0 to
            // size-1 indexes venues directly in onBindViewHolder.
            return venues.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
            // Inflates against the parent for its layout params but with attachToRoot false, since
            // RecyclerView attaches the row itself. viewType is ignored because there is one row
            // layout.
            return new StadiumViewHolder(LayoutInflater.from(context).inflate(R.layout.cricfastestline_venues, viewGroup, false));
        }

        public VenuesAdapter(Context context, List<VenueInfo> venues) {
            this.context = context;
            this.venues = venues;
        }

        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder holder, int i) {

            StadiumViewHolder stadiumViewHolder = (StadiumViewHolder) holder;

            // The native ad slot is shown on every fifth row, starting at position 1
            if (i % 5 == 1) {
                // With the three venues from onCreate, only i = 1 leaves remainder 1, so only the
                // second row shows the ad frame and cards; rows 0 and 2 hide both.
                stadiumViewHolder.adFrame.setVisibility(View.VISIBLE);
                stadiumViewHolder.cards.setVisibility(View.VISIBLE);
            } else {
                // Both views must be reset to GONE for other rows because holders are recycled; a
                // holder that showed the ad at position 1 would otherwise keep showing it when
                // rebound to another position.
                stadiumViewHolder.adFrame.setVisibility(View.GONE);
                stadiumViewHolder.cards.setVisibility(View.GONE);
            }

            stadiumViewHolder.image.setImageResource(venues.get(i).image);
            stadiumViewHolder.name.setText(venues.get(i).name);
            stadiumViewHolder.location.setText(venues.get(i).location);
            stadiumViewHolder.opened.setText(venues.get(i).opened);
            stadiumViewHolder.capacity.setText(venues.get(i).capacity);
            // A new fade animation is loaded and set on the card each time a row is bound.
            stadiumViewHolder.cardView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transaction_animation));

        }

        /**
         * Looks up each row's child views by id once, when the holder is created, so binds avoid
         * repeated lookups; adFrame and cards are the ad slot views toggled per position.
         */
        public class StadiumViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public TextView name;
            public TextView location;
            public TextView opened;
            public TextView capacity;
            public CardView cardView;
            public FrameLayout adFrame;
            public CardView cards;

            public StadiumViewHolder( View itemView) {
                super(itemView);
                image =  itemView.findViewById(R.id.stadiumImg);
                name =  itemView.findViewById(R.id.stadiumName);
                location =  itemView.findViewById(R.id.stadiumLocation);
                opened =  itemView.findViewById(R.id.stadiumOpened);
                capacity =  itemView.findViewById(R.id.stadiumCapacity);
                cardView =  itemView.findViewById(R.id.venuesCardCView);
                adFrame =  itemView.findViewById(R.id.Admob_Native_Frame);
                cards =  itemView.findViewById(R.id.cards);

            }
        }
    }

}
