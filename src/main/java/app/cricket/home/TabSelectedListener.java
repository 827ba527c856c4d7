/*
 * Keeps the playing-XI pager in step with the tab bar: selecting tab n shows pager page n, while
 * unselect and reselect only log.
 */
package app.cricket.home;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match pager indexes because both follow the team A, team B order.
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.e("ds", "");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.e("ds", "");
    }
}
