/*
 * Binds list adapters directly, without a RecyclerView, to check that a holder reused for a second
 * item shows that item's data and not leftovers from the first. Items are built from JSON strings
 * that Gson parses into each adapter's model type, and bindBoth() binds positions 0 and 1 into one
 * holder in that order. The last test binds session rows whose times have two different shapes and
 * checks the text each one gives.
 */
package match;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.match.MatchItem2;
import app.match.adapter.MatchAdapter;
import app.match.adapter.MatchListAdapter;
import app.match.adapter.ResultAdapter;
import app.match.adapter.SessionListAdapter;
import app.match.model.MatchItem3;
import app.match.model.MatchListResponse;
import app.model.SessionData;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A row that a list hands on to another match (a recycled holder) shows that match's result and
 * names, and a session time of another shape does not stop the row.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {
    /**
     * A plain Activity, built for each test instance, supplies the context for the adapters and
     * the parent layout.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Parses each JSON string into the given model type; fields the string leaves out keep
     * whatever defaults Gson leaves them with.
     */
    private static ArrayList<Object> items(Class<?> type, String... json) {
        ArrayList<Object> items = new ArrayList<>();
        for (String item : json) {
            items.add(new Gson().fromJson(item, type));
        }
        return items;
    }

    /** Binds row 0 and then row 1 into one holder, as a list does when it recycles a row. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private RecyclerView.ViewHolder bindBoth(RecyclerView.Adapter adapter) {
        // The holder is created for the view type of position 0 under a FrameLayout parent, and
        // then both positions are bound into it.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        return holder;
    }

    @Test
    public void resultHiddenForOneMatchShowsAgainForTheNext() {
        // Item 0 has an empty result, the case that hides the result view; the check is that item
        // 1 shows its result again in the same holder.
        MatchAdapter.MatchViewHolder series = (MatchAdapter.MatchViewHolder) bindBoth(new MatchAdapter(activity,
                items(MatchItem3.class, "{\"result\": \"\"}", "{\"result\": \"MI won by 4 runs\"}"), ""));
        assertEquals(View.VISIBLE, series.resultView.getVisibility());
        assertEquals("MI won by 4 runs", series.resultView.getText().toString());

        ResultAdapter.ResultViewHolder upcoming = (ResultAdapter.ResultViewHolder) bindBoth(new ResultAdapter(activity,
                items(MatchListResponse.ResultItem.class, "{\"result\": \"\"}", "{\"result\": \"CSK won\"}"), true));
        assertEquals(View.VISIBLE, upcoming.resultView.getVisibility());
        assertEquals("CSK won", upcoming.resultView.getText().toString());
    }

    /** A finished match, then one to come without a live score: no old result, its own names. */
    @Test
    public void upcomingMatchAfterAFinishedOneShowsItsOwnNamesAndNoResult() {
        // Item 0 is a finished match with a result. Item 1 has no result and an empty live_json,
        // so the reused row must hide the result, read Upcoming and take item 1's title, time and
        // team names.
        MatchListAdapter.MatchItemViewHolder row = (MatchListAdapter.MatchItemViewHolder) bindBoth(new MatchListAdapter(activity,
                items(MatchItem2.class,
                        "{\"match_name\": \"GT vs RR, 28th Match\", \"result\": \"GT won\", \"team_a\": \"GT\", \"team_b\": \"RR\", \"live_json\": \"\"}",
                        "{\"match_name\": \"DC vs LSG, 31st Match\", \"time\": \"7:30 PM\", \"date\": \"16-04-2030\", \"result\": \"\","
                                + " \"team_a\": \"DC\", \"team_b\": \"LSG\", \"live_json\": \"\"}"), ""));
        assertEquals(View.GONE, row.resultText.getVisibility());
        assertEquals("Upcoming", row.liveText.getText().toString());
        assertEquals("DC vs LSG, 31st Match", row.title.getText().toString());
        assertEquals("7:30 PM", row.time.getText().toString());
        assertEquals("DC", row.leftTeam.getText().toString());
        assertEquals("LSG", row.rightTeam.getText().toString());
    }

    /** The time shows from its space to its last colon; without them it shows as it is. */
    @Test
    public void sessionTimeWithoutSpaceOrColonShowsAsItIs() {
        ArrayList<SessionData.SessionInfo> sessions = new ArrayList<>();
        // The first time has a space and two colons; the second has one colon and no space.
        for (Object session : items(SessionData.SessionInfo.class, "{\"time\": \"14-04-2025 19:58:12\"}", "{\"time\": \"19:58\"}")) {
            sessions.add((SessionData.SessionInfo) session);
        }
        SessionListAdapter adapter = new SessionListAdapter(activity, sessions);
        SessionListAdapter.SessionViewHolder row = (SessionListAdapter.SessionViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        // The text runs from the space (index 10) up to the last colon (index 16), so
        // substring(10, 16) gives a leading space and then hours:minutes.
        assertEquals(" 19:58", row.time.getText().toString());
        adapter.onBindViewHolder(row, 1);
        // Without a space, the whole string shows unchanged.
        assertEquals("19:58", row.time.getText().toString());
    }
}
