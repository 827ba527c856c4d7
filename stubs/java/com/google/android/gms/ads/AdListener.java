// Stand-in for the unserved mobile ads SDK (public name): the ad listener, the same object as the
// obfuscated c.f.b.b.a.c_2, whose u(o) forwards to onAdFailedToLoad.
package com.google.android.gms.ads;

import c.f.b.b.a.c_2;
import c.f.b.b.a.o;

public abstract class AdListener extends c_2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void u(o error) {
        onAdFailedToLoad((LoadAdError) error);
    }
}
