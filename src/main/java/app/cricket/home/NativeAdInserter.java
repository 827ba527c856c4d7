package app.cricket.home;

import app.cricket.live.score.core.home.UpcomingFragment;

/**
 * Ad-loaded callback that puts the ad into holder.ads.
 */
public class NativeAdInserter implements c.f.b.b.a.e0.b_2.c_2 {
    public final UpcomingFragment holder;

    public NativeAdInserter(UpcomingFragment holder) {
        this.holder = holder;
    }

    // Inserts the loaded native ad at every fourth position of the list
    @Override
    public void a(c.f.b.b.a.e0.b_2 nativeAd) {
        // The list grows as ads are inserted, so for 8 items the ads land at indices 0, 4 and 8.
        for (int i = 0; i < holder.ads.size(); i++) {
            if (i % 4 == 0) {
                holder.ads.add(i, nativeAd);
            }
        }
        holder.adapter.notifyDataSetChanged();
    }
}
