/*
 * Opens a stored stream address in a WebView. onCreate shows a wait toast and reads the address
 * from the "LiveSpPref" preferences, falling back to a built-in default when the key is absent. It
 * then configures the WebView and loads that address. LinkWebViewClient keeps navigation inside
 * the same view, and onKeyDown maps the back key onto the WebView's history before leaving the
 * activity.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

public class mWebView extends AppCompatActivity {
    public WebView webView = null;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mweb_view);
        Toast.makeText(getApplicationContext(), "Please wait a few seconds!", Toast.LENGTH_SHORT).show();
        prefs = getSharedPreferences("LiveSpPref", MODE_PRIVATE);
        String streamLink=prefs.getString("chanelstreamlink","https://www.crichd.com/");
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Network images are blocked while JavaScript stays enabled; zoom and its controls are all
        // turned off.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new LinkWebViewClient(this));
        webView.loadUrl(streamLink);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; only when there is nothing to go back to does
        // the default handling run and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class LinkWebViewClient extends WebViewClient {
        public Activity activity = null;

        public LinkWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Play Store links are swallowed; every other valid link stays inside this WebView
            if (url.indexOf("play.google.com") > -1) {
                return true;
            } else {
                try {
                    // Invalid URLs are dropped without notice: the method still returns true, so
                    // the WebView does not load them either.
                    if (URLUtil.isValidUrl(url)) {
                        view.loadUrl(url);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

    }
}
