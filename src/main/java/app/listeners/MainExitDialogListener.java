/*
 * Dialog button handler that finishes the main activity; the which argument is ignored, so any
 * button it is set on closes it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;

public final class MainExitDialogListener implements DialogInterface.OnClickListener {
    public final MatserMainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }

    public MainExitDialogListener(MatserMainActivity matserMainActivity) {
        this.activity = matserMainActivity;
    }
}
