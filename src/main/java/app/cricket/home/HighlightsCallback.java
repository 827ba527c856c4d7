package app.cricket.home;

import java.util.ArrayList;

import app.match.adapter.ResultAdapter;
import app.cricket.model.list.MatchListResponse;
import i.d_2;
import i.f_2;
import i.u;

/**
 * Fills the upcoming list once per view creation, making a new list and adapter each time.
 */
public class HighlightsCallback implements f_2<MatchListResponse> {

    public final HomeFragment homeFragment;

    public HighlightsCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(d_2<MatchListResponse> dVar, u<MatchListResponse> uVar) {
        try {
            if (uVar.b.isSuccess()) {
                homeFragment.upcomingMatches = new ArrayList();
                int size = uVar.b.getData().size();
                // With no items, neither the adapter nor the indicator is touched.
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        homeFragment.upcomingMatches.add(uVar.b.getData().get(i));
                    }
                    homeFragment.upcomingAdapter = new ResultAdapter(homeFragment.g(), homeFragment.upcomingMatches, true);
                    homeFragment.upcomingRecycler.setAdapter(homeFragment.upcomingAdapter);
                    homeFragment.upcomingAdapter.a.b();
                    homeFragment.stopRefreshing(homeFragment.swipeRefresh);
                }
            }
        } catch (Exception ignored) {
            homeFragment.stopRefreshing(homeFragment.swipeRefresh);
        }

    }

    @Override
    public void b(d_2<MatchListResponse> dVar, Throwable th) {
        homeFragment.stopRefreshing(homeFragment.swipeRefresh);
    }
}
