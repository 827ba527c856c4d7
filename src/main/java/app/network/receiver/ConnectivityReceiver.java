/*
 * On each connectivity broadcast, checks whether an active network is connected or connecting and
 * drives the dialog held by the static listener. When connection is lost, it builds and shows a
 * no-internet dialog using that ConnectivityDialog's colour, text colour, icon and cancelable
 * flag. When connection returns, it dismisses the dialog. The isShown flag stops a second dialog
 * from being built while one is up and tells the connected branch whether there is anything to
 * dismiss.
 */
package app.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Static, so it is shared by every receiver instance. Each ConnectivityDialog constructor
     * assigns itself here, replacing any earlier one. It must be a ConnectivityDialog, or the cast
     * below throws.
     */
    public static ConnectivityListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected, and so does a network that is neither
        // connected nor connecting.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (listener != null) {
            ConnectivityDialog connectivityDialog = (ConnectivityDialog) listener;
            if (!isConnected) {
                // Returning here skips the flag update at the end, so isShown stays true while the
                // dialog is up.
                if (connectivityDialog.isShown) return;
                connectivityDialog.dialogBuilder = new AlertDialog.Builder(connectivityDialog.context);
                final LayoutInflater inflater = (LayoutInflater) connectivityDialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent because the builder attaches the view when the
                // dialog is created.
                View dialogLayout = inflater.inflate(R.layout.no_internet_dialog, null);
                CardView cardView = dialogLayout.findViewById(R.id.myCardView);
                Drawable drawable = ContextCompat.getDrawable(connectivityDialog.context, R.drawable.round_corner);
                if (drawable != null) {
                    // MULTIPLY tints the round_corner drawable with the configured background
                    // colour. A null drawable is passed on untinted.
                    drawable.setColorFilter(new PorterDuffColorFilter(connectivityDialog.backgroundColor, PorterDuff.Mode.MULTIPLY));
                }
                cardView.setBackground(drawable);
                cardView.setRadius(30);
                ImageView statusImage = dialogLayout.findViewById(R.id.imageView);
                statusImage.setImageResource(connectivityDialog.iconRes);
                TextView message = dialogLayout.findViewById(R.id.txtMessage);
                message.setTextColor(connectivityDialog.textColor);

                TextView title = dialogLayout.findViewById(R.id.txtTitle);
                title.setTextColor(connectivityDialog.textColor);


                connectivityDialog.dialogBuilder.setCancelable(connectivityDialog.cancelable);
                connectivityDialog.dialogBuilder.setView(dialogLayout);
                connectivityDialog.dialog = connectivityDialog.dialogBuilder.create();
                // The slide animation and transparent window background are applied after create
                // and before show.
                connectivityDialog.dialog.getWindow().getAttributes().windowAnimations = R.style.SlideInOutAnimation;
                connectivityDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!connectivityDialog.dialog.isShowing() && connectivityDialog.dialog != null) {
                    connectivityDialog.dialog.show();
                }
            } else {
                // Dismisses only when the flag says a dialog is up, so repeated connected
                // broadcasts do nothing.
                if (connectivityDialog.isShown) {
                    connectivityDialog.dialog.dismiss();
                }
            }
            // Records the current state after either branch. A first disconnected broadcast sets
            // it true, later disconnected ones return early, and the next connected one dismisses
            // the dialog and sets it false.
            connectivityDialog.isShown = !isConnected;
        }
    }
}
