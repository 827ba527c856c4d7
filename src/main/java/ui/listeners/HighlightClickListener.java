/*
 * The checkbox state is read at click time, so the button turns colorAccent when the box is
 * checked and privacy_home when it is not; no other state is kept.
 */
package ui.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

/**
 * Recolors the accept button to match the checkbox each time it is clicked.
 */
public final class HighlightClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity host;
    public final CheckBox checkBox;
    public final TextView acceptButton;

    public HighlightClickListener(final PrivacyPolicyActivity host, final CheckBox checkBox, final TextView acceptButton) {
        this.host = host;
        this.checkBox = checkBox;
        this.acceptButton = acceptButton;
    }

    @Override
    public final void onClick(final View view) {
        // ContextCompat.getColor resolves the color resource through the host activity and also
        // works on API levels below 23.
        acceptButton.setBackgroundColor(ContextCompat.getColor(host, checkBox.isChecked() ? R.color.colorAccent : R.color.privacy_home));
    }
}
