/*
 * Shows a fixed menu of ten record categories in a ListView, with a banner ad above it. Taps go to
 * RecordsItemClickListener, which gets the same array that fills the list, so the position of a
 * clicked row can be matched to its label.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.listeners.RecordsBackListener;
import app.listeners.RecordsItemClickListener;

public class RecordsActivity extends AppCompatActivity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_records);
        RelativeLayout relativeLayout=findViewById(R.id.relative_banner);
        AdManager.loadBannerAd(this,relativeLayout);
        findViewById(R.id.imgback).setOnClickListener(new RecordsBackListener(this));
        ListView listView = findViewById(R.id.list_view);
        // The order of this array is the order of the rows, and it is passed to the click
        // listener, so reordering it changes which entry each position refers to.
        String[] name = {"Most Run","Most Sixes","Highest Scores","Best Batting Strike Rate","Most Fifties","Most Centuries","Fastest Fifties","Fastest Centuries","Most Wickets","Best Bowling Economy"};
    
        // This ArrayAdapter constructor takes only a layout id, so the row layout's root must be a
        // TextView; each label is shown as its string value.
        listView.setAdapter(new ArrayAdapter<>(RecordsActivity.this, R.layout.cricfastestline_menu_item, name));
        listView.setOnItemClickListener(new RecordsItemClickListener(this,name));
    }
}
