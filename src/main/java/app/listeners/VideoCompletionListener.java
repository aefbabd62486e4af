/*
 * Closes the Exo11 screen as soon as the MediaPlayer reports that playback reached its end.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.daltatix.livecricketscore.crickettv.activities.Exo11;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final Exo11 activity;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.finish();
    }

    public VideoCompletionListener(Exo11 activity) {
        this.activity = activity;
    }
}
