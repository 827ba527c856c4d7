/*
 * Describes one page of finished matches as Gson parses it: a data list of MatchSummary entries,
 * each a flat set of strings exposed through getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of finished matches.
 */
public class MatchResultResponse {
    /**
     * Null when the key is absent; an empty page appears as an empty list only if the server sends
     * one.
     */
    @SerializedName("data")
    private List<MatchSummary> data;

    public List<MatchSummary> getData() {
        return data;
    }

    public static class MatchSummary {
        @SerializedName("match_id")
        private String matchId;

        @SerializedName("match_name")
        private String matchName;

        @SerializedName("match_format")
        private String matchFormat;

        @SerializedName("venue")
        private String venue;

        /**
         * Kept as the raw string, so any date or time handling happens in the caller.
         */
        @SerializedName("match_time")
        private String matchTime;

        /**
         * team_a is stored as leftTeam and team_b as rightTeam, and the image keys follow the same
         * pairing, so a side's name and image stay matched only while both annotations change
         * together.
         */
        @SerializedName("team_a")
        private String leftTeam;

        @SerializedName("team_b")
        private String rightTeam;

        @SerializedName("result")
        private String result;

        @SerializedName("team_a_img")
        private String leftTeamImg;

        @SerializedName("team_b_img")
        private String rightTeamImg;

        @SerializedName("image_base_url")
        private String imageBaseUrl;

        public String getMatchId() {
            return matchId;
        }

        public String getMatchName() {
            return matchName;
        }

        public String getMatchFormat() {
            return matchFormat;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getLeftTeam() {
            return leftTeam;
        }

        public String getRightTeam() {
            return rightTeam;
        }

        public String getResult() {
            return result;
        }

        public String getLeftTeamImg() {
            return leftTeamImg;
        }

        public String getRightTeamImg() {
            return rightTeamImg;
        }

        public String getImageBaseUrl() {
            return imageBaseUrl;
        }
    }
}
