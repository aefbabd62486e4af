/*
 * Fills the match-info screen from a JSON response: for each entry in the details array it writes
 * the team pairing and date, shows or hides four team-image cards with a count label, and shows
 * the schedule card only when schedule text exists. It reads views and card fields straight from
 * MatchInfoActivity, so it has to run on the main thread after that activity's layout is set. A
 * missing key throws JSONException, which stops the update at that point and is only printed.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.MatchInfoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatchInfoResponseListener implements Response.Listener {
    private final MatchInfoActivity activity;

    @Override
    public void onResponse(Object responseObject) {
        MatchInfoActivity matchInfoActivity = activity;
        // The cast requires the response to be a JSONObject; any other type throws
        // ClassCastException here.
        JSONObject response = (JSONObject) responseObject;



        try {
            // Throws when details is absent or not an array, which skips the whole update.
            JSONArray details = response.getJSONArray("details");
            // Every entry writes to the same views, so with several entries the last one's values
            // remain; an empty array leaves the screen unchanged.
            for (int i = 0; i < details.length(); i++) {
                JSONObject match = details.getJSONObject(i);
                String datetime = match.getString("matchDateTime");
                String schedule = match.getString("schedule");
                String team1name = match.getJSONObject("team1").getString("teamName");
                String team2name = match.getJSONObject("team2").getString("teamName");
                // All four image arrays are required; if one is missing, the exception fires
                // before any view of this entry is touched.
                JSONObject imageList = match.getJSONObject("images");
                JSONArray proTeamImages = imageList.getJSONArray("proteamimages");
                JSONArray h2hTeamImages = imageList.getJSONArray("h2hteamimages");
                JSONArray finalTeamImages = imageList.getJSONArray("finalteamimages");
                JSONArray preLineupTeamImages = imageList.getJSONArray("prelineupteamimages");

                TextView versusTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoTeamsVs);
                versusTextView.setText(team1name.trim() + " vs " + team2name.trim());

                TextView datetimeTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoDateTime);
                datetimeTextView.setText(datetime);

                // Each image array's length drives its card: zero hides it with GONE so it takes
                // no space, otherwise it is shown and labelled; for example 3 images give "3
                // Teams" and 1 gives "1 Team".
                if (proTeamImages.length() > 0) {
                    matchInfoActivity.proTeamCard.setVisibility(View.VISIBLE);
                    String tempText;
                    if (proTeamImages.length() > 1) {
                        tempText = proTeamImages.length() + " Teams";
                    } else {
                        tempText = proTeamImages.length() + " Team";
                    }

                    TextView proTeamCountTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoProTeamCount);
                    proTeamCountTextView.setText(tempText);
                } else {
                    matchInfoActivity.proTeamCard.setVisibility(View.GONE);
                }

                if (h2hTeamImages.length() > 0) {
                    matchInfoActivity.h2hTeamCard.setVisibility(View.VISIBLE);
                    String tempText;
                    if (h2hTeamImages.length() > 1) {
                        tempText = h2hTeamImages.length() + " Teams";
                    } else {
                        tempText = h2hTeamImages.length() + " Team";
                    }

                    TextView h2hTeamCountTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoH2hTeamCount);
                    h2hTeamCountTextView.setText(tempText);
                } else {
                    matchInfoActivity.h2hTeamCard.setVisibility(View.GONE);
                }

                if (finalTeamImages.length() > 0) {
                    matchInfoActivity.finalTeamCard.setVisibility(View.VISIBLE);
                    String tempText;
                    if (finalTeamImages.length() > 1) {
                        tempText = finalTeamImages.length() + " Teams";
                    } else {
                        tempText = finalTeamImages.length() + " Team";
                    }

                    TextView finalTeamCountTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoFinalTeamCount);
                    finalTeamCountTextView.setText(tempText);
                } else {
                    matchInfoActivity.finalTeamCard.setVisibility(View.GONE);
                }

                // Pre-lineup images control lineupCard, with the same count rule as the cards
                // above.
                if (preLineupTeamImages.length() > 0) {

                    matchInfoActivity.lineupCard.setVisibility(View.VISIBLE);
                    String tempText;
                    if (preLineupTeamImages.length() > 1) {
                        tempText = preLineupTeamImages.length() + " Teams";
                    } else {
                        tempText = preLineupTeamImages.length() + " Team";
                    }

                    TextView preLineupCountTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoprelineupTeamCount);
                    preLineupCountTextView.setText(tempText);
                } else {
                    matchInfoActivity.lineupCard.setVisibility(View.GONE);
                }

                // A schedule that is empty or only whitespace hides the card; any other text is
                // parsed as HTML.
                if (schedule.trim().equals("")) {
                    matchInfoActivity.scheduleCard.setVisibility(View.GONE);
                } else {
                    matchInfoActivity.scheduleCard.setVisibility(View.VISIBLE);
                    TextView scheduleTextView = (TextView) matchInfoActivity.findViewById(R.id.matchInfoScheduleText);
                    // From API 24 (N) the flag-taking fromHtml is used in compact mode; older
                    // versions only offer the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        scheduleTextView.setText(Html.fromHtml(schedule, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        scheduleTextView.setText(Html.fromHtml(schedule));
                    }

                }

            }
        } catch (JSONException ex) {
            // Views already updated keep their new values and the rest keep their old ones.
            ex.printStackTrace();
        }
    }

    public MatchInfoResponseListener(MatchInfoActivity activity) {
        this.activity = activity;
    }
}
