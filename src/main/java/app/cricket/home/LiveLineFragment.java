/*
 * Shows a live cricket match line and refreshes it about once a second while the fragment is in
 * the foreground. startPolling runs a single-thread scheduler whose ticks hop onto the main thread
 * and call fetchMatchData. fetchMatchData enqueues a Retrofit request and, on an HTTP 200, parses
 * two JSON strings from the first list item with Gson. It then writes scores, batsmen, run rates,
 * session figures and the last six balls into views, with bindCommentary handling the commentary
 * text, its speech and the ball boxes. onPause and onStop shut the scheduler down and reset it to
 * null so that startPolling, called from onCreateView and onResume, can build a fresh one.
 */
package app.cricket.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import app.ads.loader.AdConfig;
import app.ads.loader.NativeAdLoader;
import app.network.receiver.ConnectivityDialog;
import app.ui.dialog.DialogHolder;
import app.cricket.model.InningsDetails;
import app.cricket.model.LiveScore;
import app.cricket.model.MatchResponse;
import app.cricket.model.ScoreWrapper;
import app.cricket.model.match.MatchItem2;
import app.util.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveLineFragment extends BaseFragment {

    /**
     * Replaced with a new engine on every onResume and shut down in onPause; bindCommentary skips
     * speaking while this is null.
     */
    public TextToSpeech speech;
    public Context context;
    public CheckBox speakerCheckBox;
    public NestedScrollView scrollView;
    /**
     * The six ball-score views are filled in order from the dash-separated last-six-balls string
     * in bindCommentary.
     */
    public TextView commentary, srStriker, strikerBalls, nonStrikerBalls, firstBallScore, secondBallScore, thirdBallScore, fourthBallScore, fifthBallScore, sixthBallScore;
    public TextView strikerBatsman, batsman, strikerRuns, overs, nonStrikerRuns, drawRateA, drawRateB,
            crrText, scoreBText, scoreText, rrrText, striker4s, nonStriker4s, strikerSix, nonStrikerSix,
            sessionBallX, sessionRunX, sessionBText, sessionText, favText, teamAText, teamBText, summary, srOther;
    /**
     * testLayout is shown only when the match type equals "Test", ignoring case, and hidden for
     * every other type.
     */
    public LinearLayout layout6Balls, testLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Loaded once in onCreateView; bindCommentary only calls clearAnimation on the commentary view
     * when this is non-null.
     */
    public Animation blinkAnimation;
    public ImageView teamAImage, teamBImage,adImage;
    public DialogHolder loadingDialog;

    public ScheduledExecutorService executor;

    /**
     * A non-null scheduler means polling is running; startPolling creates one only when this is
     * null, and both teardown paths shut it down and set it back to null.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Handle from scheduleAtFixedRate, cancelled with interruption before the scheduler is shut
     * down.
     */
    public ScheduledFuture<?> pollingTask;

    public InterstitialAd interstitialAd;
    public NativeAdLoader nativeAdLoader;
    /**
     * Counts polling ticks; it is incremented on the main thread just before each fetch.
     */
    public int elapsedSeconds = 0;

    /**
     * Both start empty so the first non-empty team image URL always triggers a load; each response
     * is compared against them to skip repeat Glide loads of the same picture.
     */
    public String lastTeamAImageUrl = "", lastTeamBImageUrl = "";

    public View rootView;


    /**
     * Synchronized so two lifecycle calls cannot both see a null scheduler and start two polling
     * threads. It returns early when detached, and also when offline, where it shows a toast and
     * starts nothing.
     */
    public final synchronized void startPolling() {
        // Guard against null context
        if (getActivity() == null) return;

        // Check for internet before starting the loop
        if (!isNetworkAvailable()) {
            Toast.makeText(appContext, "No internet! Please try again", Toast.LENGTH_LONG).show();
            return;
        }

        // While a scheduler exists, further calls pass the checks above and then do nothing, so
        // there is at most one tick source.
        if (scheduler == null) {
            Log.e("mScheduler ", " CALLED ");
            // 1. Initialize a single-thread scheduler
            scheduler = Executors.newSingleThreadScheduledExecutor();

            // 2. Schedule the task to run every 1 second
            // scheduleAtFixedRate(command, initialDelay, period, unit)
            pollingTask = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override public void run() {

                    // Re-checked on every tick because the fragment can detach between ticks; a
                    // detached tick posts nothing.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The catch keeps a failing tick from throwing on the main thread,
                                // where an uncaught exception would end the app.
                                try {
                                    elapsedSeconds++;
                                    fetchMatchData();
                                } catch (Exception e){
                                    Log.e("sd","");
                                }
                            }
                        });
                    }
                }
            }, 0, 1, TimeUnit.SECONDS); // Initial delay of 0, repeat every 1 second
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_live_line_fever, container, false);
        SharedPreferences preferences = CricketExpert.getInstance().preferences;
        adImage = rootView.findViewById(R.id.img_ads);

        loadingDialog = new DialogHolder(getActivity());
        // The promo image loads only when ads are enabled and the config's getQureka() value is
        // non-empty; the click handler repeats the same test, so a click does nothing otherwise.
        if (LaunchActivity.adsEnabled && !LaunchActivity.config.getQureka().equals("")) {
            Glide.with(getActivity()).load(LaunchActivity.config.getImage()).into(adImage);
        }
        adImage.setOnClickListener(v -> {
            if (LaunchActivity.adsEnabled && !LaunchActivity.config.getQureka().equals("")) {
                // Custom tab intent assembled by hand
                final Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
                // OR-ing with 0xff000000 forces the alpha byte to fully opaque, so a resource
                // color of 0x806200EE is used as 0xFF6200EE.
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_500) | 0xff000000);
                // A freshly created intent has no extras, so this test passes and
                // Helpers.putBinderExtra adds the session key with a null value.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // The color is read back from the built scheme params; the null check keeps the
                // toolbar key out of the bundle when no color is set.
                Integer toolbarColor = builder.build().toolbarColor;
                Bundle colorExtras = new Bundle();
                if (toolbarColor != null) {
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(colorExtras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // putExtras copies every extra gathered on the hand-built intent; setPackage then
                // pins which browser app handles the tab before launchUrl opens the config's
                // redirect URL.
                customTabsIntent.intent.putExtras(intent);
                customTabsIntent.intent.setPackage("com.android.chrome");

                customTabsIntent.launchUrl(context, Uri.parse(LaunchActivity.config.getRedirectUrl()));
            }
        });

        // Created on every view creation, but a native ad is requested only further down, when ads
        // are enabled.
        nativeAdLoader = new NativeAdLoader(getActivity());
        testLayout = rootView.findViewById(R.id.llTest);
        drawRateA = rootView.findViewById(R.id.drawRateA);
        drawRateB = rootView.findViewById(R.id.drawRateB);
        striker4s = rootView.findViewById(R.id.striker4s);
        nonStriker4s = rootView.findViewById(R.id.nonstriker4s);
        strikerSix = rootView.findViewById(R.id.strikerSix);
        nonStrikerSix = rootView.findViewById(R.id.nonstrikerSix);
        // The click handler and both Glide loads in fetchMatchData use this field, not a fresh getActivity()
        // call.
        context = getActivity();
        speakerCheckBox = rootView.findViewById(R.id.Speaker);

        rrrText = rootView.findViewById(R.id.RRR);
        scrollView = rootView.findViewById(R.id.scrollView);
        summary = rootView.findViewById(R.id.summary);
        srStriker = rootView.findViewById(R.id.srStriker);
        srOther = rootView.findViewById(R.id.srOther);
        teamAText = rootView.findViewById(R.id.teama);
        teamBText = rootView.findViewById(R.id.teamb);
        overs = rootView.findViewById(R.id.overs);
        crrText = rootView.findViewById(R.id.ccRR);
        scoreText = rootView.findViewById(R.id.score);
        scoreBText = rootView.findViewById(R.id.scoreb);

        favText = rootView.findViewById(R.id.fav);
        sessionText = rootView.findViewById(R.id.session);
        sessionBText = rootView.findViewById(R.id.sessionb);
        sessionRunX = rootView.findViewById(R.id.sessionrunx);
        sessionBallX = rootView.findViewById(R.id.sessionballx);
        strikerBatsman = rootView.findViewById(R.id.strikerbatsman);

        batsman = rootView.findViewById(R.id.batsman);
        strikerRuns = rootView.findViewById(R.id.strikerruns);
        strikerBalls = rootView.findViewById(R.id.strikerballs);
        nonStrikerRuns = rootView.findViewById(R.id.nonstrikerruns);
        nonStrikerBalls = rootView.findViewById(R.id.nonstrikerballs);
        layout6Balls = rootView.findViewById(R.id.layout6Balls);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        firstBallScore = rootView.findViewById(R.id.textFirstballScore);
        secondBallScore = rootView.findViewById(R.id.textSecondballScore);
        thirdBallScore = rootView.findViewById(R.id.textThirdballScore);
        fourthBallScore = rootView.findViewById(R.id.textFourthballScore);
        fifthBallScore = rootView.findViewById(R.id.textFifthballScore);
        sixthBallScore = rootView.findViewById(R.id.textSixthballScore);
        teamAImage = rootView.findViewById(R.id.img_teamA);
        teamBImage = rootView.findViewById(R.id.img_teamB);

        commentary = rootView.findViewById(R.id.textView99);


        // Lets the commentary TextView scroll its own text; the two touch listeners below are set
        // on the outer scroll view and on the commentary view, and both receive this fragment.
        commentary.setMovementMethod(new ScrollingMovementMethod());

        speakerCheckBox.setOnClickListener(new ToggleClickListener(this));
        scrollView.setOnTouchListener(new EnableInterceptTouchListener(this));


        commentary.setOnTouchListener(new DisableInterceptTouchListener(this));

        blinkAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.blink);

        // The refresh spinner is stopped from fetchMatchData, either after a fully parsed response
        // or in onFailure.
        swipeRefresh.setOnRefreshListener(new MatchRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);


        if (LaunchActivity.adsEnabled)
            nativeAdLoader.loadNativeAdIfEnabled(true);
        if (LaunchActivity.adsEnabled) {
            AdConfig config = LaunchActivity.config;

            // The callback is kept in adCallback; the load uses the first interstitial key from
            // the config and the activity held in context.
            adCallback = new InterstitialLoadCallback(this);
            InterstitialAd.load(context, config.getInterstitialKey1(), new AdRequest.Builder().build(), adCallback);
        }
        // onResume() also calls startPolling(). The null-scheduler check makes whichever call comes
        // second a no-op.
        startPolling();
        return rootView;
    }

    public InterstitialAdLoadCallback adCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Cancel the task and shutdown the thread
        if (scheduler != null) {
            // cancel(true) interrupts a tick in progress, shutdownNow stops the thread, and
            // clearing the field lets onResume start a new scheduler.
            pollingTask.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }

        // Shut down here because onResume always builds a new engine, so a shut-down instance is
        // never reused.
        if (speech != null) {
            speech.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        // Polling starts before the speech engine exists; until the assignment below completes,
        // bindCommentary skips speech because speech is still null or is the shut-down instance
        // only if onPause never ran.
        startPolling();

        // onInit reads the speech field, which by then holds the instance created here; UK English
        // is set only when status is not ERROR, otherwise the engine keeps its default language.
        speech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    speech.setLanguage(Locale.UK);
                }
            }
        });
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(getContext(), "", "", 0, 0, 0, false);
    }

    /**
     * Same polling teardown as onPause(), but speech is left running here.
     */
    @Override
    public void onStop() {
        super.onStop();

        // After onPause the scheduler is already null, so this block acts only when polling was
        // started again between pause and stop.
        if (scheduler != null) {
            pollingTask.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }
    }


    /**
     * The system recreates fragments through a public no-argument constructor, so this must stay.
     */
    public LiveLineFragment() {
    }


    /**
     * Returns silently when getActivity() is null or there is no network. Unlike startPolling() it shows no
     * toast, because it runs every second.
     */
    public void fetchMatchData() {
        try {
            if (getActivity() == null) return;
            if (!isNetworkAvailable()) {
                return;
            }

            // The match id is read from the static MatchDetailActivity.matchId and turned into a
            // string by concatenation.
            HashMap<String,String> params = new HashMap<>();
            params.put("MatchId", ""+MatchDetailActivity.matchId);

            // Retrofit on Android delivers these callbacks on the main thread, so views are set
            // directly inside them.
            createApiService(BaseFragment.apiBaseUrl).getLiveLine(params).enqueue(new Callback<ArrayList<MatchItem2>>() {
                @SuppressLint("WrongConstant")
                @Override
                public void onResponse(Call<ArrayList<MatchItem2>> call, Response<ArrayList<MatchItem2>> response) {


                    try {
                        // Only HTTP 200 is handled; any other code leaves every view as it was.
                        if (response.code() == 200) {

                            Gson gson = new Gson();
                            // Only the first list element is used; an empty body, a missing field
                            // or a bad number throws, and the catch at the end of onResponse
                            // prints the trace, leaving views from that point on unchanged.
                            MatchResponse matchResponse = gson.fromJson(response.body().get(0).getLiveJson(), MatchResponse.class);

                            // parseInt throws NumberFormatException for a non-numeric live id,
                            // which skips the rest of this response through the same catch.
                            int  liveId = Integer.parseInt(matchResponse.getLiveScore().getLiveId());

                            if (response.body().get(0).getLiveJson() == null || response.body().get(0).getInningsJson() == null) return;


                            LiveScore liveScore = matchResponse.getLiveScore();
                            // Innings JSON goes through the ScoreWrapper type to reach the
                            // session, favourite and summary values used further down.
                            InningsDetails inningsDetails = gson.fromJson(response.body().get(0).getInningsJson(), ScoreWrapper.class).getInningsDetails();


                            striker4s.setText(liveScore.getStrikerFours());
                            nonStriker4s.setText(liveScore.getNonStrikerFours());
                            strikerSix.setText(liveScore.getStrikerSixes());
                            nonStrikerSix.setText(liveScore.getNonStrikerSixes());


                            if (liveScore.getMatchType().equalsIgnoreCase("Test")) {
                                testLayout.setVisibility(View.VISIBLE);
                                drawRateA.setText(liveScore.getDrawRateA());
                                drawRateB.setText(liveScore.getDrawRateB());

                            } else testLayout.setVisibility(View.GONE);


                            // Strike rates, truncated to whole numbers
                            try {
                                // Runs and balls are read back from the views, which are written
                                // further down, so the rates come from the previous response.
                                // Example: 37 runs off 29 balls gives 127.58, cast to 127 and
                                // shown as "127.0". Text containing "-" is skipped, and
                                // non-numeric text lands in the empty catch, keeping the old rate.
                                if (!strikerRuns.getText().toString().contains("-") && !TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                    double sr_striker = (int) ((double) Integer.parseInt(strikerRuns.getText().toString().trim()) / (double) Integer.parseInt(strikerBalls.getText().toString().trim()) * 100.0);
                                    srStriker.setText(sr_striker + "");
                                }
                                if (!nonStrikerRuns.getText().toString().contains("-") && !TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                    double sr_other = (int) ((double) Integer.parseInt(nonStrikerRuns.getText().toString().trim()) / (double) Integer.parseInt(nonStrikerBalls.getText().toString().trim()) * 100.0);
                                    srOther.setText(sr_other + "");
                                }
                            } catch (Exception e) {
                            }

                            liveScore.getCommentary().contains("break");

                            if (!liveScore.getLastSixBalls().equalsIgnoreCase("------")) {
                                liveScore.getTarget().equalsIgnoreCase("00");
                            }
                            // Scores, overs and the commentary block update only when the new
                            // commentary is non-empty; overs "12.3" is shown as "(12.3)".
                            if (commentary.getText() == null || liveScore.getCommentary().length() <= 0) {

                            } else {
                                scoreText.setText(liveScore.getScoreA());
                                scoreBText.setText(liveScore.getScoreB());
                                overs.setText("(" + liveScore.getOvers() + ")");

                                bindCommentary(liveScore);
                            }

                            // Reloads only when the URL changes, so Glide is not restarted every
                            // second. The URL is prefixed with teamImageBaseUrl.
                            if (getActivity() != null && !TextUtils.isEmpty(liveScore.getTeamAImage()) && !liveScore.getTeamAImage().equals(lastTeamAImageUrl)) {
                                lastTeamAImageUrl = liveScore.getTeamAImage();
                                Glide.with(context).load(teamImageBaseUrl + liveScore.getTeamAImage())
                                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon)
                                                 .centerCrop().error(R.drawable.noti_icon))
                                        .into(teamAImage);
                            }

                            // Team B uses the same last-URL comparison as team A, with the same
                            // base-URL prefix.
                            if (getActivity() != null && !liveScore.getTeamBImage().equals(lastTeamBImageUrl)) {
                                lastTeamBImageUrl = liveScore.getTeamBImage();
                                Glide.with(context).load(teamImageBaseUrl + liveScore.getTeamBImage())
                                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon)
                                                .centerCrop().error(R.drawable.noti_icon))
                                        .into(teamBImage);
                            }

                            // Only the text before the first '|' is used, and split treats "C.RR"
                            // and "R.RR" as regexes, so the dot matches any character. Example:
                            // "C.RR: 7.50, R.RR: 9.20|x" gives ": 7.50, " and ": 9.20", shown as
                            // 7.50 and 9.20 after removing colons and commas and trimming. A
                            // string with no '|' makes substring throw into the catch.
                            if (liveScore.getRunRates().substring(0, liveScore.getRunRates().indexOf("|")).contains("C.RR")) {

                                String[] runRateParts = liveScore.getRunRates().substring(0, liveScore.getRunRates().indexOf("|")).split("C.RR")[1].split("R.RR");

                                String crr = "0.0";
                                String rrr = "0.0";
                                if (runRateParts[0].contains(":")) {
                                    crr = runRateParts[0].replace(":", "");
                                    if (crr.contains(",")) {
                                        crr = crr.replace(",", "");
                                    }
                                } else {
                                    crr = runRateParts[0];
                                }

                                crrText.setText("C.R.R : " + crr.trim());

                                // split drops trailing empty strings, so with nothing after "R.RR"
                                // there is one part and the required rate stays "0.0".
                                if (runRateParts.length >= 2 && runRateParts[1] != null) {
                                    if (runRateParts[1].contains(":")) {
                                        rrr = runRateParts[1].replace(":", "");
                                        if (rrr.contains(",")) {
                                            rrr = rrr.replace(",", "");
                                        }
                                    } else {
                                        rrr = runRateParts[1];
                                    }
                                }

                                rrrText.setText("R.R.R : " + rrr.trim());
                            }

                            // The name before '|' goes to strikerBatsman and the one after to
                            // batsman; with no '|', substring(0, -1) throws.
                            strikerBatsman.setText(liveScore.getBatsmen().substring(0, liveScore.getBatsmen().indexOf("|")));
                            batsman.setText(liveScore.getBatsmen().substring(liveScore.getBatsmen().indexOf("|") + 1));


                            // Runs and balls are "runs|balls" with comma pairs. Example
                            // "34,12|28,10": nonStrikerRuns 34, strikerRuns 12, nonStrikerBalls
                            // 28, strikerBalls 10. The first value always goes to the non-striker
                            // views.
                            String batsmenRuns = liveScore.getBatsmenRunsBalls().substring(0, liveScore.getBatsmenRunsBalls().indexOf("|"));

                            if (batsmenRuns.length() > 0) {
                                String[] split = batsmenRuns.split(",");
                                if (split.length > 0) {
                                    if (split[0] != null)
                                        nonStrikerRuns.setText(batsmenRuns.split(",")[0]);
                                    if (split.length > 1)
                                        strikerRuns.setText(batsmenRuns.split(",")[1]);

                                }

                            }
                            String batsmenBalls = liveScore.getBatsmenRunsBalls().substring(liveScore.getBatsmenRunsBalls().indexOf("|") + 1);

                            if (batsmenBalls != null && batsmenBalls.length() > 0) {
                                String[] split = batsmenBalls.split(",");
                                if (split.length > 0) {
                                    if (split[0] != null)
                                        nonStrikerBalls.setText(batsmenBalls.split(",")[0]);
                                    if (split.length > 1)
                                        strikerBalls.setText(batsmenBalls.split(",")[1]);
                                }

                            }

                            if (liveScore.getTarget() != null && !liveScore.getTarget().equalsIgnoreCase("") && !liveScore.getTarget().equalsIgnoreCase("0") && !liveScore.getTarget().equalsIgnoreCase("00")) {
                                int target = Integer.parseInt(liveScore.getTarget());
                                int oversDone = Integer.parseInt(liveScore.getOvers().substring(0, liveScore.getOvers().indexOf(".")));
                                int ballRemaining = Integer.parseInt(liveScore.getOvers().substring(liveScore.getOvers().indexOf(".") + 1));
                                String runNeeded = "RUNS N. : " + ((Integer.parseInt(scoreBText.getText().toString().substring(0, scoreBText.getText().toString().indexOf("/"))) - (Integer.parseInt(scoreText.getText().toString().substring(0, scoreText.getText().toString().indexOf("/")))) + 1));
                            }

                            // Empty session values show "-" and an empty favourite shows "Match".
                            if (inningsDetails.getSession().equals(""))
                                sessionText.setText("-");
                            else sessionText.setText(inningsDetails.getSession());

                            if (inningsDetails.getSessionB().equals(""))
                                sessionBText.setText("-");
                            else sessionBText.setText(inningsDetails.getSessionB());

                            if (inningsDetails.getFavourite().equals("")) favText.setText("Match");
                            else favText.setText(inningsDetails.getFavourite());
                            summary.setText(inningsDetails.getSummary().trim());
                            sessionRunX.setText(inningsDetails.getSessionRunX());// run x
                            sessionBallX.setText(inningsDetails.getSessionBallX());//ball x


                            // Status "0" shows the six-ball row; any other value hides it.
                            if (liveScore.getSixBallStatus().equalsIgnoreCase("0"))
                                layout6Balls.setVisibility(View.VISIBLE);
                            else
                                layout6Balls.setVisibility(View.GONE);

                            // Called last, so the spinner stops here only when every step above
                            // succeeded.
                            stopRefreshing(swipeRefresh);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<MatchItem2>> call, Throwable t) {
                    // Network and conversion failures only stop the spinner and log; the next tick
                    // a second later tries again.
                    stopRefreshing(swipeRefresh);

                    Log.e("onFailure ",""+t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches synchronous errors while building or enqueuing the request, so a tick never
            // throws out of this method.
            Log.d("", "");
        }
    }

    /**
     * Speaks only when speechEnabled is set, an engine exists and the new commentary differs from
     * the text on screen. The comparison must come before setText below, or repeat updates each
     * second would never count as new. QUEUE_FLUSH drops any utterance still pending.
     */
    public void bindCommentary(LiveScore liveScore) {

        if (speechEnabled && speech != null && !liveScore.getCommentary().equals(commentary.getText().toString()))
            speech.speak(liveScore.getCommentary(), TextToSpeech.QUEUE_FLUSH, null, "commentary");
        commentary.setText(liveScore.getCommentary());
        teamAText.setText(liveScore.getTeamAName());
        teamBText.setText(liveScore.getTeamBName());

        // Splits on "-" into at most six boxes, lowercased: "1-4-W-0-2-6" shows 1, 4, w, 0, 2, 6.
        // "------" splits to no parts, so no box changes, and fewer parts leave the later boxes
        // with their old text.
        if (liveScore.getLastSixBalls() != null || !TextUtils.isEmpty(liveScore.getLastSixBalls())) {
            String[] split = liveScore.getLastSixBalls().split("-");
            if (split.length > 0) {
                firstBallScore.setText(split[0].toLowerCase());
                if (split.length > 1)
                    secondBallScore.setText(split[1].toLowerCase());
                if (split.length > 2)
                    thirdBallScore.setText(split[2].toLowerCase());
                if (split.length > 3)
                    fourthBallScore.setText(split[3].toLowerCase());
                if (split.length > 4)
                    fifthBallScore.setText(split[4].toLowerCase());
                if (split.length > 5)
                    sixthBallScore.setText(split[5].toLowerCase());
            }

        }
        if (blinkAnimation != null)
            commentary.clearAnimation();
    }

    /**
     * Starts false, so commentary is not spoken until this is set true.
     */
    public boolean speechEnabled = false;

}
