/*
 * Parses a Volley JSON response's "data" array into PointTableRow entries appended to the
 * activity's points list, then builds a new PointTableAdapter over that list and shows it in a
 * one-column grid. Each row copies twelve string fields, five of them form entries.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import app.models.PointTableRow;
import com.android.volley.Response;
import com.daltatix.livecricketscore.crickettv.activities.IplPointTableActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IplPointResponseListener implements Response.Listener {
    public final IplPointTableActivity activity;

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            // A missing "data" key throws before anything is added, leaving the list and adapter
            // as they were.
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                // Every field is read with getString, so a missing key in any row ends the loop;
                // rows added before it stay in the list, but no adapter is set in this call.
                JSONObject jsonObject = dataArray.getJSONObject(i);
                String image = jsonObject.getString("image");
                String teamName = jsonObject.getString("teamname");
                String matches = jsonObject.getString("matches");
                String win = jsonObject.getString("wins");
                String lost = jsonObject.getString("lose");
                String nrr = jsonObject.getString("nrr");
                String points = jsonObject.getString("pts");
                String form1 = jsonObject.getString("one");
                String form2 = jsonObject.getString("two");
                String form3 = jsonObject.getString("three");
                String form4 = jsonObject.getString("four");
                String form5 = jsonObject.getString("five");
                // Rows are added to the existing list, which is not cleared here, so repeated
                // responses add to it.
                activity.points.add(new PointTableRow(image, teamName, matches, win, lost, nrr, points, form1, form2, form3, form4, form5));
            }
            IplPointTableActivity.PointTableAdapter iplPointTableAdapter = activity.new PointTableAdapter(activity.getApplicationContext(), activity.points);
            activity.adapter = iplPointTableAdapter;
            // A GridLayoutManager with span count 1 lays rows out as a single vertical column.
            activity.pointsList.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 1));
            activity.pointsList.setAdapter(activity.adapter);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public IplPointResponseListener(IplPointTableActivity iplPointTableActivity) {
        this.activity = iplPointTableActivity;
    }
}
