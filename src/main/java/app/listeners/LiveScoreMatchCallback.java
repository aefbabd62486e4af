package app.listeners;

import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;
import com.daltatix.livecricketscore.crickettv.models.MultimatchModel;

import java.util.ArrayList;

public class LiveScoreMatchCallback implements r.f<ArrayList<MultimatchModel>> {
    public final LiveScoreActivity activity;

    public LiveScoreMatchCallback(LiveScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(r.d<ArrayList<MultimatchModel>> call, r.a0<ArrayList<MultimatchModel>> response) {
        try {
            // Only when response.a.e equals 200 is the list replaced. Otherwise the current
            // matches stay.
            if (response.a.e == 200) {
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // and only needs notifyDataSetChanged.
                activity.matches.clear();
                for (int i = 0; i < response.b.size(); i++) {
                    activity.matches.add(response.b.get(i));
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            // An exception during refill is only logged and can leave the list partly filled.
            exception.printStackTrace();
        }
    }

    @Override
    public void a(r.d<ArrayList<MultimatchModel>> call, Throwable th) {
        th.printStackTrace();
    }
}
