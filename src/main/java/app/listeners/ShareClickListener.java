package app.listeners;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.activities.DBoard;

public final class ShareClickListener implements View.OnClickListener {
    private final DBoard activity;

    @Override
    public void onClick(View v) {
        DBoard dBoard = activity;

        i.d.a.c.a customTabBuilder = new i.d.a.c.a(null);
        customTabBuilder.e(i.i.d.a.b(dBoard, R.color.colorPrimaryDark));
        customTabBuilder.a();

        // A separate object supplies the a_4 intent, pointed at pred_url, that the PendingIntent
        // below wraps.
        i.d.a.c customTabsIntent = new i.d.a.c.a(null).b();

        Bitmap shareIcon = BitmapFactory.decodeResource(dBoard.getResources(), R.drawable.ic_launcher_background);
        customTabsIntent.a_4.setData(Uri.parse(dBoard.getResources().getString(R.string.pred_url)));
        // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent across clicks and
        // replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(dBoard, 100, customTabsIntent.a_4, PendingIntent.FLAG_UPDATE_CURRENT);
        customTabBuilder.c(shareIcon, "Android", pendingIntent, true);
        customTabBuilder.d(true);
        i.d.a.c tabsIntent = customTabBuilder.b();
        // The launched intent gets the same pred_url address as the PendingIntent.
        Uri uri = Uri.parse(dBoard.getResources().getString(R.string.pred_url));
        tabsIntent.a_4.setData(uri);
        dBoard.startActivity(tabsIntent.a_4, null);
    }

    public ShareClickListener(DBoard activity) {
        this.activity = activity;
    }
}
