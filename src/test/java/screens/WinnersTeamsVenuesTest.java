/*
 * Checks the winners, team squad and venue screens, with ads off and with ads on. With
 * resetWithAds, the stub AdLoader hands a native ad to the loaded listener one second after each
 * load. The ad tests therefore run the looper for 1100 ms before counting rows, and then find "Ad"
 * rows mixed into the data. The winners ads test also covers the back press, which raises
 * LaunchActivity.adCounter and opens a link. The squad test follows the Intent from the team grid
 * into a SquadActivity built from that Intent.
 */
package screens;

import static match.PlayingXiTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.SquadActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.TeamSelectActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.VenuesActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.WinnersActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppState;
import testsupport.WithStandInServer;
import testsupport.Ui;

/** IPL winners, teams and squad, and venues. */
@RunWith(RobolectricTestRunner.class)
public class WinnersTeamsVenuesTest extends WithStandInServer {

    @Before
    public void reset() {
        AppState.reset(server);
    }

    @Test
    public void winnersListFourteenSeasons() {
        ActivityController<WinnersActivity> controller = Robolectric.buildActivity(WinnersActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rvList);
        // Fourteen seasons with ads off. The count is read straight after setup, so the list is
        // already filled when setup returns.
        assertEquals(14, list.getAdapter().getItemCount());
        List<String> rows = rows(list);
        // The row text is passed as the message, so a failure shows what the row really read.
        assertTrue(rows.get(0), rows.get(0).startsWith("2008|Winner|Rajasthan Royals|Runner-up|Chennai Super Kings"));
        // The image arrives later than the text, so each check first runs 50 ms of looper time and
        // then looks at the first row's ImageView.
        assertTrue(Ui.waitFor(() -> {
            Ui.run(50);
            return ((ImageView) list.getChildAt(0).findViewById(R.id.ivImage)).getDrawable() != null;
        }));
        controller.pause().stop().destroy();
    }

    @Test
    public void winnersWithAdsGetNativeRowsAndBackBelowTheCounterOpensTheLink() throws Exception {
        AppState.resetWithAds(server);
        ActivityController<WinnersActivity> controller = Robolectric.buildActivity(WinnersActivity.class).setup();
        WinnersActivity activity = controller.get();
        // Just over the one second the stub AdLoader waits before delivering the native ad.
        Ui.run(1100);
        RecyclerView list = activity.findViewById(R.id.rvList);
        // an ad row before every fourth row
        assertEquals(19, list.getAdapter().getItemCount());
        // Ads sit at 0, 4, 8, 12 and 16, each followed by up to three seasons: 3+3+3+3+2 = 14
        // seasons, 19 rows in all.
        List<String> rows = rows(list);
        assertEquals("Ad", rows.get(0));
        assertTrue(rows.get(1).startsWith("2008|"));
        assertEquals("Ad", rows.get(4));

        // One back press raises adCounter from the 1 that reset sets to 2. The activity still
        // finishes, and it also opens the link from the ad config.
        activity.onBackPressed();
        assertEquals(2, LaunchActivity.adCounter);
        assertTrue(activity.isFinishing());
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/play", link.getDataString());
        // The link Intent is pinned to the Chrome package rather than left to the system's choice.
        assertEquals("com.android.chrome", link.getPackage());
        controller.pause().stop().destroy();
    }

    @Test
    public void tappedTeamOpensItsSquadCaptainFirst() {
        ActivityController<TeamSelectActivity> controller = Robolectric.buildActivity(TeamSelectActivity.class).setup();
        TeamSelectActivity teams = controller.get();
        // The CSK logo starts SquadActivity with the short key Csk as the Team extra.
        teams.findViewById(R.id.ivCsk).performClick();
        Intent next = shadowOf(teams).getNextStartedActivity();
        assertEquals(SquadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Csk", next.getStringExtra("Team"));

        // Built from the captured Intent, so the squad screen reads the same Team extra a device
        // would deliver.
        ActivityController<SquadActivity> squadController = Robolectric.buildActivity(SquadActivity.class, next).setup();
        SquadActivity squad = squadController.get();
        // Screen text in layout order: the back label first, then the full team name that the Csk
        // key resolves to.
        assertTrue(Ui.text(squad).startsWith("Back\nChennai Super Kings"));
        RecyclerView list = squad.findViewById(R.id.rvList);
        List<String> rows = rows(list);
        assertEquals(6, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("MS Dhoni|Wicketkeeper-batsman|"));
        // The first row, the captain's, shows the icon; the second row hides it with GONE, so it
        // takes no space.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivCaptain).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ivCaptain).getVisibility());

        Ui.tapWord(squad, "Back");
        assertTrue(squad.isFinishing());
        // Back on the team grid is tapped after the squad screen finishes; each activity finishes
        // on its own Back.
        Ui.tapWord(teams, "Back");
        assertTrue(teams.isFinishing());
        squadController.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void venuesListWithNativeAdRows() throws Exception {
        AppState.resetWithAds(server);
        ActivityController<VenuesActivity> controller = Robolectric.buildActivity(VenuesActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rvList);
        // Eight venues are counted before the looper runs, so before any ad has arrived.
        assertEquals(8, list.getAdapter().getItemCount());
        Ui.run(1100);
        List<String> rows = rows(list);
        // After the ads load, 8 venues plus 3 ads at 0, 4 and 8 make 11 rows.
        assertEquals(11, rows.size());
        assertEquals("Ad", rows.get(0));
        // A venue row joins name, city and three labelled facts.
        assertEquals("Wankhede Stadium|Mumbai|Capacity: 33,108|Established: 1974|Home team: Mumbai Indians", rows.get(1));
        assertEquals("Ad", rows.get(4));
        controller.pause().stop().destroy();
    }
}
