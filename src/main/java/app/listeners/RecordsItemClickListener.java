/*
 * Opens RecordsPreviewsActivity for the tapped list item, passing the name at the same index as
 * the "Record Name" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daltatix.livecricketscore.crickettv.activities.RecordsActivity;
import com.daltatix.livecricketscore.crickettv.activities.RecordsPreviewsActivity;

public final class RecordsItemClickListener implements AdapterView.OnItemClickListener {
    public final RecordsActivity activity;
    public final String[] names;

    public RecordsItemClickListener(RecordsActivity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        Intent intent = new Intent(activity, RecordsPreviewsActivity.class);
        // The list position indexes names directly, so names must have at least as many entries as
        // the list has rows.
        intent.putExtra("Record Name", names[i]);
        activity.startActivity(intent);
    }
}
