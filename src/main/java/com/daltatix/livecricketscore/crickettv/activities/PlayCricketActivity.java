/*
 * Shows a fixed web page in a WebView with JavaScript enabled and zoom turned off; the back image
 * is handled by PlayCricketBackClickListener.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.daltatix.livecricketscore.crickettv.R;

import app.listeners.PlayCricketBackClickListener;

public class PlayCricketActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_play_crickert);
        View backButton = findViewById(R.id.imgback);
        backButton.setOnClickListener(new PlayCricketBackClickListener(this));
        webView = findViewById(R.id.play_cricketWeb);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(false);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://game.example/");
    }
}
