package k.e.d.v;

import java.util.concurrent.Callable;

/** Stands in for Firebase Remote Config's settings task: it applies the settings to the instance. */
public class b implements Callable<Void> {
    private final l_2 config;
    private final q_2 settings;

    public b(l_2 config, q_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
