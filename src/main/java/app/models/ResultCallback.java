/*
 * ConnectionHelper.requestString uses onResult directly as its Volley success listener.
 */
package app.models;

/**
 * Receives a string response, or "fail" when the request failed.
 */
public interface ResultCallback {
    void onResult(String result);
}
