/*
 * Filters the R.array.players rows down to the team named in the intent, builds a Player from each
 * match and shows them in a RecyclerView through PlayerAdapter. Each view holder gets one
 * PlayerDetailsClickListener built with the adapter and that holder. The adapter's dialog field is
 * where the open player dialog is kept for closing. Only image, name and role are bound to the
 * rows; the other Player fields are carried for the detail dialog.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PlayerDetailsClickListener;
import app.listeners.SquadListBackListener;

/**
 * Lists the players of the team named by the "team" extra; a tap opens the player dialog.
 */
public class SquadListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad_list);
        findViewById(R.id.imgback).setOnClickListener(new SquadListBackListener(this));
        String team = getIntent().getStringExtra("team");
        ((TextView) findViewById(R.id.txt_title)).setText(team);
        List<Player> players = new ArrayList<>();
        // Each entry of R.array.players is "team|name|role|batting style|bowling style|nationality".
        for (String row : getResources().getStringArray(R.array.players)) {
            // split takes a regex, so the pipe must be escaped. split also drops trailing empty
            // fields, so a row with fewer than six fields, or one ending in "|", makes p[5] throw
            // and stops onCreate.
            String[] p = row.split("\\|");
            // The comparison is exact and case-sensitive. A missing team extra is null, matches no
            // row, and leaves the list empty.
            if (p[0].equals(team)) {
                players.add(new Player(p[1], p[2], p[3], p[4], p[5]));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.squadRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PlayerAdapter(this, players));
    }

    public static class Player {
        /**
         * Every player gets the same placeholder drawable, and the constructor never replaces it.
         */
        public int image = R.drawable.help;
        public String name, role, battingStyle, bowlingStyle, nationality;

        public Player(String name, String role, String battingStyle, String bowlingStyle, String nationality) {
            this.name = name;
            this.role = role;
            this.battingStyle = battingStyle;
            this.bowlingStyle = bowlingStyle;
            this.nationality = nationality;
        }
    }

    /**
     * Also holds the open player dialog, which SquadDismissListener closes.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {
        /**
         * Never assigned in this class; it stays null until outside code stores a dialog in it.
         */
        public Dialog dialog;
        public SquadListActivity activity;
        public List<Player> players;

        public PlayerAdapter(SquadListActivity activity, List<Player> players) {
            this.activity = activity;
            this.players = players;
        }

        @Override
        public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so the row's layout params are resolved.
            PlayerViewHolder holder = new PlayerViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_squad_player, parent, false));
            // The listener reads the holder's position at click time, so one per holder is enough.
            holder.itemView.setOnClickListener(new PlayerDetailsClickListener(this, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(PlayerViewHolder holder, int position) {
            // Image, name and role are all set on every bind, so a recycled holder never shows an
            // earlier player's values.
            holder.image.setImageResource(players.get(position).image);
            holder.name.setText(players.get(position).name);
            holder.role.setText(players.get(position).role);
        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        /**
         * Looks up the three row views once per inflation, so binding does no view searches.
         */
        public class PlayerViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public TextView name, role;

            public PlayerViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.playerImg);
                name = itemView.findViewById(R.id.playerName);
                role = itemView.findViewById(R.id.playerRole);
            }
        }
    }
}
