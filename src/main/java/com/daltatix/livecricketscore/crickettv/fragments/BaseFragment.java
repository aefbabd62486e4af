/*
 * Shared helpers for the match-detail fragments: a check of the active network, a factory that
 * builds a Retrofit ApiCall for a base URL, and a way to clear a SwipeRefreshLayout's spinner.
 */
package com.daltatix.livecricketscore.crickettv.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltatix.livecricketscore.crickettv.helper.ApiCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the match-detail fragments: network check, API access and the swipe indicator.
 */
public class BaseFragment extends Fragment {

    public boolean isNetworkAvailable() {
        // getActivity() must be non-null, so this may only be called while the fragment is
        // attached. No active network counts as offline.
        NetworkInfo info = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Builds a new client and ApiCall bound to baseUrl on every call, like LiveScoreActivity.createApi.
     */
    public ApiCall getApiService(String baseUrl) {
        // Connect and read timeouts are each 180 seconds, so a stalled request can delay its
        // callback by minutes. Every call builds a fresh client with its own connection pool.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build();
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).build()
                .create(ApiCall.class);
    }

    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        // Only clears the spinner when it is showing, so a call with no refresh in progress
        // changes nothing.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
