/*
 * Ad listener for the squad screen whose only override makes a load failure do nothing; the
 * activity passed to the constructor is not kept.
 */
package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.SquadActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class TeamAdListener extends AdListener {

    public TeamAdListener(final SquadActivity activity){

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures are ignored.
    }
}
