/*
 * Shows a ListAdapter as a dropdown list inside an AnchoredPopup3 window attached to anchorView.
 * The constructor reads the offsets, overlap and background from styled attributes. setAdapter,
 * setWidth and the offset setters only store state, which show() then consumes. show() builds the
 * DropdownList lazily, measures it against the popup background padding, and then either updates a
 * window that is already showing or calls showAsDropDown. dismiss() drops the list, so the next
 * show() builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class AnchoredPopupBase implements ShowablePopupList {
    public ListAdapter adapter;
    public Rect epicenterRect;

    public final AnchoredPopup3 popupWindow;
    public final Context context;
    public DropdownList dropDownList;

    public int horizontalOffset;
    public int verticalOffset;
    /**
     * True once a vertical offset comes from the attribute or from setHorizontalOffset; while
     * false, show() overwrites verticalOffset with the negated background top padding.
     */
    public boolean verticalOffsetSet;
    public boolean modal;
    public final short windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
    public View anchorView;
    /**
     * Fixed at WRAP_CONTENT, so show() always takes the window height from measuring the list.
     */
    public final int height = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * Holds WRAP_CONTENT, MATCH_PARENT or a pixel width that setWidth has already widened by the
     * background's horizontal padding.
     */
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public PopupDataSetObserver dataSetObserver;
    public int gravity = Gravity.NO_GRAVITY;
    public boolean overlapAnchor;
    public boolean overlapAnchorSet;

    public final int maxHeight = Integer.MAX_VALUE;
    /**
     * Bound to the context's main looper; it carries the posted show runnable and the resize
     * runnable that dismiss() cancels.
     */
    public final Handler handler;
    public final DropdownRunnable showDropDownRunnable = new DropdownRunnable(this, (byte)0);
    public final DropdownRunnable resizePopupRunnable = new DropdownRunnable(this, (byte)1);
    public final ListTouchListener touchInterceptor = new ListTouchListener(this, (byte)2);
    public final ScrollDispatcherLibraryParts scrollListener = new ScrollDispatcherLibraryParts(this, (byte)1);
    /**
     * Scratch rectangle shared by setWidth and show to receive background padding; its contents
     * are only meaningful right after getPadding or setEmpty.
     */
    public final Rect tempRect = new Rect();

    public AnchoredPopupBase(Context context, AttributeSet attrs, int attrResId, int defStyleRes) {
        this.context = context;

        handler = new Handler(context.getMainLooper());
        // Indices 0 and 1 of tabAttrs give the horizontal and vertical offsets in pixels, with 0
        // as the default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.tabAttrs, attrResId, 0);
        horizontalOffset = typedArray.getDimensionPixelOffset(0 , 0);
        verticalOffset = typedArray.getDimensionPixelOffset(1, 0);
        // A zero vertical offset counts as unset, so show() may still replace it with the
        // background's negative top padding.
        if (verticalOffset != 0) {
            verticalOffsetSet = true;
        }

        // Recycled before the second obtainStyledAttributes call, because its values are already
        // copied into fields.
        typedArray.recycle();

        final AnchoredPopup3 popup = new AnchoredPopup3(context, attrs, attrResId, 0);
        TypedArray typedArray2 = context.obtainStyledAttributes(attrs, AttrIds.chipAttrs, attrResId, 0);
        // Overlap is applied only when the attribute is present; otherwise the window keeps its
        // default.
        if (typedArray2.hasValue(2)) {
            popup.setOverlapAnchor(typedArray2.getBoolean(2, false));
        }

        Drawable drawable;
        // A non-zero resource id at index 0 is loaded through DrawableResources.loadDrawable.
        // Otherwise, or when the attribute is absent, getDrawable(0) is used, which returns null
        // for a missing value and leaves the popup without a background.
        if (typedArray2.hasValue(0)) {
            int resourceId = typedArray2.getResourceId(0, 0);
            if (resourceId != 0) {
                drawable = DrawableResources.loadDrawable(context, resourceId);
            } else {
                drawable = typedArray2.getDrawable(0);
            }
        } else {
            drawable = typedArray2.getDrawable(0);
        }

        popup.setBackgroundDrawable(drawable);
        typedArray2.recycle();
        popupWindow = popup;
        // Mode 1 is PopupWindow.INPUT_METHOD_NEEDED, so show() passes false as
        // ignoreBottomDecorations unless the mode is changed later.
        popup.setInputMethodMode(1);
    }

    /**
     * Returns horizontalOffset, the same field setSelection writes, so the selection and the
     * horizontal offset share storage.
     */
    public final int getSelectedItemPosition() {
        return horizontalOffset;
    }

    public final void setSelection(int position) {
        horizontalOffset = position;
    }

    @Override
    public final void dismiss() {
        // Clearing the content view and dropDownList makes the next show() rebuild the list
        // through createDropDownListView. The pending resize runnable is removed so it does not
        // run after dismissal.
        AnchoredPopup3 pw = popupWindow;
        pw.dismiss();
        pw.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(resizePopupRunnable);
    }

    public final Drawable getBackground() {
        return popupWindow.getBackground();
    }

    public final void setBackground(Drawable value) {
        popupWindow.setBackgroundDrawable(value);
    }

    @Override
    public final DropdownList getListView() {
        return dropDownList;
    }

    /**
     * Writes verticalOffset and marks it as set, which stops show() from deriving the offset from
     * background padding.
     */
    public final void setHorizontalOffset(int value) {
        verticalOffset = value;
        verticalOffsetSet = true;
    }

    @Override
    public final boolean isShowing() {
        boolean result = this.popupWindow.isShowing();
        return result;
    }

    public final int getHorizontalOffset() {
        // Reports 0 until an offset is explicitly set, even when show() has already derived one
        // from padding.
        boolean value = this.verticalOffsetSet;
        if (!value) {
            return 0;
        } else {
            return verticalOffset;
        }
    }

    /**
     * Overridable factory; show() passes !modal, so non-modal popups get a list built with
     * hijackFocus true.
     */
    public DropdownList createDropDownListView(Context context, boolean hijackFocus) {
        return new DropdownList(context, hijackFocus);
    }

    public final void setWidth(int value) {
        // Stores the outer window width: the content width plus the background's left and right
        // padding. For example, 200 with padding 8 and 8 becomes 216. Without a background the
        // value is kept as given.
        Drawable pwBackground = popupWindow.getBackground();
        if (pwBackground != null) {
            Rect emptyRect = tempRect;
            pwBackground.getPadding(emptyRect);
            value += emptyRect.left + emptyRect.right;
        }
        width = value;
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer is created once and reused. If it already exists, it is first unregistered
        // from the previous adapter, so after a swap only the new adapter notifies it. A null
        // adapter just detaches.
        if (this.dataSetObserver == null) {
            this.dataSetObserver = new PopupDataSetObserver(this, (byte)0);
        } else if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.dataSetObserver);
        }

        this.adapter = adapter;
        if (this.adapter != null) {
            adapter.registerDataSetObserver(this.dataSetObserver);
        }

        // Before the first show() there is no list yet; show() applies the stored adapter when it
        // builds one.
        DropdownList list = this.dropDownList;
        if (list != null) {
            list.setAdapter(this.adapter);
        }
    }

    @Override
    public final void show() {
        DropdownList list = dropDownList;
        Context context = this.context;
        AnchoredPopup3 pw = popupWindow;

        // Runs on the first show after construction or dismiss(): it builds the list, wires the
        // listeners and makes the list the window content.
        if (list == null) {
            DropdownList dropDownList = createDropDownListView(context, !this.modal);
            this.dropDownList = dropDownList;
            dropDownList.setAdapter(this.adapter);
            this.dropDownList.setOnItemClickListener(this.itemClickListener);
            this.dropDownList.setFocusable(true);
            this.dropDownList.setFocusableInTouchMode(true);
            // The ItemSelectedListener wrapper is installed first and is replaced when a
            // caller-supplied itemSelectedListener exists, so only one of them stays active.
            this.dropDownList.setOnItemSelectedListener(new ItemSelectedListener(this));
            this.dropDownList.setOnScrollListener(scrollListener);
            AdapterView.OnItemSelectedListener itemSelectedListener = this.itemSelectedListener;
            if (itemSelectedListener != null) {
                this.dropDownList.setOnItemSelectedListener(itemSelectedListener);
            }

            pw.setContentView(this.dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) pw.getContentView();
        }

        Rect emptyRect = tempRect;
        Drawable background = pw.getBackground();
        int paddingHeight;
        // Worked example: background padding of top 10 and bottom 12 gives paddingHeight 22. If no
        // offset was set, verticalOffset becomes -10, pulling the window up by its top padding.
        if (background == null) {
            emptyRect.setEmpty();
            paddingHeight = 0;
        } else {
            background.getPadding(emptyRect);
            paddingHeight = emptyRect.top + emptyRect.bottom;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -emptyRect.top;
            }
        }

        // True is passed as ignoreBottomDecorations only in NOT_NEEDED mode; the constructor sets
        // NEEDED, so this is false by default.
        boolean ignoreBottomDecorations = pw.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
        int maxHeight = PopupPositioner.measureHeight(pw, this.anchorView, this.verticalOffset, ignoreBottomDecorations);
        boolean layoutInScreen = this.height == -1;
        int height;
        if (layoutInScreen) {
            height = maxHeight + paddingHeight;
        } else {
            int verticalMargin;
            int widthSpec;
            int heightSpec;
            // The width spec excludes the background's horizontal padding. MATCH_PARENT gives
            // EXACTLY the screen width minus that padding, WRAP_CONTENT gives AT_MOST the same
            // value, and a pixel width gives EXACTLY that width.
            switch (this.width) {
                case WindowManager.LayoutParams.MATCH_PARENT:
                    verticalMargin = View.MeasureSpec.EXACTLY;
                    int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
                    widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth - (emptyRect.left + emptyRect.right), verticalMargin);
                    break;
                case WindowManager.LayoutParams.WRAP_CONTENT:
                    verticalMargin = View.MeasureSpec.AT_MOST;
                    int screenWidth2 = this.context.getResources().getDisplayMetrics().widthPixels;
                    widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth2 - (emptyRect.left + emptyRect.right), verticalMargin);
                    break;
                default:
                    verticalMargin = View.MeasureSpec.EXACTLY;
                    widthSpec = View.MeasureSpec.makeMeasureSpec(
                            this.width, verticalMargin
                    );
                    break;
            }

            // The list is measured with maxHeight as the limit. Padding is added only for a
            // non-empty result: for example, 300 plus list padding 4 and 4 plus paddingHeight 22
            // gives 330, while an empty list stays at 0.
            heightSpec = this.dropDownList.measureHeight(widthSpec, maxHeight);
            int extraPadding = 0;
            if (heightSpec > 0) {
                int listPaddingVertical = this.dropDownList.getPaddingTop() + this.dropDownList.getPaddingBottom();
                extraPadding = listPaddingVertical + paddingHeight;
            }
            height = heightSpec + extraPadding;
        }
        // Set to 1 when the input method is not needed; it picks the measured height over
        // MATCH_PARENT in the layout-in-screen case.
        int inputMethodMode = pw.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED ? 1 : 0;
        pw.setWindowLayoutType(this.windowLayoutType);
        int widthSpec;
        int heightSpec;

        // When the window is already visible, it is only resized and repositioned in place, and
        // only while the anchor is attached. The method then returns, so the touch interceptor,
        // epicenter and showAsDropDown are not repeated.
        if (pw.isShowing()) {
            if (this.anchorView.isAttachedToWindow()) {
                switch (this.width) {
                    case WindowManager.LayoutParams.MATCH_PARENT:
                        widthSpec = -1;
                        break;
                    case WindowManager.LayoutParams.WRAP_CONTENT:
                        // A WRAP_CONTENT width follows the anchor's current width.
                        widthSpec = this.anchorView.getWidth();
                        break;
                    default:
                        widthSpec = this.width;
                        break;
                }

                if (this.height == -1) {
                    heightSpec = (inputMethodMode != 0) ? height : WindowManager.LayoutParams.MATCH_PARENT;
                    pw.setWidth((this.width == -1) ? -1 : 0);
                    pw.setHeight((inputMethodMode != 0) ? 0 : -1);
                } else if (this.height == -2) {
                    heightSpec = height;
                } else {
                    heightSpec = this.height;
                }

                pw.setOutsideTouchable(true);
                // Negative specs are passed as -1, which PopupWindow.update reads as keeping the
                // current size.
                pw.update(this.anchorView, this.horizontalOffset, this.verticalOffset,
                        widthSpec < 0 ? -1 : widthSpec, heightSpec < 0 ? -1 : heightSpec);
            }
            return;
        } else {
            // On first display, the window size is worked out the same way but set directly, and
            // layout in screen is enabled through PopupWindowHelper.
            switch(this.width) {
                case WindowManager.LayoutParams.MATCH_PARENT:
                    widthSpec = -1;
                    break;
                case WindowManager.LayoutParams.WRAP_CONTENT:
                    widthSpec = this.anchorView.getWidth();
                    break;
                default:
                    widthSpec = this.width;
                    break;
            }

            switch (this.height) {
                case WindowManager.LayoutParams.MATCH_PARENT:
                    heightSpec = -1;
                    break;
                case WindowManager.LayoutParams.WRAP_CONTENT:
                    heightSpec = height;
                    break;
                default:
                    heightSpec = this.height;
                    break;
            }

            pw.setWidth(widthSpec);
            pw.setHeight(heightSpec);
            PopupWindowHelper.setLayoutInScreen(pw, true);
        }

        pw.setOutsideTouchable(true);
        pw.setTouchInterceptor(touchInterceptor);
        // Overlap is forced only when it is configured on this object; otherwise the value from
        // the constructor's attributes stays.
        if (this.overlapAnchorSet) {
            pw.setOverlapAnchor(this.overlapAnchor);
        }

        PopupWindowHelper.setEpicenter(pw, epicenterRect);
        // The window opens at anchorView, shifted by both offsets, with gravity aligning it
        // relative to the anchor.
        pw.showAsDropDown(
                this.anchorView, this.horizontalOffset,
                this.verticalOffset, this.gravity);
        // A position of -1 clears any selection. The selection highlight is then hidden for
        // non-modal popups or when the list is in touch mode.
        this.dropDownList.setSelection(-1);
        if (!this.modal || this.dropDownList.isInTouchMode()) {
            DropdownList list2 = this.dropDownList;
            if (list2 != null) {
                list2.setListSelectionHidden(true);
                list2.requestLayout();
            }
        }

        // Modal popups stop here. Non-modal ones post showDropDownRunnable so it runs on the main
        // looper after the current message.
        if (this.modal) {
            return;
        }

        handler.post(showDropDownRunnable);
    }
}
