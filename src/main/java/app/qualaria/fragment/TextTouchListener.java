/*
 * Asks the touched view's parent not to intercept, so the view keeps the gesture. Returning false
 * leaves normal handling of the event to the view.
 */
package app.qualaria.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the commentary keeps the page from taking the gesture, so the text scrolls itself.
 */
public class TextTouchListener implements View.OnTouchListener {
    public final LiveLineFragment fragment;

    public TextTouchListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
