/*
 * Keeps StatFragment's ViewPager in step with its TabLayout: selecting a tab moves the pager to
 * the page at the same index, so tab order must match page order. Unselect and reselect only log.
 */
package app.cricket.home;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import app.cricket.live.score.core.home.StatFragment;

public class TabSelectedListener2 implements TabLayout.OnTabSelectedListener {

    public final StatFragment fragment;

    public TabSelectedListener2(StatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.e("dfddf", "");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.e("dfddf", "");
    }
}
