package ui.actions;

import com.android.volley.Response;
import com.solsatix.iplcricket.aditi.muddar.activities.WGJKK;

/**
 * Receives the response body as a string and takes no action on it.
 */
public final class VolleyResponseListener implements Response.Listener<String> {

    public final WGJKK activity;

    public  VolleyResponseListener(final WGJKK activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
    }
}
