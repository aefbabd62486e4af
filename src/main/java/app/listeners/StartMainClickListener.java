/*
 * Click handler on StartActivity that launches MatserMainActivity with an explicit intent, leaving
 * StartActivity underneath because nothing finishes it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;
import com.daltatix.livecricketscore.crickettv.activities.StartActivity;

public final class StartMainClickListener implements View.OnClickListener {
    private final StartActivity activity;

    @Override
    public void onClick(final View v) {
        activity.startActivity(new Intent(activity, MatserMainActivity.class));
    }

    public StartMainClickListener(StartActivity activity) {
        this.activity = activity;
    }
}
