/*
 * Gson answer with a success flag and a list of ResultItem rows, one per upcoming match.
 * UpcomingFragment adds the rows to its list and UpcomingMatchesCallback copies them into
 * HomeFragment's upcomingMatches, and both check isSuccess before reading getData.
 */
package app.match.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The upcoming matches answer.
 */
public class MatchListResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * Null when the key is absent; UpcomingFragment checks for that, while UpcomingMatchesCallback
     * relies on its catch.
     */
    @SerializedName("data")
    private List<ResultItem> data;

    public boolean isSuccess() {
        return success;
    }

    public List<ResultItem> getData() {
        return data;
    }

    /**
     * Static so Gson can create each row without an instance of the outer class.
     */
    public static class ResultItem {
        @SerializedName("title")
        private String title;

        @SerializedName("venue")
        private String venue;

        @SerializedName("match_time")
        private String matchTime;

        @SerializedName("team_a")
        private String leftTeamName;

        @SerializedName("team_b")
        private String rightTeamName;

        @SerializedName("team_a_img")
        private String leftTeamImage;

        @SerializedName("team_b_img")
        private String rightTeamImage;

        /**
         * Each row carries its own image_base_url next to its team image values, and the field is
         * null when the key is absent.
         */
        @SerializedName("image_base_url")
        private String imageBaseUrl;

        @SerializedName("result")
        private String result;

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getLeftTeamName() {
            return leftTeamName;
        }

        public String getRightTeamName() {
            return rightTeamName;
        }

        public String getLeftTeamImage() {
            return leftTeamImage;
        }

        public String getRightTeamImage() {
            return rightTeamImage;
        }

        public String getImageBaseUrl() {
            return imageBaseUrl;
        }

        public String getResult() {
            return result;
        }
    }
}
