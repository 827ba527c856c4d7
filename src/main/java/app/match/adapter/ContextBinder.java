/*
 * Holds no state; its constructor takes a Context and does nothing with it.
 */
package app.match.adapter;

import android.content.Context;

public class ContextBinder {

    public ContextBinder(Context context) {
    }
}
