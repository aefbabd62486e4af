/*
 * Once the MediaPlayer has prepared the video, hides Exo11's progress dialog and starts the
 * VideoView, as playback cannot begin before preparation.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.daltatix.livecricketscore.crickettv.activities.Exo11;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final Exo11 activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.progressDialog.dismiss();
        activity.videoView.start();
    }

    public VideoPreparedListener(Exo11 activity) {
        this.activity = activity;
    }
}
