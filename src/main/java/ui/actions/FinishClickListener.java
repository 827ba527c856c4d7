/*
 * Click handler that ends the screen through finish, without going through its back handling.
 */
package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.ClosableScreen;

public final class FinishClickListener implements View.OnClickListener {

    public final ClosableScreen activity;

    public FinishClickListener(final ClosableScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
