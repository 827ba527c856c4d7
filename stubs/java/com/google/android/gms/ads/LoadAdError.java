// Stand-in for the unserved mobile ads SDK (public name): the load error, the same object as the
// obfuscated c.f.b.b.a.o. Carries nothing.
package com.google.android.gms.ads;

import c.f.b.b.a.o;

public class LoadAdError extends o {
}
