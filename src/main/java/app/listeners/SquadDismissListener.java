/*
 * Closes the dialog kept in the given SquadListActivity.PlayerAdapter when the bound view is
 * clicked. The dialog field is read at click time, not when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.SquadListActivity;

public final class SquadDismissListener implements View.OnClickListener {
    public final SquadListActivity.PlayerAdapter dialogHolder;

    @Override
    public final void onClick(View view) {
        this.dialogHolder.dialog.dismiss();
    }

    public SquadDismissListener(SquadListActivity.PlayerAdapter dialogHolder) {
        this.dialogHolder = dialogHolder;
    }
}
