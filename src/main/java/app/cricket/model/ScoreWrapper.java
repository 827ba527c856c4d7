/*
 * Gson wrapper that exposes the innings object as InningsDetails, which is null when the innings
 * key is missing.
 */
package app.cricket.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of the innings JSON that each match row carries as a string.
 */
public class ScoreWrapper {
    @SerializedName("innings")
    private InningsDetails inningsDetails;

    public InningsDetails getInningsDetails() {
        return inningsDetails;
    }
}
