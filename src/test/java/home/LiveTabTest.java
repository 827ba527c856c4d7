package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import app.cricket.home.LiveMatchesFragment;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The live tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest extends WithStandInServer {

    /** Status "0" (match 103) is left out; the footer prefs are saved; a tap opens the detail. */
    @Test
    public void liveMatchesWithoutStatusZeroSaveFooterAndOpenTheDetail() {
        AppState.reset(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        LiveMatchesFragment live = (LiveMatchesFragment) HomeActivityTest.select(activity, R.id.navigation_live);
        // The preferences are cleared after the tab opened, so the footer keys checked below must
        // come from a load made after this point.
        SharedPreferences prefs = CricketExpert.getInstance().preferences;
        prefs.edit().clear().commit();
        // Waiting on both the two rows and the redirect key means the list and the saved footer
        // both come from a finished answer.
        assertTrue(Ui.waitFor(() -> live.recyclerView.getAdapter().getItemCount() == 2
                && prefs.contains("starMainfooterredirect")));
        Ui.run(100);
        String text = Ui.text(activity);
        assertTrue(text, text.contains("MI vs CSK, 29th Match"));
        assertTrue(text, text.contains("AUS vs IND, 2nd Test"));
        assertFalse(text, text.contains("SA vs ENG"));
        assertEquals("Ball by ball live line", prefs.getString("starMainfooter", ""));
        assertEquals("https://example.com/live", prefs.getString("starMainfooterredirect", ""));

        // Clearing the list and waiting for two rows again shows that the tab loads again with no
        // input.
        live.matchList.clear();
        live.adapter.notifyDataSetChanged();
        assertTrue(Ui.waitFor(() -> live.recyclerView.getAdapter().getItemCount() == 2));

        // Row 1 is the Test match 102, whose title comes from its live summary.
        Ui.tapRow(live.recyclerView, 1);
        HomeTabTest.assertDetail(shadowOf(activity).getNextStartedActivity(), "102", "Live", "Test", "AUS 86/1");
        controller.pause().stop().destroy();
    }

    /** Back from another screen, the list polls again. */
    @Test
    public void pollingStartsAgainWhenTheScreenComesBack() {
        AppState.reset(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        LiveMatchesFragment live = (LiveMatchesFragment) HomeActivityTest.select(controller.get(), R.id.navigation_live);
        assertTrue(Ui.waitFor(() -> live.recyclerView.getAdapter().getItemCount() == 2));
        // The list is cleared while the activity is stopped, so the rows seen after restart and
        // resume must come from a load started on return.
        controller.pause().stop();
        Ui.run(1000);
        live.matchList.clear();
        live.adapter.notifyDataSetChanged();
        controller.restart().resume();
        assertTrue(Ui.waitFor(() -> live.recyclerView.getAdapter().getItemCount() == 2));
        controller.pause().stop().destroy();
    }
}
