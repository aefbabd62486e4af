/*
 * Click handler on DBoard that opens MixActivity with an explicit intent; DBoard stays on the back
 * stack since nothing finishes it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.DBoard;
import com.daltatix.livecricketscore.crickettv.activities.MixActivity;

public final class OpenMixClickListener implements View.OnClickListener {
    private final DBoard activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MixActivity.class));
    }

    public OpenMixClickListener(DBoard activity) {
        this.activity = activity;
    }
}
