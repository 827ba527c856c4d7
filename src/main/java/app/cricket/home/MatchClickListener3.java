/*
 * Forwards taps on the match list to HomeFragment.onMatchClicked and swallows any exception it
 * throws; long presses only log.
 */
package app.cricket.home;

import android.util.Log;
import android.view.View;

import app.cricket.helper.ItemClickHelper;

public class MatchClickListener3 implements ItemClickHelper.OnItemClickListener {
    public final HomeFragment homeFragment;

    public MatchClickListener3(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // An out-of-range position or a wrong entry type stops here instead of crashing.
            homeFragment.onMatchClicked(position);
        } catch (Exception ignored) {
            Log.d("", "");
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Log.e("sds", "");
    }
}
