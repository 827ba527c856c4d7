/*
 * Click handler that closes the screen by calling finish on it, whatever view was tapped.
 */
package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.ClosableScreen;

public final class CloseClickListener implements View.OnClickListener {

    public final ClosableScreen activity;

    public CloseClickListener(final ClosableScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
