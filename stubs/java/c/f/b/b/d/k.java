// Stand-in for the unserved mobile ads SDK (obfuscated name): its log helper. O1 logs an error,
// T1 a warning.
package c.f.b.b.d;

import android.util.Log;

public class k {
    public static void O1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void T1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
