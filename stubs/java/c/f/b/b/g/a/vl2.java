// Stand-in for the unserved mobile ads SDK (obfuscated name): turns a request into what in2.C1
// takes; the stand-in hands the request back as it is.
package c.f.b.b.g.a;

import android.content.Context;

public class vl2 {
    public static gp2 a(Context context, gp2 request) {
        return request;
    }
}
