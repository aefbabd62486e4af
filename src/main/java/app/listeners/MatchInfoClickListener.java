/*
 * Opens MatchInfoActivity for one prediction row, passing the match id shown in that row's
 * mainMatchID text view as the "match_id" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;
import com.daltatix.livecricketscore.crickettv.activities.PredictionActivity;

public final class MatchInfoClickListener implements View.OnClickListener {
    public final PredictionActivity.MatchesAdapter adapter;
    public final View itemView;

    public MatchInfoClickListener(PredictionActivity.MatchesAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        // The id comes from the row view's displayed text at tap time, not from the data list, so
        // it is whatever text the row shows when tapped.
        String m_id = ((TextView) itemView.findViewById(R.id.mainMatchID)).getText().toString();

        // The adapter's predictionActivity serves both as the intent's context and as the activity
        // that starts it.
        Intent i = new Intent(adapter.predictionActivity, MatchInfoActivity.class);
        i.putExtra("match_id", m_id);
        adapter.predictionActivity.startActivity(i);
    }
}
