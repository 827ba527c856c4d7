package testsupport;

import app.ads.loader.AdConfig;
import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.AppOpenManager2;
import app.cricket.home.BaseFragment;
import app.cricket.home.SeriesTabsFragment;
import app.network.receiver.ConnectivityReceiver;

import com.google.gson.Gson;
import com.solsatix.iplcricket.aditi.muddar.InfoActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app keeps its state in static fields, which outlive one test in Robolectric's sandbox. This
 * puts them back as a fresh process has them, with the base URLs that LaunchActivity sets.
 */
public final class AppState {

    /** A fresh process, past the launch: ads off and the default (empty) config. */
    public static void reset(StandInServer server) {
        LaunchActivity.adsEnabled = false;
        LaunchActivity.config = new AdConfig();
        // Counters start at fixed values that tests count from; adCounter at 1, for instance, is
        // why one back press reads 2.
        LaunchActivity.sessionCount = 1;
        LaunchActivity.launchCount = 1;
        LaunchActivity.nativeKeyIndex = 1;
        LaunchActivity.appOpenKeyIndex = 1;
        LaunchActivity.destroyState = 0;
        LaunchActivity.firstTime = false;
        LaunchActivity.errorCount = 0;
        LaunchActivity.adCounter = 1;
        LaunchActivity.pendingCount = 0;
        LaunchActivity.adShown = false;
        // Cached ads, callbacks and the held activity are cleared, so nothing loaded or held in a
        // previous test is reused.
        AppOpenAdLoader.appOpenAd = null;
        AppOpenManager2.appOpenAd = null;
        AppOpenManager2.isShowingAd = false;
        AppOpenManager2.loadCallback = null;
        AppOpenManager2.currentActivity = null;
        ConnectivityReceiver.listener = null;
        InfoActivity.launchMode = 0;
        MatchDetailActivity.matchId = null;
        SeriesTabsFragment.seriesId = null;
        // Each base ends in a slash, as server.base does, so request paths can be appended
        // directly.
        BaseFragment.apiBaseUrl = server.base + "api/";
        BaseFragment.imageBaseUrl = server.base + "images/";
        BaseFragment.teamImageBaseUrl = server.base + "teams/";
    }

    /** As reset, with ads on and the ad config that the stand-in server holds for the app. */
    public static void resetWithAds(StandInServer server) throws IOException {
        reset(server);
        // setDoOutput makes HttpURLConnection send a POST, carrying the form body written below
        // along with the key header.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.base + "ads").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("X-API-KEY", "stand-in-key");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("app_id=stand-in-app&type=0".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request and waits for the answer. The whole body is
        // parsed as one AdConfig, and an error status throws IOException out of the test.
        try (InputStream in = connection.getInputStream()) {
            LaunchActivity.config = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), AdConfig.class);
        }
        // Ads are turned on last, once the fetched config is in place.
        LaunchActivity.adsEnabled = true;
    }
}
