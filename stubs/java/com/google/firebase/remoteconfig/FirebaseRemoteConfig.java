package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for Firebase Remote Config (FirebaseRemoteConfig): fetch() fetches a flat JSON object of
 * key/value pairs from the backend named by the setting crickettv.backend, getString(key) reads them.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** Runs the settings task and the fetches, in the order they are queued. */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private FirebaseRemoteConfigSettings settings;
    private volatile Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Applies the settings on the executor, before any fetch queued after it. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            // The settings are kept, but their fetch timeout is never applied, unlike in Firebase.
            this.settings = settings;
            return null;
        });
    }

    /** Fetches the values; the task fails when the backend is unreachable or answers no JSON object. */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            String url = System.getProperty("crickettv.backend", "http://127.0.0.1:8080") + "/config";
            try (InputStream in = new URL(url).openStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, json.getString(key));
                }
                // Fetched values are readable at once, where Firebase shows them to getString only
                // after activate().
                values = fetched;
            }
            return null;
        });
    }

    /** The fetched value, or "" when there is none. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
