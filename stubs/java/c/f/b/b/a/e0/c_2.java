// Stand-in for the unserved mobile ads SDK (obfuscated name): the native ad options (default
// values only; e is the video options) and their builder a_2.
package c.f.b.b.a.e0;

import c.f.b.b.a.u;

public class c_2 {
    public boolean a;
    public int b;
    public boolean c;
    public int d;
    public u e;
    public boolean f;

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
