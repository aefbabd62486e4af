/*
 * Click handler that opens DetailActivity from MainActivity, passing the guide6 string resource as
 * the "desc" extra. The text is read from the activity's resources at the moment of each click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.DetailActivity;
import com.daltatix.livecricketscore.crickettv.activities.MainActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intent iDetail = new Intent(activity, DetailActivity.class);
        iDetail.putExtra("desc", activity.getResources().getString(R.string.guide6));
        activity.startActivity(iDetail);
    }

    public DetailClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
