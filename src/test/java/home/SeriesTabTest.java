/*
 * Opens the home screen from a fresh AppState and goes to the series list. It checks that each
 * series row shows its name above a day-month date range. It then taps the first row and checks
 * the tabbed screen that replaces the list: its match list, a match card that opens the detail
 * screen, and its points table. Each list is awaited with Ui.waitFor until its adapter reports the
 * expected count. Ui.run(100) then lets pending main-thread work draw the rows before their text
 * is read.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.home.PointsTableFragment;
import app.cricket.home.SeriesFragment;
import app.cricket.home.SeriesTabsFragment;
import app.cricket.home.UpcomingMatchFragment;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The series tab, its dates, and a series' matches and points table. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTabTest extends WithStandInServer {

    /**
     * Returns the first child fragment of the given type that the tabs fragment currently holds.
     * Both pages are found this way, so both must already be attached to its child fragment
     * manager. A missing page fails the test with the type's simple name.
     */
    static <T extends Fragment> T page(SeriesTabsFragment tabs, Class<T> type) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void seriesRowsShowDatesAndATapOpensMatchesAndPointsTable() {
        AppState.reset(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        SeriesFragment series = (SeriesFragment) HomeActivityTest.select(activity, R.id.navigation_series);
        // The adapter can be null until the series load ends, so the null check has to come before
        // the count of 3.
        assertTrue(Ui.waitFor(() -> series.recyclerView.getAdapter() != null
                && series.recyclerView.getAdapter().getItemCount() == 3));
        Ui.run(100);
        String text = Ui.text(activity);
        assertTrue(text, text.contains("Indian Premier League 2024\n22 Mar - 26 May"));
        assertTrue(text, text.contains("ICC Men's T20 World Cup 2024\n01 Jun - 29 Jun"));
        assertTrue(text, text.contains("ICC Champions Trophy 2025\n19 Feb - 09 Mar"));

        Ui.tapRow(series.recyclerView, 0);
        Ui.run(100);
        // The tabs fragment is read from main_container, the same container the series list was
        // shown in.
        SeriesTabsFragment tabs = (SeriesTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The tab titles carry a leading and a trailing space, and the comparison is exact.
        assertEquals(" All Matches ", tabs.tabLayout.getTabAt(0).getText().toString());
        assertEquals(" Points Table ", tabs.tabLayout.getTabAt(1).getText().toString());
        RecyclerView matches = page(tabs, UpcomingMatchFragment.class).recyclerView;
        assertTrue(Ui.waitFor(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() == 5));
        Ui.run(100);
        text = Ui.text(activity);
        assertTrue(text, text.contains("CSK Vs RCB 1st Match"));
        matches.getChildAt(0).findViewById(R.id.card_view).performClick();
        HomeTabTest.assertDetail(shadowOf(activity).getNextStartedActivity(), "2401", "Result", "T20", "1st Match");

        // The points page is found and its ten rows awaited before its tab is selected; selecting
        // tab 1 is what puts its team names into the text Ui.text reads.
        RecyclerView points = page(tabs, PointsTableFragment.class).recyclerView;
        assertTrue(Ui.waitFor(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 10));
        tabs.tabLayout.getTabAt(1).select();
        Ui.run(100);
        text = Ui.text(activity);
        assertTrue(text, text.contains("Kolkata Knight Riders"));
        controller.pause().stop().destroy();
    }
}
