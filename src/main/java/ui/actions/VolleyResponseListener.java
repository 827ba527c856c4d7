package ui.actions;

import app.ads.loader.AdConfig;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

/**
 * Parses the response body into LaunchActivity.config, applies its success code and moves on
 * to the next screen. A body that does not parse is handled as a failed request.
 */
public final class VolleyResponseListener implements Response.Listener<String> {

    public final LaunchActivity activity;

    public  VolleyResponseListener(final LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        AdConfig parsed = null;
        try {
            parsed = new Gson().fromJson(response, AdConfig.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (parsed == null) {
            new VolleyErrorListener(activity).onErrorResponse(new ParseError());
            return;
        }
        LaunchActivity.config = parsed;
        new AdsInitCallback(activity, LaunchActivity.config).onSuccess(LaunchActivity.config.getSuccess());
        activity.initAndNavigate();
    }
}
