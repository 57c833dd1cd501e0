/*
 * Arranges its child views in one horizontal row: onMeasure measures every child and stores them
 * as a single row with its height, and onLayout reads that row back to place children left to
 * right after the padding. The rows and rowHeights fields are the only state shared between the
 * two, so onMeasure must run before onLayout on each pass. When both measure specs are exact, no
 * row is stored and nothing is positioned. addLabel and addChip build wrap-content TextView
 * children, and fillLine filters a list of measured TextViews by width and tag before re-adding
 * the rest as labels or chips.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class SingleLineFlowLayout extends ViewGroup {
    /**
     * Used as padding on every label and chip and as chip spacing; read from dimension resources
     * when the view is constructed.
     */
    public final int horizontalSpacing = getResources().getDimensionPixelSize(2131165319);
    public final int verticalSpacing = getResources().getDimensionPixelSize(2131165320);
    /**
     * Written by onMeasure and read by onLayout; each entry is a list of Views whose height sits
     * at the same index in rowHeights.
     */
    public final ArrayList rows = new ArrayList();
    public final ArrayList rowHeights = new ArrayList();

    public SingleLineFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return (LayoutParams) (new MarginLayoutParams(this.getContext(), attrs));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cleared on every pass so that repeated measures do not append duplicate rows.
        this.rows.clear();
        this.rowHeights.clear();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int exactHeight = this.getPaddingTop() + MeasureSpec.getSize(heightMeasureSpec) + this.getPaddingBottom();
        int measuredHeight = this.getPaddingTop() + this.getPaddingBottom();
        // 1073741824 is MeasureSpec.EXACTLY; with both sides fixed, the children are not measured
        // and no row is recorded, so onLayout places nothing on this pass.
        if (widthMode == 1073741824 && heightMode == 1073741824) {
            this.setMeasuredDimension(availableWidth, exactHeight);
            return;
        }

        ArrayList row = new ArrayList();
        int measuredWidth = availableWidth;
        int rowHeight = 0;
        for (int index = 0; index < this.getChildCount(); index++) {
            View child = this.getChildAt(index);
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // The row height is the tallest child including its vertical margins; heights 30 and
            // 40 with a top margin of 4 give 44.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            String tag = (String) child.getTag();
            row.add(child);
            // All children share a single row, stored once the last child is measured
            if (index >= this.getChildCount() - 1) {
                this.rows.add(row);
                measuredWidth = Math.max(childWidth, availableWidth);
                measuredHeight += rowHeight;
                this.rowHeights.add(Integer.valueOf(rowHeight));
            }
        }

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childLeft = this.getPaddingLeft();
        int childTop = this.getPaddingTop();
        int rowCount = this.rows.size();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            int rowHeight = (Integer) this.rowHeights.get(rowIndex);
            List row = (List) this.rows.get(rowIndex);
            int size = row.size();
            for (int index = 0; index < size; index++) {
                View child = (View) row.get(index);
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                // The first child of a row ignores its left margin
                int leftMargin = index != 0 ? params.leftMargin : 0;
                int x = leftMargin + childLeft;
                int y = params.topMargin + childTop;
                child.layout(x, y, child.getMeasuredWidth() + x, child.getMeasuredHeight() + y);
                // Advances by the child's width plus both margins as applied; a 50 px child with
                // right margin 8 moves the next x by 58.
                childLeft += child.getMeasuredWidth() + leftMargin + params.rightMargin;
            }

            // Each new row restarts at the left padding and moves down by the previous row's
            // tallest height.
            childLeft = this.getPaddingLeft();
            childTop += rowHeight;
        }
    }

    /**
     * A label gets no margins and 12sp text, and its tag is set to param so fillLine can tell
     * labels from chips.
     */
    public final void addLabel(String label, String param) {
        TextView view = new TextView(this.getContext());
        MarginLayoutParams params = new MarginLayoutParams(-2, -2);
        view.setPadding(this.horizontalSpacing, this.verticalSpacing, this.horizontalSpacing, this.verticalSpacing);
        view.setText((CharSequence) label);
        view.setTag(param);
        view.setTextColor(this.getResources().getColor(2131099907));
        view.setTextSize(12.0F);
        view.setLayoutParams((LayoutParams) params);
        this.addView((View) view);
    }

    public final void addChip(String word) {
        TextView view = new TextView(this.getContext());
        MarginLayoutParams params = new MarginLayoutParams(-2, -2);
        // The right margin separates chips; the top margin pushes each chip down in onLayout.
        params.rightMargin = this.horizontalSpacing;
        params.topMargin = this.verticalSpacing;
        view.setPadding(this.horizontalSpacing, this.verticalSpacing, this.horizontalSpacing, this.verticalSpacing);
        view.setText((CharSequence) word);
        view.setTag(word);
        view.setTextColor(this.getResources().getColor(2131100808));
        view.setBackgroundDrawable(this.getResources().getDrawable(2131230947));
        view.setTextSize(10.0F);
        view.setLayoutParams((LayoutParams) params);
        this.addView((View) view);
    }

    /**
     * Takes a non-empty list of measured TextViews, drops those that leave no room for the last
     * view's width within maxWidth, and adds new labels or chips for the rest to this layout; an
     * empty list fails on the first get.
     */
    public final void fillLine(int maxWidth, ArrayList views) {
        ArrayList overflowViews = new ArrayList();
        // The final view's width is reserved in every fit check below.
        int lastWidth = ((TextView) views.get(views.size() - 1)).getMeasuredWidth();
        ArrayList matchedViews = new ArrayList();
        int size = views.size();
        int usedWidth = 0;
        for (int index = 0; index < size; index++) {
            TextView view = (TextView) views.get(index);
            int width = view.getMeasuredWidth();
            // Views with this tag are counted without spacing and collected; every other view adds
            // horizontalSpacing to its width.
            if (StringDecoder.decode(133, "Hium").equals(view.getTag())) {
                matchedViews.add(view);
            } else {
                width += this.horizontalSpacing;
            }

            usedWidth += width;
            // Views that leave no room for the last view are dropped
            if (usedWidth + lastWidth > maxWidth && !StringDecoder.decode(4, "Ijtb").equals(view.getTag())) {
                overflowViews.add(view);
            }
        }

        // The collected matched views are removed only when nothing overflowed.
        if (overflowViews.size() > 0) {
            views.removeAll(overflowViews);
        } else {
            views.removeAll(matchedViews);
        }

        for (int index = 0; index < views.size(); index++) {
            TextView view = (TextView) views.get(index);
            String tag = String.valueOf(view.getTag());
            // Views with this tag become labels that keep their tag; all others become chips
            // tagged with their text.
            if (ClientStreamTracer$1.equals("\u001c=!1", 465).equals(tag)) {
                this.addLabel(String.valueOf(view.getText()), tag);
            } else {
                this.addChip(String.valueOf(view.getText()));
            }
        }
    }
}
