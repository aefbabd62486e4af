/*
 * Copies the speaker checkbox's state into speechEnabled. A CheckBox toggles before its click
 * listener runs, so the value read here is the new state.
 */
package app.qualaria.fragment;

import android.view.View;

/**
 * Turns the spoken ball updates on or off with the speaker checkbox.
 */
public class SpeakerClickListener implements View.OnClickListener {
    public final LiveLineFragment fragment;

    public SpeakerClickListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.speechEnabled = fragment.speaker.isChecked();
    }
}
