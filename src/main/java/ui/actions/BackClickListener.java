/*
 * Click handler that sends any tap on its view to the screen's onBackPressed, so an on-screen back
 * button acts like the system back key.
 */
package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.ClosableScreen;

public final class BackClickListener implements View.OnClickListener {

    public final ClosableScreen activity;

    public BackClickListener(final ClosableScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
