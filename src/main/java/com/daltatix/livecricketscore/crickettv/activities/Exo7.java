/*
 * Plays the same kind of full-screen HLS stream as Exo6, but reads its link from "streamlinkswf"
 * and sends a user agent chosen at run time. initPlayer takes the agent from the "myagent" intent
 * extra, falls back to the "mmmusergnt" preference, builds a layered data source with it and
 * prepares the stream. releasePlayer saves the window, position and play flag, and the next
 * initPlayer seeks back to them. The player is created and released at onStart and onStop on API
 * levels above 23 and at onResume and onPause otherwise, and source, renderer or unexpected errors
 * close the screen.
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

public class Exo7 extends AppCompatActivity {

    /**
     * Null whenever no player is live; initPlayer and onResume build one when it is.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public ProgressVisibilityListener listener;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public int windowIndex = 0;
    /**
     * Kept across initPlayer calls, so an agent taken from the intent is reused after a stop and
     * restart; an empty value means no agent has been found yet.
     */
    public String userAgent ="";
    public boolean playWhenReady = true;
    public long position = 0;

    public final void initPlayer() {

        //Creating players
        if (player==null){
            player = new SimpleExoPlayer.Builder(this).build();
        }
        //Attaching player to the view
        playerView.setPlayer(player);

        // The preferences are read again on each call, so the link and the fallback agent reflect
        // what is stored at that moment.
        prefs             = getSharedPreferences("LiveSpPref", MODE_PRIVATE);
        String streamlink = prefs.getString("streamlinkswf", null);

        // User agent from the intent, falling back to the stored one
        Bundle extras = getIntent().getExtras();
        // Cases: an extra "myagent" of "X" uses X; extras without that key leave userAgent empty,
        // so the preference is used; no extras at all always use the preference, even over a value
        // kept from an earlier call.
        if(extras != null){
            String userAgentNew = extras.getString("myagent");
            if(userAgentNew!=null){
                userAgent = userAgentNew;
            }
        }
        if(extras==null || userAgent.length()<1){
            userAgent = prefs.getString("mmmusergnt", null);
        }

        //Preparing the media source
        Log.w("Exo6:::: ","play::::"+prefs.getString("streamlinkswf", null));
        Uri uri = Uri.parse(streamlink);


        // Util.getUserAgent appends the app's version name and the Android release to the chosen
        // agent, and this factory sends the result with each HTTP request.
        DefaultDataSourceFactory defaultDataSourceFactory2 =  new DefaultDataSourceFactory(this, Util.getUserAgent(this, userAgent));
        // The outer factory takes the HTTP factory as its base, so http and https links carry the
        // custom agent while local schemes such as file or content use the default sources.
        DefaultDataSourceFactory defaultDataSourceFactory =  new DefaultDataSourceFactory(this,defaultDataSourceFactory2);


        // The HLS factory reads the playlist and segments through the layered source; nothing
        // loads until prepare.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));


        player.setPlayWhenReady(playWhenReady);
        // Restores the spot saved by releasePlayer; for example, a stop at window 0 and 90000 ms
        // resumes 90 s in, and a first launch starts at 0.
        player.seekTo(windowIndex, position);
        player.prepare(mediaSource, false, false);

        // On ENDED, IDLE and READY this listener calls resumePlayback, and it shows or hides the
        // progress bar while buffering.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_ENDED:
                        resumePlayback();

                        break;
                    case Player.STATE_IDLE:

                        resumePlayback();
                        break;
                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        resumePlayback();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException e) {
                // The type field of ExoPlaybackException decides whether the screen closes below.
                int type = ((ExoPlaybackException) e).type;
                progressBar.setVisibility(View.GONE);
                // Only error types 0, 1 and 2 (source, renderer, unexpected) close the screen; any
                // other type just hides the progress bar.
                if (type == ExoPlaybackException.TYPE_SOURCE || type == ExoPlaybackException.TYPE_RENDERER || type == ExoPlaybackException.TYPE_UNEXPECTED) {

                    // The player is released before finish so the stream stops at once, and the
                    // Toast uses the application context because the activity is ending.
                    player.release();
                    Toast.makeText(getApplicationContext(), "Server is not responding", Toast.LENGTH_SHORT).show();
                    Exo7.this.finish();
                }
            }
        });



        //Preparing the player
        player.setPlayWhenReady(true);
        // These run after prepare, so playback starts once ready whatever play flag was saved, and
        // the position is applied again within the current window.
        player.seekTo(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views are bound here so they exist before onStart or onResume first reaches
        // initPlayer.
        setContentView(R.layout.activity_exo7);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        playerView = (PlayerView) findViewById(R.id.video_view);
        listener = new ProgressVisibilityListener();
    }


    @Override
    public void onDestroy() {
        // Releases a player that stop or pause has not already released.
        this.releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player lives from onResume to onPause, and on newer levels from
        // onStart to onStop.
        if (Util.SDK_INT <= 23) {
            this.releasePlayer();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        playerView.setSystemUiVisibility(4871);//fullscreen
        // On newer levels onStart has normally built the player already, so this only runs there
        // when the player is null.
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
     * Does nothing without a player; otherwise it sets playWhenReady back to true.
     */
    public void resumePlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }



}
