/*
 * Opens the upcoming tab with ads enabled by AppState.resetWithAds. It checks that the four match
 * rows arrive first and that about a second later two ad rows are added, bringing the list to six.
 * A pull to refresh then brings the list back to four matches before the ads return. The refresh
 * is started by calling the listener the fragment gave its SwipeRefreshLayout, as a swipe gesture
 * would.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.live.score.core.home.UpcomingFragment;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The upcoming tab with native ad rows and pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTabTest extends WithStandInServer {

    @Test
    public void upcomingMatchesGetAdRowsEveryFourthAndPullReloads() throws Exception {
        AppState.resetWithAds(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        UpcomingFragment upcoming = (UpcomingFragment) HomeActivityTest.select(activity, R.id.navigation_upcoming);
        RecyclerView list = upcoming.recyclerView;
        // At this point only the matches are present; the ad rows have not been inserted yet.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 4));
        Ui.run(100);
        String text = Ui.text(activity);
        assertTrue(text, text.contains("RCB vs KKR, 30th Match"));
        assertTrue(text, text.contains("Hagley Oval, Christchurch"));
        Ui.run(1100);
        assertEquals(6, list.getAdapter().getItemCount());
        for (int row = 0; row < 6; row++) {
            // View type 2 is an ad row and 0 a match row. With six rows, rows 0 and 4 are ads,
            // giving ad, match, match, match, ad, match.
            assertEquals("row " + row, row % 4 == 0 ? 2 : 0, list.getAdapter().getItemViewType(row));
        }

        // "mListener" is the SwipeRefreshLayout field holding the registered listener, so invoking
        // it runs the fragment's reload without a touch gesture.
        SwipeRefreshLayout swipe = upcoming.swipeRefresh;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The refresh handler has to show the spinner at once, before the reload completes.
        assertTrue(swipe.isRefreshing());
        // Completion shows as the spinner stopping with the list back at four matches; the ad rows
        // come back after another 1100 ms, as on the first load.
        assertTrue(Ui.waitFor(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() == 4));
        Ui.run(1100);
        assertEquals(6, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
