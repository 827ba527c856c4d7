// Stand-in for the unserved mobile ads SDK: the ad listener. onAdFailedToLoad is called when a
// native ad fails to load; it does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists here, while the SDK's AdListener also has onAdLoaded, onAdOpened,
 * onAdClosed and onAdClicked.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
