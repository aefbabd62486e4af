package k.e.d.v;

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
 * Stands in for Firebase Remote Config (FirebaseRemoteConfig): a() fetches a flat JSON object of
 * key/value pairs from the backend named by the setting crickettv.backend, c(key) reads them.
 */
public class l_2 {
    private static l_2 instance;
    /** Runs the settings task and the fetches, in the order they are queued. */
    public Executor c_3 = Executors.newSingleThreadExecutor();
    q_2 settings;
    private volatile Map<String, String> values = new HashMap<>();

    public static synchronized l_2 b() {
        if (instance == null) {
            instance = new l_2();
        }
        return instance;
    }

    /** Fetches the values; the task fails when the backend is unreachable or answers no JSON object. */
    public Task<Void> a() {
        return Tasks.call(c_3, () -> {
            String url = System.getProperty("crickettv.backend", "http://127.0.0.1:8080") + "/config";
            try (InputStream in = new URL(url).openStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, json.getString(key));
                }
                values = fetched;
            }
            return null;
        });
    }

    /** The fetched value, or "" when there is none. */
    public String c(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
