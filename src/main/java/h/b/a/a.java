package h.b.a;

import android.os.Binder;
import android.os.IInterface;

/** Callback interface of the custom tabs service (ICustomTabsCallback); a_2 is its Binder stub. */
public interface a extends IInterface {
    abstract class a_2 extends Binder implements a {
    }
}
