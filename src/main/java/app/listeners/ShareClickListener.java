/*
 * Opens the pred_url page in a Custom Tab with a coloured toolbar, the page title, the default
 * share menu entry and an action button whose PendingIntent opens the same URL.
 */
package app.listeners;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.DBoard;

public final class ShareClickListener implements View.OnClickListener {
    private final DBoard activity;

    @Override
    public void onClick(View v) {

        // A null session means the tab is not tied to any CustomTabsSession.
        CustomTabsIntent.Builder customTabBuilder = new CustomTabsIntent.Builder(null);
        customTabBuilder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        customTabBuilder.addDefaultShareMenuItem();

        // A separate object supplies the intent, pointed at pred_url, that the PendingIntent
        // below wraps.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(null).build();

        // The action button's icon is decoded from the launcher background drawable.
        Bitmap shareIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_background);
        customTabsIntent.intent.setData(Uri.parse(activity.getResources().getString(R.string.pred_url)));
        // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent across clicks and
        // replaces its extras; FLAG_IMMUTABLE keeps whoever fires it from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 100, customTabsIntent.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Arguments are the icon, "Android" as the button's description, the pending intent, and
        // true to tint the icon to match the toolbar.
        customTabBuilder.setActionButton(shareIcon, "Android", pendingIntent, true);
        customTabBuilder.setShowTitle(true);
        CustomTabsIntent tabsIntent = customTabBuilder.build();
        // The URL is set again on the intent actually launched; the earlier setData only applied
        // to the action button's intent.
        Uri uri = Uri.parse(activity.getResources().getString(R.string.pred_url));
        tabsIntent.intent.setData(uri);
        // A null options bundle starts the tab with default launch options.
        activity.startActivity(tabsIntent.intent, null);
    }

    public ShareClickListener(DBoard activity) {
        this.activity = activity;
    }
}
