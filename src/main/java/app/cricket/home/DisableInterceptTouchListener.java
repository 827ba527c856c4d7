/*
 * On any touch, asks the commentary view's parent not to intercept the gesture, so the commentary
 * keeps the touch stream; returning false leaves the event unconsumed.
 */
package app.cricket.home;

import android.view.MotionEvent;
import android.view.View;

public class DisableInterceptTouchListener implements View.OnTouchListener {

    public final LiveLineFragment fragment;

    public DisableInterceptTouchListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.commentary.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
