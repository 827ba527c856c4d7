// Stand-in for the unserved mobile ads SDK (obfuscated name): the ad request and its builder.
// Carries nothing.
package c.f.b.b.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
        public f_2 a() {
            return new f_2(this);
        }
    }
}
