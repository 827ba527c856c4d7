/*
 * Checks the Playing XI fragment: its two team tabs and pages, the rows each team list shows, the
 * strike rate each row prints, and the no-data path. rows() lays a list out tall enough to bind
 * every row and flattens each row into its visible, non-empty texts joined by bars, so one string
 * compares a whole row. Tests wait for the tab titles, which appear once an answer has bound,
 * before they read any rows. The last test points the fragments at a server that answers with a
 * failure.
 */
package match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.home.BaseFragment;
import app.cricket.home.PlayingXiFragment;
import app.cricket.home.TeamBFragment;
import app.cricket.home.TeamFragment2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.FixedAnswer;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The Playing XI in two team tabs and pages, and PlayerScoreAdapter's strike-rate rule. */
@RunWith(RobolectricTestRunner.class)
public class PlayingXiTest extends WithStandInServer {

    @Before
    public void reset() {
        AppState.reset(server);
    }

    /** The shown texts of each row of a list, joined by "|". */
    public static List<String> rows(RecyclerView list) {
        // A 5000 px height lets every row of a short team list be laid out, so getChildCount()
        // counts all the rows and not only those that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            // substring(1) drops the leading bar; a row needs at least one visible, non-empty
            // text, or the call throws.
            rows.add(row.substring(1));
        }
        return rows;
    }

    /**
     * A depth-first walk in child order. A view that is not VISIBLE drops its whole subtree, and
     * empty texts add nothing, which is why a player without a dismissal has one field fewer.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static PlayingXiFragment xi(MatchDetailActivity activity) {
        // The cast takes whatever fragment the container holds, so for a Test match it only
        // succeeds if that fragment is a PlayingXiFragment.
        return (PlayingXiFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static String tab(PlayingXiFragment fragment, int position) {
        return String.valueOf(fragment.tabLayout.getTabAt(position).getText());
    }

    private static List<String> teamA(PlayingXiFragment fragment) {
        // Page 0 of the pager holds team A and page 1 holds team B, each with its own list field.
        return rows(((TeamFragment2) fragment.pagerAdapter.getItem(0)).recyclerTeam);
    }

    private static List<String> teamB(PlayingXiFragment fragment) {
        return rows(((TeamBFragment) fragment.pagerAdapter.getItem(1)).teamRecycler);
    }

    @Test
    public void playersSplitIntoTeamTabsAndPagesAndPullReloads() throws Exception {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Upcoming", "T20");
        MatchDetailActivity activity = controller.get();
        PlayingXiFragment fragment = xi(activity);
        // Tab titles carry the team name, the short name in brackets and a trailing space.
        assertTrue(Ui.waitFor(() -> tab(fragment, 0).equals("Mumbai Indians (MI) ")));
        assertEquals("Chennai Super Kings (CSK) ", tab(fragment, 1));
        List<String> a = teamA(fragment);
        assertEquals(7, a.size());
        // Expected strike rates follow runs / balls * 100: 36/24 gives 150, and 48/29 gives
        // 165.517 at three decimals with trailing zeros dropped; the star marks a batsman who is
        // not out.
        assertEquals("Rohit Sharma|c MS Dhoni b Pathirana|36|24|4|2|150", a.get(0));
        assertEquals("Suryakumar Yadav*|not out|48|29|5|2|165.517", a.get(3));
        // A player with no balls faced shows 0.00.
        assertEquals("Tim David|0|0|0|0|0.00", a.get(5));

        // Selecting tab 1 must move the pager to page 1.
        fragment.tabLayout.getTabAt(1).select();
        assertEquals(1, fragment.viewPager.getCurrentItem());
        List<String> b = teamB(fragment);
        assertEquals(5, b.size());
        assertEquals("MS Dhoni*|not out|20|8|1|2|250", b.get(4));

        // pulling reloads the XI of the match now open
        MatchDetailActivity.matchId = "102";
        // The pull reloads with the current matchId, so the tabs switch to the teams of match 102.
        LiveLineTest.pull(fragment.swipeRefresh);
        assertTrue(Ui.waitFor(() -> tab(fragment, 0).equals("Australia (AUS) ")));
        assertEquals(6, teamB(fragment).size());
        controller.pause().stop().destroy();
    }

    @Test
    public void testXiShowsStrikeRatesByTheAdapterRule() {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("102", "AUS vs IND, 2nd Test", "Result", "Test");
        MatchDetailActivity activity = controller.get();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        // Goes to stats and back to Playing XI, as MatchDetailTest does, and reads the fragment
        // only after a short run.
        bar.setSelectedItemId(R.id.navigation_stats);
        bar.setSelectedItemId(R.id.navigation_playing11);
        Ui.run(50);
        PlayingXiFragment fragment = xi(activity);
        assertTrue(Ui.waitFor(() -> tab(fragment, 1).equals("India (IND) ")));
        // runs / balls * 100 in DecimalFormat, "0.00" for no runs, "*" for not out
        List<String> b = teamB(fragment);
        assertEquals("Yashasvi Jaiswal|lbw b Starc|0|1|0|0|0.00", b.get(0));
        // 37/64*100 is 57.8125 and is expected as 57.812; 38/109*100 is 34.862 to three decimals.
        assertEquals("KL Rahul|c McSweeney b Boland|37|64|6|0|57.812", b.get(1));
        assertEquals("Nathan McSweeney*|not out|38|109|6|0|34.862", teamA(fragment).get(1));
        controller.pause().stop().destroy();
    }

    /** No players, or an answer not marked successful: the no-data view, and the spinner stops. */
    @Test
    public void matchWithoutAnXiShowsTheNoDataView() throws Exception {
        // Match 104 has no players in the server's data, so only the no-data view shows.
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("104", "RCB vs KKR, 30th Match", "Upcoming", "T20");
        PlayingXiFragment fragment = xi(controller.get());
        assertTrue(Ui.waitFor(() -> fragment.noDataLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, fragment.mainLayout.getVisibility());
        controller.pause().stop().destroy();

        // A second server answers with success false, and apiBaseUrl is pointed at its port so
        // that the fragment reads from it.
        HttpServer refusing = FixedAnswer.start("{\"success\": false}");
        BaseFragment.apiBaseUrl = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/api/";
        controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Upcoming", "T20");
        PlayingXiFragment refused = xi(controller.get());
        // The spinner must stop even though the answer is refused.
        assertTrue(Ui.waitFor(() -> !refused.swipeRefresh.isRefreshing()));
        assertEquals(View.VISIBLE, refused.noDataLayout.getVisibility());
        assertEquals(View.GONE, refused.mainLayout.getVisibility());
        controller.pause().stop().destroy();
        // stop(0) closes the second server without waiting for open exchanges.
        refusing.stop(0);
    }
}
