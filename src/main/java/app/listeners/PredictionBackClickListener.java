/*
 * Sends each tap on its view to PredictionActivity.onBackPressed, making that view act like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.PredictionActivity;

public final class PredictionBackClickListener implements View.OnClickListener {
    public final PredictionActivity activity;

    public PredictionBackClickListener(PredictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
