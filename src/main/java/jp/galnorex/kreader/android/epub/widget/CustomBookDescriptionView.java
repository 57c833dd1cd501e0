/*
 * Lays out its children as one vertical column, each at its own left margin and stacked with its
 * top and bottom margins. The measure pass sizes this view from the MeasureSpec modes and then
 * records the pixel size; layout then places the children using the sizes measured there. When
 * both width and height are exact, the measure pass lowers maxLines on the last TextView children,
 * ending lines with an ellipsis, until the column fits the given height. Children must carry
 * MarginLayoutParams, which the three layout-params factories provide.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

public class CustomBookDescriptionView extends ViewGroup {
    public CustomBookDescriptionView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    /**
     * Children without params of their own get MATCH_PARENT (-1) both ways, wrapped in
     * MarginLayoutParams so the margin casts in measure and layout succeed.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(-1, -1);
    }

    @Override
    public final LayoutParams generateLayoutParams(final AttributeSet set) {
        return new MarginLayoutParams(this.getContext(), set);
    }

    /**
     * Params from another container are converted rather than cast, which keeps the
     * MarginLayoutParams casts below valid.
     */
    @Override
    public final LayoutParams generateLayoutParams(final LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(28, ""), 4);
        final int childCount = this.getChildCount();
        int i = 0;
        int offsetTop = 0;
        // Stack the visible children vertically, each at its own left margin.
        while (i < childCount) {
            final View child = this.getChildAt(i);
            // 8 is View.GONE: gone children take no room, while INVISIBLE children still hold
            // their slot.
            if (8 != child.getVisibility()) {
                final MarginLayoutParams marginLayoutParams = (MarginLayoutParams)child.getLayoutParams();
                final int childLeft = marginLayoutParams.leftMargin;
                final int childTop = marginLayoutParams.topMargin + offsetTop;
                child.layout(childLeft, childTop, child.getMeasuredWidth() + childLeft, child.getMeasuredHeight() + childTop);
                // Example: a 40px-tall child with top margin 8 and bottom margin 4 is placed from
                // 8 to 48, and the next child's top margin is added to offsetTop 52.
                offsetTop += child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
            ++i;
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int seed = StringDecoder.seed();
        StringDecoder.decode(405, (seed << 2) % seed != 0 ? StringDecoder.decode(33, "") : "");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        final int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // Every child is measured once against this view's own specs, so the branches that don't
        // measure again read these sizes.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        final int childCount = this.getChildCount();
        // With no children at all the view collapses to 0x0, whatever the specs say.
        if (childCount == 0) {
            size = 0;
            size2 = 0;
        } else if (mode == Integer.MIN_VALUE && mode2 == Integer.MIN_VALUE) {
            // Wrap both dimensions around the visible children, margins included.
            size = 0;
            size2 = 0;
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so both sides wrap the children here.
            for (int i = 0; i < childCount; ++i) {
                final View child = this.getChildAt(i);
                if (8 != child.getVisibility()) {
                    this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    final MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
                    size = Math.max(child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin, size);
                    size2 = child.getMeasuredHeight() + size2 + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                }
            }
        } else if (mode == Integer.MIN_VALUE && mode2 == 1073741824) {
            // 1073741824 is MeasureSpec.EXACTLY; height keeps the exact size, and width is the
            // widest visible child with no margins added.
            size = 0;
            for (int i = 0; i < childCount; ++i) {
                final View child = this.getChildAt(i);
                if (8 != child.getVisibility()) {
                    size = Math.max(size, child.getMeasuredWidth());
                }
            }
        } else if (mode == 1073741824 && mode2 == Integer.MIN_VALUE) {
            // Width keeps its exact size; height is the sum of visible children's heights with no
            // margins added.
            size2 = 0;
            for (int i = 0; i < childCount; ++i) {
                final View child = this.getChildAt(i);
                if (8 != child.getVisibility()) {
                    size2 += child.getMeasuredHeight();
                }
            }
        } else if (mode == 1073741824 && mode2 == 1073741824) {
            // Take lines away from the last text children until the stack fits the exact height.
            int index = this.getChildCount() - 1;
            // Each pass measures every visible child again, so a line taken away on the last pass
            // is counted in this total. Width and height stay at the exact spec sizes.
            while (true) {
                int totalHeight = 0;
                for (int i = 0; i < this.getChildCount(); ++i) {
                    final View child = this.getChildAt(i);
                    if (8 != child.getVisibility()) {
                        this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                        final MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
                        totalHeight = child.getMeasuredHeight() + totalHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // Example: exact height 200 and a total of 230 means the last child goes from 3
                // lines to 2; the loop ends once it fits or every child index has been tried.
                if (totalHeight <= size2 || index < 0) {
                    break;
                }
                // index counts every child, gone ones included, and each child reached here must
                // be a TextView or the cast throws.
                final TextView textView = (TextView) this.getChildAt(index);
                final int maxLines = textView.getMaxLines();
                // A child down to one line, or with any value below that, is left alone, and the
                // child before it is tried next.
                if (maxLines <= 1) {
                    --index;
                    continue;
                }
                textView.setMaxLines(textView.getMaxLines() - 1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            // Any other mode combination, such as UNSPECIFIED on either side, measures to 0x0.
            size = 0;
            size2 = 0;
        }
        this.setMeasuredDimension(size, size2);
    }
}
