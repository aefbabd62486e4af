/*
 * Shows a full-screen ExoPlayer that streams an HLS address read from the LiveSpPref preferences
 * and requests it with a fixed desktop-browser user agent. initPlayer builds or reuses the player,
 * prepares the source and attaches a listener that toggles the progress bar and keeps
 * playWhenReady on. releasePlayer saves the window, position and play flag into fields that the
 * next initPlayer seeks back to. Which lifecycle callbacks create and release the player depends
 * on the API level: 23 and below use resume and pause, newer levels use start and stop.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.daltatix.livecricketscore.crickettv.R;


/**
 * Plays the HLS link stored under "chstreamlink" full screen, hides the progress bar once the
 * stream is ready, and closes the screen on a source, renderer or unexpected error.
 */
public class Exo6 extends AppCompatActivity {

    /**
     * Null whenever no player is live: releasePlayer clears it, and initPlayer and onResume test
     * for null to decide whether to build one.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public ProgressVisibilityListener listener;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    /**
     * Window index, play flag and position in milliseconds are saved by releasePlayer and restored
     * by initPlayer; the defaults start the stream from its beginning and playing.
     */
    public int windowIndex = 0;
     public boolean playWhenReady = true;
    public long position = 0;


    /** The LiveSpPref key of the link to play; Exo2, Exo4 and Exo5 play their own. */
    public String streamKey() {
        return "chstreamlink";
    }

    /*
     * Initializing the player
     * */
    public final void initPlayer() {

        //Creating players
        if (player==null){
            // An existing player is reused, so a second call re-prepares the same instance rather
            // than building another.
            player = new SimpleExoPlayer.Builder(this).build();
        }
        //Attaching player to the view
        playerView.setPlayer(player);


        // The preferences are read on every call, so a link stored between a release and the next
        // initPlayer is the one played.
        prefs             = getSharedPreferences("LiveSpPref", MODE_PRIVATE);
        String streamlink = prefs.getString(streamKey(), null);

        //Preparing the media source
        Log.w("Exo6:::: ","play::::"+prefs.getString(streamKey(), null));
        Uri uri = Uri.parse(streamlink);

        // Every HTTP request for the playlist and its segments carries this fixed user-agent
        // string instead of the app's own.
        DefaultDataSourceFactory defaultDataSourceFactory =  new DefaultDataSourceFactory(this,"Mozilla/5.0 (Macintosh; Intel Mac OS X 10.11; rv:40.0) Gecko/20100101 Firefox/40.0");

        // The HLS factory fetches the playlist through the data source above; nothing is loaded
        // until prepare.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));


        player.setPlayWhenReady(playWhenReady);
        // Restores the spot saved by releasePlayer: after a stop at window 0 and 42000 ms, the
        // stream resumes 42 s in; on first launch both values are 0.
        player.seekTo(windowIndex, position);
        // Passing false keeps the window and position set by the seekTo above.
        player.prepare(mediaSource, false, false);

        // On ENDED, IDLE and READY this listener calls resumePlayback, so the player keeps asking
        // to play after each of those states.
        player.addListener(new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {



            switch (playbackState) {
            case Player.STATE_BUFFERING:
                Exo6.this.progressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                Exo6.this.resumePlayback();

                break;
            case Player.STATE_IDLE:

                Exo6.this.resumePlayback();
                break;
            case Player.STATE_READY:
                Exo6.this.progressBar.setVisibility(View.GONE);
                Exo6.this.resumePlayback();
                break;
            default:
                break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            // The type field of ExoPlaybackException selects whether the screen closes below.
            int type = ((ExoPlaybackException) e).type;
            Exo6.this.progressBar.setVisibility(View.GONE);
            // Only error types 0, 1 and 2 (source, renderer, unexpected) close the screen; any other
            // type just hides the progress bar.
            if (type == ExoPlaybackException.TYPE_SOURCE || type == ExoPlaybackException.TYPE_RENDERER || type == ExoPlaybackException.TYPE_UNEXPECTED) {

                // The player is released before finish so the stream stops at once; the Toast uses
                // the application context because the activity is closing.
                Exo6.this.player.release();
                Toast.makeText(getApplicationContext(), "Server is not responding", Toast.LENGTH_SHORT).show();
                Exo6.this.finish();
            }
        }
    });




        //Preparing the player
        player.setPlayWhenReady(true);
        // These run after prepare, so playback starts once ready whatever playWhenReady was saved,
        // and the saved position is applied again within the current window.
        player.seekTo(position);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views are looked up here so that they exist before onStart or onResume first calls
        // initPlayer, which needs playerView.
        setContentView(R.layout.activity_exo6);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        playerView = (PlayerView) findViewById(R.id.video_view);
        listener = new ProgressVisibilityListener();
    }


    //Destroying activity
    @Override
    public void onDestroy() {
        // Releases any player that stop or pause has not already released.
        this.releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player lives from onResume to onPause; newer levels keep it from
        // onStart to onStop, so it stays alive while the screen is visible but paused.
        if (Util.SDK_INT <= 23) {
            this.releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Exo6.this.playerView.setSystemUiVisibility(4871);//fullscreen
        // On newer levels onStart has normally built the player, so this only runs there if the
        // player is null.
        if (Util.SDK_INT <= 23 || this.player == null) {
            this.initPlayer();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            this.initPlayer();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            this.releasePlayer();
        }

    }


    /*

     * Releases the exoplayer         */
    public final void releasePlayer() {
        if (this.player != null) {
            //Getting the current position to resume the playing at later stage
            position = player.getCurrentPosition();
            windowIndex = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.removeListener(listener);
            player.release();
            player = null;

        }
    }



    // Shows the progress bar while buffering and hides it once ready
    public class ProgressVisibilityListener implements Player.Listener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    progressBar.setVisibility(View.VISIBLE);

                    break;
                case Player.STATE_ENDED:

                    break;
                case Player.STATE_IDLE:

                    break;
                case Player.STATE_READY:
                    progressBar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * A null player, as after releasePlayer, is skipped; otherwise playWhenReady is forced back to
     * true.
     */
    public void resumePlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }



}
