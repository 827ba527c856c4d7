/*
 * Lists ten fixed cricket record categories and opens ScoreListActivity for the tapped one,
 * passing its label as the "record" extra. Taps share the static LaunchActivity.adCounter gate.
 * Below the configured count, a tap advances the counter and goes through showStatDetail, which
 * also opens the redirect URL in a Chrome custom tab. At the count, a loaded app-open ad is shown
 * after the list opens. A banner image loaded with Glide opens the same redirect URL when ads are
 * enabled and a URL is configured.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.loader.AppOpenAdLoader;
import app.network.receiver.ConnectivityDialog;
import app.util.Helpers;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StatsActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate and handed to StatsAdapter as items; the adapter's bind step reads
     * this field directly, so both names refer to one list.
     */
    public ArrayList<Object> statNames = new ArrayList<>();

    public ImageView adImage, backButton;

    public RecyclerView recyclerView;

    public StatsAdapter statsAdapter;

    /**
     * Single view type: each row shows the label at its position and sends taps through the ad
     * gate.
     */
    public class StatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<Object> items;

        public class StatsViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;

            public StatsViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.ivName);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row comes from record_list_row, and StatsViewHolder finds its label view by the
            // id ivName.
            return new StatsViewHolder(Helpers.inflate(parent, R.layout.record_list_row, parent, false));
        }

        public StatsAdapter(ArrayList<Object> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // The count comes from items while binding reads statNames; both are the list passed
            // in onCreate, so bound positions stay in range.
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
            // String.valueOf turns the stored Object into the label text, and that same text later
            // travels as the record extra.
            statsViewHolder.nameText.setText(String.valueOf(statNames.get(position)));
            statsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trace with getCounter() of 2 and adCounter at 1: the first tap raises
                    // adCounter to 2 and calls showStatDetail. The second tap, with an ad loaded,
                    // resets adCounter to 1, opens the list and shows the ad without a redirect
                    // tab. With ads disabled no counting happens and no tab opens.
                    if (!LaunchActivity.adsEnabled) {
                        Intent intent = new Intent(StatsActivity.this, ScoreListActivity.class);
                        intent.putExtra("record", String.valueOf(statNames.get(position)));
                        startActivity(intent);
                    } else if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                        // Count taps until the configured interval is reached
                        LaunchActivity.adCounter = LaunchActivity.adCounter + 1;
                        showStatDetail(position);
                    } else if (AppOpenAdLoader.appOpenAd == null) {
                        showStatDetail(position);
                    } else {
                        LaunchActivity.adCounter = 1;
                        Intent intent = new Intent(StatsActivity.this, ScoreListActivity.class);
                        intent.putExtra("record", String.valueOf(statNames.get(position)));
                        // The list is started before the ad's show() call, and both are issued
                        // from this activity.
                        startActivity(intent);
                        AppOpenAdLoader.appOpenAd.show(StatsActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called; back and the back icon both run the default back,
        // which finishes this screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A ConnectivityDialog is constructed on every start.
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }

    // Opens the stat list and then the configured redirect URL in a Chrome custom tab
    public final void showStatDetail(int position) {
        Intent intent = new Intent(this, ScoreListActivity.class);
        intent.putExtra("record", String.valueOf(statNames.get(position)));
        startActivity(intent);
        if (!LaunchActivity.config.getRedirectUrl().equals("")) {
            Intent chromeIntent = new Intent("android.intent.action.VIEW");
            CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
            // OR-ing in 0xff000000 makes the toolbar color fully opaque; this screen uses
            // purple_500 where the exit screen uses btn_color.
            colorBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500) | 0xff000000);
            if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, chromeIntent);
            }
            chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer colorInt = colorBuilder.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if (colorInt != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt.intValue());
            }
            chromeIntent.putExtras(colorExtras);
            chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            chromeIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // Extras gathered on chromeIntent, including the session, instant-app, color and share
            // keys, are copied onto the Chrome-bound tab intent before the URI is set.
            tabsIntent.intent.putExtras(chromeIntent);
            tabsIntent.intent.setPackage("com.android.chrome");
            Uri uri = Uri.parse(LaunchActivity.config.getRedirectUrl());
            tabsIntent.intent.setData(uri);
            ContextCompat.startActivity(this, tabsIntent.intent, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzf);

        backButton = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.rvList);
        ((CricketExpert) getApplicationContext()).init();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon goes through onBackPressed, so it behaves the same as the back
                // key.
                onBackPressed();
            }
        });

        adImage = findViewById(R.id.img_ads);
        // The banner is loaded only when ads are enabled and a redirect URL exists; otherwise the
        // view keeps whatever the layout gives it.
        if (LaunchActivity.adsEnabled && !LaunchActivity.config.getRedirectUrl().equals("")) {
            Glide.with(this).load(LaunchActivity.config.getImage()).into(adImage);
        }

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click checks the same condition as the load, so a banner left without an
                // image does nothing when tapped.
                if (LaunchActivity.adsEnabled && !LaunchActivity.config.getRedirectUrl().equals("")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
                    colorBuilder.setToolbarColor(ContextCompat.getColor(StatsActivity.this, R.color.purple_500) | 0xff000000);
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
                    // launchUrl below sets the data and starts the tab, taking the place of the
                    // separate setData and startActivity steps used in showStatDetail.
                    tabsIntent.intent.putExtras(intent);
                    tabsIntent.intent.setPackage("com.android.chrome");
                    // This opens the redirect URL, the same one the gate checks.
                    tabsIntent.launchUrl(StatsActivity.this, Uri.parse(LaunchActivity.config.getRedirectUrl()));
                }
            }
        });

        // Clearing first makes the list hold exactly these ten labels in this order. That order
        // fixes each row's position and the record text sent on tap.
        statNames.clear();
        statNames.add("Most Sixes");
        statNames.add("Highest Scores");
        statNames.add("Best Batting Strike Rate");
        statNames.add("Most Fifties");
        statNames.add("Most Centuries");
        statNames.add("Fastest Fifties");
        statNames.add("Fastest Centuries");
        statNames.add("Most Wickets");
        statNames.add("Best Bowling Inn.");
        statNames.add("Best Bowling Economy");
        // The adapter is created only after the list is filled, and LinearLayoutManager with just
        // a context lays rows out vertically.
        statsAdapter = new StatsAdapter(statNames);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(statsAdapter);
    }
}
