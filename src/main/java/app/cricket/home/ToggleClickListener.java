package app.cricket.home;

import android.view.View;

/**
 * Copies the speaker checkbox state into speechEnabled on every click.
 */
public class ToggleClickListener implements View.OnClickListener{

    public final LiveLineFragment fragment;

    public ToggleClickListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.speakerCheckBox.isChecked())
            fragment.speechEnabled = true;
        else
            fragment.speechEnabled = false;
    }
}
