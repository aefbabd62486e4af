/*
 * Fetches the scorecard for MatchDetailActivity.matchId once, when the view is created. For a Test
 * match, rows go into the expandable view, with a heading before each run of the same team and
 * inning. Otherwise they go to a PlayersAdapter in the RecyclerView, with images under
 * playerImageBaseUrl plus "thumb/". With no network, nothing is requested and both views stay
 * empty.
 */
package com.daltatix.livecricketscore.crickettv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;
import com.daltatix.livecricketscore.crickettv.helper.TeamPlayerHeadingView;
import com.daltatix.livecricketscore.crickettv.helper.TestTeamInfoView;
import com.daltatix.livecricketscore.crickettv.models.PlayersModel;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.PlayersAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Batting card of MatchDetailActivity.matchId: PlayersAdapter rows, or for a Test match one
 * collapsible heading per innings with its batters under it.
 */
public class PlayingXiFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public ExpandablePlaceHolderView testView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playing_xi, container, false);
        recyclerView = view.findViewById(R.id.playersRecyclerView);
        testView = view.findViewById(R.id.testPlaceHolderView);
        // Runs only after both views are found, since the response callback writes into them.
        loadPlayers();
        return view;
    }

    public void loadPlayers() {
        if (!isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The empty-string prefix turns matchId into text. It is sent as the MatchId query
        // parameter of GET scorecard.
        params.put("MatchId", "" + MatchDetailActivity.matchId);
        // Retrofit on Android delivers the Callback on the main thread by default, so the views
        // can be changed directly inside it.
        getApiService(AppController.liveScoreBaseUrl).getPlayers(params).enqueue(new Callback<PlayersModel>() {
            @Override
            public void onResponse(Call<PlayersModel> call, Response<PlayersModel> response) {
                try {
                    // A null body or a null player list throws here, before any view is touched.
                    ArrayList<PlayersModel.Player2> players = new ArrayList<>(response.body().getPlayers());
                    // Putting the constant first means a null matchCode does not throw; it just
                    // counts as not Test.
                    if ("Test".equals(((MatchDetailActivity) getActivity()).matchCode)) {
                        String innings = "";
                        for (PlayersModel.Player2 player : players) {
                            // A heading starts each time the team or the inning changes.
                            if (!innings.equals(player.getTeamName() + player.getInning())) {
                                // Example: teams and innings A1, A1, B1, A2 give headings before
                                // the first A1, before B1 and before A2. That is four batters
                                // under three headings.
                                innings = player.getTeamName() + player.getInning();
                                testView.addView(new TeamPlayerHeadingView(getActivity(), player));
                            }
                            testView.addView(new TestTeamInfoView(getActivity(), player));
                        }
                    } else {
                        // The layout manager is set on every response, just before the adapter
                        // that needs it.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(new PlayersAdapter(getActivity(), players, AppController.playerImageBaseUrl + "thumb/"));
                    }
                } catch (Exception e) {
                    // No body, no list or no activity: the card stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PlayersModel> call, Throwable t) {
                // Failures are only logged. Nothing retries, and the views keep whatever they
                // showed before.
                t.printStackTrace();
            }
        });
    }
}
