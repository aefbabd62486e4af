package com.google.firebase.remoteconfig;

/** Stands in for Firebase Remote Config settings (FirebaseRemoteConfigSettings) and its Builder. */
public class FirebaseRemoteConfigSettings {
    public final long fetchTimeoutInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public static class Builder {
        /**
         * Stays 0 when unset, where Firebase's builder defaults to 60 seconds.
         */
        private long fetchTimeoutInSeconds;

        public Builder setFetchTimeoutInSeconds(long seconds) {
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
