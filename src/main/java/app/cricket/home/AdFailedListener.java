package app.cricket.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.cricket.live.score.core.home.UpcomingFragment;

/**
 * Ad failure listener that keeps no reference to the fragment passed in.
 */
public class AdFailedListener extends AdListener {
    public AdFailedListener( UpcomingFragment fragment) {
    }

    // Load failures are ignored
    @Override
    public void onAdFailedToLoad( LoadAdError error) {
    }
}
