package com.onesignal;

import android.content.Context;

/** Stands in for the OneSignal push SDK (OneSignal): it keeps the settings it is given and sends nothing. */
public class OneSignal {
    public static Builder settings;
    public static LOG_LEVEL logLevel, visualLogLevel;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    /**
     * OneSignal also offers None and InAppAlert.
     */
    public enum OSInFocusDisplayOption { Notification }

    /**
     * OneSignal also has FATAL, ERROR, WARN, INFO and DEBUG.
     */
    public enum LOG_LEVEL { VERBOSE, NONE }

    /** The init builder; init() makes its settings the current ones. */
    public static class Builder {
        public OSInFocusDisplayOption inFocusDisplay;
        public boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            inFocusDisplay = display;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
