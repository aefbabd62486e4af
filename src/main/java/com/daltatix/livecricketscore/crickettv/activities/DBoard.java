/*
 * Full-screen dashboard that loads a native ad, puts a share listener on the prediction image, and
 * reads a JSON string from the LiveSpPref preferences. When that JSON has "livematch" equal to
 * "true" (case ignored), it inflates one card, labels it with the stored TV name and appends it to
 * the action container. Clicks on that card go to OpenMixClickListener. Pressing back launches
 * MatserMainActivity before the normal back handling runs.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.listeners.OpenMixClickListener;
import app.listeners.ShareClickListener;

import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DBoard extends AppCompatActivity {
    public JSONObject dashboardJson;
    public ImageView predictionImage;
    public SharedPreferences prefs;
    public LinearLayout actionContainer;

    /**
     * Depends on onCreate having set dashboardJson, prefs and actionContainer first. getString
     * throws JSONException when "livematch" is missing; the exception is only logged, so no card
     * is added.
     */
    public void addLiveMatchItem() {
        if (dashboardJson != null) {
            try {
                if (dashboardJson.getString("livematch").equalsIgnoreCase("true")) {
                    Log.e("proceedTodashBoard: ", "livematch");
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // while addView below does the single attach.
                    CardView cardView = (CardView) getLayoutInflater().inflate(R.layout.dashitemm, this.actionContainer, false);
                    TextView textView = (TextView) cardView.findViewById(R.id.label);
                    // Falls back to "Favorite Tv" when no name is stored.
                    textView.setText(this.prefs.getString("mtvonename", "Favorite Tv"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    cardView.setOnClickListener(new OpenMixClickListener(this));
                    this.actionContainer.addView(cardView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the main activity first, then lets the dispatcher run the default back step,
        // which finishes this screen when no other callback takes it.
        startActivity(new Intent(this, MatserMainActivity.class));
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dboard);

        AdManager.loadNativeAd(this, (RelativeLayout) findViewById(R.id.native_ad));

        TextView textView = (TextView) findViewById(R.id.fgs);
        actionContainer = (LinearLayout) findViewById(R.id.actiontem);
        predictionImage = (ImageView) findViewById(R.id.pred_img);
        predictionImage.setOnClickListener(new ShareClickListener(this));
        // The same preference file that Exo11 reads its stream link from.
        prefs = getSharedPreferences("LiveSpPref", MODE_PRIVATE);

        // An empty object when nothing has been stored under "mmshikidata", so no card is added.
        String jsonString = prefs.getString("mmshikidata", "{}");


        try {
            // Malformed stored JSON throws here and is only logged, which leaves dashboardJson
            // null so no card appears.
            dashboardJson = new JSONObject(jsonString);
            addLiveMatchItem();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
