/*
 * Ad listener for the venues screen; it overrides only onAdFailedToLoad, with an empty body, and
 * keeps no state.
 */
package ui.actions;

import com.solsatix.iplcricket.aditi.muddar.activities.VenuesActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class VenueAdListener extends AdListener {

    /**
     * The activity argument is not stored. When loading fails, the list gets no ads.
     */
    public VenueAdListener(final VenuesActivity activity){

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures are ignored.
    }
}
