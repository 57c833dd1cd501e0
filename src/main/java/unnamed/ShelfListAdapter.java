package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

// The bookshelves that books can be put on (SelectingBookshelfListActivity): a row per SyncRecord with its title,
// a check box that shows whether it is chosen, and its id in a hidden text that the check box's handler reads.
public final class ShelfListAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList items = new ArrayList();
    public LayoutInflater inflater;
    public int layoutId;

    public ShelfListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        SyncRecord record = (SyncRecord) items.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(record.title);
        ((CheckBox) view.findViewById(2131296951)).setChecked(record.dirty);
        ((TextView) view.findViewById(2131296321)).setText(String.valueOf(record.timestamp));
        return view;
    }
}
