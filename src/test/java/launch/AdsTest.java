/*
 * Runs HomeActivity2 and ConfirmExitActivity with AppState.resetWithAds, so ads load from the
 * server set up by WithStandInServer. It then reads the static fields on LaunchActivity and
 * AppOpenAdLoader that the ad code shares across screens. One test blanks the first app open key
 * and the first native key, then follows loading into a second round that uses the next keys. The
 * other test makes an ad due on the exit screen and checks where confirming exit leads once that
 * ad has been used.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.loader.AppOpenAdLoader;

import com.solsatix.iplcricket.aditi.muddar.SplashActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.ConfirmExitActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** Ads through the stand-in, the second-key retry and the dismiss callback that navigates. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends WithStandInServer {

    @Before
    public void setUp() throws IOException {
        // Each test starts from the ad-enabled state, so static ad fields left over from another
        // test do not carry into it.
        AppState.resetWithAds(server);
    }

    @Test
    public void emptyFirstKeysRetryOnSecondKeys() {
        // Blanking these keys on the shared config before the activity starts makes the first load
        // attempts run with empty keys.
        LaunchActivity.config.setAppOpenAds("");
        LaunchActivity.config.setNativeKey("");
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        View template = controller.get().findViewById(R.id.gnt_medium_template_view);
        // After the first 1100 ms, the session and native key counters have moved to 2 but nothing
        // has loaded, so the template is still hidden. A further 1100 ms lets the round with the
        // second keys deliver both ads.
        Ui.run(1100);
        assertEquals(2, LaunchActivity.sessionCount);
        assertEquals(2, LaunchActivity.nativeKeyIndex);
        assertNull(AppOpenAdLoader.appOpenAd);
        assertEquals(View.GONE, template.getVisibility());
        Ui.run(1100);
        assertNotNull(AppOpenAdLoader.appOpenAd);
        assertEquals(View.VISIBLE, template.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void adDismissedWithPendingExitOpensSplash() {
        ActivityController<HomeActivity2> home = Robolectric.buildActivity(HomeActivity2.class).setup();
        Ui.run(1100);
        assertNotNull(AppOpenAdLoader.appOpenAd);
        ActivityController<ConfirmExitActivity> exit = Robolectric.buildActivity(ConfirmExitActivity.class).setup();
        // Setting adCounter equal to the config counter puts the exit screen where an ad is due.
        // Afterwards the counter is back at 1, nothing is pending, and the loaded app open ad has
        // been consumed (null).
        LaunchActivity.adCounter = LaunchActivity.config.getCounter();
        exit.get().findViewById(R.id.rlyes).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, LaunchActivity.pendingCount);
        assertEquals(1, LaunchActivity.adCounter);
        assertNull(AppOpenAdLoader.appOpenAd);
        exit.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
