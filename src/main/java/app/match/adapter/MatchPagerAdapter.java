/*
 * Supplies two fixed pages: position 0 is a new UpcomingMatchFragment titled "All Matches", and
 * position 1 is a new PointsTableFragment titled "Points Table".
 */
package app.match.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.cricket.home.PointsTableFragment;
import app.cricket.home.UpcomingMatchFragment;

public class MatchPagerAdapter extends FragmentPagerAdapter {
    public MatchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so it
        // builds a fresh instance each time.
        if (position == 0) {
            return new UpcomingMatchFragment();
        } else if (position == 1) {
            return new PointsTableFragment();
        }
        // Other positions return null; with getCount at 2 they are not requested.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of positions handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // The surrounding spaces are part of the tab text.
            return " All Matches ";
        } else if (position == 1) {
            return " Points Table ";
        }
        return null;
    }

}
