/*
 * Opens a dialog with the tapped player's picture, name, role, batting and bowling styles and
 * nationality, each read from the adapter's players list at the holder's current adapter position.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.SquadListActivity;

public final class PlayerDetailsClickListener implements View.OnClickListener {
    private final SquadListActivity.PlayerAdapter adapter;
    private final SquadListActivity.PlayerAdapter.PlayerViewHolder holder;

    @Override
    public void onClick(View view) {
        // A new Dialog is built on every click and stored in the adapter's dialog field, replacing
        // any earlier reference.
        adapter.dialog = new Dialog(adapter.activity);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adapter.dialog.setContentView(R.layout.cricfastestline_player_details_dialog);
        ((ImageView) adapter.dialog.findViewById(R.id.Dplayer_pic)).setImageResource(adapter.players.get(holder.getAdapterPosition()).image);
        ((TextView) adapter.dialog.findViewById(R.id.Dplayer_name)).setText(adapter.players.get(holder.getAdapterPosition()).name);
        ((TextView) adapter.dialog.findViewById(R.id.DP_Role)).setText(adapter.players.get(holder.getAdapterPosition()).role);
        ((TextView) adapter.dialog.findViewById(R.id.DP_battingStyle)).setText(adapter.players.get(holder.getAdapterPosition()).battingStyle);
        ((TextView) adapter.dialog.findViewById(R.id.DP_bowlingStyle)).setText(adapter.players.get(holder.getAdapterPosition()).bowlingStyle);
        ((TextView) adapter.dialog.findViewById(R.id.DP_nationality)).setText(adapter.players.get(holder.getAdapterPosition()).nationality);
        // Set before show() so the custom enter and exit animations apply to this showing.
        adapter.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        adapter.dialog.show();
        // The close button is wired after show(); its listener gets the adapter, whose dialog
        // field holds this dialog.
        adapter.dialog.findViewById(R.id.btnDialog).setOnClickListener(new SquadDismissListener(adapter));
    }

    public PlayerDetailsClickListener(SquadListActivity.PlayerAdapter adapter, SquadListActivity.PlayerAdapter.PlayerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
