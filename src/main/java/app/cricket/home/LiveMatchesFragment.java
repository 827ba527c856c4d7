/*
 * Fragment that shows a list of matches in a RecyclerView and runs a task every second between
 * onStart and onStop. The same matchList object is handed to MatchListAdapter and indexed by
 * openMatch, so the list and the adapter must change together. A tap goes through ItemClickHelper
 * to MatchClickListener. openMatch parses the item's live JSON to pick the extras for
 * MatchDetailActivity, then may also open the configured link from LaunchActivity.config in a
 * custom tab. Back-key presses start HomeActivity, and saveString writes to the preferences taken
 * from the CricketExpert singleton.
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
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.gson.Gson;

import app.match.adapter.MatchListAdapter;
import app.cricket.helper.ItemClickHelper;
import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.match.MatchItem2;
import app.network.receiver.ConnectivityDialog;
import app.util.Helpers;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LiveMatchesFragment extends BaseFragment {
    public TextView liveMatchText;
    public View rootView;
    /**
     * The adapter holds this same list, so adding or removing items here needs an adapter notify
     * call before the UI shows it.
     */
    public ArrayList<Object> matchList;
    public MatchListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LottieAnimationView loadingAnimation;
    /**
     * The future and the executor are set together in onStart and cleared in onStop; a null
     * executor means no periodic task is running.
     */
    public ScheduledFuture<?> refreshFuture;
    public ScheduledExecutorService refreshExecutor;
    public int refreshCount = 0;
    public SharedPreferences prefs;
    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.skfzv, container, false);
        liveMatchText=rootView.findViewById(R.id.livematchtext);
        loadingAnimation = rootView.findViewById(R.id.animationView);
        prefs= CricketExpert.getInstance().preferences;

        matchList = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerMatches);
        // The adapter gets the static teamImageBaseUrl as it stands when the view is created.
        adapter = new MatchListAdapter(getActivity(), matchList,teamImageBaseUrl);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnItemTouchListener(new ItemClickHelper(getActivity(),recyclerView, new MatchClickListener(this)));
        swipeRefresh=rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        // Pull gestures are turned off, yet startRefreshing still shows the spinner, because it
        // sets the refreshing state in code.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary,R.color.colorAccent);
        startRefreshing(swipeRefresh);

        // Closes any progress dialog still showing from showProgress before the view is returned.
        dismissProgress();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused, or the key listener set below never receives the
        // back key.
        getView()
                .setFocusableInTouchMode(true);
        getView()
                .requestFocus();
        getView()
                .setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        // Only the down event of the back key is consumed. It starts HomeActivity,
                        // and returning true stops the default back handling. The up event and all
                        // other keys return false.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                {
                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                }
                                return true;
                            } else
                                return false;
                        } else
                            return false;
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(getContext(),"","",0,0,0,false);
        try {
            // Initialize and start auto-refresh
            if (refreshExecutor == null) {
                refreshExecutor = Executors.newSingleThreadScheduledExecutor();
                RefreshRunnable refreshRunnable = new RefreshRunnable(this);
                // The first run starts at once and later runs follow every second on the
                // executor's own thread, not the main thread. Under scheduleAtFixedRate, a run
                // that throws stops all later runs.
                refreshFuture = refreshExecutor.scheduleAtFixedRate(refreshRunnable, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Log.d("","");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancel auto-refresh when fragment is stopped
        if (refreshExecutor != null) {
            // cancel(true) interrupts a run in progress. Nulling the executor lets the next
            // onStart schedule a fresh one.
            refreshFuture.cancel(true);
            refreshExecutor.shutdownNow();
            refreshExecutor = null;
        }
    }
    /**
     * A null prefs makes this a no-op. The value is written with apply only when the stored value
     * (default "") is empty or differs, so saving the same non-empty value twice does not write
     * again.
     */
    public void saveString(String key, String value) {
        if(prefs == null)return;
        if(TextUtils.isEmpty(prefs.getString(key, "")) || !prefs.getString(key, "").equals(value)){
            SharedPreferences.Editor editor =prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }
    /**
     * position indexes matchList and the entry must be a MatchItem2. A bad index or type is caught
     * and logged, and the link block after the try still runs.
     */
    public final void openMatch(int position) {
        try {
            Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
            MatchItem2 item = (MatchItem2) matchList.get(position);
            intent.putExtra("MatchId", item.getMatchId() + "");
            // A non-empty live JSON is parsed into MatchResponse, and malformed JSON throws into
            // the catch below. A parsed response with a null live score adds neither MatchType nor
            // Match.
            if(item.getLiveJson().length()>0){
                Gson gson = new Gson();
                MatchResponse response = gson.fromJson(item.getLiveJson(),MatchResponse.class);
                if(response != null){
                    LiveScore score = response.getLiveScore();
                    if (score != null) {
                        intent.putExtra("MatchType", "Live");
                        // Title is the part before "Match", or before "|" without the trailing run-rate text
                        String match="";
                        // "A v B Match 3 | ..." gives "A v B ". If the name has neither "Match"
                        // nor "|", the whole name is the title.
                        if(!score.getSummary().contains("Match") && !score.getSummary().contains("|")){
                            match=score.getSummary();
                        }else
                        if(score.getSummary().contains("Match")){
                            match=score.getSummary().substring(0,score.getSummary().indexOf("Match"));
                        }else if(score.getSummary().substring(0,score.getSummary().indexOf("|")).contains("C.RR")){
                            String[] matchData=score.getSummary().substring(0,score.getSummary().indexOf("|")).split("C.RR");
                            // When the summary starts with "C.RR", the first split part is empty
                            // and the title stays "".
                            if(!matchData[0].isEmpty())
                                match+=matchData[0].substring(0,matchData[0].length()-1);
                            else
                                match="";
                        }else{
                            // Text before the first "|", trailing space kept: "X v Y | Day 1"
                            // gives "X v Y ".
                            match=score.getSummary().substring(0,score.getSummary().indexOf("|"));
                        }
                        intent.putExtra("Match", ""+match);
                    }
                }else {
                    // When Gson yields null, the result labels are used, the same as for an empty
                    // live JSON.
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("Match", item.getMatchName());
                }
            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", item.getMatchName());
            }
            // MatchT is added on every path that reaches startActivity.
            intent.putExtra("MatchT", ""+item.getMatchFormat());
            startActivity(intent);
        } catch (Exception e) {
            Log.d("","");
        }


        // Runs after the try/catch, so the link opens even when starting the detail screen failed,
        // as long as the configured link is non-empty.
        if(!LaunchActivity.config.getQureka().equals("")){
            // Open the configured link in a Chrome custom tab
            Intent intent = new Intent(Intent.ACTION_VIEW);

            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // A newly built ACTION_VIEW intent has no extras, so this branch always runs and
            // passes null to Helpers.putBinderExtra under the session key.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                    true);
            // ORing with 0xff000000 sets the alpha byte to fully opaque, whatever alpha the color
            // resource has.
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.purple_500) | 0xff000000);
            // The color is read back from the built params and copied into a bundle under the
            // support-library toolbar key.
            Integer toolbarColor = builder.build().toolbarColor;
            Bundle colorExtras = new Bundle();
            if (toolbarColor != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorExtras);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // All extras gathered on the plain intent are copied onto the CustomTabsIntent's own
            // intent. Only that intent is launched; the plain one is never started.
            customTabsIntent.intent.putExtras(intent);
            // Pinning the package makes the URL open only in Chrome, not in another browser.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getActivity(), Uri.parse(LaunchActivity.config.getQureka()));
        }

    }
}
