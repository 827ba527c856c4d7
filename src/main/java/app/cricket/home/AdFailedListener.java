package app.cricket.home;

import app.cricket.live.score.core.home.UpcomingFragment;

/**
 * Ad failure listener that keeps no reference to the holder passed in.
 */
public class AdFailedListener extends c.f.b.b.a.c_2 {
    public AdFailedListener( UpcomingFragment holder) {
    }

    // Load failures are ignored
    @Override
    public void u( c.f.b.b.a.o error) {
    }
}
