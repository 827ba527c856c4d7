package app.cricket.home;

import c.f.b.b.a.c_2;
import c.f.b.b.a.o;

/**
 * Ignores load failures. The owner argument is not stored.
 */
public class NoOpAdListener extends c_2 {
    public NoOpAdListener(UpcomingMatchFragment owner) {}

    @Override
    public void u(o error) {}
}
