/*
 * Serves a fixed array of ready-made row views to a list. The count is the array length, both the
 * item and the view are the row at the position, and the id is the position itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// The book list's section jump dialog: its rows are the section labels that the list made beforehand.
public final class SectionAdapter extends BaseAdapter {
    public final Context context;
    public final View[] rows;
    public final byte kind;

    public SectionAdapter(Context context, View[] rows, byte kind) {
        this.context = context;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        return rows.length;
    }

    @Override
    public final Object getItem(int position) {
        return rows[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: each position returns its own prebuilt view, so rows are never
        // recycled, and a view must not appear twice in the array.
        return rows[position];
    }
}
