package screens;

import static match.PlayingXiTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.iplcricket.aditi.muddar.InfoActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MoreActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.ScoreListActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.StatsActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** More and Records. */
@RunWith(RobolectricTestRunner.class)
public class MoreAndRecordsTest extends WithStandInServer {

    @Before
    public void reset() {
        AppState.reset(server);
    }

    @Test
    public void moreShowsTheDeclarationAndOpensRateSharePrivacy() {
        ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
        MoreActivity activity = controller.get();
        // Both the market link and the shared web link end in this path, so the expected values
        // follow the package name rather than a fixed id.
        String store = "details?id=" + activity.getPackageName();

        activity.findViewById(R.id.rel_declartion).performClick();
        // getLatestDialog gives the last dialog shown in this test, here the declaration.
        Dialog declaration = ShadowDialog.getLatestDialog();
        assertTrue(declaration.isShowing());
        // btnNo closes the dialog at once, with no looper run needed before the check.
        declaration.findViewById(R.id.btnNo).performClick();
        assertFalse(declaration.isShowing());

        activity.findViewById(R.id.rel_rate).performClick();
        // getNextStartedActivity removes the Intent from the queue, so each tap below reads only
        // its own Intent.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + store, rate.getDataString());

        activity.findViewById(R.id.rel_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/" + store, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rel_privacy).performClick();
        // The privacy row opens InfoActivity inside the app rather than a browser Intent.
        assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void recordCategoryOpensItsTopTen() {
        ActivityController<StatsActivity> controller = Robolectric.buildActivity(StatsActivity.class).setup();
        StatsActivity activity = controller.get();
        RecyclerView categories = activity.findViewById(R.id.rvList);
        List<String> names = rows(categories);
        assertEquals(10, names.size());
        assertEquals("Most Sixes", names.get(0));
        assertEquals("Best Bowling Economy", names.get(9));

        // The tap is dispatched to the RecyclerView itself, so it reaches a touch listener set on
        // the list; a performClick on the row view would not.
        Ui.tapRow(categories, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreListActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the category's label unchanged.
        assertEquals("Most Sixes", next.getStringExtra("record"));

        ActivityController<ScoreListActivity> list = Robolectric.buildActivity(ScoreListActivity.class, next).setup();
        List<String> top = rows(list.get().findViewById(R.id.rvList));
        assertEquals(10, top.size());
        // Rows are rank, name and count; the rank is padded to two digits, so 1 prints as 01 and
        // 10 as 10.
        assertEquals("01|Chris Gayle|326", top.get(0));
        assertEquals("10|Yusuf Pathan|158", top.get(9));

        // Back is tapped on StatsActivity, not on the list screen, so this checks the categories
        // screen's own back control.
        Ui.tapWord(activity, "Back");
        assertTrue(activity.isFinishing());
        // Each controller was set up on its own, so each is destroyed on its own, the list first.
        list.pause().stop().destroy();
        controller.pause().stop().destroy();
    }
}
