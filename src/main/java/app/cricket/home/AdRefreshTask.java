/*
 * Shows a loaded interstitial behind a short loading dialog. The executor set up in
 * InterstitialLoadCallback runs this task off the UI thread, so each run hops to the UI thread and
 * shows a non-cancelable dialog with a transparent window background. One second later it
 * dismisses the dialog, shuts the executor down and shows the fragment's interstitial. The
 * fragment's dialog holder, executor and ad are reached through owner.owner.
 */
package app.cricket.home;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;

import app.ui.dialog.DialogHolder;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

public class AdRefreshTask implements Runnable {
    /**
     * The load callback that scheduled this task; its owner is the LiveLineFragment whose dialog
     * holder, executor and ad are used here.
     */
    public final InterstitialLoadCallback owner;

    public AdRefreshTask(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.i("hello", "world");

        // run() executes on the executor's thread, so all dialog work is posted to the activity's
        // UI thread.
        owner.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHolder loadingDialog = owner.owner.loadingDialog;
                AlertDialog.Builder builder = new AlertDialog.Builder(loadingDialog.context);
                builder.setView(((LayoutInflater) loadingDialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.skfzjhg, null));
                builder.setCancelable(false);
                // Stored in the shared holder so the delayed runnable can find the same dialog to
                // dismiss.
                loadingDialog.dialog = builder.create();
                loadingDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The Handler below is created inside this UI-thread runnable, so its delayed step
                // also runs on the UI thread, one second (1000 ms) after the dialog appears.
                loadingDialog.dialog.show();

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The holder is read again when the delay ends, so the dismiss acts on
                        // whatever dialog it holds then.
                        DialogHolder loadingDialog = owner.owner.loadingDialog;
                        AlertDialog dialog = loadingDialog.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            loadingDialog.dialog.dismiss();
                        }
                        // Shutting down the scheduler stops later fixed-rate runs, so the dialog
                        // and ad sequence is not repeated from this schedule.
                        owner.owner.executor.shutdown();
                        LiveLineFragment fragment = owner.owner;
                        fragment.interstitialAd.show(fragment.getActivity());
                    }
                }, 1000L);
            }
        });
    }
}
