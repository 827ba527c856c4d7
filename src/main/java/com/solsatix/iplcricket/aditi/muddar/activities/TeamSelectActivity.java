/*
 * Shows eight team logos and a back button, and attaches click listeners built with this activity,
 * which implements TeamSelector. selectTeam maps positions 0 to 7 to SquadActivity with a team
 * code in the "Team" extra; with ads off, the squad opens directly. With ads on,
 * LaunchActivity.adCounter is stepped on each call until it equals config.getCounter(). On that
 * call, if an app-open ad is loaded, the squad opens, the ad shows and the counter restarts at 1.
 * Any other ads-on call goes to launchTeamPage, which opens the squad and then, when getQureka()
 * is non-empty, that link in a custom tab.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.NativeAdLoader;
import app.network.receiver.ConnectivityDialog;
import app.util.Helpers;
import ui.actions.SelectOption0ClickListener;
import ui.actions.SelectOption1ClickListener;
import ui.actions.SelectOption2ClickListener;
import ui.actions.SelectOption3ClickListener;
import ui.actions.SelectOption4ClickListener;
import ui.actions.SelectOption5ClickListener;
import ui.actions.SelectOption6ClickListener;
import ui.actions.SelectOption7ClickListener;
import ui.actions.SelectOption8ClickListener;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class TeamSelectActivity extends AppCompatActivity implements TeamSelector {
    /**
     * Each logo view is found in onCreate and used only to attach its listener.
     */
    public ImageView delhiLogo;
    public ImageView mumbaiLogo;
    public ImageView cskLogo;
    public ImageView backButton;
    public ImageView kolkataLogo;
    public ImageView srhLogo;
    public ImageView rcbLogo;


    public ImageView punjabLogo;
    public ImageView rajasthanLogo;
    /**
     * Built in onCreate for every instance, but asked to load only when ads are enabled.
     */
    public NativeAdLoader nativeAdLoader;

    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(this,"","",0,0,0,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzx);


        ((CricketExpert)getApplicationContext()).init();

        backButton = findViewById(R.id.ivBack);
        cskLogo = findViewById(R.id.ivCsk);
        delhiLogo = findViewById(R.id.ivDelhi);
        kolkataLogo = findViewById(R.id.ivKolkata);
        mumbaiLogo = findViewById(R.id.ivMumbai);
        punjabLogo = findViewById(R.id.ivPanjab);
        rajasthanLogo = findViewById(R.id.ivRajasthan);
        rcbLogo = findViewById(R.id.ivRcb);
        srhLogo = findViewById(R.id.ivSrh);
        nativeAdLoader = new NativeAdLoader(TeamSelectActivity.this);
        if (LaunchActivity.adsEnabled) {
            nativeAdLoader.loadNativeAdIfEnabled(true);
        }

        backButton.setOnClickListener(new SelectOption8ClickListener(this));
        mumbaiLogo.setOnClickListener(new SelectOption0ClickListener(this));
        cskLogo.setOnClickListener(new SelectOption1ClickListener(this));
        kolkataLogo.setOnClickListener(new SelectOption2ClickListener(this));
        srhLogo.setOnClickListener(new SelectOption3ClickListener(this));
        rcbLogo.setOnClickListener(new SelectOption4ClickListener(this));
        delhiLogo.setOnClickListener(new SelectOption5ClickListener(this));
        punjabLogo.setOnClickListener(new SelectOption6ClickListener(this));
        rajasthanLogo.setOnClickListener(new SelectOption7ClickListener(this));

    }

    /**
     * Positions 0 to 7 open SquadActivity with the "Team" extra set to Mi, Csk, Kkr, Srh, Rcb, Dc,
     * Kxip or RR. Position 8 runs the default back. With ads off, any other position does
     * nothing.
     */
    @SuppressLint("WrongConstant")
    public void selectTeam(int position) {
        // The static flag is read on every call, so the branch follows its current value.
        if (LaunchActivity.adsEnabled) {
            // The app-open ad is shown once the counter reaches the configured interval
            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                // Worked example with getCounter() 3 and adCounter 1: the first two calls raise it
                // to 2 and 3 and go on to launchTeamPage. The third call matches and, with an ad
                // loaded, resets to 1, so the cycle repeats.
                LaunchActivity.adCounter = LaunchActivity.adCounter + 1;
            } else {
                // With no ad loaded, the counter stays equal and execution falls to
                // launchTeamPage, so the next call is again an ad turn.
                if (AppOpenAdLoader.appOpenAd != null) {
                    LaunchActivity.adCounter = 1;
                    Intent intent;

                    if (position == 0) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Mi");
                    } else if (position == 1) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Csk");
                    } else if (position == 2) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Kkr");
                    } else if (position == 3) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Srh");
                    } else if (position == 4) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Rcb");
                    } else if (position == 5) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Dc");
                    } else if (position == 6) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "Kxip");
                    } else if (position == 7) {
                        intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                        intent.putExtra("Team", "RR");
                    } else {
                        // On an ad turn, any position outside 0 to 7 shows the ad without opening
                        // a squad. Position 8 also runs the default back first.
                        if (position == 8) {
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                        AppOpenAdLoader.appOpenAd.show(TeamSelectActivity.this);
                        return;
                    }
                    // SquadActivity is started first, and the ad is shown right after it.
                    startActivity(intent);
                    AppOpenAdLoader.appOpenAd.show(this);
                    return;
                }
            }
            // Reached on each non-ad call, and on an ad turn with no ad loaded.
            launchTeamPage(position);
        } else {
            Intent intent;
            if (position == 0) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Mi");
            } else if (position == 1) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Csk");
            } else if (position == 2) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Kkr");
            } else if (position == 3) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Srh");
            } else if (position == 4) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Rcb");
            } else if (position == 5) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Dc");
            } else if (position == 6) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "Kxip");
            } else if (position == 7) {
                intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
                intent.putExtra("Team", "RR");
            } else if (position == 8) {
                // Returns right away so that no squad is started for the back position.
                getOnBackPressedDispatcher().onBackPressed();
                return;
            } else {
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * Reached only with ads enabled and not on an ad turn. The ad link opens after every call
     * while getQureka() is non-empty, including a back press at position 8.
     */
    public final void launchTeamPage(int position) {
        // Stays null for position 8 and for any position outside 0 to 8, so no squad starts in
        // those cases.
        Intent intent = null;
        if (position == 0) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Mi");
        } else if (position == 1) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Csk");
        } else if (position == 2) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Kkr");
        } else if (position == 3) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Srh");
        } else if (position == 4) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Rcb");
        } else if (position == 5) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Dc");
        } else if (position == 6) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "Kxip");
        } else if (position == 7) {
            intent = new Intent(TeamSelectActivity.this, SquadActivity.class);
            intent.putExtra("Team", "RR");
        } else if (position == 8) {
            // Execution goes on after the back dispatch, so the link check below still runs.
            getOnBackPressedDispatcher().onBackPressed();
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Opens the configured ad link in a Chrome custom tab
        if (!LaunchActivity.config.getQureka().equals("")) {
            Intent chromeIntent = new Intent("android.intent.action.VIEW");
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // The same opaque-color OR as on the home screen forces the alpha byte to FF.
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500) | 0xff000000);
            if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, chromeIntent);
            }
            chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer colorInt = builder.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if (colorInt != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
            }
            chromeIntent.putExtras(colorExtras);
            chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            chromeIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // The custom tab intent receives all extras gathered on chromeIntent.
            customTabsIntent.intent.putExtras(chromeIntent);
            customTabsIntent.intent.setPackage("com.android.chrome");
            Uri uri = Uri.parse(LaunchActivity.config.getQureka());
            // Unlike the home screen's launchUrl with getRedirectUrl(), this sets getQureka() as
            // the data and starts the intent through ContextCompat.startActivity with no options
            // bundle.
            customTabsIntent.intent.setData(uri);
            ContextCompat.startActivity(this, customTabsIntent.intent, null);
        }
    }

   @Override
    public void onBackPressed() {
        // A system back press enters selectTeam as position 8, so with ads on it also advances the
        // ad counter.
        selectTeam(8);
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
