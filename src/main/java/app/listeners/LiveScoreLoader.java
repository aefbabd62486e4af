/*
 * Runnable that asks LiveScoreActivity for an API client built on AppController.liveScoreBaseUrl,
 * then queues the call for all live matches with a LiveScoreMatchCallback handling the result.
 */
package app.listeners;

import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.activities.LiveScoreActivity;

public final class LiveScoreLoader implements Runnable {
    public final LiveScoreActivity activity;

    public LiveScoreLoader(LiveScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // An exception while building or enqueuing is printed and dropped, so no callback follows
        // it.
        try {
            activity.createApi(AppController.liveScoreBaseUrl).getAllLiveMatchs().enqueue(new LiveScoreMatchCallback(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
