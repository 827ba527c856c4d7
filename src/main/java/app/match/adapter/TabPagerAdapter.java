package app.match.adapter;

import b.n.c.c0;
import b.n.c.j0;
import b.n.c.m;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends j0 {

    /**
     * Fragments and titles share positions, so add each fragment and its title together so that
     * one index finds both. The count comes from fragments alone.
     */
    public final List<m> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(c0 fm) {
        super(fm);
    }


    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public m g(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence d(int position) {
        return titles.get(position);
    }


}
