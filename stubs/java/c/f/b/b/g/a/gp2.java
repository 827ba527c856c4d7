// Stand-in for the unserved mobile ads SDK (obfuscated name): the ad request built from jp2.
// Carries nothing.
package c.f.b.b.g.a;

public class gp2 {
    public gp2(jp2 builder) {
    }
}
