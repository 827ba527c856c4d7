// Stand-in for the unserved mobile ads SDK (obfuscated name): the native ad loader (a context and
// the in2 loader behind it) and its builder a_2, which sets up an in2 the same way the callers do.
package c.f.b.b.a;

import android.content.Context;
import android.os.RemoteException;

import c.f.b.b.a.e0.b_2;
import c.f.b.b.d.k;
import c.f.b.b.g.a.eb;
import c.f.b.b.g.a.in2;
import c.f.b.b.g.a.ol2;
import c.f.b.b.g.a.re;
import c.f.b.b.g.a.rm2;
import c.f.b.b.g.a.vm2;

public class e_2 {
    public final Context a;
    public final in2 b;

    public e_2(Context context, in2 loader) {
        this.a = context;
        this.b = loader;
    }

    public static class a_2 {
        private final Context context;
        private final in2 loader;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.loader = new rm2(vm2.a.c, context, adUnitId, new eb()).b(context, false);
        }

        public void b(b_2.c_2 listener) {
            try {
                loader.N6(new re(listener));
            } catch (RemoteException e) {
                k.T1("Failed to add native ad listener", e);
            }
        }

        public void c(c_2 listener) {
            try {
                loader.r6(new ol2(listener));
            } catch (RemoteException e) {
                k.T1("Failed to set AdListener.", e);
            }
        }

        // The options change nothing in the stand-in.
        public void d(c.f.b.b.a.e0.c_2 options) {
        }

        public e_2 a() {
            try {
                return new e_2(context, loader.N1());
            } catch (RemoteException e) {
                k.O1("Failed to build AdLoader.", e);
                return null;
            }
        }
    }
}
