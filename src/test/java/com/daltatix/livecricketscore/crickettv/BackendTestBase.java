/*
 * Base for the app's Robolectric tests. Before each test it makes sure one BackendServer runs for
 * the class and points the crickettv.backend property and AppController's base URLs at it; after
 * the class it stops the server. The helpers drive the main looper, read started activities and
 * simulate gestures; waitFor is needed because network replies come on other threads and are only
 * delivered when the looper is idled.
 */
package com.daltatix.livecricketscore.crickettv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** Starts the backend stand-in once per test class on a free port and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    /**
     * Static so one server serves every test of a class; stopBackend sets it back to null so the
     * next class starts its own.
     */
    protected static BackendServer backend;

    static {
        // Retrofit runs its callbacks on the main looper only on Android; Robolectric's JVM says otherwise.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            // Port 0 lets the server pick a free port; baseUrl then reports the chosen one.
            backend = BackendServer.start(0);
        }
        // Set before every test because tests such as ChannelListTest and LaunchTest overwrite
        // this property with a dead address.
        System.setProperty("crickettv.backend", backend.baseUrl());
        String b = backend.baseUrl();
        // AppController's URLs are static and survive between tests, so each test resets them;
        // LaunchTest blanks them to prove the app fills them in itself.
        AppController.matchInfoBaseUrl = b + "/matchinfo/";
        AppController.pointTableBaseUrl = b + "/pointtable";
        AppController.liveScoreBaseUrl = b + "/api/";
        AppController.predictionBaseUrl = b + "/predictions";
        AppController.imageBaseUrl = b + "/images/";
        AppController.playerImageBaseUrl = b + "/players/";
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds with 25 ms sleeps, about 5 s, then false, so the caller's assert
        // fails instead of hanging.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Pulls the layout down past its trigger, then ends the spinner's animation as a drawn frame would. */
    protected static void swipe(SwipeRefreshLayout s) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Touch y positions: down at 10, moves to 100 and 400, up at 400.
        int[] ys = {10, 100, 400, 400};
        for (int k = 0; k < ys.length; k++) {
            // Event k gets event time t + k; index 0 is ACTION_DOWN, index 3 is ACTION_UP and the
            // rest are ACTION_MOVE, all at the layout's horizontal centre.
            s.dispatchTouchEvent(MotionEvent.obtain(t, t + k, k == 0 ? MotionEvent.ACTION_DOWN : k == 3 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, s.getWidth() / 2f, ys[k], 0));
        }
        assertTrue(s.isRefreshing());
        // View.onAnimationEnd is protected, so it is made accessible and called by reflection on
        // each child whose simple class name is CircleImageView.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int k = 0; k < s.getChildCount(); k++) {
            if (s.getChildAt(k).getClass().getSimpleName().equals("CircleImageView")) {
                end.invoke(s.getChildAt(k));
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // activity is on screen with its views attached.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
