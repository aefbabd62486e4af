/*
 * Forwards every tap on its view to MainActivity.onBackPressed, so that view behaves like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.MainActivity;

public final class MainBackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
