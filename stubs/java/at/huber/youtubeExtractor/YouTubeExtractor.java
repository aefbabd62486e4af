package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the YouTube link extractor (YouTubeExtractor): fetches the watch page from the
 * backend named by the setting crickettv.backend and hands its HLS stream URL, or null, to
 * onExtractionComplete on the main thread.
 */
public abstract class YouTubeExtractor extends AsyncTask<String, Void, String> {
    /** The library's parse-DASH flag; it is kept and not used. */
    public boolean parseDashManifest;

    public YouTubeExtractor(Context context) {
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the link's path and query go to the backend, where the library reads the page
            // from YouTube itself.
            String pageUrl = System.getProperty("crickettv.backend", "http://127.0.0.1:8080") + new URL(urls[0]).getFile();
            try (InputStream in = new URL(pageUrl).openStream()) {
                Matcher m = Pattern.compile("\"hlsManifestUrl\":\"(.*?)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
                return m.find() ? m.group(1).replace("\\/", "/") : null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String streamUrl) {
        onExtractionComplete(streamUrl);
    }

    protected abstract void onExtractionComplete(String streamUrl);
}
