/*
 * Gson holder that maps each JSON key of a series match to a string field; absent keys stay null,
 * and nothing is parsed into numbers or dates.
 */
package app.match.model;

import com.google.gson.annotations.SerializedName;

/**
 * One match of a series.
 */
public class MatchItem3 {
    @SerializedName("match_id")
    private String matchId;

    /**
     * team_a and team_b become the left and right team names, and team_a_img and team_b_img the
     * matching images, so left always means team A.
     */
    @SerializedName("team_a")
    private String leftTeamName;

    @SerializedName("team_b")
    private String rightTeamName;

    @SerializedName("match_label")
    private String matchLabel;

    @SerializedName("venue")
    private String venue;

    /**
     * match_time stays raw text, so any formatting or time zone handling belongs to the reader.
     */
    @SerializedName("match_time")
    private String matchTime;

    @SerializedName("team_a_img")
    private String leftTeamImage;

    @SerializedName("team_b_img")
    private String rightTeamImage;

    @SerializedName("result")
    private String result;

    @SerializedName("match_format")
    private String matchFormat;

    public String getMatchId() {
        return matchId;
    }

    public String getLeftTeamName() {
        return leftTeamName;
    }

    public String getRightTeamName() {
        return rightTeamName;
    }

    public String getMatchLabel() {
        return matchLabel;
    }

    public String getVenue() {
        return venue;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getLeftTeamImage() {
        return leftTeamImage;
    }

    public String getRightTeamImage() {
        return rightTeamImage;
    }

    public String getResult() {
        return result;
    }

    public String getMatchFormat() {
        return matchFormat;
    }
}
