package admost.sdk.base;

import android.app.Activity;

/** Stands in for the AdMost SDK's configuration and its Builder; it holds nothing. */
public class AdMostConfiguration {
    public static class Builder {
        public Builder(Activity activity, String appId) {
        }

        public Builder showUIWarningsForDebuggableBuild(boolean show) {
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration();
        }
    }
}
