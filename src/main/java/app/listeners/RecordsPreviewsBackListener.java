/*
 * Forwards a view click to RecordsPreviewsActivity.onBackPressed, so the bound control leaves or
 * steps back exactly as the system back key would.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.RecordsPreviewsActivity;

public final class RecordsPreviewsBackListener implements View.OnClickListener {
    public final RecordsPreviewsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public RecordsPreviewsBackListener(RecordsPreviewsActivity recordsPreviewsActivity) {
        this.activity = recordsPreviewsActivity;
    }
}
