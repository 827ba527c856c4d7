/*
 * Holds no state; the constructor ignores its Context and BattingEntry arguments.
 */
package app.match.adapter;

import android.content.Context;

import app.match.model.ScorecardResponse.BattingEntry;

public class MatchCardBinder {

    public MatchCardBinder(Context context, BattingEntry item) {
    }
}
