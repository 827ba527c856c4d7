/*
 * Drives the home screen: a horizontal list of matches, a list for upcoming matches, four section
 * tiles and a back-key handler. Match data is polled once a second by a single-thread scheduler
 * that startRefreshTimer creates when none exists and onStop shuts down. Each tick enqueues a
 * request whose MatchListCallback3 refills matches in place and notifies matchAdapter. Taps on
 * matches reach onMatchClicked through MatchClickListener3, and tile taps reach onSectionClicked,
 * and both share LaunchActivity.adCounter to decide when the app-open ad is shown. When ads are
 * enabled and no ad is shown, the openers also launch the configured URL in a custom tab after
 * starting the activity.
 */
package app.cricket.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.match.adapter.MatchListAdapter;
import app.match.adapter.ResultAdapter;
import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.NativeAdLoader;
import app.network.receiver.ConnectivityDialog;
import app.cricket.helper.ItemClickHelper;
import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.match.MatchItem2;
import app.util.Helpers;

import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.TeamSelectActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.StatsActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.WinnersActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.VenuesActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment {

    /**
     * Backing list of matchAdapter. MatchListCallback3 clears and refills this same object, and
     * the click handlers cast its entries to MatchItem2 by position.
     */
    public ArrayList<Object> matches;

    public MatchListAdapter matchAdapter;
    public RecyclerView matchesRecycler;
    /**
     * Null means no polling is running. startRefreshTimer builds one only while this is null, and
     * onStop sets it back to null, so polling restarts on the next onResume.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Taken from the CricketExpert instance; savePref does nothing while it is null.
     */
    public SharedPreferences prefs;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView upcomingRecycler;
    public View rootView;
    public ArrayList<Object> upcomingMatches;

    public ResultAdapter upcomingAdapter;
    /**
     * Incremented on the scheduler thread once per poll tick, before the network check.
     */
    public int refreshCount = 0;
    /**
     * Set only together with scheduler, so onStop cancels it only while scheduler is non-null.
     */
    public ScheduledFuture<?> refreshTask;

    public NativeAdLoader nativeAdLoader;
    /**
     * Section tiles; winner, team, venues and record map to onSectionClicked positions 0, 1, 2 and
     * 3.
     */
    public RelativeLayout winnerLayout,recordLayout,venuesLayout,teamLayout;

    // Inflates the home layout and wires up the match lists and section buttons
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.skfza, container, false);


        this.prefs = CricketExpert.getInstance().preferences;
        // Created before the adapter in the next steps, which receives this list.
        this.matches = new ArrayList();
        this.upcomingRecycler = this.rootView.findViewById(R.id.recyclerUpcommingMatches);
        this.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.upcomingRecycler.setItemAnimator(new DefaultItemAnimator());


        this.matchesRecycler = this.rootView.findViewById(R.id.recyclerMatches);
        this.matchAdapter = new MatchListAdapter(getActivity(), this.matches, teamImageBaseUrl);
        this.matchesRecycler.setAdapter(this.matchAdapter);
        // Horizontal and not reversed, so the first match sits at the left edge.
        this.matchesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.matchesRecycler.setItemAnimator(new DefaultItemAnimator());
        // A tap on an item goes through ItemClickHelper to MatchClickListener3, which passes the
        // item's position to onMatchClicked.
        this.matchesRecycler.addOnItemTouchListener(new ItemClickHelper(getActivity(), this.matchesRecycler, new MatchClickListener3(this)));


        this.swipeRefresh = this.rootView.findViewById(R.id.swipeRefreshLayout);
        // A method is called here to set the swipe refresh indicator's initial state
        this.swipeRefresh.setRefreshing(false);
        // With the pull gesture disabled, the indicator changes only through startRefreshing and
        // stopRefreshing calls.
        this.swipeRefresh.setEnabled(false);
        this.swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // The indicator stays on until a callback turns it off. MatchListCallback3 does so on each
        // 200 response, on an exception and on failure.
        startRefreshing(this.swipeRefresh);

        // Starts polling now; the first tick runs with no initial delay.
        startRefreshTimer();
        dismissProgress();
        try {
            // The upcoming list is requested only when getActivity() is non-null and the network is up. Any
            // exception is swallowed, so the view is still returned.
            if (getActivity()!=null&& isNetworkAvailable()) {
                // UpcomingMatchesCallback turns the indicator off again when it stops it.
                startRefreshing(this.swipeRefresh);
                // enqueue returns at once and hands the result to UpcomingMatchesCallback later,
                // so the rest of onCreateView runs before any upcoming data arrives.
                this.createApiService(apiBaseUrl).getUpcomingMatches().enqueue(new UpcomingMatchesCallback(this));
            }
        } catch (Exception ignored) {
            Log.d("", "");
        }

        winnerLayout = this.rootView.findViewById(R.id.ivIplWinner);
        recordLayout = this.rootView.findViewById(R.id.ivRecord);
        teamLayout = this.rootView.findViewById(R.id.ivTeam);
        venuesLayout = this.rootView.findViewById(R.id.ivVenues);



        // The loader is created on every onCreateView, whether or not ads are enabled.
        nativeAdLoader=new NativeAdLoader(getActivity());

        // The native ad is requested only when LaunchActivity.adsEnabled is set.
        if(LaunchActivity.adsEnabled)
            nativeAdLoader.loadNativeAdIfEnabled(true);

        // Each tile passes a fixed position to onSectionClicked, which picks the activity from it.
        winnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onSectionClicked(0);

            }
        });
        teamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSectionClicked(1);

            }
        });
        venuesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onSectionClicked(2);

            }
        });
        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onSectionClicked(3);

            }
        });

        return this.rootView;
    }


    @Override
    public void onResume() {
        // On the first resume the scheduler from onCreateView still exists, so this call does
        // nothing. After onStop it builds a new scheduler and polling resumes.
        startRefreshTimer();
        super.onResume();
        // The key listener receives events only while the root view holds focus, which is why
        // these two calls come first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event) {
                // Back is consumed on ACTION_DOWN by starting HomeActivity2. The ACTION_UP of the
                // same press falls through and returns false.
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                if(event.getAction()== KeyEvent.ACTION_DOWN){
                        Intent intent = new Intent(getActivity(), HomeActivity2.class);
                        startActivity(intent);
                    return true;
                }
                }
                return false;
            }
        } );
    }

    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(getContext(),"","",0,0,0,false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // refreshTask is set in the same step as scheduler, so it is non-null here.
        if (this.scheduler != null) {
            // cancel(true) interrupts a tick that is running, and shutdownNow then stops the
            // executor thread so no further ticks run.
            this.refreshTask.cancel(true);
            this.scheduler.shutdownNow();
            // Lets startRefreshTimer create a fresh scheduler, since a shut-down executor accepts
            // no new tasks.
            this.scheduler = null;
        }
    }

    /**
     * With ads on, adCounter counts up until it equals config.getCounter(). That click shows
     * the ad and resets the count to 1. Example: with a counter of 3 and a count of 1, clicks one
     * and two only open the section, and click three also shows the ad. If no interstitial is
     * loaded at that point, the count stays put and the next click tries again.
     */
    public void onSectionClicked(int position) {
        if(LaunchActivity.adsEnabled){
            // The full-screen ad is shown once the click count reaches the configured value
            if(LaunchActivity.config.getCounter()!=LaunchActivity.adCounter){
                LaunchActivity.adCounter++;
            }else {
                if(AppOpenAdLoader.appOpenAd !=null){
                    LaunchActivity.adCounter=1;
                    Intent intent;
                    if (position == 0) {
                        intent = new Intent(getActivity(), WinnersActivity.class);
                        startActivity(intent);
                    } else if (position == 1) {
                        intent = new Intent(getActivity(), TeamSelectActivity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent = new Intent(getActivity(), VenuesActivity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        intent = new Intent(getActivity(), StatsActivity.class);
                        startActivity(intent);
                    }
                    // Shown after startActivity has started the section activity.
                    AppOpenAdLoader.appOpenAd.show(getActivity());
                    return;
                }
            }
            // Reached after incrementing the count, or at the threshold with no ad loaded. Both
            // cases open the section and also the custom tab.
            openSectionOrTab(position);
        }else {
            // With ads disabled, only the section opens, with no counting and no custom tab.
            Intent intent;
            if (position == 0) {
                intent = new Intent(getActivity(), WinnersActivity.class);
                startActivity(intent);
            } else if (position == 1) {
                intent = new Intent(getActivity(), TeamSelectActivity.class);
                startActivity(intent);
            } else if (position == 2) {
                intent = new Intent(getActivity(), VenuesActivity.class);
                startActivity(intent);
            } else if (position == 3) {
                intent = new Intent(getActivity(), StatsActivity.class);
                startActivity(intent);
            }
        }

    }

    // Opens the section, then the configured URL in a Chrome custom tab
    public final void openSectionOrTab(int position) {
        Intent intent;
        if (position == 0) {
            intent = new Intent(getActivity(), WinnersActivity.class);
            startActivity(intent);
        } else if (position == 1) {
            intent = new Intent(getActivity(), TeamSelectActivity.class);
            startActivity(intent);
        } else if (position == 2) {
            intent = new Intent(getActivity(), VenuesActivity.class);
            startActivity(intent);
        } else if (position == 3) {
            intent = new Intent(getActivity(), StatsActivity.class);
            startActivity(intent);
        }

        // The custom tab opens only when the configured URL is non-empty, and it is launched after
        // the section activity has been started.
        if(!LaunchActivity.config.getQureka().equals("")){

            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            CustomTabColorSchemeParams.Builder colorParams = new CustomTabColorSchemeParams.Builder();
            // ORing with 0xff000000 forces full alpha, so a resource color such as 0x00RRGGBB
            // becomes the opaque 0xFFRRGGBB before it is used as the toolbar color.
            colorParams.setToolbarColor(0xff000000 | ContextCompat.getColor(getActivity(), R.color.purple_500));
            // viewIntent was just created with no extras, so this check always passes and the
            // session extra is added.
            if(!viewIntent.hasExtra("android.support.customtabs.extra.SESSION"))
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, viewIntent);


            viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            // toolbarColor is non-null here because it was set on the builder above.
            Integer toolbarColor = colorParams.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if(toolbarColor != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }

            // These extras are gathered on viewIntent and later copied into the custom-tab intent
            // in one putExtras call.
            viewIntent.putExtras(colorExtras);


            viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            viewIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // Intent.putExtras(Intent) copies every extra of viewIntent onto the builder's intent,
            // adding to the extras it already has.
            customTabsIntent.intent.putExtras(viewIntent);
            // Restricts resolution to the named browser package. launchUrl then sets the URL as
            // data and starts the activity.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(LaunchActivity.config.getQureka()));

        }
    }


    // Opens the match detail, then the configured URL in a Chrome custom tab
    public final void openMatchDetail(int position) {


        // Builds the same intent as onMatchClicked; this path runs when ads are enabled but no ad
        // was shown.
        Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
        // position indexes the list as it stands at click time. A non-MatchItem2 entry or a stale
        // position throws, and MatchClickListener3 catches it.
        MatchItem2 match = (MatchItem2) this.matches.get(position);
        // Concatenating with "" passes the id as a String extra, whatever its type.
        intent.putExtra("MatchId", "" + match.getMatchId());
        MatchResponse matchResponse;
        // Non-empty live JSON that parses to a response marks the match as live. Empty live JSON
        // or a null parse result takes the Result branch, which uses the match name.
        if (match.getLiveJson().length() > 0 && (matchResponse = new Gson().fromJson(match.getLiveJson(), MatchResponse.class)) != null) {
            LiveScore liveScore = matchResponse.getLiveScore();
            // With a parsed response but no live score, the intent carries only MatchId and
            // MatchT.
            if (liveScore != null) {
                // Keeps the text before "Match" if present. Otherwise it keeps the text before
                // "|", trimmed before "C.RR" and minus one last character. Example: "IND 150/3
                // C.RR 7.50|x" gives "IND 150/3". A summary with neither "Match" nor "|" makes
                // the whole summary the title.
                intent.putExtra("Match", liveScore.getSummary().contains("Match") ? liveScore.getSummary().substring(0, liveScore.getSummary().indexOf("Match")) : liveScore.getSummary().split("\\|", 2)[0].contains("C.RR") ? liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].isEmpty() ? "" : liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].substring(0, liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].length() - 1) + "" : liveScore.getSummary().split("\\|", 2)[0] + "");
                intent.putExtra("MatchType", "Live");
            }
        } else {
            intent.putExtra("MatchType", "Result");
            intent.putExtra("Match", match.getMatchName());
        }
        intent.putExtra("MatchT", "" + match.getMatchFormat());
        // The detail activity starts before the custom tab below is launched.
        this.startActivity(intent);


        // Same custom-tab steps as in openSectionOrTab.
        if(!LaunchActivity.config.getQureka().equals("")){

            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            CustomTabColorSchemeParams.Builder colorParams = new CustomTabColorSchemeParams.Builder();
            colorParams.setToolbarColor(0xff000000 | ContextCompat.getColor(getActivity(), R.color.purple_500));
            if(!viewIntent.hasExtra("android.support.customtabs.extra.SESSION"))
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, viewIntent);


            viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            Integer toolbarColor = colorParams.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if(toolbarColor != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }

            viewIntent.putExtras(colorExtras);


            viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            viewIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            customTabsIntent.intent.putExtras(viewIntent);
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(LaunchActivity.config.getQureka()));

        }
    }
    /**
     * Uses the same counting as onSectionClicked, on the shared adCounter. Example: with a counter
     * of 2, adCounter 2 and an ad loaded, the count resets to 1, the detail opens and the ad
     * shows, with no custom tab. With adCounter 1, the click makes it 2 and openMatchDetail opens
     * the detail and the custom tab.
     */
    public void onMatchClicked(int position) {
        if(LaunchActivity.adsEnabled) {
            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {
                LaunchActivity.adCounter++;
            } else {
                if (AppOpenAdLoader.appOpenAd != null) {
                    LaunchActivity.adCounter = 1;

                    Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
                    MatchItem2 match = (MatchItem2) this.matches.get(position);
                    intent.putExtra("MatchId", "" + match.getMatchId());
                    MatchResponse matchResponse;
                    if (match.getLiveJson().length() > 0 && (matchResponse = new Gson().fromJson(match.getLiveJson(), MatchResponse.class)) != null) {
                        LiveScore liveScore = matchResponse.getLiveScore();
                        if (liveScore != null) {
                            intent.putExtra("Match", liveScore.getSummary().contains("Match") ? liveScore.getSummary().substring(0, liveScore.getSummary().indexOf("Match")) : liveScore.getSummary().split("\\|", 2)[0].contains("C.RR") ? liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].isEmpty() ? "" : liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].substring(0, liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].length() - 1) + "" : liveScore.getSummary().split("\\|", 2)[0] + "");
                            intent.putExtra("MatchType", "Live");
                        }
                    } else {
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("Match", match.getMatchName());
                    }
                    intent.putExtra("MatchT", "" + match.getMatchFormat());
                    this.startActivity(intent);
                    // The ad is shown after the detail activity has been started.
                    AppOpenAdLoader.appOpenAd.show(getActivity());
                    return;
                }
            }
            openMatchDetail(position);
        }else {

            // With ads disabled, the match detail opens with no counting and no custom tab.
            Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
            MatchItem2 match = (MatchItem2) this.matches.get(position);
            intent.putExtra("MatchId", "" + match.getMatchId());
            MatchResponse matchResponse;
            if (match.getLiveJson().length() > 0 && (matchResponse = new Gson().fromJson(match.getLiveJson(), MatchResponse.class)) != null) {
                LiveScore liveScore = matchResponse.getLiveScore();
                if (liveScore != null) {
                    intent.putExtra("Match", liveScore.getSummary().contains("Match") ? liveScore.getSummary().substring(0, liveScore.getSummary().indexOf("Match")) : liveScore.getSummary().split("\\|", 2)[0].contains("C.RR") ? liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].isEmpty() ? "" : liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].substring(0, liveScore.getSummary().split("\\|", 2)[0].split("C.RR")[0].length() - 1) + "" : liveScore.getSummary().split("\\|", 2)[0] + "");
                    intent.putExtra("MatchType", "Live");
                }
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", match.getMatchName());
            }
            intent.putExtra("MatchT", "" + match.getMatchFormat());
            this.startActivity(intent);

        }
    }

    // Reloads the match list once a second
    public final void startRefreshTimer() {
        // scheduler is checked before one is created, so repeated calls from onCreateView and
        // onResume leave a single polling task.
        try {
            if (this.scheduler == null) {
                // One thread runs the ticks one after another. scheduleAtFixedRate below uses no
                // initial delay and a one-second period.
                this.scheduler = Executors.newSingleThreadScheduledExecutor();
                this.refreshTask = this.scheduler.scheduleAtFixedRate(new Runnable() {

                @Override
                public void run() {
                    HomeFragment.this.refreshCount++;
                    // A scheduled task that throws has its later runs suppressed, so this catch
                    // keeps polling alive after a failed tick.
                    try {
                        if (HomeFragment.this.isNetworkAvailable()) {
                            MatchListCallback3 matchListCallback = new MatchListCallback3(HomeFragment.this);
                            // enqueue is asynchronous, so a tick does not wait for the previous
                            // response and several requests can be in flight, each with its own
                            // callback.
                            HomeFragment.this.createApiService(BaseFragment.apiBaseUrl).getMatches().enqueue(matchListCallback);
                            return;
                        }
                        // While offline, a toast is posted to the UI thread on each tick, once a
                        // second. If the fragment is detached, getActivity() returns null here and
                        // the exception is caught below.
                        HomeFragment.this.getActivity().runOnUiThread(() -> {
                        Toast.makeText(HomeFragment.this.getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                        });
                    } catch (Exception ignored) {
                        Log.d("", "");
                    }
                }
                }, 0L, 1L, TimeUnit.SECONDS);
            }
        } catch (Exception ignored) {
            Log.d("", "");
        }
    }

    /**
     * Writes only when the stored value is empty or differs. Example: stored "a" with value "a"
     * skips the write, and stored "a" with value "b" writes "b". apply() saves in the background.
     */
    public void savePref(String key, String value) {
        if (this.prefs == null) {
            return;
        }
        if (TextUtils.isEmpty(this.prefs.getString(key, "")) || !this.prefs.getString(key, "").equals(value)) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

}
