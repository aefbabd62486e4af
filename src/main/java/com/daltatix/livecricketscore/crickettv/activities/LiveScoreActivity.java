/*
 * Lists matches in a RecyclerView through MatchAdapter and keeps a LiveScoreLoader running every
 * second while the activity is visible. The loader is scheduled once in onCreate and cancelled in
 * onStop, and a fresh executor is made in onRestart. The activity's matches list is the same
 * object the adapter reads. For each row the adapter fills title, time, team names and logos, then
 * picks one of four states: Result, Today, Upcoming or Live. It decides from the result text, the
 * match date and the JSON score data stored on the model. createApi builds a Retrofit ApiCall for
 * a given base URL, independent of the list and the timer.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.helper.ApiCall;
import com.daltatix.livecricketscore.crickettv.models.JsondataModel;
import com.daltatix.livecricketscore.crickettv.models.JsonrunsModel;
import com.daltatix.livecricketscore.crickettv.models.MainJsonModel;
import com.daltatix.livecricketscore.crickettv.models.MainJsonRunsModel;
import com.daltatix.livecricketscore.crickettv.models.MultimatchModel;

import app.ads.AdManager;
import app.listeners.LiveScoreBackClickListener;
import app.listeners.LiveScoreItemClickListener;
import app.listeners.LiveScoreLoader;
import com.daltatix.livecricketscore.crickettv.utils.RecyclerItemClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Lists matches and reloads them through LiveScoreLoader on a fixed schedule, from creation until
 * the activity stops, and again from its restart.
 */
public class LiveScoreActivity extends AppCompatActivity {

    public ImageView backButton;
    public MatchAdapter adapter;
    /**
     * Null means no refresh is scheduled; onCreate only schedules when this is null, and onStop
     * sets it back to null.
     */
    public ScheduledExecutorService executor;
    /**
     * Handle onStop uses to cancel the repeating LiveScoreLoader run.
     */
    public ScheduledFuture<?> refreshTask;

    /**
     * The same list instance is handed to MatchAdapter, so whatever is put in it here is what
     * getItemCount and onBindViewHolder read; RecyclerView still needs a notify call to redraw.
     */
    public ArrayList<MultimatchModel> matches;

    @Override
    public void onBackPressed() {
        // Runs any registered back callbacks, or else the default back behaviour of finishing the
        // activity.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric_fastest_line_main_live_scrore);

        //Ads
        AdManager.loadNativeAd(this, (RelativeLayout) findViewById(R.id.relative_native));
        AdManager.loadBannerAd(this, (RelativeLayout) findViewById(R.id.relative_banner));

        // Must exist before the adapter is built below, because the adapter keeps this reference
        // rather than its own list.
        matches = new ArrayList<MultimatchModel>();
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new LiveScoreBackClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Taps on rows are detected by the touch listener and passed to
        // LiveScoreItemClickListener, which is given this activity.
        RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(LiveScoreActivity.this, recyclerView, new LiveScoreItemClickListener(this));
        recyclerView.addOnItemTouchListener(itemClickListener);
        // Team logo paths from the models are appended to AppController.imageBaseUrl when loaded.
        adapter = new MatchAdapter(LiveScoreActivity.this, matches, AppController.imageBaseUrl);
        recyclerView.setAdapter(adapter);
        try {
            if (null == executor) {
                // refresh the scores every second
                executor = Executors.newSingleThreadScheduledExecutor();
                // An initial delay of 0 runs the first load at once; at a fixed rate of 1 second,
                // later runs start at 1, 2, 3 seconds and so on. On a single thread a slow run
                // delays the next one instead of overlapping it.
                int initDelay = 0;
                int delay = 1;
                refreshTask = executor.scheduleAtFixedRate(new LiveScoreLoader(this), initDelay, delay, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart only follows onStop, which has already shut down and nulled the previous
        // executor, so a new one is created here unconditionally.
        executor = Executors.newSingleThreadScheduledExecutor();
        refreshTask = executor.scheduleAtFixedRate(new LiveScoreLoader(this), 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The executor and refreshTask are assigned together in onCreate and onRestart, and both
        // are dropped here.
        if (null != executor) {
            // cancel(true) interrupts a load that is running now; shutdownNow then drops any
            // queued run and stops the thread. Nulling the field keeps a second onStop from
            // cancelling again.
            refreshTask.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance: 180-second connect and read
     * timeouts, retries on connection failure, Gson for bodies. Retrofit rejects a base URL whose
     * path does not end in "/".
     */
    public ApiCall createApi(String baseUrl) {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(180, TimeUnit.SECONDS);
        okHttpClientBuilder.retryOnConnectionFailure(true);
        final OkHttpClient okHttpClient = okHttpClientBuilder.build();

        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(okHttpClient);
        final Retrofit retrofit = builder.build();
        return retrofit.create(ApiCall.class);
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing activity.
     */
    public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
        public final Context context;
        public final String baseUrl;
        /**
         * Formatted once in the constructor as two-digit day, two-digit month and four-digit year.
         * Rows are compared against the day the adapter was created, not the current day.
         */
        public final String todayDate;
        public ArrayList<MultimatchModel> matches;

        public MatchAdapter(Context context, ArrayList<MultimatchModel> matches, String baseUrl) {
            this.matches = matches;
            this.context = context;
            this.baseUrl = baseUrl;
            this.todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        }

        @Override
        public MatchAdapter.MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.adapter_live_matches, viewGroup, false);
            return new MatchViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MatchViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
            try {
                // Any exception below stops binding for this row only. Title and time are set
                // first, so they still show.
                MultimatchModel match = matches.get(position);
                // Concatenating with "" turns a null value into the text "null" instead of
                // throwing.
                myViewHolder.txtTitle.setText(match.getTitle() + "");
                myViewHolder.txtTime.setText(match.getMatchTime() + "");
                MainJsonModel mainJsonModel = null;
                // Empty JSON text leaves mainJsonModel null, which skips the whole score block
                // below; a null string throws here and ends binding for the row.
                if (match.getJsonData().length() > 0) {
                    Gson gson = new Gson();
                    mainJsonModel = gson.fromJson(match.getJsonData(), MainJsonModel.class);
                }
                myViewHolder.txtLeftSideTeam.setText(match.getTeamA() + "");
                myViewHolder.txtRightSideTeam.setText(match.getTeamB() + "");
                if (match.getTeamAImage() != null) {
                    // Placeholder and error image are the same drawable, so a failed load looks
                    // the same as one still in progress.
                    Glide.with(context).load((baseUrl + match.getTeamAImage())).apply(new RequestOptions().placeholder(R.drawable.erroe_img).dontAnimate().error(R.drawable.erroe_img)).into(myViewHolder.leftSideTeamImg);
                }
                if (match.getTeamBImage() != null) {
                    Glide.with(context).load((baseUrl + match.getTeamBImage())).apply(new RequestOptions().placeholder(R.drawable.erroe_img).dontAnimate().error(R.drawable.erroe_img)).into(myViewHolder.rightSideTeamImg);
                }
                // Any non-blank result selects the Result state and hides scores, overs and rates.
                // A result of only spaces trims to empty and falls through to the date check.
                if (match.getResult().trim().length() > 0) {
                    myViewHolder.liveText.setVisibility(View.VISIBLE);
                    myViewHolder.liveText.setText("Result");
                    myViewHolder.liveText.setTextColor(
                            Color.parseColor("#F1AA33"));
                    myViewHolder.rateLayout.setVisibility(View.GONE);
                    myViewHolder.oversA.setVisibility(View.GONE);
                    myViewHolder.txtResult.setVisibility(View.VISIBLE);
                    myViewHolder.txtResult.setText(match.getResult() + "");
                    myViewHolder.scoreA.setVisibility(View.GONE);
                    myViewHolder.scoreB.setVisibility(View.GONE);

                } else {
                    // Plain string comparison, so a match date written in any format other than
                    // todayDate's counts as Upcoming.
                    boolean isToday = todayDate.trim().equals(match.getMatchDate().trim());
                    if (isToday) {
                        myViewHolder.liveText.setText("Today");
                        myViewHolder.scoreA.setVisibility(View.GONE);
                        myViewHolder.scoreB.setVisibility(View.GONE);
                        myViewHolder.rateLayout.setVisibility(View.GONE);
                        myViewHolder.oversA.setVisibility(View.GONE);
                    } else {
                        myViewHolder.liveText.setText("Upcoming");
                        myViewHolder.scoreA.setVisibility(View.GONE);
                        myViewHolder.scoreB.setVisibility(View.GONE);
                        myViewHolder.rateLayout.setVisibility(View.GONE);
                        myViewHolder.oversA.setVisibility(View.GONE);
                    }
                    myViewHolder.txtResult.setVisibility(View.GONE);
                    myViewHolder.liveText.setTextColor(
                            Color.parseColor("#6CD790"));

                    // Only rows whose JSON data parsed get scores. The runs JSON is parsed
                    // separately, and a missing or unparsable runs value throws, leaving the row
                    // half bound.
                    if (mainJsonModel != null) {
                        JsondataModel jsondata = mainJsonModel.getJsondata();
                        Gson g = new Gson();
                        MainJsonRunsModel r = g.fromJson(match.getJsonRuns(), MainJsonRunsModel.class);
                        JsonrunsModel runs = r.getJsonruns();

                        // A bowler value of "0" in any letter case means not live; any other value
                        // overrides Today or Upcoming with the white Live label and shows the
                        // scores.
                        if (!jsondata.getBowler().equalsIgnoreCase("0")) {
                            myViewHolder.liveText.setText("Live");
                            myViewHolder.rateLayout.setVisibility(View.VISIBLE);
                            myViewHolder.oversA.setVisibility(View.VISIBLE);
                            myViewHolder.scoreA.setVisibility(View.VISIBLE);
                            myViewHolder.scoreB.setVisibility(View.VISIBLE);
                            myViewHolder.txtResult.setVisibility(View.GONE);
                            myViewHolder.liveText.setTextColor(
                                    Color.parseColor("#FFFFFF"));
                        }

                        // This runs after the Live check, so a Test match hides the rate row even
                        // while live, and only a live match shows it. The comparison is
                        // case-sensitive.
                        if (jsondata.getMatchType().equals("Test")) {
                            myViewHolder.rateLayout.setVisibility(View.GONE);
                        } else if (!jsondata.getBowler().equalsIgnoreCase("0")) {
                            myViewHolder.rateLayout.setVisibility(View.VISIBLE);
                        }

                        // Team names from the JSON replace the ones set from the model earlier,
                        // and the banners below likewise replace the logos.
                        myViewHolder.txtLeftSideTeam.setText(jsondata.getTeamA() + "");
                        myViewHolder.txtRightSideTeam.setText(jsondata.getTeamB() + "");
                        myViewHolder.scoreA.setText(jsondata.getWicketA() + "");
                        myViewHolder.scoreB.setText(jsondata.getWicketB() + "");
                        // Overs text is trimmed and wrapped, e.g. " 12.3 " becomes "Overs (12.3)".
                        myViewHolder.oversA.setText("Overs" + " (" + jsondata.getOversA().trim() + ")");
                        myViewHolder.oversB.setText(jsondata.getOversB() + "");
                        myViewHolder.rateA.setText(runs.getRateA() + "");
                        myViewHolder.rateB.setText(runs.getRateB() + "");

                        if (jsondata.getTeamABanner() != null) {
                            Glide.with(context).load((baseUrl + jsondata.getTeamABanner())).apply(new RequestOptions().placeholder(R.drawable.erroe_img).dontAnimate().error(R.drawable.erroe_img)).into(myViewHolder.leftSideTeamImg);
                        }
                        if (jsondata.getTeamBBanner() != null) {
                            Glide.with(context).load((baseUrl + jsondata.getTeamBBanner())).apply(new RequestOptions().placeholder(R.drawable.erroe_img).dontAnimate().error(R.drawable.erroe_img)).into(myViewHolder.rightSideTeamImg);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        public class MatchViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views are looked up once per holder in the constructor and reused on every bind.
             */
            public TextView liveText, scoreA, scoreB, rateA, rateB, oversA, oversB, txtResult, txtLeftSideTeam, txtRightSideTeam, txtTime, txtTitle;
            public LinearLayout rateLayout;
            public ImageView leftSideTeamImg, rightSideTeamImg;

            public MatchViewHolder(View view) {
                super(view);
                txtTime = (TextView) view.findViewById(R.id.txtTime);
                txtResult = (TextView) view.findViewById(R.id.txtResult);
                rateLayout = (LinearLayout) view.findViewById(R.id.rateLL);
                liveText = (TextView) view.findViewById(R.id.liveTxt);
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                scoreA = (TextView) view.findViewById(R.id.scorea);
                scoreB = (TextView) view.findViewById(R.id.scoreb);
                rateA = (TextView) view.findViewById(R.id.rate);
                rateB = (TextView) view.findViewById(R.id.rate2);
                oversA = (TextView) view.findViewById(R.id.overs);
                oversB = (TextView) view.findViewById(R.id.oversb);
                txtLeftSideTeam = (TextView) view.findViewById(R.id.txtLeftSideTeam);
                txtRightSideTeam = (TextView) view.findViewById(R.id.txtRightSideTeam);
                leftSideTeamImg = (ImageView) view.findViewById(R.id.leftSideTeamImg);
                rightSideTeamImg = (ImageView) view.findViewById(R.id.rightSideTeamImg);
            }
        }
    }
}
