package unnamed;

import android.view.View;

/** A list's child views and the bounds they are checked against: the children's top and bottom, the parent's start and end. */
public interface ViewOffsets {
    View getChildAt(int index);

    int getTopOffset(View view);

    int getBottomOffset(View view);

    int getCurrentPage();

    int getEndAfterPadding();
}
