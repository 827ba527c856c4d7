/*
 * Holds one match scorecard as Gson parses it: the top object carries a success flag and a list of
 * Innings, and each Innings holds its BattingEntry rows. Every member is read through a plain
 * getter with no logic of its own.
 */
package app.match.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The scorecard of one match: its innings, each with its batting entries. BattingEntry is also
 * the player row of the Playing XI answer.
 */
public class ScorecardResponse {
    /**
     * Gson leaves this false when the key is absent, so callers cannot tell a missing flag from an
     * explicit false.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * Null, not an empty list, when the response has no innings key.
     */
    @SerializedName("innings")
    private List<Innings> innings;

    public boolean isSuccess() {
        return success;
    }

    public List<Innings> getInnings() {
        return innings;
    }

    public static class Innings {
        @SerializedName("name")
        private String name;

        @SerializedName("batting")
        private List<BattingEntry> batting;

        public String getName() {
            return name;
        }

        public List<BattingEntry> getBatting() {
            return batting;
        }
    }

    public static class BattingEntry {
        /**
         * Gson matches the annotation value player_name, not the field name, so renaming the field
         * is harmless but changing the annotation stops this value from being read.
         */
        @SerializedName("player_name")
        private String playerName;

        @SerializedName("team_type")
        private String teamType;

        @SerializedName("team_name")
        private String teamName;

        @SerializedName("team_short_name")
        private String teamShortName;

        /**
         * Boxed, so an absent or null runs value stays null rather than 0; balls, fours and sixes
         * behave the same, and callers must null-check before unboxing.
         */
        @SerializedName("runs")
        private Integer runs;

        @SerializedName("balls")
        private Integer balls;

        @SerializedName("fours")
        private Integer fours;

        @SerializedName("sixes")
        private Integer sixes;

        @SerializedName("out_by")
        private String outBy;

        /**
         * Primitive, so a missing not_out key reads as 0.
         */
        @SerializedName("not_out")
        private int notOut;

        @SerializedName("image")
        private String image;

        public String getPlayerName() {
            return playerName;
        }

        public String getTeamType() {
            return teamType;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamShortName() {
            return teamShortName;
        }

        public Integer getRuns() {
            return runs;
        }

        public Integer getBalls() {
            return balls;
        }

        public Integer getFours() {
            return fours;
        }

        public Integer getSixes() {
            return sixes;
        }

        public String getOutBy() {
            return outBy;
        }

        public int getNotOut() {
            return notOut;
        }

        public String getImage() {
            return image;
        }
    }
}
