// Stand-in for the unserved mobile ads SDK (obfuscated name): the native ad loader. It keeps the
// listeners it is given; C1 loads: a non-empty ad unit id hands a blank UnifiedNativeAd to the
// loaded listener, an empty or null id a LoadAdError to the ad listener, both posted on the main
// looper one second later, the time a load over the network would take. N1 returns the loader itself.
package c.f.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class in2 {
    private final String adUnitId;
    private re loadedListener;
    private ol2 adListener;

    in2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void N6(re listener) throws RemoteException {
        loadedListener = listener;
    }

    public void r6(ol2 listener) throws RemoteException {
        adListener = listener;
    }

    // The options change nothing in the stand-in.
    public void c2(z2 options) throws RemoteException {
    }

    public in2 N1() throws RemoteException {
        return this;
    }

    public void C1(gp2 request) throws RemoteException {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) {
                handler.postDelayed(() -> adListener.listener.u(new LoadAdError()), 1000);
            }
        } else if (loadedListener != null) {
            handler.postDelayed(() -> loadedListener.listener.a(new UnifiedNativeAd()), 1000);
        }
    }
}
