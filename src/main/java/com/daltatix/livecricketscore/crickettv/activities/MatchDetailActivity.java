/*
 * Shows one match's detail screen, titled from the "Match" extra. A bottom navigation bar swaps
 * LiveLineFragment and PlayingXiFragment into main_container. A "MatchType" of exactly "Live"
 * opens the live fragment; anything else removes the home tab and opens PlayingXiFragment.
 * showInterstitialAd loads an AdMost interstitial behind a loading dialog and shows the requested
 * fragment once the ad fails or is dismissed.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.LoadingDialog;
import com.daltatix.livecricketscore.crickettv.fragments.BaseFragment;
import app.qualaria.fragment.LiveLineFragment;
import com.daltatix.livecricketscore.crickettv.fragments.PlayingXiFragment;
import app.listeners.MatchDetailBackListener;

public class MatchDetailActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so it is shared by every instance and readable without one. Opening another match
     * detail overwrites it.
     */
    public static String matchId;
    public TextView titleText;
    public String match, matchType;
    public String matchCode;
    public AdMostInterstitial interstitialAd = null;

    public ImageView backButton;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        //Ads
        AdManager.loadBannerAd(this, (RelativeLayout) findViewById(R.id.relative_banner));
        matchId = getIntent().getStringExtra("MatchId");
        match = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        matchCode = getIntent().getStringExtra("MatchT");

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new MatchDetailBackListener(this));
        titleText = (TextView) findViewById(R.id.txt_title);
        // The "Match" and "MatchType" extras must be present, since trim and equals are called on
        // them directly.
        titleText.setText(match.trim());
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        BaseFragment f = null;
        String tag = "";
        navigation.setOnNavigationItemSelectedListener(this);
        if (matchType.equals("Live")) {
            f = new LiveLineFragment();
            tag = "LivelineFragment";
            showFragment(f, tag);
        } else {
            // Without the home item only the scorecard tab remains, matching the PlayingXiFragment
            // shown first.
            navigation.getMenu().removeItem(R.id.navigation_home);
            f = new PlayingXiFragment();
            tag = "PlayingXiFragment";
            showFragment(f, tag);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each selection builds a new fragment, so tab state is not kept between switches;
        // returning false for other ids leaves the item unselected.
        if (item.getItemId() == R.id.navigation_home) {
            return showFragment(new LiveLineFragment(), "LivelineFragment");
        } else if (item.getItemId() == R.id.navigation_scorecard) {
            return showFragment(new PlayingXiFragment(), "PlayingXiFragment");
        }
        return false;
    }

    public final boolean showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace the current content of the container
        transaction.replace(R.id.main_container, fragment, tag);
        transaction.commit();

        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public void showInterstitialAd(final Activity activity, final Fragment contentFragment, final String tag) {
        final LoadingDialog dialog = new LoadingDialog(activity);
        // Offline, the dialog is skipped, but loading still starts and the fragment appears only
        // through onFail or onDismiss.
        if (AdManager.isNetworkAvailable(activity))
            dialog.show();
        AdMostAdListener adMostAdListener = new AdMostAdListener() {
            @Override
            public void onShown(String network) {
                Log.e("TAG", "interstitial onShown network: " + network);
            }

            @Override
            public void onFail(int reasonCode) {
                Log.e("TAG", "onFail: interstitial:" + reasonCode);
                // Guarded because the dialog is never shown when no network was detected.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showFragment(contentFragment, tag);
            }

            @Override
            public void onClicked(String network) {
                Log.e("TAG", "interstitial onClicked network: " + network);
            }

            @Override
            public void onReady(String network, int screenOrientation) {
                Log.e("TAG", "interstitial onReady network : " + network);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Shown only if the ad finished loading. The content fragment then waits for
                // onDismiss.
                if (interstitialAd != null && interstitialAd.isLoaded())
                    interstitialAd.show();

            }

            @Override
            public void onComplete(String network) {
                Log.e("TAG", "interstitial onComplete network: " + network);
            }

            @Override
            public void onDismiss(String network) {
                Log.e("TAG", "interstitial onDismiss network: " + network);
                showFragment(contentFragment, tag);
            }

            @Override
            public void onStatusChanged(int status) {

            }
        };
        interstitialAd = new AdMostInterstitial(activity, "YOUR_ADMOST_INTERSTITIAL_ZONE_ID", adMostAdListener);
        // Starts loading; every later step runs from the listener callbacks above.
        interstitialAd.refreshAd(false);
    }


}
