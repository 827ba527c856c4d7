// Stand-in for the unserved mobile ads SDK (obfuscated name): makes a native ad loader (in2) for
// one ad unit id.
package c.f.b.b.g.a;

import android.content.Context;

public class rm2 {
    private final String adUnitId;

    public rm2(im2 client, Context context, String adUnitId, eb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public in2 b(Context context, boolean flag) {
        return new in2(adUnitId);
    }
}
