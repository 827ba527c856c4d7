/*
 * Runnable that re-requests the live match list for LiveMatchesFragment. It bumps refreshCount,
 * then either enqueues the request with MatchListCallback or, when offline, shows the empty state
 * on the UI thread. Exceptions, such as a null activity when offline, are swallowed.
 */
package app.cricket.home;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class RefreshRunnable implements Runnable {
    public final LiveMatchesFragment fragment;

    public RefreshRunnable(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Incremented before the try, so offline and failed attempts are counted too.
        fragment.refreshCount++;
        try {
            if (fragment.isNetworkAvailable()) {
                fragment.createApiService(BaseFragment.apiBaseUrl).getLiveMatches().enqueue(new MatchListCallback(fragment));
            } else {
                // The UI changes go through runOnUiThread so they reach the main thread whatever
                // thread run is on.
                fragment.getActivity().runOnUiThread(() -> {
                Toast.makeText(fragment.getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                fragment.liveMatchText.setVisibility(View.VISIBLE);
                fragment.loadingAnimation.setVisibility(View.VISIBLE);
                fragment.stopRefreshing(fragment.swipeRefresh);
                });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }
}
