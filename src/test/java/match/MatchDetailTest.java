/*
 * Opens the match screen with the extras the match lists send, and checks which fragment fills the
 * main container and which bottom tabs exist for each match type and format. open() is shared with
 * the other match tests, while shown() and select() give a queued fragment change a short run
 * before the container is read. A live T20 match starts on the live line with five tabs. Any other
 * type drops the live tab, and the Test format puts the Test Playing XI in its place.
 */
package match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cricket.home.LiveLineFragment;
import app.cricket.home.PlayingXiFragment;
import app.cricket.live.score.core.home.OddsFragment;
import app.cricket.live.score.core.home.StatFragment;
import app.cricket.live.score.core.home.TestPlayingXiFragment;
import app.cricket.live.score.core.home.UpcomingFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The match screen, its first tab by match type and its bottom tabs; the Test-format switch. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest extends WithStandInServer {

    @Before
    public void reset() {
        AppState.reset(server);
    }

    /** Opens the match screen as the match lists do. */
    static ActivityController<MatchDetailActivity> open(String id, String title, String type, String format) {
        // The extras MatchId, Match, MatchType and MatchT carry the id, title, type and format;
        // setup() brings the activity to a resumed, visible state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("MatchId", id).putExtra("Match", title).putExtra("MatchType", type).putExtra("MatchT", format);
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
    }

    private static Fragment shown(MatchDetailActivity activity) {
        // Ui.run(50) lets a queued fragment change take effect before the container is read.
        Ui.run(50);
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Selecting an item goes through the same listener a tap would, then returns the fragment that
     * item put in place.
     */
    private static Fragment select(MatchDetailActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        return shown(activity);
    }

    @Test
    public void liveMatchOpensTheLiveLineAndEveryTabShowsItsFragment() {
        // The title is passed with spaces around it and must show trimmed.
        ActivityController<MatchDetailActivity> controller = open("101", " MI vs CSK, 29th Match ", "Live", "T20");
        MatchDetailActivity activity = controller.get();
        assertEquals("MI vs CSK, 29th Match", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(shown(activity) instanceof LiveLineFragment);
        assertEquals(5, activity.bottomNavigation.getMenu().size());

        // assertSame pins the exact class, so a subclass would fail here.
        assertSame(PlayingXiFragment.class, select(activity, R.id.navigation_playing11).getClass());
        assertTrue(select(activity, R.id.navigation_stats) instanceof StatFragment);
        assertTrue(select(activity, R.id.navigation_odds) instanceof OddsFragment);
        assertTrue(select(activity, R.id.navigation_upcoming) instanceof UpcomingFragment);
        assertTrue(select(activity, R.id.navigation_home) instanceof LiveLineFragment);

        // Tapping the word Back must finish the screen.
        Ui.tapWord(activity, "Back");
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void otherTypesDropTheLiveTabAndTestFormatOpensTheTestPlayingXi() {
        ActivityController<MatchDetailActivity> controller = open("102", "AUS vs IND, 2nd Test", "Result", "Test");
        MatchDetailActivity activity = controller.get();
        // For a Result match in Test format, the first screen is the Test Playing XI and the live
        // tab is gone, which leaves four tabs.
        assertSame(TestPlayingXiFragment.class, shown(activity).getClass());
        assertNull(activity.bottomNavigation.getMenu().findItem(R.id.navigation_home));
        assertEquals(4, activity.bottomNavigation.getMenu().size());

        // Leaving for stats and coming back must bring the Test Playing XI again.
        select(activity, R.id.navigation_stats);
        assertTrue(select(activity, R.id.navigation_playing11) instanceof TestPlayingXiFragment);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
