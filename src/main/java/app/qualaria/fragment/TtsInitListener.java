/*
 * TextToSpeech init callback that sets US English only on SUCCESS. On any other status the
 * language stays unchanged and nothing is reported.
 */
package app.qualaria.fragment;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Sets the speech language once the engine is ready.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final LiveLineFragment fragment;

    public TtsInitListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // fragment.tts must already be assigned by the time the engine calls back.
            fragment.tts.setLanguage(Locale.US);
        }
    }
}
