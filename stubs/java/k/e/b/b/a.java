package k.e.b.b;

import android.content.Context;

/** Stands in for the library check c0(Context) that MixActivity uses to pick its channel keys: false only when the setting crickettv.c0 is "false". */
public class a {
    public static boolean c0(Context context) {
        return !"false".equals(System.getProperty("crickettv.c0"));
    }
}
