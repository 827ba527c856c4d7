package match;

import static match.PlayingXiTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.cricket.home.TeamFragment;
import app.cricket.live.score.core.home.OddsFragment;
import app.cricket.live.score.core.home.StatFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The stats tab (scorecard by innings) and the odds tab (session odds). */
@RunWith(RobolectricTestRunner.class)
public class ScorecardAndOddsTest extends WithStandInServer {

    @Before
    public void reset() {
        // Runs before open in every test, so the API base points at this class's server before the
        // activity starts fetching.
        AppState.reset(server);
    }

    /**
     * Selecting the item makes the activity swap the fragment in main_container. The 50 ms of
     * looper time lets that change run, so findFragmentById returns the new tab's fragment rather
     * than the previous one.
     */
    private static Fragment tab(MatchDetailActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Ui.run(50);
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Casts the pager's page to TeamFragment, so this fails with ClassCastException if the stats
     * pager holds another kind of page.
     */
    private static List<String> page(StatFragment stats, int position) {
        return rows(((TeamFragment) stats.pagerAdapter.getItem(position)).teamRecycler);
    }

    @Test
    public void statsTabShowsTheScorecardByInnings() {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Live", "T20");
        StatFragment stats = (StatFragment) tab(controller.get(), R.id.navigation_stats);
        // The tabs appear only after the scorecard answer arrives, hence the polling rather than a
        // fixed run; two tabs means one per innings.
        assertTrue(Ui.waitFor(() -> stats.tabLayout.getTabCount() == 2));
        assertEquals("Chennai Super Kings Innings", stats.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Mumbai Indians Innings", stats.tabLayout.getTabAt(1).getText().toString());
        assertEquals(View.GONE, stats.noDataLayout.getVisibility());
        List<String> first = page(stats, 0);
        assertEquals(5, first.size());
        // The row reads name, dismissal, runs 46, balls 33, then two counts, then the strike rate:
        // 46 × 100 / 33 = 139.394 to three decimals.
        assertEquals("Ruturaj Gaikwad|c Tilak Varma b Bumrah|46|33|5|1|139.394", first.get(0));

        // Selecting the second tab must also move the pager, which shows the TabLayout and
        // ViewPager are linked.
        stats.tabLayout.getTabAt(1).select();
        assertEquals(1, stats.viewPager.getCurrentItem());
        List<String> second = page(stats, 1);
        assertEquals(5, second.size());
        // Here 21 × 100 / 15 = 140 prints with no decimals, so trailing zeros are dropped; the
        // asterisk goes with the not-out batter.
        assertEquals("Hardik Pandya*|not out|21|15|2|1|140", second.get(4));
        // Ends the lifecycle so the activity is not left running when the next test starts.
        controller.pause().stop().destroy();
    }

    @Test
    public void oddsTabShowsTheSessionsInRows() {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Live", "T20");
        OddsFragment odds = (OddsFragment) tab(controller.get(), R.id.navigation_odds);
        // The list fills only after the odds answer arrives, so the count is polled; match 101 has
        // four session rows.
        assertTrue(Ui.waitFor(() -> odds.recyclerView.getAdapter().getItemCount() == 4));
        List<String> rows = rows(odds.recyclerView);
        // The row reads team, time (with the leading space the view shows), four header labels,
        // then over 6, score 54/0, two session values and two rates.
        assertEquals("CSK| 19:58|Over|Score|Session|Rate|6|54/0|50|52|1.80|2.10", rows.get(0));
        assertEquals("MI| 21:26|Over|Score|Session|Rate|6|52/1|48|50|2.20|1.75", rows.get(3));
        assertEquals(View.GONE, odds.noDataLayout.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void matchWithoutDataShowsTheNoDataViews() {
        // Match 104 is upcoming, and the server holds no scorecard or odds for it.
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("104", "RCB vs KKR, 30th Match", "Upcoming", "T20");
        StatFragment stats = (StatFragment) tab(controller.get(), R.id.navigation_stats);
        assertTrue(Ui.waitFor(() -> stats.noDataLayout.getVisibility() == View.VISIBLE));
        // No innings gives no tabs at all, not one empty tab.
        assertEquals(0, stats.tabLayout.getTabCount());
        // Switching tabs in the same activity checks the odds fragment's empty path separately
        // from the stats one.
        OddsFragment odds = (OddsFragment) tab(controller.get(), R.id.navigation_odds);
        assertTrue(Ui.waitFor(() -> odds.noDataLayout.getVisibility() == View.VISIBLE));
        assertEquals(0, odds.recyclerView.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
