/*
 * Shows a list of season results and gets back navigation ready to show an ad or open a web page.
 * onCreate fills the winners list with hard-coded rows and hands it to WinnerAdapter, which draws
 * plain rows or native-ad rows. When ads are on, it also starts a native ad load whose callbacks
 * get this activity. The back button and the system back both go through goBack. goBack uses the
 * shared LaunchActivity.adCounter to pick one of three outcomes: show the loaded app-open ad, open
 * the configured URL in a custom tab, or just go back.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import ui.actions.ChampionAdListener;
import ui.actions.ChampionListPopulator;
import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.NativeAdStyle;
import app.network.receiver.ConnectivityDialog;
import app.lib.core.common.base.model.WinnerModel;
import app.util.Helpers;


import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solsatix.iplcricket.aditi.muddar.activities.utils.TemplateView;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class WinnersActivity extends AppCompatActivity {
    // Variables representing UI elements and data structures.
    public ImageView ivBack;
    /**
     * Built once in onCreate over the same list object as winners, so both refer to one list.
     */
    public WinnerAdapter adapter;
    public RecyclerView rvList;
    /**
     * Passed as the last WinnerModel argument for every season row. Autoboxing makes it an
     * Integer, not a UnifiedNativeAd, so each of these rows renders as TYPE_ITEM.
     */
    public Object placeholderObject = 0;
    /**
     * Owned by the activity and handed to the adapter by reference, not copied. Later changes to
     * it change what the adapter shows, and the adapter needs a notify call for them to appear.
     */
    public ArrayList<WinnerModel> winners = new ArrayList<>();

    // Method called when the activity is created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzc); // Set the layout for the activity.

        // Initialize the application.
        CricketExpert instance = (CricketExpert) getApplicationContext();
        // The cast needs the application object to be a CricketExpert; any other application class
        // throws ClassCastException here.
        instance.init();

        // Initialize UI elements.
        ivBack = findViewById(R.id.ivBack);
        rvList = findViewById(R.id.rvList);

        // Set a click listener for the back button to navigate back.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back arrow follows the same counter and ad logic as the system
                // back button.
                goBack();
            }
        });

        // Check if ads are enabled and load a native ad if necessary.
        if (LaunchActivity.adsEnabled) {
            // The application context is used so the loader does not hold the activity itself; the
            // two callbacks below still receive this activity.
            Context context = getApplicationContext();
            String nativeKey = LaunchActivity.config.getNativeKey();
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, nativeKey);
            // Hooks the unified native ad result into the builder; what is done with the ad is
            // left to ChampionListPopulator.
            loaderBuilder.forUnifiedNativeAd(new ChampionListPopulator(this));
            loaderBuilder.withAdListener(new ChampionAdListener(this));
            NativeAdOptions nativeOptions = new NativeAdOptions.Builder().build();
            loaderBuilder.withNativeAdOptions(nativeOptions);
            AdLoader adLoader = loaderBuilder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = requestBuilder.build();
            // The load runs asynchronously, so the season rows below are added and shown before
            // any ad result arrives.
            adLoader.loadAd(adRequest);
        }

        // Populate the winners list with data for different seasons.
        winners.add(new WinnerModel(R.drawable.iplchampion2008, "2008", "Rajasthan Royals", "Chennai Super Kings", "Shaun Marsh(KXIP)", "Sohail Tanvir(RR)", "Yusuf Pathan(RR)", "Shane Watson(RR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2009, "2009", "Deccan Chargers", "Royal Challengers Bangalore", "Matthew Hayden(CSK)", "R.P Sing(DC)", "Anil Kumble(RCB)", "Adam Gilchrist(DC)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2010, "2010", "Chennai Super Kings", "Mumbai Indians", "Sachin Tendulkar(MI)", "Pragyan Ojha(DC)", "Suresh Raina(CSK)", "Sachin Tendulkar(MI)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2011, "2011", "Chennai Super Kings", "Royal Challengers Bangalore", "Chris Gayle(RCB)", "Lasith Malinga(MI)", "Murali Vijay(CSK)", "Chris Gayle(RCB)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2012, "2012", "Kolkata Knight Riders", "Chennai Super Kings", "Chris Gayle(RCB)", "Morne Morkel(DD)", "Manvinder Bisla(KKR)", "Sunil Narine(KKR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2013, "2013", "Mumbai Indians", "Chennai Super Kings", "Michael Hussey(CSK)", "Dwayone Bravo(CSK)", "Kieron Pollard(MI)", "Shane Watson(RR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2014, "2014", "Kolkata Knight Riders", "Kings XI Punjab", "Robin Uthappa(KKR)", "Mohit Sharma(CSK)", "Manish Pandey(KKR)", "Glenn Maxwell(KXIP)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2015, "2015", "Mumbai Indians", "Chennai Super Kings", "David Warner(SRH)", "Dwayne Bravo(CSK)", "Rohit Sharma(MI)", "Andre Russell(KKR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2016, "2016", "Sunrisers Hyderabad", "Royal Challengers Bangalore", "Virat Kohli(RCB)", "Bhuvneswar Kumar(SRH)", "Ben Cutting(SRH)", "Virat Kohli(RCB)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2017, "2017", "Mumbai Indians", "Rising Pune Supergiants", "David Warner(SRH)", "Bhuvneswar Kumar(SRH)", "Krunal Pandya(MI)", "Ben Stokes(RPS)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2018, "2018", "Chennai Super Kings", "Sunrisers Hyderabad", "Kane Williamson(SRH)", "Andrew Tye(KXIP)", "Shane Watson(CSK)", "Sunil Narine(KKR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2019, "2019", "Mumbai Indians", "Chennai Super Kings", "David Warner(SRH)", "Imran Tahir(CSK)", "Jasprit Bumrah(MI)", "Andre Russell(KKR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplm20, "2020", "Mumbai Indians", "Delhi Capitals", "KL Rahul(KXIP)", "Kagiso Rabada(DC)", "Trent Boult(MI)", "Jofra Archer(RR)", placeholderObject));
        winners.add(new WinnerModel(R.drawable.iplchampion2021, "2021", "Chennai Super Kings", "Kolkata Knight Riders", "Ruturaj Gaikwad", "Harshal Patel", "Ravindra Jadeja", "Faf du Plessis", placeholderObject));

        // Create an adapter for the RecyclerView and set up the layout manager.
        adapter = new WinnerAdapter(winners);
        // Rows are laid out in a single vertical list in the order they were added, 2008 first.
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);
    }

    // Method called when the activity is started.
    @Override
    public void onStart() {
        super.onStart();
        // A new ConnectivityDialog is built each time the activity becomes visible and is not
        // stored in a field.
        new ConnectivityDialog(this, "", "", 0, 0, 0, false);
    }

    // Method to handle back navigation.
    public void goBack() {
        // With ads off, it only goes back. With ads on, three cases follow. Below the threshold,
        // adCounter is incremented and openCustomTab runs. At the threshold with an ad loaded,
        // adCounter resets to 1, it goes back and the ad is shown instead of the URL. At the
        // threshold with no ad loaded, adCounter is left as is and openCustomTab runs, so the next
        // press tries again.
        if (!LaunchActivity.adsEnabled) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Check if the counter has reached the configured limit.
            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                LaunchActivity.adCounter++;
            } else if (AppOpenAdLoader.appOpenAd != null) {
                // Reset the adCounter for future interactions.
                LaunchActivity.adCounter = 1;
                getOnBackPressedDispatcher().onBackPressed();
                // Show the loaded ad.
                AppOpenAdLoader.appOpenAd.show(WinnersActivity.this);
                return;
            }
            // Also runs when the threshold is reached but no ad is loaded yet.
            openCustomTab();
        }
    }

    // Method to open a custom tab.
    public final void openCustomTab() {
        // The default back runs on every call, even when getQureka() is empty and no tab is opened.
        getOnBackPressedDispatcher().onBackPressed();
        // The URL comes from config on every call. An empty value means the page is only left and
        // no browser tab is opened.
        if (!LaunchActivity.config.getQureka().equals("")) {
            Intent chromeIntent = new Intent("android.intent.action.VIEW");
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // OR-ing with 0xff000000 sets the alpha byte to fully opaque. A color with alpha 00,
            // such as 0x00112233, becomes 0xFF112233.
            builder.setToolbarColor(ContextCompat.getColor(WinnersActivity.this, R.color.purple_500) | 0xff000000);
            if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                // chromeIntent is created fresh just above, so the hasExtra check is false and
                // this branch always runs.
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, chromeIntent);
            }
            chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // toolbarColor is an Integer, so a null check guards the unboxing below.
            Integer colorInt = builder.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if (colorInt != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt.intValue());
            }
            chromeIntent.putExtras(colorExtras);
            chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // Every extra must be on chromeIntent before it is copied onto the CustomTabsIntent's
            // own intent. Extras added to chromeIntent after the copy would not be carried over.
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            chromeIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            customTabsIntent.intent.putExtras(chromeIntent);
            // Pins the intent to one browser package, so Android resolves it only against that
            // package.
            customTabsIntent.intent.setPackage("com.android.chrome");
            Uri uri = Uri.parse(LaunchActivity.config.getQureka());
            customTabsIntent.intent.setData(uri);
            // No launch options bundle is passed; the custom tab uses its default animations.
            ContextCompat.startActivity(WinnersActivity.this, customTabsIntent.intent, null);
        }
    }

    // Method to handle the physical back button.
    @Override
    public void onBackPressed() {
        // Routing the system back through goBack makes hardware back presses count toward
        // adCounter as well.
        goBack();
    }

    // Method called when the activity is paused.
    @Override
    public void onPause() {
        super.onPause();
    }

    // RecyclerView adapter for displaying winner data.
    public class WinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<WinnerModel> items;
        /**
         * The two view types only need to differ. TYPE_AD is 2, and any other int would work the
         * same.
         */
        private final int TYPE_ITEM = 0;
        private final int TYPE_AD = 2;

        @Override
        public int getItemViewType(int position) {
            // Chooses the row type from the runtime class of nativeAd. For example, a row built
            // with placeholderObject (Integer 0) returns TYPE_ITEM, which is 0.
            return items.get(position).nativeAd instanceof UnifiedNativeAd ? TYPE_AD : TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type is worked out again from the item, so the casts below match the holder type
            // only because onCreateViewHolder built that holder for the same type.
            int viewType = getItemViewType(position);
            WinnerModel item = items.get(position);

            if (viewType == TYPE_AD) {
                AdViewHolder adView = (AdViewHolder) holder;
                // The style is rebuilt on each bind, so a change to
                // LaunchActivity.neonDrawable shows on rows bound after it.
                NativeAdStyle style = new NativeAdStyle();
                // NativeAdStyle is built fresh on each bind. A change to
                // LaunchActivity.neonDrawable shows on the rows bound after it.
                style.backgroundColor = LaunchActivity.neonDrawable;
                adView.templateView.setStyles(style);
                adView.templateView.setNativeAd((UnifiedNativeAd) item.nativeAd);
            } else {
                WinnerViewHolder winnerView = (WinnerViewHolder) holder;
                // Set data to the views in the WinnerViewHolder.
                winnerView.title.setText(item.title);
                winnerView.winner.setText(item.winner);
                winnerView.runnerUp.setText(item.runnerUp);
                winnerView.orangeCap.setText(item.orangeCap);
                winnerView.purpleCap.setText(item.purpleCap);
                winnerView.manOfMatch.setText(item.manOfTheMatch);
                winnerView.playerOfMatch.setText(item.playerOfTheMatch);
                // Load the season image.
                Glide.with(WinnersActivity.this).load(item.image).into(winnerView.image);
            }
        }

        public WinnerAdapter(List<WinnerModel> items) {
            // The list reference is stored directly; the adapter never copies or changes it.
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero rows, and no bind or view-type call is made.
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_AD) {
                // Inflate an ad view layout.
                View adView = layoutInflater.inflate(R.layout.nad_layout, parent, false);
                return new AdViewHolder(adView);
            } else {
                // Inflate a winner list row layout.
                View v = layoutInflater.inflate(R.layout.winner_list_row, parent, false);
                return new WinnerViewHolder(v);
            }
        }

        /**
         * Looks up every row view once when the holder is created, so binding only sets values.
         */
        public class WinnerViewHolder extends RecyclerView.ViewHolder {
            // TextViews for displaying winner data.
            public TextView title, winner, runnerUp, orangeCap, purpleCap, manOfMatch, playerOfMatch;
            // ImageView for displaying the season image.
            public ImageView image;

            public WinnerViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvTitle);
                winner = itemView.findViewById(R.id.winnerID);
                runnerUp = itemView.findViewById(R.id.runnerUpID);
                orangeCap = itemView.findViewById(R.id.orangecapID);
                purpleCap = itemView.findViewById(R.id.purplecapID);
                manOfMatch = itemView.findViewById(R.id.manofthematchID);
                playerOfMatch = itemView.findViewById(R.id.playerofthematchID);
                image = itemView.findViewById(R.id.ivImage);
            }

        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public TemplateView templateView;

            public AdViewHolder(View itemView) {
                super(itemView);
                templateView = itemView.findViewById(R.id.gnt_small_template_view);
                // Each ad row's template is made visible when its holder is built, before any ad
                // is bound to it.
                templateView.setVisibility(View.VISIBLE);
            }
        }
    }
}
