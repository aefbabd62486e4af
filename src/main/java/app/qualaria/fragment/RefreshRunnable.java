/*
 * Can be run from any thread. It only posts loadLiveLine to the main looper, so the reload itself
 * always runs on the UI thread.
 */
package app.qualaria.fragment;

import android.os.Handler;
import android.os.Looper;

/**
 * One timed poll: runs the fragment's loadLiveLine on the main thread.
 */
public class RefreshRunnable implements Runnable {
    public final LiveLineFragment fragment;

    public RefreshRunnable(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(fragment::loadLiveLine);
    }
}
