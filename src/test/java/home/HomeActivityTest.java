package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cricket.home.HomeFragment;
import app.cricket.home.LiveMatchesFragment;
import app.cricket.home.MatchResultFragment;
import app.cricket.home.SeriesFragment;
import app.cricket.live.score.core.home.UpcomingFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.MoreActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** The home screen's bottom tabs, back, "more" and the banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends WithStandInServer {

    /**
     * Picks a bottom navigation item, lets 100 ms run so the fragment change completes, then
     * returns whatever fragment now fills the main container.
     */
    static Fragment select(HomeActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Ui.run(100);
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void tabsShowTheirFragmentAndTitleAndBackReturnsHomeThenCloses() {
        AppState.reset(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.title);
        // Each tab must put its own fragment in the container and set its own title text in the
        // same step.
        assertTrue(select(activity, R.id.navigation_live) instanceof LiveMatchesFragment);
        assertEquals("Live Match", title.getText().toString());
        assertTrue(select(activity, R.id.navigation_upcoming) instanceof UpcomingFragment);
        assertEquals("UpComing Matches", title.getText().toString());
        assertTrue(select(activity, R.id.navigation_series) instanceof SeriesFragment);
        assertEquals("Series", title.getText().toString());
        assertTrue(select(activity, R.id.navigation_result) instanceof MatchResultFragment);
        assertEquals("Results", title.getText().toString());
        assertTrue(select(activity, R.id.navigation_home) instanceof HomeFragment);
        assertEquals("Cricket Live Line", title.getText().toString());

        // Back from a non-home tab returns to the home fragment and title without finishing; a
        // second back, from home, finishes the activity.
        select(activity, R.id.navigation_series);
        activity.onBackPressed();
        Ui.run(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        assertEquals("Cricket Live Line", title.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void moreOpensMoreActivityAndBannerOpensRedirectLinkWithAdsOn() throws Exception {
        // Unlike the other tests, this one resets state with ads on before the activity is built,
        // as the banner check needs.
        AppState.resetWithAds(server);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        Ui.tapWord(activity, "More");
        // getNextStartedActivity takes the oldest recorded start off Robolectric's list, so each
        // check reads the next intent in order.
        assertEquals(MoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.img_ads).performClick();
        // The banner must start a VIEW intent for its redirect link, bound to the Chrome package.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offers", link.getDataString());
        assertEquals("com.android.chrome", link.getPackage());
        controller.pause().stop().destroy();
    }
}
