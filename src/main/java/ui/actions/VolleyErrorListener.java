package ui.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Volley calls this when a request fails. The request is retried twice, one second apart, and
 * then the launch moves on without a config.
 */
public final class VolleyErrorListener implements Response.ErrorListener {

    public final LaunchActivity activity;

    public VolleyErrorListener(final LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (LaunchActivity.errorCount < 2) {
            LaunchActivity.errorCount++;
            activity.retryTask = activity::fetchAdConfig;
            activity.handler.postDelayed(activity.retryTask, 1000);
        } else {
            activity.initAndNavigate();
        }
    }
}
