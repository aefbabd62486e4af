/*
 * Dialog button handler that opens the system Wi-Fi settings screen and then finishes the main
 * activity; the which argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.daltatix.livecricketscore.crickettv.activities.MatserMainActivity;

public final class WifiSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MatserMainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        activity.finish();
    }

    public WifiSettingsDialogListener(MatserMainActivity matserMainActivity) {
        this.activity = matserMainActivity;
    }
}
