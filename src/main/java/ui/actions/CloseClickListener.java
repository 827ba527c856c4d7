package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.WGJK;

/**
 * Closes the activity directly, the same as FinishClickListener.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final WGJK activity;

    public CloseClickListener(final WGJK activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
