/*
 * Lists recent match results under native and banner ads. onCreate loads the ads, wires the back
 * button, sets up the RecyclerView with a touch-based click listener and, only when a network is
 * connected, builds a Retrofit client and asynchronously requests results with the start/end map.
 * RecentMatchesCallback is given this activity and the value 1, so it can reach results, adapter
 * and matchesList. ResultsAdapter binds each MatchItem's text fields and loads team logos by
 * joining its base URL with each image path. createApi builds a fresh OkHttp client and Retrofit
 * instance every time it is called.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.helper.ApiCall;
import com.daltatix.livecricketscore.crickettv.models.MatchResultModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.listeners.RecentMatchClickListener;
import app.listeners.RecentMatchesBackClickListener;
import app.listeners.RecentMatchesCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltatix.livecricketscore.crickettv.utils.RecyclerItemClickListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RecentMatchesActivity extends AppCompatActivity{
    public RecentMatchesActivity.ResultsAdapter adapter;
    /**
     * Starts empty in onCreate; nothing is shown until the callback supplies results and an
     * adapter.
     */
    public ArrayList<MatchResultModel.MatchItem> results;

    public RecyclerView matchesList;

    public ImageView backButton;

   
    @Override
    public void onBackPressed() {
        // Sends the press to the AndroidX dispatcher, which runs any registered back callbacks
        // first and otherwise falls back to the default finish behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_recent_match_new_main);

        RelativeLayout relativeLayout=findViewById(R.id.relative_native);
        RelativeLayout relativeLayout1=findViewById(R.id.relative_banner);

        AdManager.loadNativeAd(this,relativeLayout);
        AdManager.loadBannerAd(this,relativeLayout1);


            backButton = findViewById(R.id.img_back);
            backButton.setOnClickListener(new RecentMatchesBackClickListener(this));

        results = new ArrayList<>();

        matchesList = findViewById(R.id.recyclerMatches);
        matchesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        matchesList.setItemAnimator(new DefaultItemAnimator());
        // register the item touch listener
        matchesList.addOnItemTouchListener(new RecyclerItemClickListener(this, matchesList, new RecentMatchClickListener(this)));

        try {
            // Stays false when there is no active network, and in that case no request is made and
            // the list stays empty with no message.
            boolean isConnected = false;
            if (getApplicationContext() != null) {
                ConnectivityManager cm = (ConnectivityManager)
                        getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ani = cm.getActiveNetworkInfo();
                if (ani != null && ani.isConnected())
                    isConnected = true;
            }
            if (isConnected) {
                HashMap<String, String> map = new HashMap<>();
                // These key/value pairs are passed as-is to getAllMatchesResult; both values are
                // strings, as the map type requires.
                map.put("start", "1");
                map.put("end", "10");

                ApiCall apiCall = this.createApi(AppController.liveScoreBaseUrl);
                // enqueue returns at once; the response is handled on a later main-thread
                // callback, not here.
                apiCall.getAllMatchesResult(map).enqueue(new RecentMatchesCallback(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class ResultsAdapter extends RecyclerView.Adapter<RecentMatchesActivity.ResultsAdapter.ResultViewHolder> {

        public final Context context;
        public ArrayList<MatchResultModel.MatchItem> results;
        public final String baseUrl;

        public ResultsAdapter(Context context, ArrayList<MatchResultModel.MatchItem> results, String baseUrl) {
            this.results = results;
            this.context = context;
            this.baseUrl = baseUrl;
        }

        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        @Override
        public ResultsAdapter.ResultViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

            return new ResultsAdapter.ResultViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_matches_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultsAdapter.ResultViewHolder holder, final int position) {

            MatchResultModel.MatchItem match = results.get(position);
            holder.titleText.setText(match.getTitle());
            holder.venueText.setText(match.getVenue());
            holder.matchTimeText.setText(match.getMatchTime());
            holder.leftTeamText.setText(match.getTeamA());
            holder.rightTeamText.setText(match.getTeamB());
            holder.resultText.setText(match.getResult());

            // A null image path skips the load entirely instead of requesting just the base URL.
            if (match.getTeamAImage() != null) {

                // The URL is a plain concatenation with no separator added, so baseUrl must end
                // where the image path begins; the same icon serves as placeholder and error
                // image, and dontAnimate stops a cross-fade on rebinding.
                Glide.with(context)
                        .load(baseUrl + match.getTeamAImage())
                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon)
                                .dontAnimate()
                                .error(R.drawable.noti_icon))
                        .into(holder.leftTeamImage);
            }
            if (match.getTeamBImage() != null) {

                Glide.with(context)
                        .load(baseUrl + match.getTeamBImage())
                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon)
                                .dontAnimate()
                                .error(R.drawable.noti_icon))
                        .into(holder.rightTeamImage);
            }
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        public class ResultViewHolder extends RecyclerView.ViewHolder {

            public TextView titleText;
            public TextView venueText;
            public TextView matchTimeText;
            public TextView leftTeamText;
            public TextView rightTeamText;
            public TextView resultText;

            public ImageView leftTeamImage;
            public ImageView rightTeamImage;


            public ResultViewHolder(View itemView) {
                super(itemView);

                titleText =  itemView.findViewById(R.id.txtTitle);
                resultText =  itemView.findViewById(R.id.txtResult);
                venueText =  itemView.findViewById(R.id.txtVenue);
                matchTimeText =  itemView.findViewById(R.id.txtMatchTime);
                leftTeamText =  itemView.findViewById(R.id.txtLeftSideTeam);
                rightTeamText =  itemView.findViewById(R.id.txtRightSideTeam);

                leftTeamImage =  itemView.findViewById(R.id.leftSideTeamImg);
                rightTeamImage =  itemView.findViewById(R.id.rightSideTeamImg);
            }
        }
    }

    /**
     * Connect and read timeouts are 180 seconds each, and failed connections are retried; Retrofit
     * rejects a baseUrl that does not end in "/", and createApi is called inside the try in
     * onCreate, where that error would be caught.
     */
    public ApiCall createApi(String baseUrl) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // connect timeout
        httpClient.connectTimeout(180L, TimeUnit.SECONDS);
        // read timeout
        httpClient.readTimeout(180L, TimeUnit.SECONDS);
        // retry on connection failure
        httpClient.retryOnConnectionFailure(true);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();

        // Returns a Retrofit-generated implementation of ApiCall whose calls use this client and
        // the Gson converter.
        return retrofit.create(ApiCall.class);
    }
}
