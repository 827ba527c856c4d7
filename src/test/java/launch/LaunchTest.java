/*
 * Starts the app as a launcher would, by resolving the package's launch intent to its activity
 * class. It follows the launch screen through no network, a first run, a later run, a rejected key
 * and an ads address that refuses connections. Each case waits on the static fields LaunchActivity
 * fills once the config request ends, then reads which activity was started next. setUp also
 * clears the three BaseFragment base URLs, so a test sees only the values this launch fills in.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import app.cricket.home.BaseFragment;

import com.google.gson.Gson;
import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.aditi.muddar.PromoNotifier;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.GregorianCalendar;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The launcher screen, its no-network dialog, the ad config and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends WithStandInServer {
    /**
     * Set by launch() and used by tearDown, so every test has to call launch() before it ends.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        AppState.reset(server);
        BaseFragment.apiBaseUrl = null;
        BaseFragment.imageBaseUrl = null;
        BaseFragment.teamImageBaseUrl = null;
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Builds whatever activity the manifest declares as the launcher, together with its launch
     * intent, so the tests follow that declaration rather than a fixed class.
     */
    private void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * Returns null when nothing has started since the last read, which is how tests show the
     * launch is still waiting.
     */
    private static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void noNetworkShowsDialogWhoseRetryAsksAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The current network info is saved first so it can be put back before the second retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals(View.VISIBLE, first.findViewById(R.id.retry_1).getVisibility());

        // A retry while there is still no network closes the first dialog and shows a new one
        // instead of moving on.
        first.findViewById(R.id.retry_1).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        assertNull(nextScreen());

        shadowOf(cm).setActiveNetworkInfo(network);
        second.findViewById(R.id.retry_1).performClick();
        assertFalse(second.isShowing());
        // With the network back, the retry dismisses the dialog and the config request goes
        // through to success 200.
        assertTrue(Ui.waitFor(() -> LaunchActivity.config.getSuccess() == 200));
    }

    @Test
    public void firstRunLoadsConfigThenOpensPrivacyAfterAppOpenAd() throws Exception {
        launch();
        assertTrue(Ui.waitFor(() -> LaunchActivity.config.getSuccess() == 200));
        assertEquals("support@example.com", LaunchActivity.config.getContactEmail());
        assertEquals(3, (int) LaunchActivity.config.getCounter());
        assertTrue(LaunchActivity.adsEnabled);
        // The base URLs are built from the server's base plus a fixed suffix; for example, the API
        // URL is server.base followed by "api/".
        assertEquals(server.base + "api/", BaseFragment.apiBaseUrl);
        assertEquals(server.base + "images/", BaseFragment.imageBaseUrl);
        assertEquals(server.base + "teams/", BaseFragment.teamImageBaseUrl);
        // The next screen waits for the app open ad: nothing starts before the 1100 ms run, and on
        // a first run PrivacyPolicyActivity follows.
        assertNull(nextScreen());
        Ui.run(1100);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The promo alarm has to fall within the minute before three hours (10,800,000 ms) from
        // now, which allows for time passing since it was scheduled.
        long ahead = alarm.triggerAtTime - new GregorianCalendar().getTimeInMillis();
        assertTrue(ahead > 3 * 3600_000L - 60_000 && ahead <= 3 * 3600_000L);
        assertEquals(PromoNotifier.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void laterRunOpensStartScreen() throws Exception {
        // With firstTime stored as true, the launch goes on to HomeActivity2 instead of the
        // privacy screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("firstTime", true).commit();
        launch();
        assertTrue(Ui.waitFor(() -> LaunchActivity.config.getSuccess() == 200));
        Ui.run(1100);
        assertEquals(HomeActivity2.class.getName(), nextScreen());
    }

    @Test
    public void wrongKeyBlanksAdKeysAndStillMovesOn() throws Exception {
        String key = System.getProperty("cipher.Apikey");
        // A wrong value in cipher.Apikey makes the config come back with success 401. The finally
        // block restores the earlier value, or clears the property if it was unset, so later tests
        // see the original key.
        System.setProperty("cipher.Apikey", "wrong-key");
        try {
            launch();
            assertTrue(Ui.waitFor(() -> LaunchActivity.config.getSuccess() == 401));
        } finally {
            if (key == null) System.clearProperty("cipher.Apikey"); else System.setProperty("cipher.Apikey", key);
        }
        // Serializing the config with Gson exposes its JSON field names, and each of these ad keys
        // must be an empty string even though the launch still moves on to PrivacyPolicyActivity.
        String config = new Gson().toJson(LaunchActivity.config);
        for (String name : new String[]{"banner_key", "interstitial_key", "interstitial_key_1", "native_key", "app_open_ads"}) {
            assertTrue(name, config.contains("\"" + name + "\":\"\""));
        }
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());
    }

    @Test
    public void failedConfigRequestRetriesThenMovesOn() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a local port with nothing listening,
        // so the ads request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String ads = System.getProperty("cipher.Adsapi");
        System.setProperty("cipher.Adsapi", "http://127.0.0.1:" + port + "/ads");
        try {
            launch();
            // errorCount goes up once per failed request. A retry follows about a second later,
            // and after the second failure the launch moves on within another second.
            assertTrue(Ui.waitFor(() -> LaunchActivity.errorCount == 1));
            assertNull(nextScreen());
            Ui.run(1000);
            assertTrue(Ui.waitFor(() -> LaunchActivity.errorCount == 2));
            Ui.run(1000);
            // Peeking leaves the started intent in place, so nextScreen can still read and check
            // it after the property is restored.
            assertTrue(Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        } finally {
            System.setProperty("cipher.Adsapi", ads);
        }
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());
    }
}
