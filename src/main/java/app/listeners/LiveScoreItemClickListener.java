/*
 * Opens MatchDetailActivity for a tapped match, passing its id, its match type, a display title
 * and a Live or Result label. A match with non-empty JSON data that Gson parses into an object
 * counts as Live and gets a shortened title. Otherwise the match's own title is sent with Result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.utils.RecyclerItemClickListener.ItemClickListener;
import com.google.gson.Gson;
import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;
import com.daltatix.livecricketscore.crickettv.activities.MatchDetailActivity;
import com.daltatix.livecricketscore.crickettv.models.JsondataModel;
import com.daltatix.livecricketscore.crickettv.models.MainJsonModel;
import com.daltatix.livecricketscore.crickettv.models.MultimatchModel;

public class LiveScoreItemClickListener implements ItemClickListener {

    public final LiveScoreActivity activity;

    public LiveScoreItemClickListener(LiveScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, MatchDetailActivity.class);
        // position indexes activity.matches directly and must be in range, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("MatchId", "" + activity.matches.get(position).getMatchId());
        MultimatchModel match = activity.matches.get(position);
        String str;
        // getJsonData must be non-null here, since length() is called on it.
        if (match.getJsonData().length() > 0) {
            MainJsonModel mainJsonModel = new Gson().fromJson(match.getJsonData(), MainJsonModel.class);
            if (mainJsonModel != null) {
                // The parsed object must contain jsondata with a title, as getTitle is called on
                // it without a null check.
                JsondataModel jsonData = mainJsonModel.getJsondata();
                // Live titles carry the score after "Match" or "|"; keep only the part before it.
                // A title with neither is kept whole.
                if (jsonData.getTitle().contains("Match")) {
                    // Example: "A vs B Match 3" gives "A vs B ", with the trailing space kept.
                    str = "" + jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("Match"));
                } else if (!jsonData.getTitle().contains("|")) {
                    str = "" + jsonData.getTitle();
                } else if (jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).contains("C.RR")) {
                    str = "" + jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).split("C.RR")[0].substring(0, jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).split("C.RR")[0].length() - 1);
                } else {
                    // Example: "A vs B | note" gives "A vs B ".
                    str = "" + jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|"));
                }
                intent.putExtra("Match", str);
                intent.putExtra("MatchType", "Live");
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", activity.matches.get(position).getTitle());
            }
        } else {
            intent.putExtra("MatchType", "Result");
            intent.putExtra("Match", activity.matches.get(position).getTitle());
        }
        // MatchT is set on every path, whichever title was chosen.
        intent.putExtra("MatchT", "" + activity.matches.get(position).getMatchType());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
