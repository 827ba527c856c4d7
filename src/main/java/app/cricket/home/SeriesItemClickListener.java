/*
 * Forwards RecyclerView item taps to SeriesFragment.onSeriesClick, catching any exception it
 * throws, such as a bad position or a failed launch; long clicks only log.
 */
package app.cricket.home;

import android.util.Log;
import android.view.View;

import app.cricket.helper.ItemClickHelper;

public class SeriesItemClickListener implements ItemClickHelper.OnItemClickListener {

    public final SeriesFragment fragment;

    public SeriesItemClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            fragment.onSeriesClick(position);
        } catch (Exception e) {
            Log.e("sfdsf", "");
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Log.e("sfdsf", "");
    }
}
