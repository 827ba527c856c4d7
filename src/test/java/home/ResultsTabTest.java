package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.home.MatchResultFragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The results tab, its paging, taps and back key. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTabTest extends WithStandInServer {
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private MatchResultFragment results;

    @Before
    public void open() {
        AppState.reset(server);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        results = (MatchResultFragment) HomeActivityTest.select(activity, R.id.navigation_result);
        assertTrue(Ui.waitFor(() -> rows() == 10));
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Counts 0 while no adapter is set, so waits can poll this before the first answer arrives.
     */
    private int rows() {
        RecyclerView list = results.recyclerView;
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Pages 1..3 give 10, 10 and 5 rows (25 results); a fourth pull adds nothing. */
    @Test
    public void pullUpLoadsTheNextPageUntilTheResultsRunOut() {
        // The refresh listener is read by reflection from the layout's mListener field and called
        // with BOTTOM, as a pull-up would call it.
        SwipyRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(results.swipeRefresh, "mListener");
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // Each pull must add the next page: 10 to 20 rows, then 20 to 25 for the short last page.
        assertTrue(Ui.waitFor(() -> rows() == 20));
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Ui.waitFor(() -> rows() == 25));
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // With no fourth page, five seconds pass and the count must still be 25.
        Ui.run(5000);
        assertEquals(25, rows());
    }

    @Test
    public void aTapOpensTheDetailAsResultAndBackOpensHome() {
        Ui.run(100);
        String text = Ui.text(activity);
        assertTrue(text, text.contains("RR vs GT, 24th Match"));
        assertTrue(text, text.contains("Gujarat Titans won by 3 wickets"));
        // Row 1 is match 2424, which opens as a Result whose title is the match name.
        Ui.tapRow(results.recyclerView, 1);
        HomeTabTest.assertDetail(shadowOf(activity).getNextStartedActivity(), "2424", "Result", "T20", "RR vs GT, 24th Match");

        // From the results tab, back starts HomeActivity, while on the home tab it starts
        // HomeActivity2.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
