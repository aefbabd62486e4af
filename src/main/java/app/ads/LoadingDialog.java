/*
 * Builds a title-less dialog whose only content is a ProgressBar. Because setCancelable(false)
 * blocks back presses and outside taps, the code that shows it must also dismiss it.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A small spinner shown while an ad loads; it cannot be cancelled by the user.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
