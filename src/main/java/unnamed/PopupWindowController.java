/*
 * Operations on a popup list backed by a ListAdapter: querying whether it is showing, dismissing
 * it, setting its offsets, dimensions and selection, and reading or setting its title and
 * background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowController {
    void dismiss();

    Drawable getBackground();

    CharSequence getTitle();

    int getHorizontalOffset();

    int getSelectedItemPosition();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setDimensions(int dim1, int dim2);

    void setHorizontalOffset(int i);

    void setVerticalOffset(int i);

    void setSelection(int i);

    void setTitle(CharSequence charSequence);
}
