/*
 * Turns the success code of a fetched ad config into either Mobile Ads SDK setup or an ad config
 * with blanked keys; VolleyResponseListener builds it with the parsed config and passes that
 * config's success code to onSuccess.
 */
package ui.actions;

import app.ads.loader.AdConfig;
import ui.api.ApiCallback;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Collections;

/**
 * Callback for the ad config request. On response code 200 it initializes the Mobile Ads SDK
 * and registers the test device, otherwise it clears the ad keys.
 */

public class AdsInitCallback implements ApiCallback {

    public final LaunchActivity activity;
    public final AdConfig adConfig;

    public AdsInitCallback(final LaunchActivity activity, final AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
    }

    @Override
    public void onSuccess(final Object response) {
        // The Object is cast to Integer and unboxed, so a null or non-Integer response throws
        // here; any code but 200, such as 404, takes the blanking branch.
        if ((int) response == 200) {
            MobileAds.initialize(activity);
            final RequestConfiguration configuration = new RequestConfiguration
                    .Builder()
                    .setTestDeviceIds(Collections.singletonList("YOUR_TEST_DEVICE_ID"))
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }
        else{
            adConfig.setBannerKey("");
            adConfig.setInterstitialKey("");
            adConfig.setInterstitialKey1("");
            adConfig.setNativeKey("");
            adConfig.setAppOpenAds("");
        }

    }

    @Override
    public void onError(final String message) {

    }
}
