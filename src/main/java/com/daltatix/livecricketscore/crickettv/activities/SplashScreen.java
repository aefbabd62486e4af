package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
        k.e.d.v.l_2 remoteConfig = k.e.d.v.l_2.b();
        remoteConfig.a().addOnCompleteListener(this, new RemoteConfigCompleteListener(this, remoteConfig));
    }
}
