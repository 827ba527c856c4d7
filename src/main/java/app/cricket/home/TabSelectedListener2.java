package app.cricket.home;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

/**
 * Only the first callback moves the pager. The other two just log.
 */
public class TabSelectedListener2 implements TabLayout.d_2 {

    public final MatchTabsFragment fragment;

    public TabSelectedListener2(MatchTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        fragment.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        Log.e("dfddf", "");
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        Log.e("dfddf", "");
    }
}
