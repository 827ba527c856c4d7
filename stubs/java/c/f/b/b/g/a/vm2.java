// Stand-in for the unserved mobile ads SDK (obfuscated name): holds the one vm2 (a), whose c is
// the im2 client.
package c.f.b.b.g.a;

public class vm2 {
    public static final vm2 a = new vm2();

    public final im2 c = new im2();
}
