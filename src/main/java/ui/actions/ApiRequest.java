/*
 * Volley string request for the launch screen that sends the activity's app id and a fixed type of
 * 0 as form parameters, and its API key as a header.
 */
package ui.actions;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.solsatix.iplcricket.aditi.muddar.activities.LaunchActivity;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest extends StringRequest {

    public final LaunchActivity activity;

    public ApiRequest(final LaunchActivity activity, int method, String url, Response.Listener<String> response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls this when it builds the request body, so appId is read at send time, not at
        // construction.
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", activity.appId);
        params.put("type", "0");
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-API-KEY", activity.apiKey);
        return headers;
    }
}
