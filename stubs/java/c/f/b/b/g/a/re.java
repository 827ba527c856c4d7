// Stand-in for the unserved mobile ads SDK (obfuscated name): wraps the native ad loaded listener
// for in2.N6.
package c.f.b.b.g.a;

import c.f.b.b.a.e0.b_2;

public class re {
    final b_2.c_2 listener;

    public re(b_2.c_2 listener) {
        this.listener = listener;
    }
}
