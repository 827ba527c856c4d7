/*
 * Shows a tab strip over a pager that cannot be swiped. The pages come from MatchPagerAdapter, and
 * the series id is read from the fragment's arguments.
 */
package app.cricket.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.match.adapter.MatchPagerAdapter;
import app.network.receiver.ConnectivityDialog;
import com.solsatix.iplcricket.aditi.muddar.utility.NonSwipeableViewPager;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.material.tabs.TabLayout;

public class SeriesTabsFragment extends BaseFragment {

    public TabLayout tabLayout;
    /**
     * Static, so it is shared by all instances. It keeps the last id read, and stays unchanged
     * when a fragment has no arguments.
     */
    public static String seriesId;

    public NonSwipeableViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.skfzh, container, false);

        if (this.getArguments() != null) {
            seriesId = this.getArguments().getString("SeriesId");
        }

        tabLayout = rootView.findViewById(R.id.tabLayout);
        pager = rootView.findViewById(R.id.pager);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        MatchPagerAdapter adapter = new MatchPagerAdapter(getChildFragmentManager());

        pager.setAdapter(adapter);

        // Tab titles are filled from the adapter already set on the pager.
        tabLayout.setupWithViewPager(pager);


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates a ConnectivityDialog with empty texts on every start; the instance is not kept.
        new ConnectivityDialog(getContext(), "", "", 0, 0, 0, false);
    }
}
