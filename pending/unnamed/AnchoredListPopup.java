/*
 * Shows a spinner's dropdown as a modal, focusable popup list anchored to that spinner. setAdapter
 * keeps the adapter so updateLayout can measure content width, and updateLayout sizes the popup
 * from the spinner's dropDownWidth and places it horizontally from padding, layout direction and
 * the stored offset. setDimensions is the show path: it runs updateLayout, shows the popup, sets
 * the list to single choice and marks the spinner's current selection. On a first show it also
 * registers a global layout listener and a dismiss listener. The title accessors only store and
 * return hint.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class AnchoredListPopup extends AnchoredPopupBase implements PopupWindowController {
    public CharSequence hint;
    public AnchoredAdapter listAdapter;
    public int originalHorizontalOffset;
    public final AnchorSpinner anchor;
    public final Rect tempRect = new Rect();

    // Initialization

    public AnchoredListPopup(AnchorSpinner anchor, Context context, AttributeSet attrs) {
        super(context, attrs, 2130969776, 0);
        this.anchor = anchor;

        // Setting anchorView ties the popup's position to the spinner.
        anchorView = anchor;

        // A focusable window lets the open list receive key events.
        modal = true;
        popupWindow.setFocusable(true);

        itemClickListener = new ItemClickHandler2LibraryParts(this, (byte) 0);
    }

    // Public properties

    @Override
    public final CharSequence getTitle() {
        return hint;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        hint = charSequence;
    }

    // Public methods

    @Override
    public final void setVerticalOffset(int offset) {
        // The stored value is added into horizontalOffset by updateLayout, so it takes effect only
        // on the next layout pass.
        originalHorizontalOffset = offset;
    }

    @Override
    public final void setDimensions(int textDirection, int textAlignment) {
        // Read before show() so the listeners at the end are registered only when this call opens
        // the popup, not on a repeat call while it is already open.
        boolean wasShowing = popupWindow.isShowing();
        updateLayout();
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, marking the popup as not needing the soft
        // keyboard.
        popupWindow.setInputMethodMode(2);
        show();

        DropdownList dropDownList = this.dropDownList;
        // 1 is AbsListView.CHOICE_MODE_SINGLE, so one row at a time shows as checked.
        dropDownList.setChoiceMode(1);
        dropDownList.setTextDirection(textDirection);
        dropDownList.setTextAlignment(textAlignment);

        int index = anchor.getSelectedItemPosition();
        DropdownList list = this.dropDownList;
        boolean isShowing = popupWindow.isShowing();

        // The spinner's selection is copied into the list only if the popup actually opened and
        // has a list; setItemChecked is skipped when the choice mode is none.
        if (isShowing && list != null) {
            list.setListSelectionHidden(false);
            list.setSelection(index);
            if (list.getChoiceMode() != 0) {
                list.setItemChecked(index, true);
            }
        }

        if (wasShowing) {
            return;
        }

        ViewTreeObserver vto = anchor.getViewTreeObserver();
        if (vto == null) {
            return;
        }
        // The dismiss listener receives this same layout listener instance.
        LayoutListener2 layoutListener = new LayoutListener2(this, (byte) 1);
        vto.addOnGlobalLayoutListener(layoutListener);
        DismissListener dismissListener = new DismissListener(this, layoutListener);
        popupWindow.setOnDismissListener(dismissListener);
    }

    public final void updateLayout() {
        int popupWindowWidth;

        // Background padding is written into the spinner's popupPadding rect, which is then also
        // used to narrow the screen-width cap below.
        Drawable background = popupWindow.getBackground();
        Rect popupPadding = anchor.popupPadding;
        int backgroundWidth;
        if (background == null) {
            popupPadding.right = 0;
            popupPadding.left = 0;
            backgroundWidth = 0;
        } else {
            background.getPadding(popupPadding);
            int layoutDirection = anchor.getLayoutDirection();
            // 1 is View.LAYOUT_DIRECTION_RTL: in RTL the background's right padding is added to
            // the offset, in LTR its left padding is subtracted, so the list content rather than
            // the background edge lines up with the spinner.
            if (layoutDirection == 1) {
                backgroundWidth = popupPadding.right;
            } else {
                backgroundWidth = -popupPadding.left;
            }
        }

        int paddingLeft = anchor.getPaddingLeft();
        int paddingRight = anchor.getPaddingRight();
        int anchorWidth = anchor.getWidth();
        // -2 means wrap content: the measured width is capped at screen width minus background
        // padding, then raised to at least the spinner's inner width. Screen 1080 with padding 16
        // and 16 gives a cap of 1048, so content 1200 becomes 1048; an inner width of 260 leaves
        // it at 1048.
        if (anchor.dropDownWidth == -2) {
            int contentWidth = anchor.computeContentWidth(listAdapter, popupWindow.getBackground());
            Context context = anchor.getContext();
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels - popupPadding.left - popupPadding.right;
            if (contentWidth > screenWidth) {
                contentWidth = screenWidth;
            }

            int finalWidth = Math.max(contentWidth, anchorWidth - paddingLeft - paddingRight);
            setWidth(finalWidth);
        } else if (anchor.dropDownWidth == -1) {
            popupWindowWidth = anchorWidth - paddingLeft - paddingRight;
            setWidth(popupWindowWidth);
        } else {
            popupWindowWidth = anchor.dropDownWidth;
            setWidth(popupWindowWidth);
        }

        int layoutDirection = anchor.getLayoutDirection();
        // RTL right-aligns the popup inside the spinner's padding: anchor 300, paddingRight 20,
        // width 200, offset 0 and right background padding 16 give 300-20-200-0+16 = 96. LTR uses
        // paddingLeft plus offset plus the negated left padding: 20+0-16 = 4.
        if (layoutDirection == 1) {
            int anchorWidth1 = anchorWidth - paddingRight;
            popupWindowWidth = width;
            popupWindowWidth = anchorWidth1 - popupWindowWidth - originalHorizontalOffset + backgroundWidth;
            horizontalOffset = popupWindowWidth;
        } else {
            popupWindowWidth = paddingLeft + originalHorizontalOffset + backgroundWidth;
            horizontalOffset = popupWindowWidth;
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Kept as AnchoredAdapter for content measuring in updateLayout; an adapter of another
        // type fails this cast with ClassCastException.
        listAdapter = (AnchoredAdapter) adapter;
    }
}
