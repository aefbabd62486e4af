package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.DetailActivity;
import com.daltatix.livecricketscore.crickettv.activities.MainActivity;

/**
 * Opens DetailActivity with the guide6 text as "desc".
 */
public final class DetailClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Throws NullPointerException here if no activity was given, before any Intent is built.
        mainActivity.getClass();
        Intent iDetail = new Intent(mainActivity, DetailActivity.class);
        iDetail.putExtra("desc", mainActivity.getResources().getString(R.string.guide6));
        mainActivity.startActivity(iDetail);
    }

    public DetailClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
