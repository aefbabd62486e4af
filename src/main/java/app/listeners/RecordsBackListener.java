/*
 * Forwards a view click to RecordsActivity.onBackPressed, giving an on-screen control the same
 * effect as pressing back.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.RecordsActivity;

public final class RecordsBackListener implements View.OnClickListener {
    public final RecordsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public RecordsBackListener(RecordsActivity recordsActivity) {
        this.activity = recordsActivity;
    }
}
