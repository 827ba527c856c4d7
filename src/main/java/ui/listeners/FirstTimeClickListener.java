/*
 * Accept handler for the privacy screen. With the checkbox ticked, it records acceptance in the
 * default shared preferences and replaces the screen with the home screen; with it unticked, the
 * click does nothing.
 */
package ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.aditi.muddar.activities.HomeActivity2;

public final class FirstTimeClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity activity;
    public final CheckBox acceptBox;

    public FirstTimeClickListener(final PrivacyPolicyActivity activity, final CheckBox acceptBox) {
        this.activity = activity;
        this.acceptBox = acceptBox;
    }

    @Override
    public final void onClick(final View view) {
        if (acceptBox.isChecked()) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("firstTime", true);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
            activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity2.class));
            // finish takes the privacy screen off the back stack, so pressing back on the home
            // screen does not return to it.
            activity.finish();
        }
    }
}
