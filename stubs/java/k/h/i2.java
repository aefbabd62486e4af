package k.h;

import android.content.Context;

/** Stands in for the OneSignal push SDK (OneSignal): it keeps the settings it is given and sends nothing. */
public class i2 {
    public static g settings;
    public static k_2 logLevel, visualLogLevel;

    public static g I(Context context) {
        return new g();
    }

    public static void F(k_2 logLevel, k_2 visualLogLevel) {
        i2.logLevel = logLevel;
        i2.visualLogLevel = visualLogLevel;
    }

    public enum n_2 { Notification }

    public enum k_2 { VERBOSE, NONE }

    /** The init builder; b() makes its settings the current ones. */
    public static class g {
        public n_2 inFocusDisplay;
        public boolean unsubscribeWhenDisabled;

        public g a(n_2 display) {
            inFocusDisplay = display;
            return this;
        }

        public g c(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void b() {
            settings = this;
        }
    }
}
