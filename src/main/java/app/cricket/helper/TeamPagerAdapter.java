/*
 * Serves a fixed list of pager fragments by position through FragmentPagerAdapter, which keeps
 * each created page in the fragment manager.
 */
package app.cricket.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the two team lists. The page count follows the fragment list, not the tab count that
 * was known when the adapter was built.
 */
public class TeamPagerAdapter extends FragmentPagerAdapter {
    public int tabCount;
    public List<Fragment> fragments;

    public TeamPagerAdapter(FragmentManager fm, int tabCount, List<Fragment> fragments) {
        super(fm);
        this.tabCount = tabCount;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment at a position must not change, because FragmentPagerAdapter reuses a page
        // it already added for that position instead of calling getItem again.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
