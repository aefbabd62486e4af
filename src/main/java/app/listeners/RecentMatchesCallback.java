/*
 * Retrofit callback that appends a page of finished matches to RecentMatchesActivity.results,
 * rebuilds the ResultsAdapter over the whole list and scrolls to the position given at creation.
 */
package app.listeners;

import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.activities.RecentMatchesActivity;
import com.daltatix.livecricketscore.crickettv.models.MatchResultModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentMatchesCallback implements Callback<MatchResultModel> {
    public final RecentMatchesActivity activity;
    public final int position;

    public RecentMatchesCallback(RecentMatchesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Call<MatchResultModel> call, Throwable t) {
        // A failed call is only printed, and the list keeps what it had.
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {

        try {

            // Runs only when the status code is 200. Any exception, such as a null body, is printed
            // and dropped.
            if (response.code() == 200) {
                if (response.body().getAllMatches().size() > 0) {
                    // Matches are appended, never replacing earlier ones. For example, 20 existing
                    // rows plus a page of 10 gives 30 rows, and the view then scrolls to the
                    // stored position.
                    for (int i = 0; i < response.body().getAllMatches().size(); i++) {
                        activity.results.add(response.body().getAllMatches().get(i));
                    }
                    // The adapter is rebuilt over the full list with AppController.imageBaseUrl,
                    // which RemoteConfigCompleteListener sets from Remote Config.
                    activity.adapter = activity.new ResultsAdapter(activity.getApplicationContext(), activity.results, AppController.imageBaseUrl);
                    activity.matchesList.setAdapter(activity.adapter);
                    activity.matchesList.scrollToPosition(position);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Any exception, including one thrown inside the adapter steps, is printed and
            // dropped.
            e.printStackTrace();

        }
    }
}
