// Stand-in for the unserved mobile ads SDK (obfuscated name): the ad listener. u(o) is called
// when a native ad fails to load; it does nothing unless overridden.
package c.f.b.b.a;

public abstract class c_2 {
    public void u(o error) {
    }
}
