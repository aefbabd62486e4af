/*
 * Dialog button handler that ends the app's activities with finishAffinity; the stored Context
 * must be an Activity, as it is cast on each click.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class ExitAppListener implements DialogInterface.OnClickListener {
    private final Context context;

    @Override
    public void onClick(DialogInterface dia, int which) {
        ((Activity) context).finishAffinity();
    }

    public ExitAppListener(Context context) {
        this.context = context;
    }
}
