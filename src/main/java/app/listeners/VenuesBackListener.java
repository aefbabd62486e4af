/*
 * Click handler that hands a tap to VenuesActivity's onBackPressed, giving the view that
 * activity's own back behaviour.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.VenuesActivity;

public final class VenuesBackListener implements View.OnClickListener {
    private final VenuesActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public VenuesBackListener(VenuesActivity activity) {
        this.activity = activity;
    }
}
