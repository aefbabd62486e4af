/*
 * Clicking the bound view opens DetailActivity with the guide5 string resource supplied as the
 * "desc" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.DetailActivity;
import com.daltatix.livecricketscore.crickettv.activities.MainActivity;

public final class Guide5ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Guide5ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        Intent i = new Intent(act, DetailActivity.class);
        // The same "desc" key is used as in the other guide listeners, so DetailActivity needs no
        // per-guide handling.
        i.putExtra("desc", act.getResources().getString(R.string.guide5));

// Start the new activity
        act.startActivity(i);
    }
}
