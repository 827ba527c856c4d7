/*
 * Runs the live line against a server fed from its own JSON file, so the class starts and stops
 * that server itself in class-level setup and teardown instead of inheriting one. A single test
 * walks through three answers in order by changing MatchDetailActivity.matchId, and after each
 * switch it checks which views took new values and which kept what was bound before. balls() joins
 * the six last-ball cells without separators, so a whole over compares as one string.
 */
package match;

import static match.LiveLineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.io.File;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.StandInServer;
import testsupport.Ui;

/**
 * The live line's parsing rules on malformed live lines (src/test/resources/match/malformed.json): a well
 * formed match 201, then 202 (run rates without "|", last six balls "------") and 203 (no R.RR,
 * batsmen without "|", two balls only) as the polls bring them.
 */
@RunWith(RobolectricTestRunner.class)
public class MalformedLiveLineTest {
    /**
     * One server serves all tests in the class; it is started once before any of them and stopped
     * after all of them.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(new File("src/test/resources/match/malformed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() {
        // Shared state is still reset per test, pointed at this class's server.
        AppState.reset(server);
    }

    /**
     * The six ball cells are concatenated, so 1, 4, 1, 0, 6, 4 read as 141064 and any changed cell
     * shows up as a changed character.
     */
    private static String balls(Activity a) {
        return text(a, R.id.textFirstballScore) + text(a, R.id.textSecondballScore) + text(a, R.id.textThirdballScore)
                + text(a, R.id.textFourthballScore) + text(a, R.id.textFifthballScore) + text(a, R.id.textSixthballScore);
    }

    @Test
    public void malformedPartsKeepTheEarlierTextsOrShowZero() {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("201", "MI vs CSK", "Live", "T20");
        MatchDetailActivity a = controller.get();
        // Waits for the well-formed answer of match 201 to bind before switching to the malformed
        // ones.
        assertTrue(Ui.waitFor(() -> text(a, R.id.session).equals("50-52")));
        assertEquals("C.R.R : 8.00", text(a, R.id.ccRR));
        assertEquals("Rohit Sharma", text(a, R.id.strikerbatsman));
        assertEquals("141064", balls(a));

        // run rates without "|": what comes before them is bound, the rest keeps the earlier texts
        MatchDetailActivity.matchId = "202";
        // The score is the first sign that the answer for 202 has bound; the checks after it show
        // what that answer left untouched.
        assertTrue(Ui.waitFor(() -> text(a, R.id.score).equals("124/2")));
        assertEquals("(14.4)", text(a, R.id.overs));
        assertEquals("Run rates without a bar", text(a, R.id.textView99));
        assertEquals("141064", balls(a));
        assertEquals("C.R.R : 8.00", text(a, R.id.ccRR));
        assertEquals("R.R.R : 9.50", text(a, R.id.RRR));
        assertEquals("30", text(a, R.id.nonstrikerruns));
        assertEquals("50-52", text(a, R.id.session));

        // no R.RR shows 0.0; batsmen without "|" stop the bind there; two balls change two cells
        MatchDetailActivity.matchId = "203";
        assertTrue(Ui.waitFor(() -> text(a, R.id.RRR).equals("R.R.R : 0.0")));
        assertEquals("C.R.R : 6.10", text(a, R.id.ccRR));
        // Two balls replace the first two cells with 2 and w; the other four keep 1064 from match
        // 201.
        assertEquals("2w1064", balls(a));
        assertEquals("Rohit Sharma", text(a, R.id.strikerbatsman));
        assertEquals("Tilak Varma", text(a, R.id.batsman));
        assertEquals("50-52", text(a, R.id.session));
        // Malformed parts must not close the screen.
        assertFalse(a.isFinishing());
        controller.pause().stop().destroy();
    }
}
