/*
 * Holds a Context and an AlertDialog field; the constructor sets only the context.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHolder {

    public AlertDialog dialog;
    public Context context;

    public DialogHolder(Context context) {
        this.context = context;
    }
}
