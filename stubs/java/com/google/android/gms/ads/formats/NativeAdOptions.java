// Stand-in for the unserved mobile ads SDK: the native ad options (defaults only) and their
// builder.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
