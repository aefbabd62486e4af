/*
 * YouTubeExtractor subclass used for type 9 channels. When extraction ends, it clears
 * MixActivity.loaded and passes the stream URL, or "fail" when none came back, to a new
 * MixExo7Handler.
 */
package app.listeners;

import android.content.Context;

import at.huber.youtubeExtractor.YouTubeExtractor;

import com.daltatix.livecricketscore.crickettv.activities.MixActivity;

public class MixStreamTask extends YouTubeExtractor {
    public final MixActivity activity;

    public MixStreamTask(MixActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onExtractionComplete(String streamUrl) {
        // Clearing loaded first lets the next tap start another extraction.
        activity.loaded = false;
        new MixExo7Handler(activity).startExo7Player(streamUrl == null ? "fail" : streamUrl);
    }
}
