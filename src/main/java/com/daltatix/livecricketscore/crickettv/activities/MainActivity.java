/*
 * Home screen that loads native and banner ads and wires a back image and six buttons to
 * listeners, each given this activity. Qureka opens the URL from the qureka string resource in a
 * Custom Tab. It is public and takes a View, the signature a layout's onClick attribute needs.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.daltatix.livecricketscore.crickettv.R;

import app.ads.AdManager;
import app.listeners.DetailClickListener;
import app.listeners.Guide1ClickListener;
import app.listeners.Guide2ClickListener;
import app.listeners.Guide3ClickListener;
import app.listeners.Guide4ClickListener;
import app.listeners.Guide5ClickListener;
import app.listeners.MainBackClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public class MainActivity extends AppCompatActivity {

    /**
     * Uses two builders. builder1's plain intent, pointed at the same URL, becomes the
     * PendingIntent behind the toolbar action button. The tab actually launched comes from
     * builder, with the toolbar colour, share item and title set. Request code 100 with
     * FLAG_UPDATE_CURRENT replaces the data of an earlier PendingIntent with that code.
     */
    public void Qureka(View view) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_700));
        builder.addDefaultShareMenuItem();
        CustomTabsIntent.Builder builder1 = new CustomTabsIntent.Builder(null);
        CustomTabsIntent c = builder1.build();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent openURL = c.intent;
        openURL.setData(Uri.parse(getResources().getString(R.string.qureka)));
        PendingIntent pIntent = PendingIntent.getActivity(this, 100, openURL, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean shouldTint = true;
        builder.setActionButton(icon, "Android", pIntent, shouldTint);
        boolean showTitle = true;
        builder.setShowTitle(showTitle);
        c = builder.build();
        Uri uri = Uri.parse(getResources().getString(R.string.qureka));
        c.intent.setData(uri);
        startActivity(c.intent, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_main);
        //Ads
        AdManager.loadNativeAd(this, (RelativeLayout) findViewById(R.id.relative_native));
        AdManager.loadBannerAd(this, (RelativeLayout) findViewById(R.id.relative_banner));

        findViewById(R.id.imgback).setOnClickListener(new MainBackClickListener(this));
        findViewById(R.id.btn_guide6).setOnClickListener(new DetailClickListener(this));
        findViewById(R.id.btn_guide1).setOnClickListener(new Guide1ClickListener(this));
        findViewById(R.id.btn_guide2).setOnClickListener(new Guide2ClickListener(this));
        findViewById(R.id.btn_guide3).setOnClickListener(new Guide3ClickListener(this));
        findViewById(R.id.btn_guide4).setOnClickListener(new Guide4ClickListener(this));
        findViewById(R.id.btn_guide5).setOnClickListener(new Guide5ClickListener(this));
    }


}
