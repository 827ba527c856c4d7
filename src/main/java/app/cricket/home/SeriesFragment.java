/*
 * Lists cricket series and opens a SeriesTabsFragment for the one tapped. onCreateView sets up the
 * RecyclerView and, when online, queues the request whose SeriesCallback fills seriesList; taps
 * come back through SeriesItemClickListener to onSeriesClick. That method uses the shared
 * LaunchActivity ad counter and config to choose between an app-open ad and showSeriesDetail,
 * which may also open a configured URL in a custom tab.
 */
package app.cricket.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.loader.AppOpenAdLoader;
import app.match.adapter.SeriesAdapter;
import app.model.series.SeriesItem;
import app.network.receiver.ConnectivityDialog;
import app.cricket.helper.ItemClickHelper;
import app.util.Helpers;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;

public class SeriesFragment extends BaseFragment {
    /**
     * Shared with the adapter; click positions index this list, so an out-of-range position throws
     * and is caught in SeriesItemClickListener.
     */
    public ArrayList<SeriesItem> seriesList;
    public RecyclerView recyclerView;
    public SeriesAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;

    /**
     * With ads on, adCounter steps toward config.getCounter(); e.g. with counter 3 and adCounter
     * 1, the first two taps raise it to 2 and 3 and go to showSeriesDetail, and the third shows
     * the app-open ad if one is loaded.
     */
    public void onSeriesClick(int position) {

        // With ads off the detail fragment opens directly, without the custom tab that
        // showSeriesDetail may launch.
        if (!LaunchActivity.adsEnabled) {

            Fragment seriesTabsFragment = new SeriesTabsFragment();

            Bundle args = new Bundle();
            args.putString("SeriesId", "" + seriesList.get(position).getSeriesId());
            args.putString("SeriesTitle", "" + seriesList.get(position).getSeriesTitle());

            seriesTabsFragment.setArguments(args);

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.main_container, seriesTabsFragment, "SeriesDetail");
            fragmentTransaction.commit();

        } else {


            if (LaunchActivity.config.getCounter() != LaunchActivity.adCounter) {

                LaunchActivity.adCounter = LaunchActivity.adCounter + 1;
            } else {

                // At the threshold but with no ad loaded, adCounter stays unchanged, so every
                // later tap reaches this check again until an ad is available.
                if (AppOpenAdLoader.appOpenAd != null) {

                    // Resetting to 1 restarts the cycle: with counter 3, the next ad comes on the
                    // third tap after this one.
                    LaunchActivity.adCounter = 1;

                    Fragment seriesTabsFragment = new SeriesTabsFragment();

                    Bundle args = new Bundle();
                    args.putString("SeriesId", "" + seriesList.get(position).getSeriesId());
                    args.putString("SeriesTitle", "" + seriesList.get(position).getSeriesTitle());

                    seriesTabsFragment.setArguments(args);

                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.replace(R.id.main_container, seriesTabsFragment, "SeriesDetail");
                    fragmentTransaction.commit();


                    AppOpenAdLoader.appOpenAd.show(getActivity());
                    // Returning here skips showSeriesDetail, so a tap that shows the ad never
                    // opens the custom tab.
                    return;

                }

            }

            showSeriesDetail(position);

        }

    }

    /**
     * Replaces main_container with the series detail and adds that step to the back stack, then,
     * only when config.getQureka() is non-empty, launches that URL in a custom tab.
     */
    public final void showSeriesDetail(int position) {
        Fragment seriesTabsFragment = new SeriesTabsFragment();

        Bundle args = new Bundle();
        args.putString("SeriesId", "" + seriesList.get(position).getSeriesId());
        args.putString("SeriesTitle", "" + seriesList.get(position).getSeriesTitle());

        seriesTabsFragment.setArguments(args);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.main_container, seriesTabsFragment, "SeriesDetail");
        fragmentTransaction.commit();


        Intent customTabIntent = new Intent(Intent.ACTION_VIEW);

        if (!LaunchActivity.config.getQureka().equals("")) {
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // OR-ing in the top byte sets alpha to fully opaque, whatever alpha the colour
            // resource has.
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500) | 0xff000000);

            // The intent was just created, so the check passes and the session extra is set with a
            // null value through Helpers.putBinderExtra.
            if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION"))
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, customTabIntent);


            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


            Integer color = builder.build().toolbarColor;
            Bundle colors = new Bundle();

            if (color != null)
                colors.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);

            customTabIntent.putExtras(colors);

            customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

            customTabIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // Copies every extra collected on the holder intent into the built tab's own intent;
            // the holder itself is never launched.
            customTabsIntent.intent.putExtras(customTabIntent);

            // Pins the launch to one browser package; if it is missing, launchUrl throws and, from
            // a tap, the exception ends in SeriesItemClickListener's catch.
            customTabsIntent.intent.setPackage("com.android.chrome");

            customTabsIntent.launchUrl(getActivity(), Uri.parse(LaunchActivity.config.getQureka()));

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.series_match, container, false);

        SharedPreferences settings = CricketExpert.getInstance().preferences;


        seriesList = new ArrayList<SeriesItem>();

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        recyclerView = rootView.findViewById(R.id.recyclerUpcommingMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Taps reach onSeriesClick through ItemClickHelper and SeriesItemClickListener.
        recyclerView.addOnItemTouchListener(new ItemClickHelper(getActivity(), recyclerView, new SeriesItemClickListener(this)));

        // Pull-to-refresh is disabled; the layout only shows loading progress.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        // Started before the activity and network checks; the offline branch stops it again, and
        // SeriesCallback stops it when the request ends.
        startRefreshing(swipeRefresh);

        // The request is sent only while getActivity() is non-null and a network is available. Otherwise the
        // list stays empty.
        if (getActivity() != null) {

            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);

                createApiService(apiBaseUrl).getSeriesList().enqueue(new SeriesCallback(this));
            } else {
                stopRefreshing(swipeRefresh);
            }

        }
        // Runs as soon as the request is queued, not when its response arrives.
        dismissProgress();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed for the root view to receive the key events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the Back key-down, starting a new HomeActivity; every other event,
                // the Back key-up included, returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A ConnectivityDialog is constructed with the context on each start; no reference to it
        // is kept.
        new ConnectivityDialog(getContext(),"","",0,0,0,false);
    }
}
