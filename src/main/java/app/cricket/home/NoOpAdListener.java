/*
 * An ad listener that ignores load failures and keeps no reference to the fragment passed to it.
 */
package app.cricket.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NoOpAdListener extends AdListener {
    public NoOpAdListener(UpcomingMatchFragment owner) {}

    @Override
    public void onAdFailedToLoad(LoadAdError error) {}
}
