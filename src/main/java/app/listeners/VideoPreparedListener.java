package app.listeners;

import android.media.MediaPlayer;

import com.daltatix.livecricketscore.crickettv.activities.Exo11;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final Exo11 activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Exo11 exo11 = activity;
        // The progress dialog stays up and playback waits until the media is ready.
        exo11.progressDialog.dismiss();
        exo11.videoView.start();
    }

    public VideoPreparedListener(Exo11 activity) {
        this.activity = activity;
    }
}
