/*
 * Wires the start button to StartMainClickListener and replaces the default back behaviour with an
 * exit confirmation dialog.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daltatix.livecricketscore.crickettv.R;

import app.listeners.DialogDismissListener;
import app.listeners.ExitConfirmClickListener;
import app.listeners.StartMainClickListener;

/**
 * Start screen: the start button opens the home screen; back asks before closing the app.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(new StartMainClickListener(this));
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new ExitConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
