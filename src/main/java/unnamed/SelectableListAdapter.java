/*
 * ArrayAdapter whose behaviour is picked by a mode byte chosen by the constructor: three
 * constructors fix modes 1, 0 and 5, and the fourth takes the caller's byte. Every override
 * switches on mode and falls back to ArrayAdapter otherwise. Mode 0 reports stable ids equal to
 * positions, mode 1 paints rows white, modes 2 to 4 disable every row, and mode 5 shows
 * DownloadedBook file names in a one-line layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

public final class SelectableListAdapter extends ArrayAdapter {
    public final byte mode;

    public SelectableListAdapter(Context context, int i) {
        super(context, i);
        this.mode = (byte) 1;
    }

    public SelectableListAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        this.mode = (byte) 0;
    }

    public SelectableListAdapter(Context context, int i, List list) {
        super(context, i, list);
        this.mode = (byte) 5;
    }

    public SelectableListAdapter(Context context, int i, Object[] objArr, byte b) {
        super(context, i, objArr);
        this.mode = b;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 1:
                View dropDownView = super.getDropDownView(i, view, viewGroup);
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                dropDownView.setBackgroundColor(-1);
                return dropDownView;
            default:
                return super.getDropDownView(i, view, viewGroup);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // The id is the position itself, so position 3 gets id 3; hasStableIds also
                // answers true in this mode.
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 1:
                View view2 = super.getView(i, view, viewGroup);
                // Plain rows lose their background (resource 0 clears it), while CheckedTextView
                // rows are painted white like the drop-down.
                if (!(view2 instanceof CheckedTextView)) {
                    view2.setBackgroundResource(0);
                    return view2;
                } else {
                    view2.setBackgroundColor(-1);
                    return view2;
                }
            case 5:
                Context context = getContext();
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(ClientStreamTracer$1.equals("", 6));
                // A recycled view is reused as is; otherwise the platform one-line layout is
                // inflated with no parent.
                View inflate = view != null ? view : layoutInflater.inflate(android.R.layout.simple_list_item_1, (ViewGroup) null);
                // In mode 5 every item must be a DownloadedBook, or this cast throws
                // ClassCastException.
                DownloadedBook downloadedBook = (DownloadedBook) getItem(i);
                ((TextView) inflate.findViewById(android.R.id.text1)).setText(downloadedBook.fileName);
                return inflate;
        }
        return super.getView(i, view, viewGroup);
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    @Override
    public final boolean isEnabled(int i) {
        switch (this.mode) {
            case 2:
            case 3:
            case 4:
                // Modes 2, 3 and 4 disable every row, whatever the position.
                return false;
            default:
                return super.isEnabled(i);
        }
    }
}
