/*
 * Reverses the disabling listener: on any touch the commentary view's parent may intercept touch
 * events again, and returning false leaves the event unconsumed.
 */
package app.cricket.home;

import android.view.MotionEvent;
import android.view.View;

public class EnableInterceptTouchListener implements View.OnTouchListener {

    public final LiveLineFragment fragment;

    public EnableInterceptTouchListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.commentary.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
