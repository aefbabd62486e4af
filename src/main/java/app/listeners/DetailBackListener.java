/*
 * Click handler that hands a tap to DetailActivity's onBackPressed, so the view runs the
 * activity's own back handling.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.DetailActivity;

public final class DetailBackListener implements View.OnClickListener {
    private final DetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public DetailBackListener(DetailActivity activity) {
        this.activity = activity;
    }
}
