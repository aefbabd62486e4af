/*
 * Shows text passed in the launching intent's "desc" extra, together with a native ad and a banner
 * ad, and a back image whose clicks go to DetailBackListener.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.listeners.DetailBackListener;

import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

public class DetailActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cric_fastest_line_detaile);

        // Each ad loads into its own RelativeLayout slot, and the launching intent must carry
        // extras for the "desc" lookup below.
        AdManager.loadNativeAd(this, (RelativeLayout) findViewById(R.id.relative_native));
        AdManager.loadBannerAd(this, (RelativeLayout) findViewById(R.id.relative_banner));
        findViewById(R.id.imgback).setOnClickListener(new DetailBackListener(this));
        ((TextView) findViewById(R.id.text)).setText(getIntent().getExtras().getString("desc"));
    }
}
