// Stand-in for the unserved mobile ads SDK (obfuscated name): wraps the ad listener for in2.r6.
package c.f.b.b.g.a;

import c.f.b.b.a.c_2;

public class ol2 {
    final c_2 listener;

    public ol2(c_2 listener) {
        this.listener = listener;
    }
}
