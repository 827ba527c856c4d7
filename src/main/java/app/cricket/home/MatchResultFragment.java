/*
 * Builds the results screen and fills it from the match-results API. onCreateView wires the list,
 * the click helper and the pull gesture, then asks for the range 1 to 10. loadMatches appends each
 * non-empty page to matches and binds a new MixedFeedAdapter over that same list. openMatchDetail
 * reads the item at a list position back from matches, starts the detail screen and can then open
 * a custom tab.
 */
package app.cricket.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.adapter.MixedFeedAdapter;
import app.model.MatchResultResponse;
import app.network.receiver.ConnectivityDialog;
import app.cricket.helper.ItemClickHelper;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Paged list of finished matches. It can also load native ads, refresh on a pull gesture, and
 * route the back key to HomeActivity. The ad setup in onCreateView runs only while LaunchActivity.adsEnabled is set.
 */
public class MatchResultFragment extends BaseFragment {

    /**
     * Replaced by a new instance on each non-empty page instead of being updated in place.
     */
    public MixedFeedAdapter adapter;
    public RecyclerView recyclerView;
    public View rootView;
    public SwipyRefreshLayout swipeRefresh;

    /**
     * Holds Object so the feed can mix item types. openMatchDetail casts its entries to
     * MatchSummary, and this class only appends to it, never clears it.
     */
    public ArrayList<Object> matches;
    /**
     * Set to 1 and 10 in onCreateView, the same values as the first request.
     */
    public int pageNumber, pageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_result, container, false);

        if (LaunchActivity.adsEnabled) {
            Context context = getContext().getApplicationContext();
            String adUnitId = LaunchActivity.config.getNativeKey();
            // The loader gets the application context, the native-ad listener, the general
            // listener and default options before build(). loadAd then starts the request, and
            // results arrive later in the listeners.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitId);
            AdListener nativeAdListener = new AdListener(this);
            adLoaderBuilder.forUnifiedNativeAd(nativeAdListener);
            EmptyAdListener emptyAdListener = new EmptyAdListener(this);
            adLoaderBuilder.withAdListener(emptyAdListener);
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            adLoaderBuilder.withNativeAdOptions(nativeAdOptions);
            AdLoader adLoader = adLoaderBuilder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // Must be added before the request is built from requestBuilder.
            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = requestBuilder.build();
            adLoader.loadAd(adRequest);
        }

        // Created before the first request so the asynchronous response has a list to append to.
        matches = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        ItemClickHelper clickHelper = new ItemClickHelper(getActivity(), recyclerView, new MatchClickListener2(this));

        // register the helper as an item touch listener
        recyclerView.addOnItemTouchListener(clickHelper);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // The pull gesture is routed through SwipeRefreshBridge, which is bound to this fragment.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshBridge(this));
        // Four colours cycle in the progress indicator, and the accent colour appears twice.
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        pageNumber = 1;


        pageSize = 10;
        // First request, with start 1 and end 10. Both are sent as strings in the query map.
        loadMatches(1, 10);

        return rootView;
    }

    /**
     * Asks for the range start to end when the network is available; otherwise it only shows a
     * toast. The call is asynchronous, and onResponse appends instead of replacing, so each later
     * range grows the list. For example, two pages of 10 items leave 20 entries in matches.
     */
    public void loadMatches(final int start, int end) {
        try {
            if (isNetworkAvailable()) {
                Map<String, String> param = new HashMap<>();
                param.put("start", "" + start);
                param.put("end", "" + end);

                // A new service is built from apiBaseUrl for every call.
                Call<MatchResultResponse> call = createApiService(apiBaseUrl).getMatchResults(param);
                call.enqueue(new Callback<MatchResultResponse>() {
                    @Override
                    public void onResponse(Call<MatchResultResponse> call, Response<MatchResultResponse> response) {
                        try {
                            // Only HTTP 200 is handled. Other codes and onFailure leave the list
                            // unchanged.
                            if (response.code() == 200) {
                                // A null body or null data throws here and reaches the catch
                                // below, so nothing is added.
                                if (response.body().getData().size() > 0) {
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        matches.add(response.body().getData().get(i));
                                    }

                                    Log.e(" dataMatches ", "" + matches.size());

                                    adapter = new MixedFeedAdapter(getActivity(), matches);
                                    recyclerView.setAdapter(adapter);
                                    // start is used as a row index, so the first request, with
                                    // start 1, scrolls to the second row.
                                    recyclerView.scrollToPosition(start);
                                    adapter.notifyDataSetChanged();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.d("", "");
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchResultResponse> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            } else {
                // No request is sent while offline.
                Toast.makeText(appContext, "No internet! Please try again", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Opens MatchDetailActivity for the entry at position. It passes the id, format and name as
     * extras and fixes MatchType to Result. The entry must be a MatchSummary, or the cast throws.
     */
    public final void openMatchDetail(int position) {
        Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
        MatchResultResponse.MatchSummary item = (MatchResultResponse.MatchSummary) matches.get(position);
        intent.putExtra("MatchId", "" + item.getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", item.getMatchFormat());
        intent.putExtra("Match", "" + item.getMatchName());
        startActivity(intent);

        // A non-empty getQureka value also opens that URL in a custom tab after the detail screen
        // has been started.
        if (!LaunchActivity.config.getQureka().equals("")) {
            Intent customTabs = new Intent(Intent.ACTION_VIEW);
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // OR-ing with 0xff000000 forces the alpha byte to full, so 0x00AABBCC becomes
            // 0xFFAABBCC and the toolbar is opaque.
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500) | 0xff000000);

            // customTabs is a new intent with no extras, so this branch always runs and adds the
            // session key with a null binder.
            if (!customTabs.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionExtras = new Bundle();
                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabs.putExtras(sessionExtras);
            }
            customTabs.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            Bundle colourScheme = new Bundle();
            // The colour was set on the builder above, so the value read here is non-null.
            Integer color = builder.build().toolbarColor;

            if (color != null) {
                colourScheme.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            }

            // customTabs only collects extras. putExtras(Intent) below copies all of them onto the
            // intent that is launched.
            customTabs.putExtras(colourScheme);
            customTabs.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();

            customTabs.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            tabsIntent.intent.putExtras(customTabs);
            // Ties the launch to this one package instead of letting the system choose a browser.
            tabsIntent.intent.setPackage("com.android.chrome");


            tabsIntent.launchUrl(getActivity(), Uri.parse(LaunchActivity.config.getQureka()));
        }
    }

    /**
     * Makes the root view focusable and focused so it receives key events. Back then opens HomeActivity
     * instead of the normal back handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one back press starts HomeActivity once rather than
                // again on release.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        startActivity(new Intent(getActivity(), HomeActivity.class));
                        // Returning true consumes the press, so the normal back handling does not
                        // also run.
                        return true;
                    }

                }
                // Other keys, and the back key's release, go on to normal handling.
                return false;
            }
        });
    }

    /**
     * Creates a ConnectivityDialog with empty texts each time onStart runs. The instance is not kept.
     */
    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(getContext(), "", "", 0, 0, 0, false);
    }
}
