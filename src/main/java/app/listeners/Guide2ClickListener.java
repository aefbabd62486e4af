/*
 * Opens DetailActivity showing the guide2 string resource, passed as the "desc" extra, whenever
 * the bound view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.DetailActivity;
import com.daltatix.livecricketscore.crickettv.activities.MainActivity;

public final class Guide2ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Guide2ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        Intent i = new Intent(act, DetailActivity.class);
        // The string is looked up on every tap rather than cached, so DetailActivity gets the
        // current resource text.
        i.putExtra("desc", act.getResources().getString(R.string.guide2));

// Start the new activity
        act.startActivity(i);
    }
}
