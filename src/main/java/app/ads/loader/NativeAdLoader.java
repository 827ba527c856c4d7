package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import c.f.b.b.a.o;
import c.f.b.b.d.k;
import c.f.b.b.g.a.gp2;
import c.f.b.b.g.a.jp2;
import c.f.b.b.g.a.vl2;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

/**
 * context must be an Activity, because the ad callback casts it to one to check its state and find
 * views.
 */
public class NativeAdLoader {
    public Context context;
    public c.f.b.b.a.e_2.a_2 adLoader;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public void loadNativeAdIfEnabled(boolean small) {
        if (!LaunchActivity.adsEnabled) {
            return;
        }
        AdConfig config = LaunchActivity.config;
        loadNativeAd(small);
    }

    public void loadNativeAd(boolean small) {
        // stateA is static, and this class only moves it from 1 to 2. Once the first key fails,
        // later loads use nativeKey1.
        if (LaunchActivity.stateA == 1) {
            adLoader = new c.f.b.b.a.e_2.a_2(context,
                    LaunchActivity.config.getNativeKey());
        } else if (LaunchActivity.stateA == 2){
            adLoader = new c.f.b.b.a.e_2.a_2(context,
                    LaunchActivity.config.getNativeKey1());
        }

        adLoader.b(nativeAd -> {
            // Show the ad.
            // If this callback occurs after the activity is destroyed, you must call
            // destroy and return or you may get a memory leak.
            boolean isDestroyed = ((Activity) context).isDestroyed();

            // When the activity is gone, the ad is released and the views are left untouched.
            if (isDestroyed) {
                nativeAd.a();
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

        c.f.b.b.a.c_2 adListener = new c.f.b.b.a.c_2() {
            @Override
            public void u(o loadAdError) {
                // On the first failure, retry once with the second native key.
                if (LaunchActivity.stateA == 1) {
                    // Setting stateA before the recursive call makes the retry use nativeKey1 and
                    // rules out a second retry.
                    LaunchActivity.stateA = 2;
                    loadNativeAd(small);
                }
            }
        };

        adLoader.c(adListener);

        c.f.b.b.a.e0.c_2 adOptions = new c.f.b.b.a.e0.c_2.a_2()
                .a();

        adLoader.d(adOptions);

        c.f.b.b.a.e_2 builtAdLoader = adLoader.a();
        jp2 requestBuilder = new jp2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        gp2 adRequest = new gp2(requestBuilder);
        // A RemoteException is only logged, and no retry follows.
        try {
            builtAdLoader.b.C1(vl2.a(builtAdLoader.a, adRequest));
        } catch (RemoteException e) {
            k.O1("Failed to load ad.", e);
        }
    }

    /**
     * Loads one native ad for a list: the loaded ad goes to onLoaded, which puts it between the
     * rows, and a failure to onFailed.
     */
    public static void loadListAd(Context context, String adUnitId, c.f.b.b.a.e0.b_2.c_2 onLoaded, c.f.b.b.a.c_2 onFailed) {
        c.f.b.b.a.e_2.a_2 builder = new c.f.b.b.a.e_2.a_2(context, adUnitId);
        builder.b(onLoaded);
        builder.c(onFailed);
        builder.d(new c.f.b.b.a.e0.c_2.a_2().a());
        c.f.b.b.a.e_2 loader = builder.a();
        try {
            loader.b.C1(vl2.a(loader.a, new gp2(new jp2())));
        } catch (RemoteException e) {
            k.O1("Failed to load ad.", e);
        }
    }
}
