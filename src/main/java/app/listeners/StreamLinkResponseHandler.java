/*
 * Turns the body of the type 7 POST into a playable address for MixExo7Handler. It removes every
 * "?wmsAuthSign=" substring, drops characters at fixed distances from the end and prefixes
 * parts[0]. Any failure response yields "fail".
 */
package app.listeners;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

public class StreamLinkResponseHandler extends AsyncHttpResponseHandler {
    public final MixExo7Handler callback;
    public final String[] parts;

    public StreamLinkResponseHandler(MixExo7Handler callback, String[] parts) {
        this.callback = callback;
        this.parts = parts;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String str = "";
        try {
            // If decoding throws, str stays empty and the player receives parts[0] alone.
            str = (new String(response, "UTF-8")).replace("?wmsAuthSign=","");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int i = str.length();
        // Counting from the end, drop the characters at the fixed offsets 10, 22, 34, 46 and 58
        int count = 0;
        // Offsets count from the end of the string as it was before any removal. Earlier removals
        // only shift characters that the loop has already passed. For a 12-character body
        // "abcdefghijkl", count reaches 10 at j = 1, so "b" is removed, giving "acdefghijkl".
        // Bodies shorter than 11 characters pass through unchanged.
        for (int j = i - 1; j >= 0; j--) {
            if (count == 10 || count == 22 || count == 34 || count == 46 || count == 58) {
                String strhh = str;
                str = strhh.substring(0, j) + strhh.substring(j + 1);
            }
            count++;
        }
        callback.startExo7Player(parts[0] + str);

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // Every failed request, whatever its status, gives the player the "fail" marker.
        callback.startExo7Player("fail");
    }

}
