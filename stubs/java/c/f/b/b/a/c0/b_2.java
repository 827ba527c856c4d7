// Stand-in for the unserved mobile ads SDK (obfuscated name): the interstitial load callback.
// a(o) is called when the load fails, b(Object) with the loaded a_2.
package c.f.b.b.a.c0;

import c.f.b.b.a.o;

public abstract class b_2 {
    public abstract void a(o error);

    public abstract void b(Object ad);
}
