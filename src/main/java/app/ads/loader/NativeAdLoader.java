package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

/**
 * context must be an Activity, because the ad callback casts it to one to check its state and find
 * views.
 */
public class NativeAdLoader {
    public Context context;
    public AdLoader.Builder adLoaderBuilder;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public void loadNativeAdIfEnabled(boolean small) {
        if (!LaunchActivity.adsEnabled) {
            return;
        }
        loadNativeAd(small);
    }

    public void loadNativeAd(boolean small) {
        // nativeKeyIndex is static, and this class only moves it from 1 to 2. Once the first key fails,
        // later loads use nativeKey1.
        if (LaunchActivity.nativeKeyIndex == 1) {
            adLoaderBuilder = new AdLoader.Builder(context,
                    LaunchActivity.config.getNativeKey());
        } else if (LaunchActivity.nativeKeyIndex == 2){
            adLoaderBuilder = new AdLoader.Builder(context,
                    LaunchActivity.config.getNativeKey1());
        }

        adLoaderBuilder.forUnifiedNativeAd(nativeAd -> {
            // Show the ad.
            // If this callback occurs after the activity is destroyed, you must call
            // destroy and return or you may get a memory leak.
            boolean isDestroyed = ((Activity) context).isDestroyed();

            // When the activity is gone, the ad is released and the views are left untouched.
            if (isDestroyed) {
                nativeAd.destroy();
                return;
            }

            NativeAdStyle nativeAdStyle;
            TemplateView template;

            // small selects the small template view, otherwise the medium one. Both get the same
            // background drawable.
            if (small) {
                nativeAdStyle = new NativeAdStyle();
                nativeAdStyle.backgroundColor = LaunchActivity.neonDrawable;
                template = ((Activity) context).findViewById(R.id.gnt_small_template_view);
            } else {
                nativeAdStyle = new NativeAdStyle();
                nativeAdStyle.backgroundColor = LaunchActivity.neonDrawable;
                template = ((Activity) context).findViewById(R.id.gnt_medium_template_view);
            }
            template.setVisibility(View.VISIBLE);
            template.setStyles(nativeAdStyle);
            template.setNativeAd(nativeAd);
        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On the first failure, retry once with the second native key.
                if (LaunchActivity.nativeKeyIndex == 1) {
                    // Setting nativeKeyIndex before the recursive call makes the retry use nativeKey1 and
                    // rules out a second retry.
                    LaunchActivity.nativeKeyIndex = 2;
                    loadNativeAd(small);
                }
            }
        };

        adLoaderBuilder.withAdListener(adListener);

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();

        adLoaderBuilder.withNativeAdOptions(adOptions);

        AdLoader builtAdLoader = adLoaderBuilder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        builtAdLoader.loadAd(adRequest);
    }

    /**
     * Loads one native ad for a list: the loaded ad goes to onLoaded, which puts it between the
     * rows, and a failure to onFailed.
     */
    public static void loadListAd(Context context, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener onFailed) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(onLoaded);
        builder.withAdListener(onFailed);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader loader = builder.build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}
