// Stand-in for the unserved mobile ads SDK (obfuscated name): the full-screen content callback.
// a() dismissed, b(a_2) failed to show, c() shown; each does nothing unless overridden.
package c.f.b.b.a;

public abstract class m {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
