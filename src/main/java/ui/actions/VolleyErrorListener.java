package ui.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solsatix.iplcricket.aditi.muddar.activities.WGJKK;

/**
 * Volley calls this when a request fails, and nothing is done here.
 */
public final class VolleyErrorListener implements Response.ErrorListener {

    public final WGJKK activity;

    public VolleyErrorListener(final WGJKK activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
