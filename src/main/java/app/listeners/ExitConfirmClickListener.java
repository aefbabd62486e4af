/*
 * Confirms exit from StartActivity: the dialog is dismissed first, then finishAffinity finishes
 * this activity and those below it sharing its affinity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.StartActivity;

public final class ExitConfirmClickListener implements View.OnClickListener {
    private final StartActivity activity;
    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }

    public ExitConfirmClickListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
