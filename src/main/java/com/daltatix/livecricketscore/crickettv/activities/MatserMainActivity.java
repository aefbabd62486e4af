/*
 * Home screen: sets up a toolbar with a navigation drawer, a set of buttons that open other
 * screens, and two images that open a web page in a Custom Tab. Button navigation is handed to
 * AdManager.showInterstitial with the target Intent, so this activity does not call startActivity
 * itself. The blinking button checks connectivity, then fetches Firebase Remote Config and passes
 * the result to MainConfigListener. handleServerResponse parses a JSON reply, saves its values
 * into the "LiveSpPref" preferences and opens DBoard when the reply is marked active; otherwise it
 * closes this screen.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.daltatix.livecricketscore.crickettv.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ads.AdManager;
import app.listeners.ConnectionHelper;
import app.listeners.MainConfigListener;
import app.listeners.MainExitDialogListener;
import app.listeners.MainLiveScoreClickListener;
import app.listeners.WifiSettingsDialogListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own drawer item listener and as the shared click listener for the eight menu buttons
 * registered in onCreate.
 */
public class MatserMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * ghdButton and liveScoreButton get their own listeners in onCreate; the rest are routed
     * through onClick below.
     */
    public LinearLayout ghdButton, liveScoreButton, scheduleButton, teamButton, recentMatchesButton, winnerButton, venueButton, playButton, recordButton;


    public LinearLayout pointTableButton;
    public Toolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;
    public SharedPreferences prefs;
    public ImageView quizOneImage;
    public ImageView quizTwoImage;

    @Override
    public void onBackPressed() {

        // An open drawer takes the first back press, so back closes it instead of leaving the
        // screen.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
           // With the drawer closed, the dispatcher runs any registered back callbacks or falls
           // back to the platform's default back behaviour.
           getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves the item unhighlighted and lets the menu fall through to the
        // Intent attached to the item, so items given an Intent in onCreate still start their
        // activity.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matser_main);

        drawerLayout = findViewById(R.id.drwerID);

        toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        // The toggle links the toolbar's navigation icon to the drawer; added as a drawer listener
        // it animates with the drawer, and syncState sets the icon to match the drawer's current
        // state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView = findViewById(R.id.navigationID);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows the menu icons in their own colours instead of the theme tint.
        navigationView.setItemIconTintList(null);
        // Only nav_guide and nav_play get Intents here; other drawer items have no action because
        // onNavigationItemSelected handles none.
        navigationView.getMenu().findItem(R.id.nav_guide).setIntent(new Intent(this, MainActivity.class));
        navigationView.getMenu().findItem(R.id.nav_play).setIntent(new Intent(this, PlayCricketActivity.class));

        RelativeLayout nativeAdLayout = findViewById(R.id.relative_native);
        AdManager.loadNativeAd(this, nativeAdLayout);


        ghdButton = findViewById(R.id.btn_ghd);
        // The blink animation starts as soon as the screen is built.
        final Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        ghdButton.startAnimation(animation1);
        ghdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked first, so an offline tap gets the dialog below instead
                // of a fetch.
                if (ConnectionHelper.isWifiOrMobileConnected(MatserMainActivity.this)) {

                    FirebaseRemoteConfig mFirebaseRemoteConfig;
                    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
                    // The 5-second timeout bounds how long the fetch can run before
                    // MainConfigListener receives its completion, successful or not.
                    configBuilder.setFetchTimeoutInSeconds(5L);
                    FirebaseRemoteConfigSettings configSettings = configBuilder.build();

                    // The settings are applied on the instance's executor before fetch() is called.
                    // MainConfigListener receives the completion of fetch().
                    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
                    mFirebaseRemoteConfig.fetch().addOnCompleteListener(new MainConfigListener(MatserMainActivity.this, mFirebaseRemoteConfig));
                } else {
                    Toast.makeText(MatserMainActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(MatserMainActivity.this);
                    builder.setMessage("Connect to Wifi/Internet or Quit");
                    // Not cancelable, so back or an outside touch cannot dismiss it; the user must
                    // pick Settings or Quit, each handled by its own listener class.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Settings", new WifiSettingsDialogListener(MatserMainActivity.this));
                    builder.setNegativeButton("Quit", new MainExitDialogListener(MatserMainActivity.this));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        liveScoreButton = findViewById(R.id.live_scrore);
        // Live score uses its own listener class, so onClick below never receives this view.
        liveScoreButton.setOnClickListener(new MainLiveScoreClickListener(MatserMainActivity.this));


        scheduleButton = findViewById(R.id.btn_scheduale);
        teamButton = findViewById(R.id.btn_team);
        recentMatchesButton = findViewById(R.id.btn_livescore);
        winnerButton = findViewById(R.id.btn_winner);
        pointTableButton = findViewById(R.id.btn_point);
        venueButton = findViewById(R.id.btn_venue);
        playButton = findViewById(R.id.btn_play);
        recordButton = findViewById(R.id.btn_record);
        // These eight buttons share onClick, which tells them apart by view id.
        scheduleButton.setOnClickListener(this);
        teamButton.setOnClickListener(this);
        recentMatchesButton.setOnClickListener(this);
        winnerButton.setOnClickListener(this);
        pointTableButton.setOnClickListener(this);
        venueButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);


        quizOneImage=findViewById(R.id.quiz1);
        quizTwoImage=findViewById(R.id.quiz2);
        quizOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // builder configures the tab the user sees; builder1 only supplies a plain Custom
                // Tabs Intent that becomes the target of the toolbar action button.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                int colorInit = ContextCompat.getColor(MatserMainActivity.this, R.color.purple_700);
                builder.setToolbarColor(colorInit); // int color
                builder.addDefaultShareMenuItem();
                CustomTabsIntent.Builder builder1 = new CustomTabsIntent.Builder(null);

                CustomTabsIntent customTabsIntent = builder1.build();

                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
                String description = "Android";

                Intent actionIntent = customTabsIntent.intent;

                // With this data set, the action button opens the same URL from the string
                // resource in a fresh Custom Tab.
                actionIntent.setData(Uri.parse(getResources().getString(R.string.qureka)));

                // Request code 100 with FLAG_UPDATE_CURRENT means both images reuse one
                // PendingIntent slot, with the newest Intent's extras replacing older ones.
                PendingIntent pendingIntent = PendingIntent.getActivity(MatserMainActivity.this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                boolean shouldTint = true;

                // The decoded launcher-background bitmap becomes the tinted toolbar action icon,
                // with "Android" as its description.
                builder.setActionButton(icon, description, pendingIntent, shouldTint);

                boolean showTitle = true;

                builder.setShowTitle(showTitle);
                CustomTabsIntent customTabsIntent1 = builder.build();
                // The tab is opened from builder, so it carries the toolbar colour, share item,
                // title and action button set above.
                customTabsIntent1.launchUrl(MatserMainActivity.this,
                        Uri.parse(getResources().getString(R.string.qureka)));
            }
        });


        // Same steps as the first image, opening the same URL.
        quizTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                int colorInit = ContextCompat.getColor(MatserMainActivity.this, R.color.purple_700);
                builder.setToolbarColor(colorInit); // int color
                builder.addDefaultShareMenuItem();
                CustomTabsIntent.Builder builder1 = new CustomTabsIntent.Builder(null);

                CustomTabsIntent customTabsIntent = builder1.build();

                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
                String description = "Android";

                Intent actionIntent = customTabsIntent.intent;

                actionIntent.setData(Uri.parse(getResources().getString(R.string.qureka)));

                PendingIntent pendingIntent = PendingIntent.getActivity(MatserMainActivity.this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                boolean shouldTint = true;

                builder.setActionButton(icon, description, pendingIntent, shouldTint);

                boolean showTitle = true;

                builder.setShowTitle(showTitle);
                CustomTabsIntent customTabsIntent1 = builder.build();
                customTabsIntent1.launchUrl(MatserMainActivity.this,
                        Uri.parse(getResources().getString(R.string.qureka)));
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Only used after one of the branches below has set it.
        Intent intent = null;
        // Example: a tap on btn_point matches its branch, builds an Intent for
        // IplPointTableActivity and reaches the showInterstitial call.
        if (view.getId() == R.id.btn_scheduale) {
            intent = new Intent(MatserMainActivity.this, LiveScheduleList.class);
        } else if (view.getId() == R.id.btn_team) {
            intent = new Intent(MatserMainActivity.this, TeamsDetailsActivity.class);
        } else if (view.getId() == R.id.btn_livescore) {
            intent = new Intent(MatserMainActivity.this, RecentMatchesActivity.class);
        } else if (view.getId() == R.id.btn_winner) {
            intent = new Intent(MatserMainActivity.this, WinnerListActivity.class);
        }
        else if (view.getId() == R.id.btn_point) {
            intent = new Intent(MatserMainActivity.this, IplPointTableActivity.class);
        }
        else if (view.getId() == R.id.btn_venue) {
            intent = new Intent(MatserMainActivity.this, VenuesActivity.class);
        }
        else if (view.getId() == R.id.btn_play) {
            intent = new Intent(MatserMainActivity.this, PredictionActivity.class);
        }
        else if (view.getId() == R.id.btn_record) {
            intent = new Intent(MatserMainActivity.this, RecordsActivity.class);
        }
        else {
            // Unmatched ids return here, so the ad helper is never called with a null Intent.
            return;
        }
        // The target Intent and false are handed to AdManager.showInterstitial in place of a
        // direct startActivity.
        AdManager.showInterstitial(this, intent, false);
    }

    /**
     * Expects a JSON object with a string "Active". Example: {"Active":"TRUE", ...} matches
     * ignoring case and takes the save path, while {"Active":"no"} shows the error toast and
     * closes this screen.
     */
    public void handleServerResponse(String response) {
        try {
            // The response carries tokens, so its content is not logged.
            Log.e("splash::", "processdata:*****");

            JSONObject object = new JSONObject(response);
            // A missing "Active" key makes getString throw JSONException, which sends control to
            // the catch below.
            String active = object.getString("Active");
            if (active.equalsIgnoreCase("true")) {
                // MixActivity reads this same "LiveSpPref" file.
                SharedPreferences preferences = getSharedPreferences("LiveSpPref",
                        MODE_PRIVATE);
                // Keys are renamed on save, e.g. "mbsename" is stored as "mtvname" and "mbselrl"
                // as "mtvdata_api"; readers must use the stored names.
                SharedPreferences.Editor editor = preferences.edit();
                // Any missing source key throws before apply(), so the pending edits are dropped
                // and nothing from this response is written.
                editor.putString("mswftoken", object.getString("swfdata"));
                editor.putString("mmmusergnt", object.getString("musergnt"));
                editor.putString("mtvonename", object.getString("mtvonename"));
                editor.putString("mtvname", object.getString("mbsename"));
                editor.putString("mtvdata_api", object.getString("mbselrl"));
                editor.putString("mtvbaseurlparm", object.getString("mbsedtaapi"));
                editor.putString("mtvtoken", object.getString("mbstok"));
                editor.putString("mtvtokenparm", object.getString("mbstokapi"));
                // apply() makes the values visible to readers of this preferences file at once and
                // writes them to disk in the background.
                editor.apply();

                Intent intent = new Intent(this, DBoard.class);
                AdManager.showInterstitial(this, intent, false);
            } else {
                Toast.makeText(MatserMainActivity.this,
                        "Something went wrong. Please try again later.",
                        Toast.LENGTH_SHORT).show();
                // finish() closes this home screen itself, not only the request.
                finish();
            }


        } catch (JSONException e) {
            // Any parse failure, whether a malformed response or a missing key, ends with a long
            // toast and finish().
            e.printStackTrace();
            Toast.makeText(MatserMainActivity.this, "Problem while parsing the data",
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
