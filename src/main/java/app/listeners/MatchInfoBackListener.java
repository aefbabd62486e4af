/*
 * Click handler that passes a tap to MatchInfoActivity's onBackPressed, giving the view the
 * activity's own back behaviour.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

public final class MatchInfoBackListener implements View.OnClickListener {
    private final MatchInfoActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public MatchInfoBackListener(MatchInfoActivity activity) {
        this.activity = activity;
    }
}
