/*
 * Drives the privacy screen, the info screen and the start screen in Robolectric and checks which
 * screen each tap starts by reading intents off the application's queue of started activities.
 * Each test resets shared app state against the inherited server before it runs, builds its
 * activity through an ActivityController, and tears it down with pause, stop and destroy. Because
 * next() removes the intent it returns, assertions must read started intents in the order the taps
 * produce them, and a click that starts two activities has to be drained twice.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.loader.AppOpenAdLoader;

import com.solsatix.iplcricket.aditi.muddar.InfoActivity;
import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.ConfirmExitActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** Privacy policy, info, the start screen with its click counter and redirect tab. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest extends WithStandInServer {

    /**
     * Runs before every test so that no test depends on state another one left behind.
     */
    @Before
    public void setUp() {
        AppState.reset(server);
    }

    /**
     * Takes the next started intent off the shadow application's queue, or null when nothing more
     * was started; every call consumes one entry.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Class name of the next started screen, or null when nothing was started; it consumes the
     * intent just as next() does.
     */
    private static String nextScreen() {
        Intent next = next();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void privacyAcceptNeedsTickAndStoresFirstTime() {
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        PrivacyPolicyActivity activity = controller.get();
        TextView accept = activity.findViewById(R.id.btnAccept);
        CheckBox box = activity.findViewById(R.id.checkbox);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // The checkbox toggles the accept button's background: ticked gives colorAccent, unticked
        // goes back to privacy_home.
        box.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), ((ColorDrawable) accept.getBackground()).getColor());
        box.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.privacy_home), ((ColorDrawable) accept.getBackground()).getColor());
        // Accepting while unticked must start nothing and leave firstTime unset, so the default
        // false is still what is read.
        accept.performClick();
        assertNull(next());
        assertFalse(prefs.getBoolean("firstTime", false));

        // Ticking again and accepting stores firstTime as true, opens HomeActivity2 and finishes
        // the privacy screen.
        box.performClick();
        accept.performClick();
        assertTrue(prefs.getBoolean("firstTime", false));
        assertEquals(HomeActivity2.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void privacyLinkOpensInfo() {
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        TextView text = controller.get().findViewById(R.id.tv_accept_privacy_policy);
        Spanned spanned = (Spanned) text.getText();
        // Exactly one clickable span is expected in the acceptance text, covering the words
        // Privacy Policy; calling its onClick stands in for a tap on it.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("Privacy Policy", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        assertEquals(InfoActivity.class.getName(), nextScreen());
        controller.pause().stop().destroy();
    }

    @Test
    public void infoBackButtonOnlyInModeOneAndContactEmailFromConfig() throws IOException {
        // The state with ads is used here because the contact address is checked against its
        // configuration.
        AppState.resetWithAds(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class);
        // The pp extra picks the mode: 1 shows the back button, 0 hides it with GONE. Each
        // controller gets its own copy of the base intent, so the two extras do not mix.
        ActivityController<InfoActivity> withBack = Robolectric.buildActivity(InfoActivity.class, new Intent(intent).putExtra("pp", 1)).setup();
        assertEquals(View.VISIBLE, withBack.get().findViewById(R.id.back).getVisibility());
        assertEquals("support@example.com", ((TextView) withBack.get().findViewById(R.id.txt_gmail)).getText().toString());
        ActivityController<InfoActivity> plain = Robolectric.buildActivity(InfoActivity.class, new Intent(intent).putExtra("pp", 0)).setup();
        assertEquals(View.GONE, plain.get().findViewById(R.id.back).getVisibility());
        withBack.pause().stop().destroy();
        plain.pause().stop().destroy();
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 home = controller.get();
        String pkg = home.getPackageName();

        // Each intent is checked right after its own click, because the helpers read the queue in
        // order.
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(HomeActivity.class.getName(), nextScreen());
        home.findViewById(R.id.ivPr).performClick();
        assertEquals(InfoActivity.class.getName(), nextScreen());
        // Rating opens a market details view for this app's own package.
        home.findViewById(R.id.ivRate).performClick();
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        // Sharing sends plain text whose end is the store link for this package.
        home.findViewById(R.id.ivShare).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));
        // Back does not finish the start screen; it opens the exit confirmation screen instead.
        home.onBackPressed();
        assertEquals(ConfirmExitActivity.class.getName(), nextScreen());

        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; the rate click must catch it and show a toast, and trim()
        // tolerates whitespace around the message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.ivRate).performClick();
        assertEquals("Sorry, Not able to open!", ShadowToast.getTextOfLatestToast().trim());
        controller.pause().stop().destroy();
    }

    @Test
    public void everyNthClickShowsTheAdOtherClicksOpenRedirectTab() throws IOException {
        AppState.resetWithAds(server);
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 home = controller.get();
        // No app-open ad exists yet; after Ui.run(1100) it is loaded and the native ad template is
        // visible.
        assertNull(AppOpenAdLoader.appOpenAd);
        Ui.run(1100);
        assertNotNull(AppOpenAdLoader.appOpenAd);
        assertEquals(View.VISIBLE, home.findViewById(R.id.gnt_medium_template_view).getVisibility());

        // Clicks 1 and 2 each start two intents, in this order: a custom tab VIEW intent for the
        // redirect address, carrying a session extra and a fixed browser package, then
        // HomeActivity.
        for (int click = 1; click < 3; click++) {
            home.findViewById(R.id.btnStart).performClick();
            Intent tab = next();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals("https://example.com/play", tab.getDataString());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
            assertEquals(HomeActivity.class.getName(), nextScreen());
        }
        // Click 3 shows the loaded ad instead of the tab: only HomeActivity starts, the ad
        // reference is consumed and adCounter reaches 1.
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertNull(next());
        assertNull(AppOpenAdLoader.appOpenAd);
        assertEquals(1, LaunchActivity.adCounter);

        // A fresh ad is loaded after another run, and the next click with an ad loaded raises
        // adCounter to 2.
        Ui.run(1100);
        assertNotNull(AppOpenAdLoader.appOpenAd);
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(2, LaunchActivity.adCounter);
        controller.pause().stop().destroy();
    }

    @Test
    public void cacheDeletedOnDestroy() throws IOException {
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        // A file is written under the cache's images directory; destroying the screen must remove
        // both the file and its directory.
        File cached = new File(controller.get().getCacheDir(), "images/team.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
        assertFalse(cached.getParentFile().exists());
    }
}
