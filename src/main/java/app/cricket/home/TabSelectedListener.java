package app.cricket.home;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

/**
 * Links the Playing XI tab strip to its view pager. Only this callback changes the page.
 */
public class TabSelectedListener implements TabLayout.d_2 {
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.Tab tab) {
        Log.e("ds", "");
    }

    @Override
    public void b(TabLayout.Tab tab) {
        Log.e("ds", "");
    }
}
