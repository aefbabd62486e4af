/*
 * Volley listener that turns the prediction JSON into MatchModel rows and shows them in
 * PredictionActivity's recycler view. Each item of the "details" array supplies an id, a name, a
 * time, two team names and flags, and four image arrays. Only the lengths of those four arrays
 * reach the model, not their entries.
 */
package app.listeners;

import com.android.volley.Response;
import com.daltatix.livecricketscore.crickettv.activities.PredictionActivity;

import app.cricket.live.tv.models.MatchModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PredictionDataListener implements Response.Listener {
    public final PredictionActivity activity;

    public PredictionDataListener(PredictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast requires the request to deliver a JSONObject. Any other response type throws
        // ClassCastException, which the JSONException handler does not catch.
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray itemsArray = jsonObject.getJSONArray("details");
            // Every key is required. A single missing key throws and ends the loop, so no adapter
            // is set, but earlier rows are already in activity.matches.
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject matchObj = itemsArray.getJSONObject(i);
                String matchId = matchObj.getString("matchID");
                String matchName = matchObj.getString("matchName");
                String matchTime = matchObj.getString("matchDateTime");

                JSONObject team1Obj = matchObj.getJSONObject("team1");
                String team1Name = team1Obj.getString("teamName");
                String team1Flag = team1Obj.getString("teamFlag");

                JSONObject team2Obj = matchObj.getJSONObject("team2");
                String team2Name = team2Obj.getString("teamName");
                String team2Flag = team2Obj.getString("teamFlag");

                JSONObject imagesObj = matchObj.getJSONObject("images");
                JSONArray proteamimages = imagesObj.getJSONArray("proteamimages");
                JSONArray h2hteamimages = imagesObj.getJSONArray("h2hteamimages");
                JSONArray finalteamimages = imagesObj.getJSONArray("finalteamimages");
                JSONArray prelineupteamimages = imagesObj.getJSONArray("prelineupteamimages");

                // The four counts are passed in a fixed order: pro, head-to-head, final and
                // pre-lineup. For example, a proteamimages array with 3 entries gives 3 as the
                // first count.
                final MatchModel model = new MatchModel(matchName, team1Name, team2Name, team1Flag, team2Flag, matchTime, matchId,
                        proteamimages.length(), h2hteamimages.length(), finalteamimages.length(), prelineupteamimages.length());
                // activity.matches is not cleared here, so each response appends to the rows already
                // there.
                activity.matches.add(model);

            }
            // A new adapter over the whole activity.matches list replaces any earlier one, built
            // with the application context rather than the activity.
            PredictionActivity.MatchesAdapter adapter = activity.new MatchesAdapter(activity.matches, activity.getApplicationContext());
            activity.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
