/*
 * Fills the match info screen from a Volley JSON response. Each entry of "details" sets the
 * teams-vs and date text, then the activity's teamType picks which image array and about text to
 * use. The chosen image URLs become TeamImageItem rows in a new TeamImagesAdapter set on the
 * activity's list, and the about box is hidden or shown with its HTML rendered. A JSONException
 * stops the whole pass and is only logged, so views set before it keep their values.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.models.TeamImageItem;
import com.android.volley.Response;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.InfoActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoResponseListener implements Response.Listener {
    public final InfoActivity activity;

    @Override
    public final void onResponse(Object obj) {
        // The cast requires a JSONObject body; anything else throws ClassCastException, which the
        // JSONException catch below does not handle.
        JSONObject response = (JSONObject) obj;
        try {
            // A missing "details" key throws at once and nothing on screen changes; an empty array
            // leaves every view untouched.
            JSONArray details = response.getJSONArray("details");
            // Every entry writes the same views and replaces the adapter, so with several entries
            // only the last one's data stays on screen.
            for (int i = 0; i < details.length(); i++) {
                JSONObject detail = details.getJSONObject(i);
                String dtTime = detail.getString("matchDateTime");
                String teamOneName = detail.getJSONObject("team1").getString("teamName");
                String teamTwoName = detail.getJSONObject("team2").getString("teamName");
                // All four image arrays are read for every entry although only one is used, so any
                // missing array aborts parsing whatever teamType is.
                JSONObject imgOb = detail.getJSONObject("images");
                JSONArray proImages = imgOb.getJSONArray("proteamimages");
                JSONArray h2HImages = imgOb.getJSONArray("h2hteamimages");
                JSONArray finalImages = imgOb.getJSONArray("finalteamimages");
                JSONArray lineImages = imgOb.getJSONArray("prelineupteamimages");
                ((TextView) activity.findViewById(R.id.matchInfoTeamsVs)).setText(teamOneName.trim() + " vs " + teamTwoName.trim());
                ((TextView) activity.findViewById(R.id.matchInfoDateTime)).setText(dtTime);
                ArrayList<TeamImageItem> teamImagesList = new ArrayList<>();
                // Set in every branch below; an unknown teamType gives empty text, which hides the
                // about box, and an empty image list.
                String proAbout;
                // Images are listed with 1-based labels.
                if (activity.teamType.equals("pro")) {
                    // Headers are only ever shown here, never hidden, so one
                    // stays visible across later responses.
                    activity.findViewById(R.id.teamInfoHeaderPro).setVisibility(View.VISIBLE);
                    // A missing about key throws before the image list is built, so no adapter is
                    // set for this entry.
                    proAbout = detail.getString("proTeamAbout");
                    for (int index = 0; index < proImages.length(); index++) {
                        // Images keep array order, so with three URLs the labels are "1", "2" and
                        // "3".
                        teamImagesList.add(new TeamImageItem(proImages.getString(index), String.valueOf(index + 1)));
                    }
                } else if (activity.teamType.equals("h2h")) {
                    activity.findViewById(R.id.teamInfoHeaderH2h).setVisibility(View.VISIBLE);
                    proAbout = detail.getString("h2hTeamAbout");
                    for (int index = 0; index < h2HImages.length(); index++) {
                        teamImagesList.add(new TeamImageItem(h2HImages.getString(index), String.valueOf(index + 1)));
                    }
                } else if (activity.teamType.equals("final")) {
                    activity.findViewById(R.id.teamInfoHeaderFinal).setVisibility(View.VISIBLE);
                    proAbout = detail.getString("finalTeamAbout");
                    for (int index = 0; index < finalImages.length(); index++) {
                        teamImagesList.add(new TeamImageItem(finalImages.getString(index), String.valueOf(index + 1)));
                    }
                } else if (activity.teamType.equals("prelineup")) {
                    activity.findViewById(R.id.teamInfoHeaderPrelineup).setVisibility(View.VISIBLE);
                    proAbout = detail.getString("prelineupTeamAbout");
                    for (int index = 0; index < lineImages.length(); index++) {
                        teamImagesList.add(new TeamImageItem(lineImages.getString(index), String.valueOf(index + 1)));
                    }
                } else {
                    proAbout = "";
                }
                // TeamImagesAdapter is an inner class of InfoActivity, so it is created through
                // the activity instance; it is given the application context, not the activity.
                InfoActivity.TeamImagesAdapter teamImagesAdapter = activity.new TeamImagesAdapter(teamImagesList, activity.getApplicationContext());
                activity.teamImagesList.setAdapter(teamImagesAdapter);
                // Whitespace-only about text also hides the box.
                if (proAbout.trim().equals("")) {
                    activity.findViewById(R.id.matchInfoAboutBox).setVisibility(View.GONE);
                } else {
                    activity.findViewById(R.id.matchInfoAboutBox).setVisibility(View.VISIBLE);
                    // From API 24 the flags form is used; older
                    // versions use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((TextView) activity.findViewById(R.id.matchInfoAboutText)).setText(Html.fromHtml(proAbout, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        ((TextView) activity.findViewById(R.id.matchInfoAboutText)).setText(Html.fromHtml(proAbout));
                    }
                }
            }
        } catch (JSONException exception) {
            // The user sees no message here; views filled by earlier entries stay as they were.
            exception.printStackTrace();
        }
    }

    public InfoResponseListener(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }
}
