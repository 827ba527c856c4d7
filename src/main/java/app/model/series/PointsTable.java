/*
 * Holds a series points table as Gson parses it: a standings list of TeamStanding rows whose
 * counts and net run rate are all strings.
 */
package app.model.series;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The points table of one series.
 */
public class PointsTable {
    /**
     * Null when the key is absent; rows keep the order the server sent.
     */
    @SerializedName("standings")
    private List<TeamStanding> standings;

    public List<TeamStanding> getStandings() {
        return standings;
    }

    public static class TeamStanding {
        @SerializedName("team_name")
        private String teamName;

        /**
         * Counts arrive as strings, so ordering rows by them needs numeric parsing first; compared
         * as strings, "10" sorts before "9".
         */
        @SerializedName("points")
        private String points;

        @SerializedName("wins")
        private String wins;

        @SerializedName("loss")
        private String loss;

        @SerializedName("nrs")
        private String nrs;

        @SerializedName("played")
        private String played;

        @SerializedName("nrr")
        private String nrr;

        public String getTeamName() {
            return teamName;
        }

        public String getPoints() {
            return points;
        }

        public String getWins() {
            return wins;
        }

        public String getLoss() {
            return loss;
        }

        public String getNrs() {
            return nrs;
        }

        public String getPlayed() {
            return played;
        }

        public String getNrr() {
            return nrr;
        }
    }
}
