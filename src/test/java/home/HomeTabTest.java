package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import app.cricket.home.HomeFragment;

import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.StatsActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.TeamSelectActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.VenuesActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.WinnersActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The home tab's lists, section buttons and match taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends WithStandInServer {
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private HomeFragment home;

    @Before
    public void open() {
        AppState.reset(server);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Tests below tap rows up to index 5, so all six must be loaded first.
        assertTrue(Ui.waitFor(() -> home.matchesRecycler.getAdapter().getItemCount() == 6));
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Checks the started component and four string extras, MatchId, MatchType, MatchT and Match; a
     * mismatch in any of them fails with JUnit's message for that field.
     */
    static void assertDetail(Intent intent, String id, String type, String format, String title) {
        assertEquals(MatchDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("MatchId"));
        assertEquals(type, intent.getStringExtra("MatchType"));
        assertEquals(format, intent.getStringExtra("MatchT"));
        assertEquals(title, intent.getStringExtra("Match"));
    }

    @Test
    public void listsComeFromTheServerAndTheMatchesReloadEverySecond() {
        // The upcoming list is filled by a separate answer, so the test waits on it on its own
        // until it holds 4 rows.
        assertTrue(Ui.waitFor(() -> home.upcomingRecycler.getAdapter() != null
                && home.upcomingRecycler.getAdapter().getItemCount() == 4));
        // Letting 100 ms run before the screen text is read gives the rows time to bind.
        Ui.run(100);
        String text = Ui.text(activity);
        assertTrue(text, text.contains("MI vs CSK, 29th Match"));
        assertTrue(text, text.contains("RCB vs KKR, 30th Match"));
        assertTrue(text, text.contains("M. Chinnaswamy Stadium, Bengaluru"));

        // Emptying the match list by hand and waiting for six rows again shows a reload that
        // happens with no user action.
        home.matches.clear();
        home.matchAdapter.notifyDataSetChanged();
        assertTrue(Ui.waitFor(() -> home.matchesRecycler.getAdapter().getItemCount() == 6));
    }

    @Test
    public void sectionButtonsOpenTheirScreens() {
        // The two arrays are parallel: the button at index i must open the screen at the same
        // index.
        int[] buttons = {R.id.ivIplWinner, R.id.ivTeam, R.id.ivVenues, R.id.ivRecord};
        Class<?>[] screens = {WinnersActivity.class, TeamSelectActivity.class, VenuesActivity.class, StatsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** MatchT is the match format; Match the live title parse for live matches, else the name. */
    @Test
    public void matchTapsOpenTheDetailWithTitleAndFormat() {
        // Each row holds the id, MatchType, MatchT and Match values, in assertDetail's argument
        // order.
        String[][] expected = {
                {"101", "Live", "T20", "MI 145/3"},
                {"102", "Live", "Test", "AUS 86/1"},
                {"103", "Live", "ODI", "South Africa v England, 2nd ODI "},
                {"104", "Result", "T20", "RCB vs KKR, 30th Match"},
                {"106", "Result", "T20", "GT vs RR, 28th Match"}};
        // Row 4 is not tapped; rows 0 to 2 are live matches and rows 3 and 5 are results.
        int[] rows = {0, 1, 2, 3, 5};
        for (int i = 0; i < rows.length; i++) {
            // Scrolling first brings the row on screen, since the list binds views only for
            // visible positions.
            home.matchesRecycler.scrollToPosition(rows[i]);
            Ui.tapRow(home.matchesRecycler, rows[i]);
            String[] e = expected[i];
            assertDetail(shadowOf(activity).getNextStartedActivity(), e[0], e[1], e[2], e[3]);
        }
    }

    @Test
    public void backKeyOpensTheStartScreen() {
        // A back key down on the home tab must start HomeActivity2.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
