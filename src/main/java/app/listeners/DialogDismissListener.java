/*
 * Click handler that dismisses the Dialog passed to its constructor; one instance can be set on
 * several views.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
