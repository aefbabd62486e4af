/*
 * Sets the shared list layout's title to "Winners" and fills its ListView with R.array.winners,
 * one row per string.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltatix.livecricketscore.crickettv.R;

import app.listeners.WinnerListBackClickListener;

/**
 * Lists the season winners of R.array.winners.
 */
public class WinnerListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_list);
        findViewById(R.id.imgback).setOnClickListener(new WinnerListBackClickListener(this));
        ((TextView) findViewById(R.id.txt_title)).setText("Winners");
        ListView listView = findViewById(R.id.list_view);
        // This ArrayAdapter constructor gets no text view id, so the cricfastestline_menu_item
        // layout must be a bare TextView. Each entry's toString is written into it.
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.cricfastestline_menu_item, getResources().getStringArray(R.array.winners)));
    }
}
