// Stand-in for the unserved mobile ads SDK (obfuscated name): the native ad (a() destroys it, which
// does nothing here) and its loaded listener c_2. The stand-in hands out its public twin
// UnifiedNativeAd.
package c.f.b.b.a.e0;

public abstract class b_2 {
    public void a() {
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
