package app.cricket.home;

import c.f.b.b.a.e0.b_2;

/**
 * Puts one loaded native ad into UpcomingMatchFragment's list, then refreshes its adapter.
 */
public class NativeAdInsertListener implements b_2.c_2 {
    public final UpcomingMatchFragment owner;

    public NativeAdInsertListener(UpcomingMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 unifiedNativeAd) {
        // Insert the loaded ad at every fourth position of the list.
        for (int idx = 0; idx < owner.matches.size(); idx++) {
            // Positions count earlier inserts. With 6 rows, the same ad object lands at 0 and 4,
            // leaving 8 items.
            if (idx % 4 == 0) {
                owner.matches.add(idx, unifiedNativeAd);
            }
        }

        owner.adapter.notifyDataSetChanged();
    }
}
