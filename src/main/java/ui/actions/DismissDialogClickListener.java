/*
 * Retry action for the launch screen's no-internet dialog. The dialog is dismissed first, and then
 * a new ad config fetch starts.
 */
package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Dismisses the activity's dialog and fetches the ad config.
 */

public final class DismissDialogClickListener implements View.OnClickListener {
    public final LaunchActivity activity;

    public DismissDialogClickListener(final LaunchActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.noInternetDialog.dismiss();
        activity.fetchAdConfig();
    }
}
