// Stand-in for the unserved mobile ads SDK: the error passed when an ad fails to load. Carries
// nothing.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
