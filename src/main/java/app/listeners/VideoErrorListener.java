/*
 * Shows a long toast when the MediaPlayer reports an error; returning false tells MediaPlayer the
 * error was not handled, so it goes on to call its OnCompletionListener.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.daltatix.livecricketscore.crickettv.activities.Exo11;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    private final Exo11 activity;

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Toast.makeText(activity.getApplicationContext(), "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_LONG).show();
        return false;
    }

    public VideoErrorListener(Exo11 activity) {
        this.activity = activity;
    }
}
