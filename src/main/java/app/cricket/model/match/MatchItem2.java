/*
 * Gson data holder in which each field is bound to one JSON key and kept as a string; a key absent
 * from an answer leaves its field null, and no value is parsed into a number or a date.
 */
package app.cricket.model.match;

import com.google.gson.annotations.SerializedName;

/**
 * One match row of the matches, live matches and live line answers. The two JSON fields hold
 * JSON text: the live score (MatchResponse) and the innings details (ScoreWrapper).
 */
public class MatchItem2 {
    @SerializedName("match_id")
    private String matchId;

    @SerializedName("match_name")
    private String matchName;

    @SerializedName("match_format")
    private String matchFormat;

    /**
     * time and date are separate strings, and no format is enforced on either one here.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("date")
    private String date;

    @SerializedName("result")
    private String result;

    /**
     * team_a and team_b are stored as leftTeam and rightTeam, and their images are stored the same
     * way, so left always means team A.
     */
    @SerializedName("team_a")
    private String leftTeam;

    @SerializedName("team_b")
    private String rightTeam;

    @SerializedName("team_a_img")
    private String leftTeamImg;

    @SerializedName("team_b_img")
    private String rightTeamImg;

    /**
     * This is text, not a nested object, so a second Gson parse is needed to reach the live score,
     * and malformed text makes that parse throw.
     */
    @SerializedName("live_json")
    private String liveJson;

    /**
     * The innings text needs the same second parse, into ScoreWrapper, and is null when the key is
     * absent.
     */
    @SerializedName("innings_json")
    private String inningsJson;

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchFormat() {
        return matchFormat;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getLeftTeam() {
        return leftTeam;
    }

    public String getRightTeam() {
        return rightTeam;
    }

    public String getLeftTeamImg() {
        return leftTeamImg;
    }

    public String getRightTeamImg() {
        return rightTeamImg;
    }

    public String getLiveJson() {
        return liveJson;
    }

    public String getInningsJson() {
        return inningsJson;
    }
}
