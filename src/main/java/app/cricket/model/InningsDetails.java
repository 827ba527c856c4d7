/*
 * Gson data holder for the innings object decoded from a match row's innings text. Each field is
 * bound to its JSON key by SerializedName and kept as a string, and a key missing from the JSON
 * leaves its field null.
 */
package app.cricket.model;

import com.google.gson.annotations.SerializedName;

/**
 * Session, favourite and rate details of a match, parsed from a row's innings JSON.
 */
public class InningsDetails {
    @SerializedName("session")
    private String session;

    @SerializedName("session_b")
    private String sessionB;

    @SerializedName("favourite")
    private String favourite;

    @SerializedName("summary")
    private String summary;

    @SerializedName("session_run_x")
    private String sessionRunX;

    @SerializedName("session_ball_x")
    private String sessionBallX;

    /**
     * Rates stay as text, so callers must handle null and parse the values themselves if they need
     * numbers.
     */
    @SerializedName("rate")
    private String rate;

    @SerializedName("rate2")
    private String rate2;

    public String getSession() {
        return session;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getSummary() {
        return summary;
    }

    public String getSessionRunX() {
        return sessionRunX;
    }

    public String getSessionBallX() {
        return sessionBallX;
    }

    public String getRate() {
        return rate;
    }

    public String getRate2() {
        return rate2;
    }
}
