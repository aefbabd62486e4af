/*
 * Shows R.array.teams in the shared list layout. Tapping a row starts SquadListActivity with the
 * tapped name as the "team" extra.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltatix.livecricketscore.crickettv.R;

import app.listeners.TeamsDetailsBackListener;

/**
 * Lists the teams of R.array.teams; a tap opens that team's squad.
 */
public class TeamsDetailsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_list);
        findViewById(R.id.imgback).setOnClickListener(new TeamsDetailsBackListener(this));
        ((TextView) findViewById(R.id.txt_title)).setText("Teams");
        // Declared final so the anonymous listener can read it. The same array backs the adapter,
        // so position i always refers to the name shown in that row.
        final String[] teams = getResources().getStringArray(R.array.teams);
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.cricfastestline_menu_item, teams));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // SquadListActivity compares this string exactly against the first field of each
                // players row, so team names must be spelled the same in both arrays.
                startActivity(new Intent(TeamsDetailsActivity.this, SquadListActivity.class).putExtra("team", teams[i]));
            }
        });
    }
}
