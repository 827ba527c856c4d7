package com.solsatix.iplcricket.aditi.muddar.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.util.Helpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.loader.AdConfig;
import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.AppOpenLoadCallback;
import app.ads.loader.NativeAdLoader;
import app.network.receiver.ConnectivityDialog;

import com.solsatix.iplcricket.aditi.muddar.InfoActivity;
import app.ads.loader.AppOpenManager2;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.io.File;

/**
 * Start screen. Its ad counting uses the same LaunchActivity statics as WinnersActivity, so
 * presses on either screen count toward one shared threshold.
 */
public class HomeActivity2 extends AppCompatActivity {
    // Button for proceeding to the main app.
    public Button btnStart;

    // AppOpenAdLoader for loading and managing the App Open ad.
    public AppOpenAdLoader appOpenAdLoader;

    // NativeAdLoader for loading and managing the Native ad.
    public NativeAdLoader nativeAdLoader;

    // Button for opening the info screen.
    public ImageView ivPr;

    // Button for rating the app on the Google Play Store.
    public ImageView ivRate;

    // Button for sharing the app with others.
    public ImageView ivShare;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this activity. It goes
        // through navigate(1) toward ConfirmExitActivity, with the same ad counting as the Start
        // button.
        navigate(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzl);
        // The cast requires the application object to be a CricketExpert; any other application
        // class fails here with ClassCastException.
        CricketExpert instance = (CricketExpert) getApplicationContext();
        instance.init();
        btnStart = findViewById(R.id.btnStart);
        ivShare = findViewById(R.id.ivShare);
        ivRate = findViewById(R.id.ivRate);
        ivPr = findViewById(R.id.ivPr);
        // Create the native ad loader.
        nativeAdLoader = new NativeAdLoader(HomeActivity2.this);

        // Create the app open ad loader.
        appOpenAdLoader = new AppOpenAdLoader(HomeActivity2.this);
        // Create the connectivity dialog.
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
        // Check if ads are enabled based on the LaunchActivity configuration.
        if (LaunchActivity.adsEnabled) {
            // Create the app open manager only once per session.
            if (!LaunchActivity.adShown) {
                // The static flag is set before the manager is built. Recreating this activity in
                // the same process, for example on rotation or on return from another screen, then
                // never builds a second AppOpenManager2.
                LaunchActivity.adShown = true;
                new AppOpenManager2(this);

            }
            nativeAdLoader.loadNativeAdIfEnabled(false);
            // Load the app open ad with the configured ad unit.
            if (LaunchActivity.adsEnabled) {
                AdConfig config = LaunchActivity.config;
                // The callback is built around this same loader and stored on it before the
                // request is made, so it is in place when the load completes.
                appOpenAdLoader.loadCallback = new AppOpenLoadCallback(appOpenAdLoader);
                Context context = appOpenAdLoader.context;
                String adUnitId = config.getAppOpenAds();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                InterstitialAd.load(context, adUnitId, requestBuilder.build(), appOpenAdLoader.loadCallback);
            }
        }

        // Set click listeners for the "Start" button, info button, rate button, and share button.
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the "Start" button is clicked, navigate to the main app.
                navigate(0);
            }
        });
        ivPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the info button is clicked, start the InfoActivity.
                startActivity(new Intent(HomeActivity2.this, InfoActivity.class));
            }
        });


        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append("market://details?id=");
                sb.append(HomeActivity2.this.getPackageName());
                String marketUrl = sb.toString();
                // A device with nothing that handles market: links throws
                // ActivityNotFoundException here; it is shown as a toast instead of crashing.
                try {
                    HomeActivity2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(HomeActivity2.this, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create an intent to share text (a link to the app's Play Store page).
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // Get the app's name from resources.
                String appName = getResources().getString(R.string.app_name);
                // Prepare the text to be shared.
                String shareText = "Check out " + appName + " App at: https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // Set the MIME type to "text/plain".
                sharingIntent.setType("text/plain");
                // Start the share activity.
                startActivity(sharingIntent);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including configuration changes, so cached files do not
        // outlive this screen. Any failure is only printed.
        try {
            // Attempt to delete the app's cache directory recursively.
            deleteRecursively(getCacheDir());
        } catch (Exception e) {
            // Print any exception that occurs during the cache directory deletion.
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }

    /**
     * Index 0 opens HomeActivity and 1 opens ConfirmExitActivity; any other value opens neither.
     * When getQureka() is non-empty, its URL is launched afterwards as well, so it is started
     * after the target.
     */
    public final void openTarget(int index) {
        Intent intent;
        if (index == 0) {
            intent = new Intent(HomeActivity2.this, HomeActivity.class);
            startActivity(intent);
        } else if (index == 1) {
            intent = new Intent(this, ConfirmExitActivity.class);
            startActivity(intent);
        }
        if (!LaunchActivity.config.getQureka().equals("")) {
            Intent chromeIntent = new Intent("android.intent.action.VIEW");
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // ORing with 0xff000000 forces full opacity: a colour of 0x00112233 becomes
            // 0xFF112233.
            builder.setToolbarColor(ContextCompat.getColor(HomeActivity2.this, R.color.purple_500) | 0xff000000);
            if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, chromeIntent);
            }
            chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer colorInt = builder.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if (colorInt != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt.intValue());
            }
            chromeIntent.putExtras(colorExtras);
            chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            chromeIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            customTabsIntent.intent.putExtras(chromeIntent);
            // Pins the intent to the Chrome package.
            customTabsIntent.intent.setPackage("com.android.chrome");
            Uri uri = Uri.parse(LaunchActivity.config.getQureka());
            customTabsIntent.intent.setData(uri);
            ContextCompat.startActivity(HomeActivity2.this, customTabsIntent.intent, null);
        }
    }

    /**
     * Depth-first delete. It returns false for null or for a path that is neither file nor
     * directory. It stops at the first entry that cannot be removed, which leaves that entry's
     * later siblings and the parent directory in place.
     */
    public static boolean deleteRecursively(File file) {
        // Check if the given file is a directory.
        if (file != null && file.isDirectory()) {
            // Iterate over the files and directories in the given directory.
            for (String name : file.list()) {
                // Recursively delete each file or subdirectory.
                if (!deleteRecursively(new File(file, name))) {
                    // If a file or subdirectory cannot be deleted, return false.
                    return false;
                }
            }
            // After deleting all files and subdirectories, delete the directory itself.
            return file.delete();
        } else if (file != null && file.isFile()) {
            // If the given file is a regular file, delete it.
            return file.delete();
        } else {
            // If the file parameter is null or neither a directory nor a file, return false.
            return false;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 0 means HomeActivity and 1 means ConfirmExitActivity. With ads on, the ad is shown only when
     * adCounter equals config.getCounter() and an app open ad is loaded. Example with a counter of
     * 3 and adCounter at 1: the first two calls just navigate, moving adCounter to 2 and then 3,
     * and the third call shows the ad and resets adCounter to 1. If the threshold is reached while
     * no ad is loaded, adCounter is left unchanged, so the next call tries again.
     */
    public void navigate(int index) {
        Intent intent;
        // Check if ads are enabled.
        if (LaunchActivity.adsEnabled) {
            // Check if the number of interactions has reached the configured counter.
            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                // Increment the adCounter to track the number of interactions.
                LaunchActivity.adCounter++;
            } else {
                // Check if an ad has been loaded and is available.
                if (AppOpenAdLoader.appOpenAd != null) {
                    // Reset the adCounter for future interactions.
                    LaunchActivity.adCounter = 1;
                    // Navigate to the appropriate activity based on the 'index' parameter.
                    if (index == 0) {
                        // The target is started before the ad is shown. This path returns early
                        // and does not open the getQureka() URL.
                        intent = new Intent(HomeActivity2.this, HomeActivity.class);
                        startActivity(intent);
                    } else if (index == 1) {
                        intent = new Intent(this, ConfirmExitActivity.class);
                        startActivity(intent);
                    }

                    // Show the loaded ad.
                    AppOpenAdLoader.appOpenAd.show(HomeActivity2.this);
                    return;

                }
            }
            // Navigate to the appropriate activity if no ad was shown.
            openTarget(index);
        } else {
            // If ads are not enabled, navigate to the appropriate activity directly.
            if (index == 0) {
                intent = new Intent(this, HomeActivity.class);
            } else if (index == 1) {
                intent = new Intent(this, ConfirmExitActivity.class);
            } else {
                // No navigation action specified, so return.
                return;
            }
            // Start the activity.
            startActivity(intent);
        }
    }


}
