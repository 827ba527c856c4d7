/*
 * Click handler that tells the team selector to pick option 3; its sibling listeners differ only
 * in this index.
 */
package ui.actions;

import android.view.View;

import com.solsatix.iplcricket.aditi.muddar.activities.TeamSelector;

public final class SelectOption3ClickListener implements View.OnClickListener {

    public final TeamSelector activity;

    public SelectOption3ClickListener(final TeamSelector activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.selectTeam(3);
    }
}
