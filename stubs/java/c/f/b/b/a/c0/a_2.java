// Stand-in for the unserved mobile ads SDK (obfuscated name): the interstitial ad. A load with a
// non-empty ad unit id hands a blank ad to the callback, an empty or null id a LoadAdError; both
// are posted on the main looper one second later, the time a load over the network would take.
// show(activity) reports the ad as shown, then as dismissed.
package c.f.b.b.a.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.b.a.f_2;
import c.f.b.b.a.m;

import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    private m callback;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.postDelayed(() -> loadCallback.a(new LoadAdError()), 1000);
        } else {
            handler.postDelayed(() -> loadCallback.b(new a_2()), 1000);
        }
    }

    public void b(m callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
