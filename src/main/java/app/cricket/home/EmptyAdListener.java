/*
 * Ad listener that ignores load failures; the fragment passed to the constructor is not stored.
 */
package app.cricket.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class EmptyAdListener extends AdListener {
    public EmptyAdListener(MatchResultFragment fragment) {}

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
