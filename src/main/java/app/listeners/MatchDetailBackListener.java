/*
 * Forwards a view click to MatchDetailActivity.onBackPressed, so the bound control acts exactly
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;

public final class MatchDetailBackListener implements View.OnClickListener {
    public final MatchDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public MatchDetailBackListener(MatchDetailActivity matchDetailActivity) {
        this.activity = matchDetailActivity;
    }
}
