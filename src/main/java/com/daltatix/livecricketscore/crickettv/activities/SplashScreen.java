/*
 * Starts a Remote Config fetch once the splash layout is set. The fetch task's result and the
 * config instance then go to RemoteConfigCompleteListener.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.daltatix.livecricketscore.crickettv.R;

import app.listeners.RemoteConfigCompleteListener;

/**
 * Launcher screen: fetches the remote config; RemoteConfigCompleteListener goes on from there.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Passing the activity to addOnCompleteListener ties the listener to it, so the callback
        // is removed if the activity stops before the fetch completes.
        remoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigCompleteListener(this, remoteConfig));
    }
}
