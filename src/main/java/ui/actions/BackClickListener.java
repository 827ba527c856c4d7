package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.WGJK;

/**
 * Routes through onBackPressed so the activity's own back handling still runs.
 */
public final class BackClickListener implements View.OnClickListener {

    public final WGJK activity;

    public BackClickListener(final WGJK activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
