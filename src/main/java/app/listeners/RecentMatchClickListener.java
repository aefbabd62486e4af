/*
 * Opens MatchDetailActivity for the tapped entry of RecentMatchesActivity.results, always marking
 * it as a "Result" match. Long presses do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.utils.RecyclerItemClickListener;

import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;
import com.daltatix.livecricketscore.crickettv.activities.RecentMatchesActivity;

public class RecentMatchClickListener implements RecyclerItemClickListener.ItemClickListener {
    public final RecentMatchesActivity activity;

    public RecentMatchClickListener(RecentMatchesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, MatchDetailActivity.class);
        // The id and title are concatenated onto an empty string, so they arrive as String extras
        // whatever their getter types are. MatchT is passed exactly as returned.
        intent.putExtra("MatchId", "" + activity.results.get(position).getMatchId());
        intent.putExtra("MatchType", "Result");
        // position must be a valid index into activity.results, which is read three times here.
        intent.putExtra("MatchT", activity.results.get(position).getMatchType());
        intent.putExtra("Match", "" + activity.results.get(position).getTitle());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
