package app.cricket.home;

/**
 * Ignores ad load errors. The fragment argument is not kept.
 */
public class EmptyAdListener extends c.f.b.b.a.c_2 {
    public EmptyAdListener(MatchResultFragment fragment) {}

    @Override
    public void u(c.f.b.b.a.o error) {
    }
}
