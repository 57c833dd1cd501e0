/*
 * Runs one of two deferred actions on a dropdown popup, chosen by the mode byte. Zero hides the
 * list's selection highlight and asks for a relayout. Any other value may show the popup again
 * once its list has grown. Both paths do nothing while the popup has no list.
 */
package unnamed;

public final class DropdownRunnable implements Runnable {
    public final byte mode;
    public final DropdownPopup owner;

    public DropdownRunnable(DropdownPopup owner2, byte mode2) {
        this.mode = mode2;
        this.owner = owner2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            // Re-shows the popup when the list has more items than it currently displays
            DropdownPopup popup = this.owner;
            final DropdownList dropDownList = popup.dropDownList;
            if (dropDownList == null) {
                return;
            }
            // A list that has left its window is not shown again.
            if (!dropDownList.isAttachedToWindow()) return;
            int count = popup.dropDownList.getCount();
            int childCount = popup.dropDownList.getChildCount();
            if (count <= childCount) return;
            int maxHeight = popup.maxHeight;
            // Shows again only while the number of laid-out child views is within maxHeight; for
            // example 12 items, 5 children and maxHeight 8 reach show(), while 9 children return
            // without change.
            if (popup.dropDownList.getChildCount() <= maxHeight) {
                popup.popupWindow.setInputMethodMode(2);
                popup.show();
                return;
            }
            return;
        } else {
            DropdownPopup popup = this.owner;
            final DropdownList dropDownList = popup.dropDownList;
            if (dropDownList == null) {
                return;
            }
            dropDownList.setListSelectionHidden(true);
            dropDownList.requestLayout();
        }
    }
}
