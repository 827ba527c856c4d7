/*
 * Holds a match's session rows as Gson parses them: a data list of SessionInfo entries whose
 * values, rates and scores included, all stay strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The session odds history of one match.
 */
public class SessionData {
    /**
     * Null when the response lacks the data key.
     */
    @SerializedName("data")
    private List<SessionInfo> data;

    public List<SessionInfo> getData() {
        return data;
    }

    public static class SessionInfo {
        @SerializedName("session_a")
        private String sessionA;

        @SerializedName("session_b")
        private String sessionB;

        @SerializedName("batting_team")
        private String battingTeam;

        /**
         * Rates, overs and score are strings, so any arithmetic or ordering needs parsing first,
         * and a non-numeric value fails at that parse, not here.
         */
        @SerializedName("rate_a")
        private String rateA;

        @SerializedName("rate_b")
        private String rateB;

        @SerializedName("overs")
        private String overs;

        @SerializedName("score")
        private String score;

        @SerializedName("time")
        private String time;

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getBattingTeam() {
            return battingTeam;
        }

        public String getRateA() {
            return rateA;
        }

        public String getRateB() {
            return rateB;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        /**
         * Time is not parsed here; its format is whatever the server sends.
         */
        public String getTime() {
            return time;
        }
    }
}
