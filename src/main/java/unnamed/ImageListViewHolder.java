/*
 * View holder with direct references to an image list scroll view, a container layout, a title
 * label and a switch. The constructor only passes the root view to the superclass, so all four
 * fields start as null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

public final class ImageListViewHolder extends ViewHolder2 {
    public BookImageListScrollView imageListView;
    public LinearLayout layout; // container
    public TextView titleView;
    public Switch switchView;

    public ImageListViewHolder(View view) {
        super(view);
    }
}
