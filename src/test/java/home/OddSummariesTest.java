package home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.cricket.home.HomeFragment;
import app.cricket.home.LiveMatchesFragment;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.StandInServer;
import testsupport.Ui;

/**
 * The detail title that a tap on a live match takes from a summary with neither "Match" nor "|"
 * (the whole summary), or with nothing before its run rate (empty), on the home and live tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class OddSummariesTest {
    private static StandInServer server;
    /**
     * Each row is a match id and the Match title expected for it; 402's title is the empty string.
     */
    private static final String[][] EXPECTED = {{"401", "IND 150/3"}, {"402", ""}};

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(new File("src/test/resources/home/odd_summaries.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tapsOpenTheDetailWithTheWholeOrAnEmptyTitle() {
        AppState.reset(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Both matches must be listed before any tap, since the loop taps rows 0 and 1.
        assertTrue(Ui.waitFor(() -> home.matchesRecycler.getAdapter().getItemCount() == 2));
        for (int i = 0; i < 2; i++) {
            // Scrolling first brings the row on screen so the tap finds a bound view.
            home.matchesRecycler.scrollToPosition(i);
            Ui.tapRow(home.matchesRecycler, i);
            HomeTabTest.assertDetail(shadowOf(activity).getNextStartedActivity(), EXPECTED[i][0], "Live", "T20", EXPECTED[i][1]);
        }

        LiveMatchesFragment live = (LiveMatchesFragment) HomeActivityTest.select(activity, R.id.navigation_live);
        // The live tab lists the same two matches, so the second loop walks the same EXPECTED
        // rows.
        assertTrue(Ui.waitFor(() -> live.recyclerView.getAdapter().getItemCount() == 2));
        for (int i = 0; i < 2; i++) {
            Ui.tapRow(live.recyclerView, i);
            HomeTabTest.assertDetail(shadowOf(activity).getNextStartedActivity(), EXPECTED[i][0], "Live", "T20", EXPECTED[i][1]);
            // the way a tap goes with ads on, between two ads
            live.openMatch(i);
            // openMatch with the same index must give the same intent as the row tap.
            HomeTabTest.assertDetail(shadowOf(activity).getNextStartedActivity(), EXPECTED[i][0], "Live", "T20", EXPECTED[i][1]);
        }
        controller.pause().stop().destroy();
    }
}
