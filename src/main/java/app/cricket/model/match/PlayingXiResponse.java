/*
 * Gson answer holding a success flag and the match's players, reusing
 * ScorecardResponse.BattingEntry as the player type; success is false and players is null when
 * those keys are absent.
 */
package app.cricket.model.match;

import app.match.model.ScorecardResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The Playing XI of one match; each player carries the team type it plays for.
 */
public class PlayingXiResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("players")
    private List<ScorecardResponse.BattingEntry> players;

    public boolean isSuccess() {
        return success;
    }

    public List<ScorecardResponse.BattingEntry> getPlayers() {
        return players;
    }
}
