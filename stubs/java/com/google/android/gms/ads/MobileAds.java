// Stand-in for the unserved mobile ads SDK (public name): initialize and setRequestConfiguration
// only record what they are given.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static Context context;
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context) {
        MobileAds.context = context.getApplicationContext();
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Loads here never read this, unlike real SDK requests.
        requestConfiguration = configuration;
    }
}
