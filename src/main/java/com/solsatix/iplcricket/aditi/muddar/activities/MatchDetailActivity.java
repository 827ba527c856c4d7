/*
 * Shows one match in a container that switches among live line, playing XI, stats, odds and
 * upcoming fragments through a bottom bar. onCreate reads the match id, title, type and format
 * from the launching intent. It picks the first fragment from the type and format, and for
 * non-live matches it removes the home item from the bar. onCreate and bar selection both go
 * through showFragment, which replaces the container without touching the back stack. A back press
 * closes the activity.
 */
package com.solsatix.iplcricket.aditi.muddar.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.cricket.live.score.core.base.BaseActivity;
import app.cricket.home.BaseFragment;
import app.cricket.home.LiveLineFragment;
import app.cricket.live.score.core.home.OddsFragment;
import app.cricket.home.PlayingXiFragment;
import app.cricket.live.score.core.home.StatFragment;
import app.cricket.live.score.core.home.TestPlayingXiFragment;
import app.cricket.live.score.core.home.UpcomingFragment;
import app.network.receiver.ConnectivityDialog;
import ui.actions.BackClickListener;
import ui.actions.CloseClickListener;
import ui.actions.FinishClickListener;

import com.solsatix.iplcricket.aditi.muddar.utility.CricketExpert;
import com.solsatix.iplcricket.my11circle.dreamapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressLint("NonConstantResourceId")
public class MatchDetailActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ClosableScreen {

    /**
     * Static, so each onCreate overwrites it, and it holds the id from the most recently created
     * instance.
     */
    public static String matchId;
    public BottomNavigationView bottomNavigation;
    /**
     * Read from the "Match" extra. onCreate calls trim() on it, so the extra must be present.
     */
    public String matchTitle;
    /**
     * Compared with "Live" in onCreate by calling equals on it, so the "MatchType" extra must be
     * present.
     */
    public String matchType;
    public String matchFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skfzb);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ((CricketExpert) getApplicationContext()).init();

        matchId = getIntent().getStringExtra("MatchId");
        matchTitle = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        // This is read when the playing XI opens, and it must be non-null by then.
        matchFormat = getIntent().getStringExtra("MatchT");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        TextView title = findViewById(R.id.title);
        title.setText(matchTitle.trim());

        ImageView back = findViewById(R.id.ivBack);
        // A view keeps only its last click listener, and this one is replaced at the end of
        // onCreate, so clicks end up in BackClickListener.
        back.setOnClickListener(new FinishClickListener(this));


        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);


        BaseFragment fragment;
        String tag;
        // The match on "Live" is exact and case-sensitive. Any other type removes navigation_home
        // from the bar, so onNavigationItemSelected never gets it; the playing XI opens first.
        if (matchType.equals("Live")) {
            fragment = new LiveLineFragment();
            tag = "LivelineFragment";

        } else {
            bottomNavigation.getMenu().removeItem(R.id.navigation_home);
            fragment = new PlayingXiFragment();
            tag = "PlayingXiFragment";
            // Written as "Test".equals(...), so a null format falls through to PlayingXiFragment
            // here.
            if ("Test".equals(matchFormat)) {
                fragment = new TestPlayingXiFragment();
                tag = "TestPlayingXiFragment";
            }
        }

        showFragment(fragment, tag);

        back.setOnClickListener(new BackClickListener(this));


    }

    @Override
    public void onStart() {
        super.onStart();
        new ConnectivityDialog(this,"","",0,0,0,false);
    }

    /**
     * Returns false and changes nothing for a null fragment. Otherwise it places the fragment in
     * main_container under fragmentTag.
     */
    public final boolean showFragment(Fragment fragment, String fragmentTag) {
        if (fragment == null)
            return false;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // There is no addToBackStack, so nothing is popped on back and onBackPressed finishes
        // instead.
        fragmentTransaction.replace(R.id.main_container, fragment, fragmentTag);
        fragmentTransaction.commit();

        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        Fragment fragment = null;
        String tag = null;
        // For an id outside these five, fragment stays null. showFragment then returns false and
        // the current fragment stays, but the item is still reported as selected.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                fragment = new LiveLineFragment();
                tag = "LivelineFragment";
                break;

            case R.id.navigation_playing11:
                if(matchFormat.equals("Test")){
                    fragment = new TestPlayingXiFragment();
                    tag = "TestPlayingXiFragment";
                }else {
                    fragment = new PlayingXiFragment();
                    tag = "PlayingXiFragment";
                }

                break;

            case R.id.navigation_stats:
                fragment = new StatFragment();
                tag = "StatFragment";
                break;

            case R.id.navigation_odds:
                fragment = new OddsFragment();
                tag = "OddsFragment";
                break;

            case R.id.navigation_upcoming:
                fragment = new UpcomingFragment();
                tag = "UpcomingFragment";
                break;
        }
        showFragment(fragment, tag);
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish() replaces the default back handling, so no fragment state is consulted on back.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
