package app.network.receiver;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

/**
 * Holds the styling and state for the no-connection dialog. Constructing it registers a receiver
 * and makes this instance the receiver's target.
 */
public class ConnectivityDialog implements ConnectivityListener {
    public Context context;
    public ConnectivityReceiver connectivityReceiver;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public boolean cancelable;
    public int iconRes;
    public int backgroundColor;
    public int textColor;
    public boolean isShown;

    /**
     * @param context     The context for dialog
     * @param title       Null-able
     * @param message     Null-able
     * @param bgColorRes  ColorRes for Background-Color.
     * @param txtColorRes ColorRes for the text color.
     * @param iconRes     Provide connection-lost like icon.
     * @param cancelable  Cancelable for dialog. Setting false, will not provide the dialog with cancel-able feature.
     */
    public ConnectivityDialog(Context context, String title, String message,
                              @ColorRes int bgColorRes, @ColorRes int txtColorRes, @DrawableRes int iconRes, boolean cancelable) {
        this.context = context;
        // A resource id of 0 falls back to the default colour. Colours are resolved once here, not
        // on each broadcast.
        this.backgroundColor = ContextCompat.getColor(context, (bgColorRes == 0 ? R.color.colorRed : bgColorRes));

        this.textColor = txtColorRes == 0 ? ContextCompat.getColor(context, R.color.network_color) : ContextCompat.getColor(context, txtColorRes);

        // An iconRes of 0 selects the default network icon.
        this.iconRes = iconRes == 0 ? R.drawable.ic_baseline_network_check_24 : iconRes;
        this.cancelable = cancelable;
        connectivityReceiver = new ConnectivityReceiver();
        // The receiver is registered on the given context. The caller owns unregistering
        // connectivityReceiver from that same context.
        context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // This writes the static field, so it retargets every ConnectivityReceiver, not just this
        // one.
        connectivityReceiver.listener = this;
    }
}
