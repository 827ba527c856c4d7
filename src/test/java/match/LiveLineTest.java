/*
 * Opens the match screen for a live match and checks what the live line fragment binds from the
 * server's answers. The static helper text() reads any TextView by id and is shared with the
 * malformed-data tests, while pull() drives a real swipe gesture so that the refresh path runs as
 * it would on a device. Tests switch the answered match mid-run by assigning
 * MatchDetailActivity.matchId, which later polls pick up, and they wait for the screen to change
 * with Ui.waitFor. Each test tears its controller down at the end.
 */
package match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.home.LiveLineFragment;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MatchDetailActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The live line of a match, polled every second. */
@RunWith(RobolectricTestRunner.class)
public class LiveLineTest extends WithStandInServer {

    /**
     * Points shared state at the inherited server before every test.
     */
    @Before
    public void reset() {
        AppState.reset(server);
    }

    /**
     * Text of the TextView with this id as a String; it throws if the id is not found or the view
     * is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pulls the list down with a finger, far enough to refresh. The layout calls its listener when
     * its spinner has moved into place, at the end of a view animation that Robolectric does not
     * draw; so that end is signalled to the spinner (the layout's image child) here.
     */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // A fixed 1080x1920 measure and layout give the layout a size, which it needs before it
        // can track a drag.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y=100, moves in 50 px steps from 150 to 900 and lifts at 900, an
        // 800 px drag; event times grow with y, so each move comes after the one before.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 500, 900, 0));
        // onAnimationEnd is protected in View, so it is reached through reflection; every
        // ImageView child gets the call.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    @Test
    public void bindsTheLiveLineAndStrikeRatesFromThePreviousPoll() throws Exception {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Live", "T20");
        MatchDetailActivity a = controller.get();
        // the strike rates come from the runs and balls the first answer put on screen
        assertTrue(Ui.waitFor(() -> text(a, R.id.srStriker).equals("165.0")));
        assertEquals("140.0", text(a, R.id.srOther));
        assertEquals("145/3", text(a, R.id.score));
        assertEquals("182/6", text(a, R.id.scoreb));
        assertEquals("(16.3)", text(a, R.id.overs));
        assertEquals("MI", text(a, R.id.teama));
        assertEquals("CSK", text(a, R.id.teamb));
        assertEquals("Suryakumar Yadav", text(a, R.id.strikerbatsman));
        assertEquals("Hardik Pandya", text(a, R.id.batsman));
        assertEquals("48 29 5 2", text(a, R.id.strikerruns) + " " + text(a, R.id.strikerballs) + " "
                + text(a, R.id.striker4s) + " " + text(a, R.id.strikerSix));
        assertEquals("21 15 2 1", text(a, R.id.nonstrikerruns) + " " + text(a, R.id.nonstrikerballs) + " "
                + text(a, R.id.nonstriker4s) + " " + text(a, R.id.nonstrikerSix));
        // The expected rates agree with the score: 145 runs in 16.3 overs (99 balls, 16.5 overs)
        // is 8.79 an over, and 38 needed from 21 balls (3.5 overs) is 10.86 an over.
        assertEquals("C.R.R : 8.79", text(a, R.id.ccRR));
        assertEquals("R.R.R : 10.86", text(a, R.id.RRR));
        assertEquals("1 4 1 0 6 4", text(a, R.id.textFirstballScore) + " " + text(a, R.id.textSecondballScore) + " "
                + text(a, R.id.textThirdballScore) + " " + text(a, R.id.textFourthballScore) + " "
                + text(a, R.id.textFifthballScore) + " " + text(a, R.id.textSixthballScore));
        assertEquals("176-178", text(a, R.id.session));
        assertEquals("CSK 182/6", text(a, R.id.sessionb));
        assertEquals("CSK", text(a, R.id.fav));
        assertEquals("MI need 38 runs in 21 balls", text(a, R.id.summary));
        assertEquals("38 21", text(a, R.id.sessionrunx) + " " + text(a, R.id.sessionballx));
        assertEquals("Suryakumar Yadav: FOUR, swept fine past short fine leg", text(a, R.id.textView99));
        // llTest stays GONE for this T20 answer; the Test answer in the next test makes it
        // visible.
        assertEquals(View.GONE, a.findViewById(R.id.llTest).getVisibility());
        // the team images from the server replace the placeholder
        assertTrue(Ui.waitFor(() -> {
            Ui.run(50);
            return ((ImageView) a.findViewById(R.id.img_teamA)).getDrawable() instanceof BitmapDrawable
                    && ((ImageView) a.findViewById(R.id.img_teamB)).getDrawable() instanceof BitmapDrawable;
        }));
        // nothing is spoken while the speaker box is not ticked
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // A pull must set the refreshing state at once, and the reload must clear it again.
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeRefreshLayout);
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        assertTrue(Ui.waitFor(() -> !swipe.isRefreshing()));
        controller.pause().stop().destroy();
    }

    @Test
    public void testMatchShowsDrawRatesAndTheTickedSpeakerSpeaksTheCommentary() {
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Live", "T20");
        MatchDetailActivity a = controller.get();
        assertTrue(Ui.waitFor(() -> text(a, R.id.textView99).startsWith("Suryakumar")));
        // The speaker box is ticked before the switch, so the next commentary is the one that gets
        // spoken.
        a.findViewById(R.id.Speaker).performClick();
        // the next polls bring another commentary: here, that of the Test match 102
        MatchDetailActivity.matchId = "102";
        assertTrue(Ui.waitFor(() -> text(a, R.id.textView99).startsWith("Stumps")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llTest).getVisibility());
        assertEquals("3.40", text(a, R.id.drawRateA));
        assertEquals("3.60", text(a, R.id.drawRateB));
        // a run rate without R.RR shows 0.0
        assertEquals("C.R.R : 2.61", text(a, R.id.ccRR));
        assertEquals("R.R.R : 0.0", text(a, R.id.RRR));
        assertEquals("Stumps on day 1: Australia trail by 94 runs",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        controller.pause().stop().destroy();
    }

    @Test
    public void interstitialShowsBehindAOneSecondLoadingDialog() throws Exception {
        AppState.resetWithAds(server);
        LaunchActivity.config.setIronAppKey("1");
        ActivityController<MatchDetailActivity> controller = MatchDetailTest.open("101", "MI vs CSK, 29th Match", "Live", "T20");
        // The fragment is looked up by the tag the activity adds it under, to reach its
        // interstitialAd and executor fields.
        LiveLineFragment fragment = (LiveLineFragment) controller.get().getSupportFragmentManager().findFragmentByTag("LivelineFragment");
        Ui.run(1100);
        assertNotNull(fragment.interstitialAd);
        // iron_app_key seconds after the load the loading dialog shows
        assertTrue(Ui.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        // One more second of queued work must close the dialog again.
        Ui.run(1000);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // the shown ad is dropped
        assertNull(fragment.interstitialAd);
        // The fragment's executor must be shut down once the ad has been shown.
        assertTrue(fragment.executor.isShutdown());
        controller.pause().stop().destroy();
    }
}
