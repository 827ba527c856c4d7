/*
 * Gson data holder for the live_score object of a match row's live JSON. Every value, including
 * scores, overs, boundary counts and rates, is kept as the string sent, and a key missing from the
 * JSON leaves its field null, so callers must check for null and parse numbers themselves. Fields
 * are bound to keys by SerializedName, so a Java field can be renamed without changing what is
 * read, while editing an annotation changes the key.
 */
package app.cricket.model;

import com.google.gson.annotations.SerializedName;

/**
 * The live score of one match, parsed from a match row's live JSON.
 */
public class LiveScore {
    @SerializedName("live_id")
    private String liveId;

    @SerializedName("status")
    private String status;

    @SerializedName("summary")
    private String summary;

    @SerializedName("footer")
    private String footer;

    /**
     * footer_url and footer_redirect are separate keys, and both stay plain strings with no URL
     * parsing here.
     */
    @SerializedName("footer_url")
    private String footerUrl;

    @SerializedName("footer_redirect")
    private String footerRedirect;

    @SerializedName("score_a")
    private String scoreA;

    @SerializedName("score_b")
    private String scoreB;

    @SerializedName("overs")
    private String overs;

    @SerializedName("overs_b")
    private String oversB;

    /**
     * The keys team_a and team_b fill the name fields here, the same keys MatchItem2 reads into
     * its left and right teams.
     */
    @SerializedName("team_a")
    private String teamAName;

    @SerializedName("team_b")
    private String teamBName;

    @SerializedName("team_a_img")
    private String teamAImage;

    @SerializedName("team_b_img")
    private String teamBImage;

    /**
     * The fours and sixes of the two batsmen come as four separate strings, for example "3" and
     * "1", not as combined totals.
     */
    @SerializedName("striker_fours")
    private String strikerFours;

    @SerializedName("non_striker_fours")
    private String nonStrikerFours;

    @SerializedName("striker_sixes")
    private String strikerSixes;

    @SerializedName("non_striker_sixes")
    private String nonStrikerSixes;

    /**
     * match_type is free text, and nothing here limits it to a set of values.
     */
    @SerializedName("match_type")
    private String matchType;

    @SerializedName("draw_rate_a")
    private String drawRateA;

    @SerializedName("draw_rate_b")
    private String drawRateB;

    @SerializedName("commentary")
    private String commentary;

    /**
     * last_six_balls is one string, and any per-ball split has to be done by the reader.
     */
    @SerializedName("last_six_balls")
    private String lastSixBalls;

    @SerializedName("target")
    private String target;

    @SerializedName("run_rates")
    private String runRates;

    /**
     * batsmen and batsmen_runs_balls are single strings as well, so pairing each batsman with his
     * runs and balls is left to the reader.
     */
    @SerializedName("batsmen")
    private String batsmen;

    @SerializedName("batsmen_runs_balls")
    private String batsmenRunsBalls;

    @SerializedName("six_ball_status")
    private String sixBallStatus;

    public String getLiveId() {
        return liveId;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getFooter() {
        return footer;
    }

    public String getFooterUrl() {
        return footerUrl;
    }

    public String getFooterRedirect() {
        return footerRedirect;
    }

    public String getScoreA() {
        return scoreA;
    }

    public String getScoreB() {
        return scoreB;
    }

    public String getOvers() {
        return overs;
    }

    public String getOversB() {
        return oversB;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public String getTeamBName() {
        return teamBName;
    }

    public String getTeamAImage() {
        return teamAImage;
    }

    public String getTeamBImage() {
        return teamBImage;
    }

    public String getStrikerFours() {
        return strikerFours;
    }

    public String getNonStrikerFours() {
        return nonStrikerFours;
    }

    public String getStrikerSixes() {
        return strikerSixes;
    }

    public String getNonStrikerSixes() {
        return nonStrikerSixes;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getDrawRateA() {
        return drawRateA;
    }

    public String getDrawRateB() {
        return drawRateB;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getLastSixBalls() {
        return lastSixBalls;
    }

    public String getTarget() {
        return target;
    }

    public String getRunRates() {
        return runRates;
    }

    public String getBatsmen() {
        return batsmen;
    }

    public String getBatsmenRunsBalls() {
        return batsmenRunsBalls;
    }

    public String getSixBallStatus() {
        return sixBallStatus;
    }
}
