/*
 * Parses, with Gson as the launch does, a JSON config that holds only success and native_key_1. It
 * checks the values AdConfig supplies for every absent key: counter 1, empty strings for the ad
 * keys, and "10000" for the iron app key.
 */
package launch;

import static org.junit.Assert.assertEquals;

import app.ads.loader.AdConfig;

import com.google.gson.Gson;

import org.junit.Test;

/** Rule: AdConfig's defaults for keys the config leaves out, parsed as the launch parses it. */
public class AdConfigTest {

    @Test
    public void missingKeysGetDefaults() {
        AdConfig config = new Gson().fromJson("{\"success\":200,\"native_key_1\":\"n1\"}", AdConfig.class);
        assertEquals(200, (int) config.getSuccess());
        assertEquals(1, (int) config.getCounter());
        assertEquals("", config.getAppOpenAds());
        assertEquals("", config.getInterstitialKey());
        assertEquals("", config.getInterstitialKey1());
        assertEquals("", config.getNativeKey());
        assertEquals("", config.getQureka());
        assertEquals("10000", config.getIronAppKey());
        assertEquals("n1", config.getNativeKey1());
    }
}
