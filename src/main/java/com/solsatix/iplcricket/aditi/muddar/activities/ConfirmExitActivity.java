/*
 * Shows an exit-confirmation screen with a native ad, and routes the user from it while counting
 * actions toward an app-open ad. The yes button and the back key both read
 * LaunchActivity.adsEnabled, config.getCounter() and the shared static adCounter, and they advance
 * or reset that counter. The no button ignores the counter. When the count is reached and
 * AppOpenAdLoader holds an ad, that ad is shown and the counter returns to 1. Otherwise back opens
 * the configured redirect URL through openBrowserUrl.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.NativeAdLoader;
import app.network.receiver.ConnectivityDialog;
import app.util.Helpers;

import com.solsatix.iplcricket.aditi.muddar.SplashActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class ConfirmExitActivity extends AppCompatActivity {

    public NativeAdLoader nativeAdLoader;

    public ImageView yesView,noView;

    /**
     * Trace with getCounter() of 3 and adCounter at 1: the first two presses raise adCounter to 2
     * and then 3, and each falls through to openBrowserUrl. On the third press, if an app-open ad
     * is loaded, adCounter resets to 1 and the ad is shown. If the count matches but no ad is
     * loaded, adCounter stays as it is, so every later press also ends in openBrowserUrl until an
     * ad loads.
     */
    @Override
    public void onBackPressed() {
        // With ads disabled, back only runs the default back and returns, and the redirect URL is
        // not opened on this path.
        if (!LaunchActivity.adsEnabled) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        } else if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
            // Count actions until the configured interval is reached
            LaunchActivity.adCounter = LaunchActivity.adCounter + 1;
        } else if (AppOpenAdLoader.appOpenAd != null) {
            LaunchActivity.adCounter = 1;
            getOnBackPressedDispatcher().onBackPressed();
            AppOpenAdLoader.appOpenAd.show(ConfirmExitActivity.this);
            return;
        }
        openBrowserUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzs);
        ((CricketExpert) getApplicationContext()).init();
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
        nativeAdLoader = new NativeAdLoader(this);
        yesView = findViewById(R.id.rlyes);
        noView = findViewById(R.id.rlno);
        nativeAdLoader.loadNativeAdIfEnabled(false);
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No does not finish this screen; it starts HomeActivity2 on top of it.
                startActivity(new Intent(ConfirmExitActivity.this, HomeActivity2.class));
            }
        });
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Each branch without an ad ends at SplashActivity; only the branch where the
                // count is reached and an ad is loaded skips it.
                if (!LaunchActivity.adsEnabled) {
                    intent = new Intent(ConfirmExitActivity.this, SplashActivity.class);
                } else if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                    LaunchActivity.adCounter = LaunchActivity.adCounter + 1;
                    intent = new Intent(ConfirmExitActivity.this, SplashActivity.class);
                } else if (AppOpenAdLoader.appOpenAd == null) {
                    intent = new Intent(ConfirmExitActivity.this, SplashActivity.class);
                } else {
                    // In the ad branch the counter resets to 1, pendingCount is set to 1 and only
                    // the ad is shown; no activity is started from here.
                    LaunchActivity.adCounter = 1;
                    LaunchActivity.pendingCount = 1;
                    AppOpenAdLoader.appOpenAd.show(ConfirmExitActivity.this);
                    return;
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A ConnectivityDialog is built again on every start, in addition to the one from
        // onCreate.
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }

    // Opens the configured redirect URL in a Chrome custom tab
    public final void openBrowserUrl() {
        // Back is dispatched first in every call, even when no URL is configured, so this screen
        // is left whether or not a tab opens.
        getOnBackPressedDispatcher().onBackPressed();
        if (!LaunchActivity.config.getRedirectUrl().equals("")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
            // OR-ing with 0xff000000 forces the alpha byte to fully opaque, so a translucent color
            // resource still gives a solid toolbar.
            colorBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.btn_color) | 0xff000000);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer colorInt = colorBuilder.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if (colorInt != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt.intValue());
            }
            intent.putExtras(colorExtras);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // Extras built on the plain intent are copied onto the custom tab's own intent, and
            // the package is then pinned to Chrome.
            tabsIntent.intent.putExtras(intent);
            tabsIntent.intent.setPackage("com.android.chrome");
            Uri uri = Uri.parse(LaunchActivity.config.getRedirectUrl());
            tabsIntent.intent.setData(uri);
            ContextCompat.startActivity(this, tabsIntent.intent, null);
        }
    }
}
