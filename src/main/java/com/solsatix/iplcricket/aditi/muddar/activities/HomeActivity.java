/*
 * Hosts the main screen: a container that swaps among home, live, upcoming, series and results
 * fragments as bottom bar items are picked, with a title, a more button and an ad image above it.
 * onCreate places a HomeFragment, then a second HomeFragment in a transaction added to the back
 * stack, so the stack starts with one entry. Later tab switches go through showFragment, which
 * replaces the container without adding entries. onSubScreen is set when a non-home tab is chosen,
 * and onBackPressed reads it to return to home once before finishing. The ad image and its click
 * both depend on LaunchActivity's adsEnabled flag and config.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.cricket.live.score.core.base.BaseActivity;
import app.cricket.home.HomeFragment;
import app.cricket.home.LiveMatchesFragment;
import app.cricket.home.MatchResultFragment;
import app.cricket.home.SeriesFragment;
import app.cricket.live.score.core.home.UpcomingFragment;
import app.network.receiver.ConnectivityDialog;
import app.util.Helpers;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate. onNavigationItemSelected writes each tab's title here, so it must be
     * found before any bar item can be picked.
     */
    public TextView titleText;
    public ImageView drawerImage;
    public ImageView moreButton;
    public ImageView adImage;
    public BottomNavigationView bottomNavigation;
    /**
     * Assigned in onCreate from getSupportFragmentManager(); onBackPressed counts its back stack.
     */
    public FragmentManager fragmentManager;
    /**
     * True after Live, Upcoming, Series or Results is chosen. Only onBackPressed clears it;
     * picking Home from the bar leaves it as it was.
     */
    public boolean onSubScreen = false;


    @Override
    public void onBackPressed() {
        // Entries are popped only when there is more than one, because
        // onCreate adds a HomeFragment to the back stack and that single entry is kept as the
        // base.
        int stackSize = this.fragmentManager.getBackStackEntryCount();
        if (stackSize > 1) {
            Log.i("HomeActivity", "popping backstack");
            this.fragmentManager.popBackStack();
        } else {
            if (this.onSubScreen) {
                // Selecting the item runs onNavigationItemSelected, which shows a new HomeFragment
                // and resets the title.
                bottomNavigation.setSelectedItemId(R.id.navigation_home);
                onSubScreen = false;
            } else {
                Log.i("HomeActivity", "nothing on backstack, calling super");
                // The activity is closed with finish(), so the base back-stack entry is never
                // popped here.
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzn);




        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        navView.setOnNavigationItemSelectedListener(this);
        Fragment homeFragment = new HomeFragment();

        // This first commit replaces the container without a back-stack entry. The transaction
        // further down replaces it again with another HomeFragment.
        showFragment(homeFragment);

        ((CricketExpert)getApplicationContext()).init();



        titleText = findViewById(R.id.title);

        drawerImage = findViewById(R.id.imgdrawer);
        // thumbnail(0.1F) asks Glide for a first pass at a tenth of the target size, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(getBaseContext()).load(R.mipmap.runningball).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F).into(drawerImage);

        moreButton = findViewById(R.id.img_more);
        adImage = findViewById(R.id.img_ads);
        // The ad image is loaded only when ads are on and getQureka() is non-empty. The click
        // listener below is attached in every case but tests the same condition.
        if (LaunchActivity.adsEnabled && !LaunchActivity.config.getQureka().equals("")) {
            Glide.with(this).load(LaunchActivity.config.getImage()).into(adImage);
        }

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ad link in a Chrome custom tab
                if (LaunchActivity.adsEnabled && !LaunchActivity.config.getQureka().equals("")) {
                    // This intent only gathers extras, which are copied into the custom tab's own
                    // intent further down.
                    Intent chromeIntent = new Intent("android.intent.action.VIEW");
                    CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
                    // OR-ing with 0xff000000 sets the alpha byte to FF, so 0x00123456 becomes
                    // 0xFF123456 and the toolbar color is fully opaque.
                    builder.setToolbarColor(ContextCompat.getColor(HomeActivity.this, R.color.purple_500) | 0xff000000);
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
                    // Intent.putExtras(Intent) copies every extra set on chromeIntent into the
                    // custom tab intent.
                    customTabsIntent.intent.putExtras(chromeIntent);
                    // Pinning the package sends the tab to that browser package only.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    // The click opens getRedirectUrl(), while the check above tests getQureka().
                    customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(LaunchActivity.config.getRedirectUrl()));
                }

            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, MoreActivity.class);
                startActivity(intent);
            }


        });

        Fragment fragment = new HomeFragment();
        // The field is assigned here, and onBackPressed depends on it to count the back stack.
        this.fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment, fragment.toString());
        // This single entry gives the back stack the base count of one that onBackPressed keeps.
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.commit();


        // This finds the same view as navView above. The listener is set again, and the reference
        // is kept for onBackPressed.
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // A ConnectivityDialog is built on every start with empty strings, zeros and false, and
        // the instance is not kept in a field.
        new ConnectivityDialog(this,"","",0,0,0,false);


    }


    /**
     * Returns false for null. Otherwise it replaces the container's content without a back-stack
     * entry, so tab switches never raise the count that onBackPressed checks. The tag used is
     * fragment.toString().
     */
    public final boolean showFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.main_container, fragment, fragment.toString());
        fragmentTransaction.commit();

        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        // Each case builds a fresh fragment and sets the title text. Every case except Home also
        // sets onSubScreen.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                fragment = new HomeFragment();
                titleText.setText(getResources().getString(R.string.app_name));
                break;

            case R.id.navigation_live:
                fragment = new LiveMatchesFragment();
                titleText.setText("Live Match");
                onSubScreen = true;
                break;

            case R.id.navigation_upcoming:
                fragment = new UpcomingFragment();
                titleText.setText("UpComing Matches");
                onSubScreen = true;
                break;

            case R.id.navigation_series:
                fragment = new SeriesFragment();
                titleText.setText("Series");
                onSubScreen = true;
                break;

            case R.id.navigation_result:
                fragment = new MatchResultFragment();
                titleText.setText("Results");
                onSubScreen = true;
                break;

        }
        fragment.toString();
        showFragment(fragment);
        // Returning true lets the bar show the item as selected.
        return true;
    }
}
