/*
 * Shows a fixed top-ten list of batting or bowling records chosen by the "record" string extra,
 * with an ad banner and exit-time ads driven by LaunchActivity's static config. onCreate fills
 * records through Helpers.addRecord for the matching title and hands the list to RecordAdapter,
 * which binds each ScoreRecord's name, score and position into a preview_list_row view. The back
 * icon and the system back both go to onExitRequested, which compares LaunchActivity.adCounter
 * with config.getCounter() to choose between showing the cached app-open ad and opening the
 * getQureka() link in a Custom Tab. LaunchActivity must have run earlier in the process, since
 * every ad decision reads its static fields.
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

import app.cricket.common.shared.lib.model.ScoreRecord;
import app.ads.loader.AppOpenAdLoader;
import app.network.receiver.ConnectivityDialog;
import app.util.Helpers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ScoreListActivity extends AppCompatActivity {

    public ImageView backButton;
    public ImageView adImage;
    /**
     * The adapter keeps this same list object, so the rows must be added before the adapter is
     * built; no notify call follows.
     */
    public ArrayList<ScoreRecord> records = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzg);
        ((CricketExpert) getApplicationContext()).init();
        backButton= findViewById(R.id.ivBack);
        recyclerView= findViewById(R.id.rvList);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onExitRequested();
            }
        });

        adImage=findViewById(R.id.img_ads);
        // The banner is loaded from getImage() only when ads are on and getQureka() is non-empty;
        // otherwise the view keeps whatever the layout gives it.
        if(LaunchActivity.adsEnabled&&!LaunchActivity.config.getQureka().equals(""))
            Glide.with(this).load(LaunchActivity.config.getImage()).into(adImage);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same check is repeated at click time, so a tap does nothing when ads are off
                // or the link is empty.
                if(LaunchActivity.adsEnabled&&!LaunchActivity.config.getQureka().equals("")) {
                    Intent chromeIntent = new Intent("android.intent.action.VIEW");
                    CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
                    // OR-ing with 0xff000000 forces full opacity; for example 0x806200EE becomes
                    // 0xFF6200EE.
                    builder.setToolbarColor(ContextCompat.getColor(ScoreListActivity.this, R.color.purple_500) | 0xff000000);
                    if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        // A session extra with a null binder marks the intent as a Custom Tab
                        // request that has no bound session.
                        Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, chromeIntent);
                    }

                    chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Reads back the toolbar color from the built params; the null check matters
                    // only if no color was set.
                    Integer color = builder.build().toolbarColor;
                    Bundle colorExtras = new Bundle();
                    if (color != null) {
                        colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                    }

                    chromeIntent.putExtras(colorExtras);
                    chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    chromeIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    // chromeIntent is never launched itself; it only gathers extras that are
                    // copied onto the Custom Tab intent here.
                    customTabsIntent.intent.putExtras(chromeIntent);
                    // Restricts the launch to one browser package instead of letting the system
                    // choose.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    // The banner tap opens getRedirectUrl(), while the exit path in
                    // openAdInBrowser opens getQureka().
                    customTabsIntent.launchUrl(ScoreListActivity.this, Uri.parse(LaunchActivity.config.getRedirectUrl()));
                }
            }
        });

        // The title is matched without regard to case; a title that matches no branch leaves
        // records empty and shows an empty list.
        String statRecord = getIntent().getExtras().getString("record");

        if (statRecord.equalsIgnoreCase("Best Bowling Inn.")){
            // Scores are display strings, not numbers, so suffixes such as "Wkt", "Bowl" or "*"
            // are shown as written, and rows keep their insertion order with no sorting.
            Helpers.addRecord("01","Alzarri Joseph","12/6", records);
            Helpers.addRecord("02","Sohail Tanvir","14/6", records);
            Helpers.addRecord("03"," Adam Zampa ","19/6", records);
            Helpers.addRecord("04","Anil Kumble","5/5", records);
            Helpers.addRecord("05","Ishant Sharma","12/5", records);
            Helpers.addRecord("06","Lasith Malinga","13/5", records);
            Helpers.addRecord("07","Ankit Rajpoot","14/5", records);
            Helpers.addRecord("08","James Faulkner","16/5", records);
            Helpers.addRecord("09","Ravindra Jadeja","16/5", records);
            Helpers.addRecord("10","Amit Mishra","17/5", records);


        }
        else if (statRecord.equalsIgnoreCase("Best Bowling Economy")){
            // The list is new at this point, so this clear, like those in the other branches, only
            // guards against earlier rows.
            records.clear();

            Helpers.addRecord("01","Rashid Khan","6.55", records);
            Helpers.addRecord("02","Anil Kumble","6.57", records);
            Helpers.addRecord("03","Glenn McGrath","6.61", records);
            Helpers.addRecord("04","Sunil Narine","6.67", records);
            Helpers.addRecord("05","Muttiah Muralitharan","6.67", records);
            Helpers.addRecord("06","Roelof van der Merwe","6.74", records);
            Helpers.addRecord("07","Dale Steyn","6.76", records);
            Helpers.addRecord("08","Rahul Chahar","6.77", records);
            Helpers.addRecord("09","Daniel Vettori","6.78", records);
            Helpers.addRecord("10","Ravichandran Ashwin","6.79", records);

        }
        else if (statRecord.equalsIgnoreCase("Most Wickets")){
            records.clear();
            Helpers.addRecord("01","Lasith Malinga","170 Wkt", records);
            Helpers.addRecord("02","Amit Mishra","157 Wkt", records);
            Helpers.addRecord("03","Harbhajan Singh","150 Wkt", records);
            Helpers.addRecord("04","Piyush Chawla","150 Wkt", records);
            Helpers.addRecord("05","Dwayne Bravo","147 Wkt", records);
            Helpers.addRecord("06","Bhuvneshwar Kumar","133 Wkt", records);
            Helpers.addRecord("07","Ravichandran Ashwin","125 Wkt", records);
            Helpers.addRecord("08","Sunil Narine","122 Wkt", records);
            Helpers.addRecord("09","Umesh Yadav","119 Wkt", records);
            Helpers.addRecord("10","Ravindra Jadeja","108 Wkt", records);

        }
        else if (statRecord.equalsIgnoreCase("Fastest Centuries")){
            records.clear();
            Helpers.addRecord("01","Chris Gayle","30 Bowl", records);
            Helpers.addRecord("02","Yusuf Pathan","37 Bowl", records);
            Helpers.addRecord("03","David Miller","38 Bowl", records);
            Helpers.addRecord("04","Adam Gilchrist","42 Bowl", records);
            Helpers.addRecord("05","AB de Villiers","43 Bowl", records);
            Helpers.addRecord("06","David Warner","43 Bowl", records);
            Helpers.addRecord("07","Sanath Jayasuriya","45 Bowl", records);
            Helpers.addRecord("08","Murali Vijay","46 Bowl", records);
            Helpers.addRecord("09","Chris Gayle","46 Bowl", records);
            Helpers.addRecord("10","Chris Gayle","46 Bowl", records);

        }
        else if (statRecord.equalsIgnoreCase("Most Centuries")){
            records.clear();
            Helpers.addRecord("01","Chris Gayle","6", records);
            Helpers.addRecord("02","Virat Kohli","5", records);
            Helpers.addRecord("03","David Warner","4", records);
            Helpers.addRecord("04","Shane Watson","4", records);
            Helpers.addRecord("05","AB de Villiers","3", records);
            Helpers.addRecord("06","Ajinkya Rahane","2", records);
            Helpers.addRecord("07","Brendon McCullum","2", records);
            Helpers.addRecord("08","Virender Sehwag","2", records);
            Helpers.addRecord("09","Murali Vijay","2", records);
            Helpers.addRecord("10","Sanju Samson","2", records);

        }
        else if (statRecord.equalsIgnoreCase("Most Fifties")){
            records.clear();
            Helpers.addRecord("01","David Warner","44", records);
            Helpers.addRecord("02","Suresh Raina","38", records);
            Helpers.addRecord("03","Shikhar Dhawan","37", records);
            Helpers.addRecord("04","Virat Kohli","36", records);
            Helpers.addRecord("05","Rohit Sharma","36", records);
            Helpers.addRecord("06","Gautam Gambhir","36", records);
            Helpers.addRecord("07","AB de Villiers","33", records);
            Helpers.addRecord("08","Ajinkya Rahane","33", records);
            Helpers.addRecord("09","Chris Gayle","28", records);
            Helpers.addRecord("10","Robin Uthappa","24", records);


        }
        else if (statRecord.equalsIgnoreCase("Best Batting Strike Rate")){
            records.clear();
            Helpers.addRecord("01","Andre Russell","186.41", records);
            Helpers.addRecord("02","Sunil Narine","168.34", records);
            Helpers.addRecord("03","Moeen Ali","165.92 *", records);
            Helpers.addRecord("04","Rishabh Pant","162.69*", records);
            Helpers.addRecord("05","Glenn Maxwell","161.13 ", records);
            Helpers.addRecord("06","Chris Morris","157.62", records);
            Helpers.addRecord("07","Jonny Bairstow","157.24", records);
            Helpers.addRecord("08","Virender Sehwag","155.44*", records);
            Helpers.addRecord("09","Hardik Pandya","154.78*", records);
            Helpers.addRecord("10","AB de Villiers","151.23", records);
        }else if (statRecord.equalsIgnoreCase("Highest Scores")){
            records.clear();
            Helpers.addRecord("01","Chris Gayle","175*", records);
            Helpers.addRecord("02","Brendon McCullum","158*", records);
            Helpers.addRecord("03","AB de Villiers","133*", records);
            Helpers.addRecord("04","Rishabh Pant","128*", records);
            Helpers.addRecord("05","Murali Vijay","127", records);
            Helpers.addRecord("06","David Warner","126", records);
            Helpers.addRecord("07","Virender Sehwag","122", records);
            Helpers.addRecord("08","Paul Valthaty","120*", records);
            Helpers.addRecord("09","Shane Watson","117*", records);
            Helpers.addRecord("10","Andrew Symonds","117", records);

        }

        else if (statRecord.equalsIgnoreCase("Most Sixes")){
            records.clear();
            Helpers.addRecord("01","Chris Gayle","326", records);
            Helpers.addRecord("02","AB de Villiers","212", records);
            Helpers.addRecord("03","MS Dhoni","209", records);
            Helpers.addRecord("04","Rohit Sharma","194", records);
            Helpers.addRecord("05","Suresh Raina","194", records);
            Helpers.addRecord("06","Virat Kohli","191", records);
            Helpers.addRecord("07","David Warner","181", records);
            Helpers.addRecord("08","Shane Watson","177", records);
            Helpers.addRecord("09","Kieron Pollard","176", records);
            Helpers.addRecord("10","Yusuf Pathan","158", records);

        }
        else if (statRecord.equalsIgnoreCase("Most Run")){
            records.clear();
            Helpers.addRecord("01","Virat Kholi","5412 Run", records);
            Helpers.addRecord("02","Suresh Raina","5368 Run", records);
            Helpers.addRecord("03","Rohit Sharma","4898 Run", records);
            Helpers.addRecord("04","David Warner ","4706 Run", records);
            Helpers.addRecord("05","Shikhar Dhawan","4579 Run", records);
            Helpers.addRecord("06","Chris Gayle ","4484 Run", records);
            Helpers.addRecord("07","MS Dhoni","4432 Run", records);
            Helpers.addRecord("08","Robin Uthappa","4411 Run", records);
            Helpers.addRecord("09","AB de Villiers","4395 Run", records);
            Helpers.addRecord("10","Gautam Gambhir","4217 Run", records);

        }
        else if (statRecord.equalsIgnoreCase("Fastest Fifties")){
            records.clear();
            Helpers.addRecord("01","KL Rahul","14 Bowl", records);
            Helpers.addRecord("02","Yusuf Pathan","15 Bowl", records);
            Helpers.addRecord("03","Sunil Narine","15 Bowl", records);
            Helpers.addRecord("04","Suresh Raina","16 Bowl", records);
            Helpers.addRecord("05","Chris Gayle","17 Bowl", records);
            Helpers.addRecord("06","Hardik Pandya","17 Bowl", records);
            Helpers.addRecord("07","Adam Gilchrist","17 Bowl", records);
            Helpers.addRecord("08","Chris Morris","17 Bowl", records);
            Helpers.addRecord("09","Ishan Kishan","17 Bowl", records);
            Helpers.addRecord("10","Kieron Pollard","17 Bowl", records);

        }
        // Built after the branch above so the adapter sees the filled list from the start.
        adapter = new RecordAdapter(records);
        // A LinearLayoutManager with no orientation argument gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        // A new ConnectivityDialog is built on every start and the instance is not kept.
        new ConnectivityDialog(this,"","",0,0,0,false);


    }

    /**
     * Cycle example with getCounter() = 3: exits with adCounter at 1 and 2 bump it and open the
     * browser link; at 3 with an ad loaded it resets to 1, goes back and shows the ad. If no ad is
     * loaded at the match, adCounter stays equal and every exit opens the link until an ad is
     * available. With ads off it only goes back.
     */
    public void onExitRequested() {
        if(!LaunchActivity.adsEnabled)
            getOnBackPressedDispatcher().onBackPressed();else
        {
            // Show the app-open ad once every configured number of exits
            if(LaunchActivity.config.getCounter()!=LaunchActivity.adCounter)
                LaunchActivity.adCounter++;
            else if(AppOpenAdLoader.appOpenAd!=null) {
                LaunchActivity.adCounter=1;
                // With no callbacks registered, the dispatcher falls back to the framework's back
                // behavior, not the override below, so this does not loop back into
                // onExitRequested.
                getOnBackPressedDispatcher().onBackPressed();
                // The ad is shown with this finishing activity as host, after the back step has
                // been queued.
                AppOpenAdLoader.appOpenAd.show(this);
                return;
            }
            openAdInBrowser();
        }
    }

    /**
     * Always performs the back step first, then opens the link only when getQureka() is non-empty.
     */
    public final void openAdInBrowser()
    {
        getOnBackPressedDispatcher().onBackPressed();
        if (LaunchActivity.config.getQureka().equals(""))
            return;

        Intent chromeIntent = new Intent("android.intent.action.VIEW");
        CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
        // Builds the same Custom Tab extras as the banner click, this time for the getQureka()
        // link.
        builder.setToolbarColor(ContextCompat.getColor(ScoreListActivity.this, R.color.purple_500) | 0xff000000);
        if (!chromeIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, chromeIntent);
        }

        chromeIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer color = builder.build().toolbarColor;
        Bundle colorExtras = new Bundle();
        if (color != null) {
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }

        chromeIntent.putExtras(colorExtras);
        chromeIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        chromeIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        customTabsIntent.intent.putExtras(chromeIntent);
        customTabsIntent.intent.setPackage("com.android.chrome");
        // Unlike the banner tap, the URL is set as the intent data and started directly rather
        // than through launchUrl.
        Uri uri = Uri.parse(LaunchActivity.config.getQureka());
        customTabsIntent.intent.setData(uri);
        // Null options means the launch uses default transition animations.
        ContextCompat.startActivity(this, customTabsIntent.intent, null);

    }

    @Override
    public void onBackPressed() {
        // Routes the system back through the ad-counting exit logic.
        onExitRequested();
    }

    /**
     * Declared with a raw ViewHolder type, so onBindViewHolder has to cast each holder.
     */
    public class RecordAdapter extends RecyclerView.Adapter {

        public ArrayList<ScoreRecord> records;

        public RecordAdapter(ArrayList<ScoreRecord> records) {
            this.records = records;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Attached to the parent only by the RecyclerView later (attachToRoot false), which
            // the view needs for correct layout params.
            View v = Helpers.inflate(parent, R.layout.preview_list_row, parent, false);
            return new RecordViewHolder(v);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever creates RecordViewHolder.
            RecordViewHolder holder = (RecordViewHolder) viewHolder;
            ScoreRecord record = records.get(position);
            holder.nameView.setText(record.name);
            holder.scoreView.setText(record.score);
            holder.positionView.setText(record.position);
        }

        @Override
        public int getItemCount() {
                // Counts the shared list, so the row count matches whatever onCreate added.
                return records.size();
        }

        public class RecordViewHolder extends RecyclerView.ViewHolder {
            public TextView scoreView;
            public TextView nameView;
            public TextView positionView;

            /**
             * Looks up the three text views once per holder so binding does not search the view
             * tree again.
             */
            public RecordViewHolder(View view) {
                super(view);
                scoreView = view.findViewById(R.id.ivScore);
                nameView = view.findViewById(R.id.ivName);
                positionView = view.findViewById(R.id.ivPos);
            }


        }
    }
}
