/*
 * Builds a list of channels from a JSON string stored in the "LiveSpPref" preferences and shows
 * their titles in a vertical RecyclerView, with a native ad and a banner ad alongside. The result
 * of k.e.b.b.a.c0(this) chooses the keys read: "size" with "link1".."linkN" when it returns true,
 * "tempsize" with "tlink1".."tlinkN" otherwise. Each entry is split on ":::" into the three
 * ChannelItem arguments. Each row gets a ChannelClickListener built from the adapter and that
 * row's position, and with no channels the activity shows a toast and finishes.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.R;

import java.util.ArrayList;

import app.ads.AdManager;
import app.listeners.ChannelClickListener;
import com.app.core.common.models.ChannelItem;

import org.json.JSONException;
import org.json.JSONObject;

public class MixActivity extends AppCompatActivity {

    public ChannelAdapter adapter;
    public LinearLayout headerProgress;
    public boolean loaded = false;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public JSONObject configJson;
    public ArrayList<ChannelItem> channelItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mix);


        RelativeLayout adLayout = findViewById(R.id.native_ad);
        AdManager.loadNativeAd(this, adLayout);
        RelativeLayout adContainerView = findViewById(R.id.banner_container);
        AdManager.loadBannerAd(MixActivity.this, adContainerView);
        prefs = getSharedPreferences("LiveSpPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        ProgressBar progressBar = findViewById(R.id.simpleProgressBar);
        RecyclerView recyclerView = findViewById(R.id.gridView1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        headerProgress = findViewById(R.id.linlaHeaderProgress);
        // Parsing below runs synchronously in onCreate, and this header progress view stays hidden
        // throughout.
        headerProgress.setVisibility(View.GONE);
        // The channel config comes from "LiveSpPref", the same file MatserMainActivity writes.
        // With none stored, the empty object leaves the list empty.
        String data = prefs.getString("mmshikidata", "{}");
        channelItems = new ArrayList<>();

        // A missing key makes getString throw; the outer catch stops reading but keeps channels
        // already added. Example: "size":"3" with no "link2" keeps only link1's channel.
        try {
            configJson = new JSONObject(data);
            int size;
            if (k.e.b.b.a.c0(this)) {
                String sizeString = configJson.getString("size");
                // An empty size string skips the loop and leaves the list empty.
                if (sizeString.length() > 0) {
                    size = Integer.parseInt(sizeString);
                    for (int i = 0; i < size; i++) {
                        // Keys are numbered from 1: a size of 2 reads "link1" and "link2".
                        String key = "link" + (i + 1);
                        String linkStr = configJson.getString(key);
                        if (linkStr.length() > 0) {
                            // Example: "A:::B:::C" gives ChannelItem("A", "B", "C"); any parts
                            // after the third are ignored.
                            String[] linkArray = linkStr.split(":::");
                            // With fewer than three parts the indexing throws, and this catch
                            // skips only that entry.
                            try {
                                channelItems.add(new ChannelItem(linkArray[0], linkArray[1], linkArray[2]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // Same parsing as above, on the "tempsize" and "tlink" key set.
                String sizeString = configJson.getString("tempsize");
                if (sizeString.length() > 0) {
                    size = Integer.parseInt(sizeString);
                    for (int i = 0; i < size; i++) {
                        String key = "tlink" + (i + 1);
                        String linkStr = configJson.getString(key);
                        if (linkStr.length() > 0) {
                            String[] linkArray = linkStr.split(":::");
                            try {
                                channelItems.add(new ChannelItem(linkArray[0], linkArray[1], linkArray[2]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (channelItems.size() > 0) {
            adapter = new ChannelAdapter(this, channelItems);
            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(MixActivity.this, "Problem with the server", Toast.LENGTH_SHORT).show();
            finish();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds the parsed channel list to rows; mixActivity holds the enclosing activity instance.
     */
    public class ChannelAdapter extends RecyclerView.Adapter {

        public Context context;
        public ArrayList<ChannelItem> items;
        public MixActivity mixActivity = MixActivity.this;

        public ChannelAdapter(Context context, ArrayList<ChannelItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_row_channelnew, viewGroup, false);
            return new ChannelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
            holder.titleView.setText(items.get(position).title);
            // A new listener per bind captures the row position, which stays correct only while
            // items is not reordered or changed; the suppressed lint check warns about this
            // captured position.
            holder.itemView.setOnClickListener(new ChannelClickListener(ChannelAdapter.this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Caches the title TextView so each bind avoids a view lookup.
         */
        public class ChannelViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;


            public ChannelViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.textView1);
            }
        }

    }
}
