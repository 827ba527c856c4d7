/*
 * Builds each small screen on its own and reads where its buttons lead from the intents
 * Robolectric records for the application. On the confirm exit and consent screens, yes and no
 * each go to a different screen. Back on the exit screen finishes it, and the splash screen
 * ignores back and finishes itself after about two seconds. With ads enabled, back on the exit
 * screen also counts toward the ad counter and opens an outside view intent.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solsatix.iplcricket.aditi.muddar.ConsentActivity;
import com.solsatix.iplcricket.aditi.muddar.SplashActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.ConfirmExitActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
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

/** Exit confirmation, consent and the closing splash. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndSplashTest extends WithStandInServer {

    @Before
    public void setUp() {
        AppState.reset(server);
    }

    /**
     * Takes the most recently recorded start and removes it, so each assertion sees only the
     * intent from the click just before it.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void confirmExitYesNoAndBack() {
        ActivityController<ConfirmExitActivity> controller = Robolectric.buildActivity(ConfirmExitActivity.class).setup();
        ConfirmExitActivity exit = controller.get();
        exit.findViewById(R.id.rlyes).performClick();
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());
        exit.findViewById(R.id.rlno).performClick();
        assertEquals(HomeActivity2.class.getName(), next().getComponent().getClassName());
        // The no button starts the home screen without finishing the exit screen; here only back
        // finishes it.
        assertFalse(exit.isFinishing());
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void confirmExitBackWhileCountingLeavesAndOpensRedirectLink() throws IOException {
        // Replaces the plain reset from setUp with the ad-enabled state, which supplies the
        // counter and the redirect link this test reads.
        AppState.resetWithAds(server);
        ActivityController<ConfirmExitActivity> controller = Robolectric.buildActivity(ConfirmExitActivity.class).setup();
        ConfirmExitActivity exit = controller.get();
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        // After the single back press the ad counter reads 2. The link opens as a view intent
        // aimed at a browser package, not at a screen of the app.
        assertEquals(2, LaunchActivity.adCounter);
        Intent tab = next();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.com/offers", tab.getDataString());
        controller.pause().stop().destroy();
    }

    @Test
    public void consentYesOpensSplashNoOpensMatchDetail() {
        ActivityController<ConsentActivity> controller = Robolectric.buildActivity(ConsentActivity.class).setup();
        controller.get().findViewById(R.id.rlyes).performClick();
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());
        controller.get().findViewById(R.id.rlno).performClick();
        // Unlike the exit screen, consent's no leads to MatchDetailActivity rather than to the
        // home screen.
        assertEquals(MatchDetailActivity.class.getName(), next().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void splashClosesTaskAfterTwoSecondsAndIgnoresBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Back is pressed first to show that it neither finishes the splash nor shortens its
        // delay.
        splash.onBackPressed();
        // At 1900 ms the splash is still open and 200 ms later, 2100 ms in all, it is finishing,
        // which pins the close delay between those two times.
        Ui.run(1900);
        assertFalse(splash.isFinishing());
        Ui.run(200);
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
    }
}
