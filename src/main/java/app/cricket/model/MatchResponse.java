/*
 * Gson wrapper that exposes the live_score object, which is null when the parsed live text has no
 * such key.
 */
package app.cricket.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of the live JSON that each match row carries as a string.
 */
public class MatchResponse {
    @SerializedName("live_score")
    private LiveScore liveScore;

    public LiveScore getLiveScore() {
        return liveScore;
    }
}
