/*
 * A wrapping row layout that places visible children left to right and starts a new row when the
 * next child would not fit. Gaps between children and between rows come from horizontalSpace and
 * verticalSpace, which are converted to pixels by DensityUtils.dpToPx on every pass. onMeasure
 * walks the children to add up row heights into a total height. onLayout walks them again to
 * assign positions. Both passes read the same two spacing fields.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DensityUtils;

public class CustomLinearLayout extends ViewGroup {
    public final Context context;
    /**
     * Horizontal gap between neighbours in a row, before conversion by dpToPx. verticalSpace plays
     * the same role between rows. Both start at 0.
     */
    public int horizontalSpace;
    public int verticalSpace;

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt;
        int visibility;
        int measuredHeight;
        int measuredHeight2;
        int measuredWidth;
        // children are only repositioned when the bounds changed
        if (!changed) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int childCount = getChildCount();
        int i = 0;
        int rowHeight = 0;
        // distance back to the child placed before the current one
        int step = 1;
        while (i < childCount) {
            childAt = getChildAt(i);
            visibility = childAt.getVisibility();
            // A visibility other than VISIBLE (0), meaning INVISIBLE or GONE, gets no position and
            // takes no space. step grows so the next visible child still looks back to the last
            // visible one.
            if (visibility != 0) {
                if (i > 0) {
                    step++;
                }
            } else {
                if (i > 0) {
                    // x moves past the previous visible child plus the gap. rowHeight tracks the
                    // tallest child placed before this one in the row, so a child's own height
                    // only counts once the next child is placed.
                    measuredHeight = getChildAt(i - step).getMeasuredHeight();
                    if (measuredHeight > rowHeight) {
                        measuredHeight2 = getChildAt(i - step).getMeasuredHeight();
                        rowHeight = measuredHeight2;
                    }
                    measuredWidth = getChildAt(i - step).getMeasuredWidth();
                    paddingLeft += measuredWidth + DensityUtils.dpToPx(horizontalSpace, context);
                    // start a new row when the child does not fit
                    if (childAt.getMeasuredWidth() + paddingLeft >= ((getWidth() - getPaddingRight()) - getPaddingLeft())) {
                        paddingLeft = getPaddingLeft();
                        paddingTop += DensityUtils.dpToPx(verticalSpace, context) + rowHeight;
                        rowHeight = 0;
                    }
                }
                // Example with width 400, no padding, a 10 px gap and 150 px children. Child 0
                // goes at x 0. Child 1 goes at x 160, since 150 + 160 < 400. Child 2 would reach
                // 470, so it wraps to x 0 on the next row.
                childAt.layout(paddingLeft, paddingTop, childAt.getMeasuredWidth() + paddingLeft, childAt.getMeasuredHeight() + paddingTop);
                // Reset after each placed child so the next look-back targets this one.
                step = 1;
            }
            i++;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt;
        int measuredHeight;
        int measuredWidth;
        // The size set here is provisional. setMeasuredDimension at the end replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int i = 0;
        int visibleCount = 0;
        // The visible count is used only to decide whether a wrapping child keeps its height as
        // the open row's height.
        while (i < getChildCount()) {
            if (getChildAt(i).getVisibility() == 0) {
                visibleCount++;
            }
            i++;
        }
        int paddingLeft = getPaddingLeft();
        int totalHeight = 0;
        int rowHeight = 0;
        for (int index = 0; index < childCount; index = index + 1) {
            childAt = getChildAt(index);
            if (childAt.getVisibility() == 0) {
                // For row height, each child counts its measured height plus its own top and
                // bottom padding.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                measuredHeight = childAt.getMeasuredHeight() + childAt.getPaddingTop();
                if (measuredHeight + childAt.getPaddingBottom() > rowHeight) {
                    measuredHeight = childAt.getMeasuredHeight();
                    measuredHeight = measuredHeight + childAt.getPaddingTop();
                    rowHeight = measuredHeight + childAt.getPaddingBottom();
                }
                measuredWidth = childAt.getMeasuredWidth();
                paddingLeft += measuredWidth + DensityUtils.dpToPx(horizontalSpace, context);
                // the child overflows the available width and wraps to a new row
                if (paddingLeft >= ((size - getPaddingRight()) - getPaddingEnd())) {
                    // On a wrap the new row already holds this child, so x restarts past its width
                    // and gap. The finished row's height plus the vertical gap is added to the
                    // total.
                    paddingLeft = getPaddingLeft() + childAt.getMeasuredWidth() + DensityUtils.dpToPx(horizontalSpace, context);
                    totalHeight += DensityUtils.dpToPx(verticalSpace, context) + rowHeight;
                    // If the wrapping child is the last child, or its index equals visibleCount or
                    // visibleCount - 1, its padded height becomes the open row's height. Otherwise
                    // the row restarts at 0.
                    if (index == childCount - 1 || index == visibleCount || index == visibleCount - 1) {
                        measuredHeight = childAt.getMeasuredHeight();
                        measuredHeight = childAt.getPaddingTop() + measuredHeight;
                        rowHeight = childAt.getPaddingBottom() + measuredHeight;
                    } else {
                        rowHeight = 0;
                    }
                }
            }
        }
        // Example with width 400, no padding, a 10 px gap and three children 150 wide and 50 tall.
        // x reaches 160, then 320, then 480, which wraps at index 2 with totalHeight = gap + 50.
        // As the last child it keeps rowHeight 50, so the result is gap + 100.
        int contentHeight = totalHeight + rowHeight;
        // 1073741824 is MeasureSpec.EXACTLY. Under any other width mode, the screen width is
        // reported instead of the spec size.
        if (mode != 1073741824) {
            size = getResources().getDisplayMetrics().widthPixels;
        }
        // An exact height is used as given. Otherwise the content height plus this view's top and
        // bottom padding is used.
        if (heightMode == 1073741824) {
            setMeasuredDimension(size, size2);
        } else {
            contentHeight += getPaddingBottom();
            contentHeight += getPaddingTop();
            setMeasuredDimension(size, contentHeight);
        }
    }

    /**
     * Neither setter requests a layout, so a new gap shows up only on the next measure and layout
     * pass.
     */
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }
}
