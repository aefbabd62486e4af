/*
 * Polls a live-score service for the match whose id is held in MatchDetailActivity and fills one
 * score screen with the result: team names and logos, scores and overs, run rates, both batsmen's
 * runs, balls, fours, sixes and strike rates, the last six balls, session and rate figures, and a
 * target line. onCreateView binds every view and starts a one-second scheduled executor that runs
 * a RefreshRunnable; pull-to-refresh calls loadLiveLine directly. onPause and onStop cancel the
 * executor and clear it, and onResume starts a new one and creates a new TextToSpeech engine.
 * loadLiveLine parses two JSON strings from the first element of the response and writes the
 * views. It then hands off to updateBallSummary, which animates the commentary, and speaks it when
 * speech is on, only when the score string differs from the previous poll's.
 */
package app.qualaria.fragment;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;
import com.daltatix.livecricketscore.crickettv.fragments.BaseFragment;
import com.daltatix.livecricketscore.crickettv.models.JsondataModel;
import com.daltatix.livecricketscore.crickettv.models.JsonrunsModel;
import com.daltatix.livecricketscore.crickettv.models.LiveLineModel;
import com.daltatix.livecricketscore.crickettv.models.MainJsonModel;
import com.daltatix.livecricketscore.crickettv.models.MainJsonRunsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.qualaria.util.ShakeInterpolator;

import retrofit2.Response;

public class LiveLineFragment extends BaseFragment {
    public TextView summary;
    public TextView scoreA, scoreB, teamA, teamB, overs, rateA, rateB, sessionOver, session, sessionB,
            sessionRunX, sessionBallX, firstBallScore, secondBallScore, thirdBallScore, fourthBallScore, fifthBallScore, sixthBallScore, strikerBatsman, batsman, fav, ccRR, rrr;

    public CheckBox speaker;
    public TextView commentary;
    public ImageView imgTeamA, imgTeamB;
    public TextToSpeech tts;
    /**
     * Gates speech in updateBallSummary; it starts false, so each new event is only animated until
     * this is turned on.
     */
    public boolean speechEnabled = false;
    public TextView strikerRuns, strikerBalls, nonStrikerRuns, nonStrikerBalls, target;
    public TextView srStriker, srOther;
    public TextView bowlerStatus;


    /**
     * Set by loadLiveLine just before updateBallSummary reads it: true on the first response and
     * whenever the score string changes, false when it repeats.
     */
    public boolean animateBall;
    public Context context;

    public LinearLayout cardStriker;
    public LinearLayout layout6Balls;
    public SwipeRefreshLayout swipeRefresh;
    public Animation blinkAnimation;
    public TextView drawRateA, drawRateB;

    public ImageView qurekaImage;

    /**
     * Banner path last handed to Glide; a one-second poll reloads a team logo only when the path
     * changes. Because both start empty, an empty banner never triggers a load.
     */
    public String lastLogoA = "";
    public String lastLogoB = "";


    public TextView testTeamA, testTeamB;

    public LinearLayout llTest, llOdi;

    public TextView testTeamARate1, testTeamARate2, testTeamBRate1, testTeamBRate2;

    public TextView striker4s, nonStriker4s, strikerSix, nonStrikerSix;

    /**
     * A non-null executor means polling is running. startRefreshTimer refuses to start a second
     * one while it is set, and onPause and onStop null it so the next start builds a fresh one.
     */
    public ScheduledExecutorService refreshExecutor;
    /**
     * Assigned together with refreshExecutor, so whenever the executor is non-null this handle
     * exists and can be cancelled.
     */
    public ScheduledFuture<?> refreshTask;


    /**
     * previousBall stays empty until a response with a score arrives; currentBall holds the latest
     * score so it can be compared with it.
     */
    public String currentBall = "";
    public String previousBall = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_line_fever, container, false);
        AdManager.loadNativeAd(getActivity(), view.findViewById(R.id.relative_native));
        qurekaImage = view.findViewById(R.id.qureka);
        qurekaImage.setOnClickListener(new QurekaClickListener(this));
        llTest = view.findViewById(R.id.llTest);
        llOdi = view.findViewById(R.id.llODI);
        testTeamA = view.findViewById(R.id.TestTeamA);
        testTeamB = view.findViewById(R.id.TestTeamB);
        testTeamARate1 = view.findViewById(R.id.TestTeamARate1);
        testTeamARate2 = view.findViewById(R.id.TestTeamARate2);
        testTeamBRate1 = view.findViewById(R.id.TestTeamBRate1);
        testTeamBRate2 = view.findViewById(R.id.TestTeamBRate2);
        drawRateA = view.findViewById(R.id.drawRateA);
        drawRateB = view.findViewById(R.id.drawRateB);
        striker4s = view.findViewById(R.id.striker4s);
        nonStriker4s = view.findViewById(R.id.nonstriker4s);
        strikerSix = view.findViewById(R.id.strikerSix);
        nonStrikerSix = view.findViewById(R.id.nonstrikerSix);
        // Kept for Glide in the response callback, where each load is guarded by getActivity()
        // being non-null.
        context = getActivity();
        speaker = view.findViewById(R.id.Speaker);
        rrr = view.findViewById(R.id.RRR);
        NestedScrollView scrollView = view.findViewById(R.id.scrollView);
        summary = view.findViewById(R.id.summary);
        srStriker = view.findViewById(R.id.srStriker);
        srOther = view.findViewById(R.id.srOther);
        teamA = view.findViewById(R.id.teama);
        teamB = view.findViewById(R.id.teamb);
        overs = view.findViewById(R.id.overs);
        ccRR = view.findViewById(R.id.ccRR);
        scoreA = view.findViewById(R.id.scorea);
        scoreB = view.findViewById(R.id.scoreb);
        rateA = view.findViewById(R.id.rateA);
        rateB = view.findViewById(R.id.rateB);
        fav = view.findViewById(R.id.fav);
        sessionOver = view.findViewById(R.id.sessionover);
        session = view.findViewById(R.id.session);
        sessionB = view.findViewById(R.id.sessionb);
        sessionRunX = view.findViewById(R.id.sessionrunx);
        sessionBallX = view.findViewById(R.id.sessionballx);
        bowlerStatus = view.findViewById(R.id.bowlerstatus);
        strikerBatsman = view.findViewById(R.id.strikerbatsman);
        batsman = view.findViewById(R.id.batsman);
        strikerRuns = view.findViewById(R.id.strikerruns);
        strikerBalls = view.findViewById(R.id.strikerballs);
        nonStrikerRuns = view.findViewById(R.id.nonstrikerruns);
        nonStrikerBalls = view.findViewById(R.id.nonstrikerballs);
        layout6Balls = view.findViewById(R.id.layout6Balls);
        target = view.findViewById(R.id.target);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        firstBallScore = view.findViewById(R.id.textFirstballScore);
        secondBallScore = view.findViewById(R.id.textSecondballScore);
        thirdBallScore = view.findViewById(R.id.textThirdballScore);
        fourthBallScore = view.findViewById(R.id.textFourthballScore);
        fifthBallScore = view.findViewById(R.id.textFifthballScore);
        sixthBallScore = view.findViewById(R.id.textSixthballScore);
        imgTeamA = view.findViewById(R.id.img_teamA);
        imgTeamB = view.findViewById(R.id.img_teamB);
        cardStriker = view.findViewById(R.id.card_view2222);
        commentary = view.findViewById(R.id.textView99);

        // Lets the commentary TextView scroll its own text when it is longer than the view.
        commentary.setMovementMethod(new ScrollingMovementMethod());

        speaker.setOnClickListener(new SpeakerClickListener(this));

        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        commentary.setOnTouchListener(new TextTouchListener(this));

        // Loaded once; updateBallSummary swaps in a new interpolator each time before starting it.
        blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        // A pull runs loadLiveLine outside the timer; every branch of its callback ends in
        // stopRefreshing so the spinner stops.
        swipeRefresh.setOnRefreshListener(this::loadLiveLine);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);
        // onResume calls startRefreshTimer too; its null check keeps this second call from
        // creating another executor.
        startRefreshTimer();
        return view;
    }

    @Override
    public void onPause() {
        // cancel(true) interrupts a run in progress and shutdownNow stops the thread; nulling the
        // field lets onResume start polling again. The speech engine is shut down here and rebuilt
        // in onResume.
        if (null != refreshExecutor){
            refreshTask.cancel(true);
            refreshExecutor.shutdownNow();
            refreshExecutor = null;
        }
        if (tts != null)
            tts.shutdown();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After onPause has already cleared the executor this check fails, so the stop is not
        // repeated.
        if (null != refreshExecutor){
            refreshTask.cancel(true);
            refreshExecutor.shutdownNow();
            refreshExecutor = null;
        }
    }

    /**
     * Synchronized on the fragment so two callers cannot both see a null executor and start two
     * pollers. When the fragment is detached or offline it returns without scheduling, and polling
     * resumes only on a later call. The first run starts at once, then one runs each second.
     */
    public final synchronized void startRefreshTimer(){
        if (getActivity() == null || !isNetworkAvailable()){
            return;
        }
        if (null != refreshExecutor){
            return;
        }
        refreshExecutor = Executors.newSingleThreadScheduledExecutor();
        refreshTask = refreshExecutor.scheduleAtFixedRate(new RefreshRunnable(this), 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Returns silently when detached or offline. The surrounding catch covers only building and
     * enqueuing the call; the response is handled in the callback.
     */
    public void loadLiveLine() {
        try {
            if (getActivity() == null || !isNetworkAvailable()) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            // The match id is sent as a string under the key MatchId.
            params.put("MatchId", "" + MatchDetailActivity.matchId);
            retrofit2.Call<ArrayList<LiveLineModel>> call = getApiService(AppController.liveScoreBaseUrl).getLiveLineDetail(params);
            call.enqueue(new retrofit2.Callback<ArrayList<LiveLineModel>>() {
                @Override
                public void onResponse(retrofit2.Call<ArrayList<LiveLineModel>> call, Response<ArrayList<LiveLineModel>> response) {
                    try {
                        if (response.code() == 200) {

                            // Only the first element of the response list is used. An empty list
                            // throws, and the outer catch stops the refresh indicator. Any status
                            // other than 200 only stops it.
                            MainJsonModel jsonModel = new Gson().fromJson(response.body().get(0).getJsonData(), MainJsonModel.class);
                            if (response.body().get(0).getJsonData() == null || response.body().get(0).getJsonRuns() == null) {
                                stopRefreshing(swipeRefresh);
                                return;
                            }
                            // jsondata carries the score, batsmen, overs and team fields; jsonruns
                            // carries the rate, session and summary fields used near the end.
                            JsondataModel jsondataModel = jsonModel.getJsondata();
                            MainJsonRunsModel jsonRunsModel = new Gson().fromJson(response.body().get(0).getJsonRuns(),
                                    MainJsonRunsModel.class);
                            JsonrunsModel jsonRuns = jsonRunsModel.getJsonruns();

                            striker4s.setText(jsondataModel.getS4());
                            nonStriker4s.setText(jsondataModel.getNs4());
                            strikerSix.setText(jsondataModel.getS6());
                            nonStrikerSix.setText(jsondataModel.getNs6());

                            // Only a MatchType of "Test", in any case, shows the test block with
                            // two rates per team and two draw rates. Any other value shows the ODI
                            // block and leaves the test views as they were.
                            if (jsondataModel.getMatchType().equalsIgnoreCase("Test")) {
                                llOdi.setVisibility(View.GONE);
                                llTest.setVisibility(View.VISIBLE);

                                testTeamA.setText(jsondataModel.getTestTeamA());
                                testTeamB.setText(jsondataModel.getTestTeamB());
                                testTeamARate1.setText(jsondataModel.getTestTeamARate1());
                                testTeamARate2.setText(jsondataModel.getTestTeamARate2());
                                testTeamBRate1.setText(jsondataModel.getTestTeamBRate1());
                                testTeamBRate2.setText(jsondataModel.getTestTeamBRate2());
                                drawRateA.setText(jsondataModel.getTestdrawRate1());
                                drawRateB.setText(jsondataModel.getTestdrawRate2());


                            } else {
                                llTest.setVisibility(View.GONE);
                                llOdi.setVisibility(View.VISIBLE);
                            }


                            // Change detection on the score string. Example: polls giving "4",
                            // "4", "W" set animateBall to true, false, true. While the score stays
                            // empty, previousBall stays empty, so each such poll takes the first
                            // branch.
                            if (previousBall.equalsIgnoreCase("")) {
                                animateBall = true;
                                previousBall = jsondataModel.getScore();
                            } else {

                                currentBall = jsondataModel.getScore();

                                if (currentBall.equalsIgnoreCase(previousBall)) {
                                    animateBall = false;

                                } else {
                                    animateBall = true;
                                    previousBall = jsondataModel.getScore();
                                }

                            }

                            if (!jsondataModel.getLast6Balls().equalsIgnoreCase("------")) {

                                if (jsondataModel.getTotalballs().equalsIgnoreCase("00")) {

                                }
                            }
                            // The score views and the ball summary are updated only when the score
                            // string is non-empty; otherwise they keep their previous text.
                            if (commentary.getText() != null) {

                                if (jsondataModel.getScore().length() > 0) {

                                    // scoreA shows wickets with overs in parentheses, such as
                                    // "150/4 (15.3)". The target calculation below reads this text
                                    // back up to the "/".
                                    scoreA.setText(jsondataModel.getWicketA() + " (" + jsondataModel.getOversA().trim() + ")");
                                    scoreB.setText(jsondataModel.getWicketB());
                                    overs.setText("Overs (" + jsondataModel.getOversA().trim() + ")");
                                    updateBallSummary(jsondataModel);
                                }
                            }


                            // The logo URL is imageBaseUrl followed by the banner path. The same
                            // icon serves as placeholder and as error image.
                            if (getActivity() != null && !TextUtils.isEmpty(jsondataModel.getTeamABanner())) {
                                if (!jsondataModel.getTeamABanner().equals(lastLogoA)) {
                                    lastLogoA = jsondataModel.getTeamABanner();
                                    Glide.with(context).load(AppController.imageBaseUrl + jsondataModel.getTeamABanner()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(imgTeamA);
                                }
                            }

                            // Unlike team A there is no emptiness check, but an empty path equals
                            // the initial lastLogoB, so no load happens until a non-empty path
                            // arrives.
                            if (getActivity() != null) {
                                if (!jsondataModel.getTeamBBanner().equals(lastLogoB)) {
                                    lastLogoB = jsondataModel.getTeamBBanner();
                                    Glide.with(context).load(AppController.imageBaseUrl + jsondataModel.getTeamBBanner()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(imgTeamB);
                                }
                            }

                            String rateValue = "0.0";

                            // The part before "|" holds "C.RR <current rate> R.RR <required rate>"
                            String rates = jsondataModel.getRunRates().substring(0, jsondataModel.getRunRates().indexOf("|"));
                            // The split arguments are regular expressions, so "." matches any
                            // character. Example: "C.RR: 7.5, R.RR: 9.1" gives ": 7.5, " and ":
                            // 9.1", trimmed to C.RR(7.5) and RR(9.1). If runRates has no "|", the
                            // substring above throws and the outer catch ends the update.
                            if (rates.contains("C.RR")) {
                                String[] rateParts = rates.split("C.RR")[1].split("R.RR");
                                String crrString;
                                // Colons and commas are stripped only when a colon is present;
                                // trim then removes the surrounding spaces.
                                if (rateParts[0].contains(":")) {
                                    crrString = rateParts[0].replace(":", "");
                                    if (crrString.contains(",")) {
                                        crrString = crrString.replace(",", "");
                                    }
                                } else {
                                    crrString = rateParts[0];
                                }
                                try {
                                    if (rateParts.length >= 2 && rateParts[1] != null) {
                                        String rrString;
                                        if (rateParts[1].contains(":")) {
                                            rrString = rateParts[1].replace(":", "");
                                            if (rrString.contains(",")) {
                                                rrString = rrString.replace(",", "");
                                            }
                                            try {
                                                // Batsman names are set here only in the colon form;
                                                // they are set again below for every response that
                                                // gets that far.
                                                strikerBatsman.setText(jsondataModel.getBatsman().substring(0, jsondataModel.getBatsman().indexOf("|")));
                                                batsman.setText(jsondataModel.getBatsman().substring(jsondataModel.getBatsman().indexOf("|") + 1));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            rrString = rateParts[1];
                                        }

                                        ccRR.setText("C.RR(" + crrString.trim() + ")");
                                        rrr.setText("RR(" + rrString.trim() + ")");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    stopRefreshing(swipeRefresh);
                                }
                                rateValue = ("RR(" + "0.0" + ")");
                            }

                            // getBatsman is "striker|other", split at the first "|". Without a
                            // "|", substring(0, -1) throws and the outer catch skips every view
                            // set after this point.
                            strikerBatsman.setText(jsondataModel.getBatsman().substring(0, jsondataModel.getBatsman().indexOf("|")));
                            batsman.setText(jsondataModel.getBatsman().substring(jsondataModel.getBatsman().indexOf("|") + 1));
                            // The part before "|" holds runs and the part after holds balls, each
                            // as a comma pair whose first value goes to the non-striker. Example:
                            // "12,30|15,25" sets non-striker 12 runs off 15 balls and striker 30
                            // off 25. The runs pair needs a comma, or index 1 throws into the
                            // outer catch.
                            String strikerRunsVal = jsondataModel.getNonStrikerBatsman().substring(0, jsondataModel.getNonStrikerBatsman().indexOf("|"));
                            if (strikerRunsVal.split(",").length > 0) {
                                if (strikerRunsVal.split(",")[0] != null)
                                    nonStrikerRuns.setText(strikerRunsVal.split(",")[0]);
                                if (strikerRunsVal.split(",")[1] != null)
                                    strikerRuns.setText(strikerRunsVal.split(",")[1]);
                                cardStriker.setVisibility(View.VISIBLE);
                            } else {
                                cardStriker.setVisibility(View.GONE);
                            }
                            String strikerBallsVal = jsondataModel.getNonStrikerBatsman().substring(jsondataModel.getNonStrikerBatsman().indexOf("|") + 1);
                            if (strikerBallsVal != null && strikerBallsVal.length() > 0) {
                                // Balls are written only when the part after "|" is non-empty; the
                                // checks reuse the runs pair, and the balls pair needs its own
                                // comma.
                                if (strikerRunsVal.split(",").length > 0) {
                                    if (strikerRunsVal.split(",")[0] != null)
                                        nonStrikerBalls.setText(strikerBallsVal.split(",")[0]);
                                    if (strikerRunsVal.split(",")[1] != null)
                                        strikerBalls.setText(strikerBallsVal.split(",")[1]);
                                }
                            }

                            // These read back what the TextViews show, so a value not updated on
                            // this poll keeps last poll's number. Strike rate is runs over balls
                            // times 100, cut to a whole number but shown as a double: 30 off 25
                            // gives 1.2, then "120.0".
                            double strikerRate = 0.0;
                            double nonStrikerRate = 0.0;
                            try {
                                if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                    strikerRate = (double) Integer.parseInt(strikerRuns.getText().toString().trim()) /
                                            (double) Integer.parseInt(strikerBalls.getText().toString().trim());
                                    strikerRate *= 100;
                                    strikerRate = (int) (strikerRate);
                                    srStriker.setText("" + strikerRate);
                                }
                                if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                    nonStrikerRate = (double) Integer.parseInt(nonStrikerRuns.getText().toString().trim()) / (double) Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                    nonStrikerRate *= 100;
                                    nonStrikerRate = (int) (nonStrikerRate);
                                    srOther.setText("" + nonStrikerRate);
                                }
                            } catch (Exception e) {
                                rateValue = ("0.0");
                                e.printStackTrace();
                                srOther.setText("" + rateValue);
                                srStriker.setText("" + rateValue);
                            }

                            // A null or "0" status leaves the previous bowler text; a "0" also
                            // hides the six-ball row further down.
                            if (jsondataModel.getBowlerStatus() != null && !jsondataModel.getBowlerStatus().equals("0")) {
                                bowlerStatus.setText(jsondataModel.getBowlerStatus());
                            }
                            // The target line is hidden for a null, empty or "0" ball total, and
                            // "00" leaves its visibility and text unchanged.
                            if (jsondataModel.getTotalballs() == null) {
                                target.setVisibility(View.GONE);
                            } else if (jsondataModel.getTotalballs().equalsIgnoreCase("")) {
                                target.setVisibility(View.GONE);
                            } else if (jsondataModel.getTotalballs().equalsIgnoreCase("0")) {
                                target.setVisibility(View.GONE);
                            } else {
                                if (!jsondataModel.getTotalballs().equalsIgnoreCase("00")) {
                                    target.setVisibility(View.VISIBLE);
                                    try {
                                        // Balls left are the total minus six per completed over
                                        // minus the balls in the current over, taken from oversA
                                        // as "overs.balls". Example: total 120 and "15.3" give 120
                                        // - 90 - 3 = 27.
                                        int ballsRemaining = Integer.parseInt(jsondataModel.getTotalballs()) - (Integer.parseInt(jsondataModel.getOversA().substring(0, jsondataModel.getOversA().indexOf("."))) * 6) - Integer.parseInt(jsondataModel.getOversA().substring(jsondataModel.getOversA().indexOf(".") + 1));
                                        // Runs needed are the runs before "/" in scoreB minus
                                        // those in scoreA, plus one. Example: "180/6" and "150/4
                                        // (15.3)" give 31, so the line reads that team A needs 31
                                        // runs in 27 balls. Any parse failure leaves the previous
                                        // target text.
                                        String remainingRuns = (Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/"))) - Integer.parseInt(scoreA.getText().toString().substring(0, scoreA.getText().toString().indexOf("/"))) + 1) + "";
                                        target.setText(jsondataModel.getTeamA() + " needs " + remainingRuns + " runs in " + ballsRemaining + " balls to win");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            rateB.setText(jsonRuns.getRateB());
                            rateA.setText(jsonRuns.getRateA());
                            session.setText(jsonRuns.getSession());
                            sessionB.setText(jsonRuns.getSessionB());
                            sessionOver.setText(jsonRuns.getSessionOver());
                            fav.setText(jsonRuns.getFav());
                            summary.setText(jsonRuns.getSummary().trim());
                            sessionRunX.setText(jsonRuns.getSessionRunX());
                            sessionBallX.setText(jsonRuns.getSessionBallX());

                            if (!jsondataModel.getBowlerStatus().equalsIgnoreCase("0")) {
                                layout6Balls.setVisibility(View.VISIBLE);
                            } else {
                                layout6Balls.setVisibility(View.GONE);
                            }
                            // The swipe indicator is stopped here after a full update. Error
                            // paths stop it in their catch blocks.
                            stopRefreshing(swipeRefresh);
                        } else {
                            stopRefreshing(swipeRefresh);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        stopRefreshing(swipeRefresh);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ArrayList<LiveLineModel>> call, Throwable t) {
                    // A failed call only stops the spinner; the timer's next run tries again.
                    stopRefreshing(swipeRefresh);
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the score string as commentary along with both team names, then puts each
     * "-"-separated part of last6Balls, lowercased, into one of six slots. Slots beyond the number
     * of parts keep their earlier text. Example: "1-0-4-w-2" fills five slots, and "------" splits
     * to an empty array because trailing empty strings are dropped, so no slot changes.
     */
    public void updateBallSummary(JsondataModel summarymodel) {
        commentary.setText(summarymodel.getScore());
        teamA.setText(summarymodel.getTeamA());
        teamB.setText(summarymodel.getTeamB());
        if (summarymodel.getLast6Balls() != null || !TextUtils.isEmpty(summarymodel.getLast6Balls())) {
            String[] ballScore = summarymodel.getLast6Balls().split("-");
            if (ballScore.length > 0) {
                firstBallScore.setText(ballScore[0].toLowerCase());
                if (ballScore.length > 1) {
                    secondBallScore.setText(ballScore[1].toLowerCase());
                }
                if (ballScore.length > 2) {
                    thirdBallScore.setText(ballScore[2].toLowerCase());
                }
                if (ballScore.length > 3) {
                    fourthBallScore.setText(ballScore[3].toLowerCase());
                }
                if (ballScore.length > 4) {
                    fifthBallScore.setText(ballScore[4].toLowerCase());
                }
                if (ballScore.length > 5) {
                    sixthBallScore.setText(ballScore[5].toLowerCase());
                }
            }
        }

        // When the score changed, the blink runs with a new shake interpolator built from these
        // two constants, and the event is spoken if speech is on.
        if (animateBall) {
            if (blinkAnimation != null) {
                final double shakeFrequency = 0.1;
                final double shakeAmplitude = 15.0;
                blinkAnimation.setInterpolator(new ShakeInterpolator(shakeFrequency, shakeAmplitude));
                commentary.startAnimation(blinkAnimation);
                String data = summarymodel.getScore();
                try {
                    if (speechEnabled) {
                        String toSpeak1 = data;
                        // Example: "4-4-4" is spoken as "4 run" and "2" as "2 run". Other text
                        // such as "W" is spoken unchanged.
                        if (data.equalsIgnoreCase("4-4-4")) {
                            toSpeak1 = "4 run";
                        } else if (data.equalsIgnoreCase("6-6-6")) {
                            toSpeak1 = "6 run";
                        }

                        if (data.equalsIgnoreCase("0") || data.equalsIgnoreCase("1") || data.equalsIgnoreCase("2")
                                || data.equalsIgnoreCase("3") || data.equalsIgnoreCase("4") || data.equalsIgnoreCase("5")
                                || data.equalsIgnoreCase("6")) {
                            // A number of runs is spoken as "N run"; any other event as it is.
                            // Any failure here, such as a null engine, is caught, so the
                            // animation above still runs.
                            tts.speak("" + toSpeak1 + " run", TextToSpeech.QUEUE_FLUSH, null);
                        } else {
                            // QUEUE_FLUSH drops speech still pending, so only the newest event is
                            // heard when updates arrive quickly.
                            tts.speak("" + toSpeak1, TextToSpeech.QUEUE_FLUSH, null);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With an unchanged score, any blink still running on the commentary is stopped.
            if (blinkAnimation != null) {
                commentary.clearAnimation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        startRefreshTimer();
        tts = new TextToSpeech(getActivity(), new TtsInitListener(this));
        super.onResume();
    }
}
