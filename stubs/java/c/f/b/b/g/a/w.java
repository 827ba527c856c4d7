// Stand-in for the unserved mobile ads SDK (obfuscated name): wraps the video options for z2.
// Carries nothing.
package c.f.b.b.g.a;

import c.f.b.b.a.u;

public class w {
    public w(u videoOptions) {
    }
}
