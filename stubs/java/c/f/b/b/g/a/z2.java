// Stand-in for the unserved mobile ads SDK (obfuscated name): the native ad options handed to
// in2.c2. Carries nothing.
package c.f.b.b.g.a;

public class z2 {
    public z2(int version, boolean a, int imageOrientation, boolean c, int d, w videoOptions, boolean f, int b) {
    }
}
