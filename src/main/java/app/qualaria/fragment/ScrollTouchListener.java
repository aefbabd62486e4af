/*
 * Re-enables touch interception on the commentary's parent, which undoes TextTouchListener's
 * request. It returns false so the touched view still handles the event normally.
 */
package app.qualaria.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the page outside the commentary gives scrolling back to the page.
 */
public class ScrollTouchListener implements View.OnTouchListener {
    public final LiveLineFragment fragment;

    public ScrollTouchListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.commentary.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
