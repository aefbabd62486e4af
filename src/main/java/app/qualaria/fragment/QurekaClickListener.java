/*
 * Click handler that opens the address in R.string.qureka in a custom tab tinted with
 * R.color.purple_700.
 */
package app.qualaria.fragment;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.daltatix.livecricketscore.crickettv.R;

/**
 * Opens the R.string.qureka address in a custom tab, like the quiz images on the home screen.
 */
public class QurekaClickListener implements View.OnClickListener {
    public final LiveLineFragment fragment;

    public QurekaClickListener(LiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // getActivity() is called on each click, and both the colour lookup and launchUrl need it.
        // The fragment must therefore be attached when clicked.
        builder.setToolbarColor(ContextCompat.getColor(fragment.getActivity(), R.color.purple_700));
        builder.build().launchUrl(fragment.getActivity(), Uri.parse(fragment.getString(R.string.qureka)));
    }
}
