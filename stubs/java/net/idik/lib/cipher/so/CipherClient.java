// Stand-in for the unserved native string-hiding library (net.idik cipher.so). It decodes nothing
// and holds none of the app's strings: each value is the system property cipher.<Name>, else the
// environment variable CIPHER_<NAME>, else a default pointing at the stand-in server on 127.0.0.1.
package net.idik.lib.cipher.so;

import java.util.Locale;

public class CipherClient {
    private static final String SERVER = "http://127.0.0.1:8787/";

    private static String get(String name, String fallback) {
        String value = System.getProperty("cipher." + name);
        if (value == null) {
            // Checked only when the property is unset, e.g. Baseurl reads CIPHER_BASEURL.
            value = System.getenv("CIPHER_" + name.toUpperCase(Locale.ROOT));
        }
        return value != null ? value : fallback;
    }

    public static String Baseurl() {
        return get("Baseurl", SERVER + "api/");
    }

    public static String Imageurl() {
        return get("Imageurl", SERVER + "images/");
    }

    public static String Teamurl() {
        return get("Teamurl", SERVER + "teams/");
    }

    public static String Adsapi() {
        return get("Adsapi", SERVER + "ads");
    }

    public static String Apikey() {
        // Unset, Apikey and Appid give fixed placeholders.
        return get("Apikey", "stand-in-key");
    }

    public static String Appid() {
        return get("Appid", "stand-in-app");
    }
}
