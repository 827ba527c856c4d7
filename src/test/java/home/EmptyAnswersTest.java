package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.cricket.home.UpcomingMatchesCallback;
import app.cricket.home.HomeFragment;
import app.cricket.home.LiveMatchesFragment;
import app.cricket.home.PointsTableFragment;
import app.cricket.home.SeriesFragment;
import app.cricket.home.SeriesTabsFragment;
import app.cricket.home.UpcomingMatchFragment;
import app.cricket.live.score.core.home.UpcomingFragment;
import app.match.model.MatchListResponse;

import com.google.gson.Gson;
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

import retrofit2.Response;

import testsupport.AppState;
import testsupport.StandInServer;
import testsupport.Ui;

/** Empty answers: the tabs show their no-data views or stay empty, and nothing crashes. */
@RunWith(RobolectricTestRunner.class)
public class EmptyAnswersTest {
    /**
     * Static because the class-level start and stop hooks share these servers across all tests.
     */
    private static StandInServer empty;
    private static StandInServer oneSeries;

    @BeforeClass
    public static void startServers() throws Exception {
        empty = StandInServer.start(new File("src/test/resources/empty.json"));
        oneSeries = StandInServer.start(new File("src/test/resources/home/one_series.json"));
    }

    @AfterClass
    public static void stopServers() {
        empty.stop();
        oneSeries.stop();
    }

    /**
     * Lets wall-clock time pass by polling Ui.waitFor until the deadline is past; for 1000 it
     * returns after about one second, and the boolean result is ignored.
     */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        Ui.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void homeLiveUpcomingAndSeriesStayEmptyOrShowNoData() {
        AppState.reset(empty);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The spinner stopping marks the first load as finished, so the counts below are read
        // after the empty answer arrived.
        assertTrue(Ui.waitFor(() -> !home.swipeRefresh.isRefreshing()));
        assertEquals(0, home.matchesRecycler.getAdapter().getItemCount());
        // An empty answer leaves the upcoming list without any adapter.
        assertNull(home.upcomingRecycler.getAdapter());
        // Turns the spinner on, then hands the callback an empty successful list directly; the
        // spinner must be off after that answer. The Call argument is null because the callback is
        // driven by hand.
        home.startRefreshing(home.swipeRefresh);
        new UpcomingMatchesCallback(home).onResponse(null, Response.success(new Gson().fromJson("{\"success\": true, \"data\": []}", MatchListResponse.class)));
        assertFalse(home.swipeRefresh.isRefreshing());

        LiveMatchesFragment live = (LiveMatchesFragment) HomeActivityTest.select(activity, R.id.navigation_live);
        assertTrue(Ui.waitFor(() -> live.liveMatchText.getVisibility() == View.VISIBLE));
        // The loading animation stays visible next to the no-live-match text.
        assertEquals(View.VISIBLE, live.loadingAnimation.getVisibility());
        assertTrue(Ui.text(activity).contains("No live match right now"));
        assertEquals(0, live.recyclerView.getAdapter().getItemCount());

        UpcomingFragment upcoming = (UpcomingFragment) HomeActivityTest.select(activity, R.id.navigation_upcoming);
        assertTrue(Ui.waitFor(() -> upcoming.noDataLayout.getVisibility() == View.VISIBLE));
        assertEquals(0, upcoming.adapter.getItemCount());

        SeriesFragment series = (SeriesFragment) HomeActivityTest.select(activity, R.id.navigation_series);
        // The series tab has no no-data view to wait for, so one second passes before the check
        // that no adapter was set.
        runFor(1000);
        assertNull(series.recyclerView.getAdapter());
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aSeriesWithoutMatchesOrPointsShowsNoData() {
        AppState.reset(oneSeries);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        SeriesFragment series = (SeriesFragment) HomeActivityTest.select(activity, R.id.navigation_series);
        // The adapter appears once the series answer is in; the 100 ms run lets the rows lay out
        // before the screen text is read.
        assertTrue(Ui.waitFor(() -> series.recyclerView.getAdapter() != null));
        Ui.run(100);
        assertTrue(Ui.text(activity).contains("Empty Series\n01 Jan - 31 Jan"));
        // Tapping the only series row puts SeriesTabsFragment into the main container.
        Ui.tapRow(series.recyclerView, 0);
        Ui.run(100);
        SeriesTabsFragment tabs = (SeriesTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        UpcomingMatchFragment matches = SeriesTabTest.page(tabs, UpcomingMatchFragment.class);
        PointsTableFragment points = SeriesTabTest.page(tabs, PointsTableFragment.class);
        // Both pages must show their no-data layout, since the series answer has neither matches
        // nor points.
        assertTrue(Ui.waitFor(() -> matches.noDataLayout.getVisibility() == View.VISIBLE
                && points.noDataLayout.getVisibility() == View.VISIBLE));
        assertTrue(Ui.text(activity).contains("No matches found"));
        // The points message is checked only after tab 1 is selected and the screen has run for
        // 100 ms.
        tabs.tabLayout.getTabAt(1).select();
        Ui.run(100);
        assertTrue(Ui.text(activity).contains("No points table yet"));
        controller.pause().stop().destroy();
    }
}
