/*
 * Plays a stream described under "yuchanelstreamlink" in LiveSpPref as fields joined by "<>":
 * field 0 is the URL, field 1 is the mode, and fields from 2 on are name::value header pairs. Mode
 * "mx" hands the URL and headers to an external player package and closes this screen. Mode
 * "videoview" plays the stream in place, with a buffering dialog and listeners for prepared,
 * completion and error. The pause and stop hooks pause or end in-place playback.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import app.listeners.VideoCompletionListener;
import app.listeners.VideoErrorListener;
import app.listeners.VideoPreparedListener;

import com.daltatix.livecricketscore.crickettv.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class Exo11 extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public VideoView videoView;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo11);

prefs= getSharedPreferences("LiveSpPref", MODE_PRIVATE);
        String play=prefs.getString("yuchanelstreamlink", null);
        Log.w("Exo11:::: ", "play::::"+prefs.getString("yuchanelstreamlink", null));
        // Example: "u<>mx<>Referer::r" splits into three fields, with mode "mx" and one header
        // pair.
        String[] checktype =play.split("<>");

        if (checktype[1].equalsIgnoreCase("mx")){
            String[] linkList = play.split("<>");

            Uri videoUri=Uri.parse(linkList[0]);

            // Leaves room for one name and one value per field after the first two, so four fields
            // give (4-2)*2 = 4 slots. Fields without "::" are skipped, which leaves trailing slots
            // null.
            String[] headers = new String[(linkList.length-2)*2];
            int headersIndex=0;
            //saving headers in array
            for (int i=2; i<linkList.length; i++) {
                if (linkList[i].contains("::")){
                    String[] entirePart=linkList[i].split("::");
                    headers[headersIndex++]=entirePart[0];
                    headers[headersIndex++]=entirePart[1];
                }
            }

            //sending data
            Bundle b=new Bundle();
            // Extras for the external player. The headers travel as one flat array that alternates
            // name and value.
            b.putBoolean("secure_uri", true);
            b.putInt("position", 0);
            b.putInt("video_zoom", 0);
            b.putBoolean("sticky",false);
            b.putStringArray("headers", headers);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.putExtras(b);
            i.setDataAndType(videoUri, "video/*");
            // Setting the package means only that one player app can receive the intent.
            i.setPackage("com.mxtech.videoplayer.ad");
            startActivity(i);
            // Finished right after launching, so this screen leaves the back stack.
            finish();
        } else if (checktype[1].equalsIgnoreCase("videoview")){

            progressDialog = new ProgressDialog(Exo11.this);
            progressDialog.setTitle("Video Stream");
            progressDialog.setMessage("Buffering...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.show();



            videoView= findViewById(R.id.mVideoView);
            String[] linkdata =play.split("<>");



            Uri uri =Uri.parse(linkdata[0]);
            // Same header parsing as the mx branch but into a map, so a repeated name keeps its
            // last value.
            HashMap<String,String> headers=new HashMap<>();

            for (int i=2; i<linkdata.length; i++) {
                if (linkdata[i].contains("::")){
                    String[] entirePart=linkdata[i].split("::");
                    headers.put(entirePart[0],entirePart[1]);
                }
            }

            try {
                MediaController mediaController = new MediaController(this);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                // The headers are sent with the request for this URI.
                videoView.setVideoURI(uri,headers);

                videoView.requestFocus();

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

            // These listeners sit outside the try, so they are attached even when setting the URI
            // threw.
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
            videoView.setOnCompletionListener(new VideoCompletionListener(this));

            videoView.setOnErrorListener(new VideoErrorListener(this));

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onPause() {
        super.onPause();
        // Below Android N the video pauses in onPause. From N on it keeps playing until onStop,
        // because in multi-window mode a paused activity can still be visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && videoView != null ) {
            videoView.pause();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null){
            // Stopping releases the player, so later visibility does not restart the old stream on
            // its own.
            videoView.stopPlayback();
        }
    }
}
