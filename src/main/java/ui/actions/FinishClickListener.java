package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.WGJK;

/**
 * Closes the activity directly, without going through onBackPressed.
 */
public final class FinishClickListener implements View.OnClickListener {

    public final WGJK activity;

    public FinishClickListener(final WGJK activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
