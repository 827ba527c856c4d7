/*
 * Helpers that run the Robolectric main looper while network answers arrive from other threads,
 * and that read or tap views. run advances the looper's clock in fixed steps and sleeps a little
 * real time between them. waitFor idles the looper until a condition holds. text and find walk the
 * view tree in layout order, skipping views not shown. The two tap methods dispatch real down and
 * up MotionEvents, so touch listeners fire as on a device.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper the way a device would while the network answers, and reads and taps
 * screens.
 */
public final class Ui {

    /** Runs the main looper for the given time of the app's clock, in 50 ms steps. */
    public static void run(long millis) {
        // The loop rounds up to whole steps: 120 ms runs three steps, at 0, 50 and 100, so 150 ms
        // of clock.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A short real sleep gives network threads time to post their answers between steps.
            sleep(5);
        }
    }

    /** Runs the main looper until the condition holds, up to 10 s of real time. */
    public static boolean waitFor(BooleanSupplier condition) {
        // Real time, not looper time: idle runs only what is due now and does not move the clock,
        // so delayed posts such as the stub AdLoader's one-second delay don't run here.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    /** The text of every shown TextView (buttons included), one per line, in layout order. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view hides its whole subtree, so none of its text is collected.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped, so blank labels leave no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a list row as a finger would: down and up on its centre, through the list's touch listeners. */
    public static void tapRow(RecyclerView list, int position) {
        // Measured and laid out at 1080 × 1920 so its rows get positions. The row at position must
        // then be among those laid out, or row is null and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The centre in the list's own coordinates, which is what dispatchTouchEvent on the list
        // works in.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down, well short of a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idle so that a click or started activity posted by the tap is handled before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown word as a finger would: down and up on its centre, through the whole screen. */
    public static void tapWord(Activity activity, String word) {
        View root = activity.getWindow().getDecorView();
        relayout(root);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // find gives null when no shown TextView matches, and the next line then throws
        // NullPointerException.
        View spot = find(root, word);
        int[] at = new int[2];
        // Window coordinates, because the events go to the decor view at the root of the window.
        spot.getLocationInWindow(at);
        float x = at[0] + spot.getWidth() / 2f;
        float y = at[1] + spot.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Undoes the lists' test layout: every view is laid out again where the screen puts it. */
    private static void relayout(View view) {
        view.forceLayout();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            relayout(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String word) {
        // contentEquals compares the whole text, so "Back" does not match "Go Back".
        if (view.isShown() && view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which catching the exception clears.
            Thread.currentThread().interrupt();
        }
    }
}
