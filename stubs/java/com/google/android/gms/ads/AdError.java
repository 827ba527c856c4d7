// Stand-in for the unserved mobile ads SDK: the error passed when an ad fails to show. Carries
// nothing.
package com.google.android.gms.ads;

/**
 * The SDK's AdError has getCode, getMessage and getDomain; none exist here.
 */
public class AdError {
}
