/*
 * Retrofit callback that refreshes LiveScoreActivity's matches list from a successful response and
 * tells the adapter to redraw. Network failures are only logged, and the list is left as it was.
 */
package app.listeners;

import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;
import com.daltatix.livecricketscore.crickettv.models.MultimatchModel;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveScoreMatchCallback implements Callback<ArrayList<MultimatchModel>> {
    public final LiveScoreActivity activity;

    public LiveScoreMatchCallback(LiveScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<MultimatchModel>> call, Response<ArrayList<MultimatchModel>> response) {
        try {
            // Only when response.code() equals 200 is the list replaced. Otherwise the current
            // matches stay.
            if (response.code() == 200) {
                // Items are copied into the same list object, not swapped for a new one, so
                // anything holding that list sees the new contents.
                activity.matches.clear();
                // A 200 response with a null body throws after the clear, leaving the list empty;
                // the catch only logs it, and the adapter is not notified.
                for (int i = 0; i < response.body().size(); i++) {
                    activity.matches.add(response.body().get(i));
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ArrayList<MultimatchModel>> call, Throwable th) {
        th.printStackTrace();
    }
}
