/*
 * Retrofit service interface. Each method is a GET on a path relative to the base URL the Retrofit
 * instance was built with. It returns a Call that must be enqueued or executed before anything is
 * sent. Bodies are parsed by that instance's converter; BaseFragment uses Gson.
 */
package com.daltatix.livecricketscore.crickettv.helper;

import com.daltatix.livecricketscore.crickettv.models.LiveLineModel;
import com.daltatix.livecricketscore.crickettv.models.MatchResultModel;
import com.daltatix.livecricketscore.crickettv.models.MultimatchModel;
import com.daltatix.livecricketscore.crickettv.models.PlayersModel;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The live-score API, bound to a base URL by Retrofit.
 */
public interface ApiCall {
    @GET("livematches")
    Call<ArrayList<MultimatchModel>> getAllLiveMatchs();

    /**
     * QueryMap adds each map entry as a query parameter; for example, {MatchId=5} requests
     * results?MatchId=5.
     */
    @GET("results")
    Call<MatchResultModel> getAllMatchesResult(@QueryMap Map<String, String> params);

    @GET("liveline")
    Call<ArrayList<LiveLineModel>> getLiveLineDetail(@QueryMap Map<String, String> params);

    @GET("scorecard")
    Call<PlayersModel> getPlayers(@QueryMap Map<String, String> params);
}
