/*
 * Sizes and spaces the cells of a multi-column RecyclerView grid and can draw a horizontal divider
 * under items. The constructor reads a width from DensityUtils.getScreenWidth and, by mode and
 * column count, derives pixel spacings as fixed fractions of it. getItemOffsets turns those fields
 * into left, right and bottom insets for each item's column, and onDraw paints the divider
 * drawable across the padded width. The callbacks only read the fields the constructor set, and
 * divider is never assigned in this class, so nothing is drawn until a caller sets it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ItemSpacingDecoration extends ItemDecoration {
    /**
     * Picks the spacing scheme: the constructor treats 1 specially and every other value alike,
     * while onDraw and getItemOffsets treat 0 specially and every other value alike.
     */
    public final byte mode;
    /**
     * Columns per row, and the modulus that maps an adapter position to its column; must be
     * nonzero, since the constructor divides by it.
     */
    public int spanCount;
    /**
     * In mode 1, the outer inset of the first and last columns; in other modes, the per-column
     * share of width left after side margins and gaps, read only by the four-column middle case of
     * mode 0.
     */
    public int edgeSpacing;
    public int gap;
    /**
     * Mode 0 uses it as the outer margin of edge columns; mode 1 uses it as each item's bottom
     * inset.
     */
    public int sideSpacing;
    /**
     * Width from DensityUtils.getScreenWidth, kept for the four-column offset arithmetic.
     */
    public int containerWidth;
    /**
     * Mode 0 uses it as each item's bottom inset; mode 1 derives it as the width of one item from
     * the other spacings.
     */
    public int itemWidth;
    /**
     * Drawn by onDraw; a null value draws nothing.
     */
    public BitmapDrawable divider;

    /**
     * Mode 1 has tables for even counts 2 to 14, other modes for counts 1 to 5; any other count
     * leaves the table fields at zero and only the derived field is computed.
     */
    public ItemSpacingDecoration(BookshelfViewPagerActivity activity, int spanCount, byte mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.spanCount = spanCount;
                int containerWidth = DensityUtils.getScreenWidth(activity);
                this.containerWidth = containerWidth;
                this.spanCount = spanCount;
                switch (spanCount) {
                    case 1:
                        sideSpacing = (int) (containerWidth * 0.02d);
                        itemWidth = (int) (containerWidth * 0.12000000000000001d);
                        break;
                    case 2:
                        sideSpacing = (int) (containerWidth * 0.06d);
                        gap = (int) ((containerWidth * 0.05d) / 2.0d);
                        itemWidth = (int) (containerWidth * 0.1d);
                        break;
                    case 3:
                        // Example at width 1000: sideSpacing 40, gap 20, itemWidth 90, then
                        // edgeSpacing (1000 - 80 - 40) / 3 = 293.
                        double d = containerWidth;
                        double d2 = d * 0.04d;
                        sideSpacing = (int) d2;
                        gap = (int) (d2 / 2.0d);
                        itemWidth = (int) (d * 0.09d);
                        break;
                    case 4:
                        sideSpacing = (int) (containerWidth * 0.05d);
                        gap = (int) (containerWidth * 0.02d);
                        itemWidth = (int) (containerWidth * 0.06d);
                        break;
                    case 5:
                        sideSpacing = (int) (containerWidth * 0.035d);
                        gap = (int) (containerWidth * 0.02d);
                        itemWidth = (int) (containerWidth * 0.04d);
                        break;
                }
                // Splits what remains after two side margins (the shift doubles sideSpacing) and
                // spanCount - 1 gaps evenly over the columns; integer division drops the
                // remainder.
                this.edgeSpacing = (containerWidth - (sideSpacing << 1) - (gap * (spanCount - 1))) / spanCount;
                return;
            case 1:
                this.spanCount = spanCount;
                this.containerWidth = DensityUtils.getScreenWidth(activity);
                int containerWidth2 = DensityUtils.getScreenWidth(activity);
                this.containerWidth = containerWidth2;
                this.spanCount = spanCount;
                if (spanCount == 2) {
                    double d3 = containerWidth2;
                    gap = (int) (0.024d * d3);
                    edgeSpacing = (int) (0.024d * d3);
                    sideSpacing = (int) (0.069d * d3);
                } else if (spanCount == 4) {
                    double d4 = containerWidth2;
                    edgeSpacing = (int) (0.038d * d4);
                    gap = (int) (0.029d * d4);
                    sideSpacing = (int) (0.07100000000000001d * d4);
                } else if (spanCount == 6) {
                    double d5 = containerWidth2;
                    edgeSpacing = (int) (0.038d * d5);
                    gap = (int) (0.024d * d5);
                    sideSpacing = (int) (0.057d * d5);
                } else if (spanCount == 8) {
                    double d6 = containerWidth2;
                    edgeSpacing = (int) (0.029d * d6);
                    gap = (int) (0.019d * d6);
                    sideSpacing = (int) (0.038d * d6);
                } else if (spanCount == 10) {
                    double d7 = containerWidth2;
                    edgeSpacing = (int) (0.029d * d7);
                    gap = (int) (0.017d * d7);
                    sideSpacing = (int) (0.03d * d7);
                } else if (spanCount != 12) {
                    if (spanCount == 14) {
                        double d8 = containerWidth2;
                        edgeSpacing = (int) (0.022d * d8);
                        gap = (int) (0.014d * d8);
                        sideSpacing = (int) (0.015d * d8);
                    }
                } else {
                    double d9 = containerWidth2;
                    edgeSpacing = (int) (0.024d * d9);
                    gap = (int) (0.014d * d9);
                    sideSpacing = (int) (0.02d * d9);
                }
                // Example at width 1000 with four columns: edgeSpacing 38, gap 29, sideSpacing 71,
                // so itemWidth is (1000 - 76 - 87) / 4 = 209.
                this.itemWidth = (containerWidth2 - (edgeSpacing << 1) - (gap * (spanCount - 1))) / spanCount;
                return;
        }
    }

    /**
     * ItemDecoration.onDraw paints beneath the item views; each divider spans the padded width and
     * starts at the item's bottom plus its bottom margin, as tall as the drawable's intrinsic
     * height.
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = this.spanCount;
        switch (mode) {
            case 0: {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();
                // index counts attached children from the first one on screen, so the column test
                // follows on-screen order rather than adapter position.
                for (int index = 0; index < childCount; index++) {
                    View view = parent.getChildAt(index);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int top = view.getBottom() + params.bottomMargin;
                    Drawable drawable = divider;
                    if (drawable == null) {
                        // A null divider skips this child; every later child repeats the same
                        // check.
                        continue;
                    }
                    // Draw below every item at column 1, and below the last item when it is alone in its row
                    if (spanCount == 1 || index % spanCount == 1
                            || (index == childCount - 1 && childCount % spanCount == 1)) {
                        divider.setBounds(left, top, right, drawable.getIntrinsicHeight() + top);
                        divider.draw(c);
                    }
                }
                return;
            }
            default: {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = parent.getChildAt(index);
                    RecyclerView.LayoutParams baseLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int top = childAt.getBottom() + baseLayoutParams.bottomMargin;
                    Drawable drawable = this.divider;
                    // Here a null divider ends the whole pass at once; either branch draws nothing
                    // in that case.
                    if (drawable == null) {
                        return;
                    }
                    int bottom = drawable.getIntrinsicHeight() + top;
                    // Draw below every item at column 1, and below the last item when it is alone in its row
                    if (spanCount == 1 || index % spanCount == 1
                            || (index == childCount - 1 && childCount % spanCount == 1)) {
                        this.divider.setBounds(left, top, right, bottom);
                        this.divider.draw(c);
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets only left, right and bottom insets; top stays 0. A position of -1
     * (RecyclerView.NO_POSITION) stays -1 after the modulo and matches neither the first nor the
     * last column.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = this.spanCount;
        int itemWidth = this.itemWidth;
        int containerWidth = this.containerWidth;
        int edgeSpacing = this.edgeSpacing;
        int sideSpacing = this.sideSpacing;
        int gap = this.gap;
        switch (mode) {
            case 0: {
                int position = parent.getChildAdapterPosition(view) % spanCount;
                int left = sideSpacing;
                int right = gap;
                // One column: both sides get the side margin.
                if (spanCount == 1) {
                    right = left;
                } else if (position == 0) {
                    if (spanCount == 3) {
                        right = gap / 2;
                    } else if (spanCount == 4) {
                        left = sideSpacing - gap;
                        right = 0;
                    } else if (spanCount == 5) {
                        right = 0;
                    }
                } else if (position == spanCount - 1) {
                    if (spanCount == 3) {
                        left = gap / 2;
                        right = sideSpacing;
                    } else if (spanCount == 4) {
                        left = 0;
                        right = sideSpacing - gap;
                    } else if (spanCount == 5) {
                        left = 0;
                        right = sideSpacing;
                    } else {
                        left = gap;
                        right = sideSpacing;
                    }
                } else if (spanCount == 3) {
                    // Example at width 1000: sideSpacing 40, gap 20, so the first column gets 40
                    // and 10, a middle one (80) / 3 = 26 on each side, the last 10 and 40.
                    left = (gap << 2) / 3;
                    right = left;
                } else if (spanCount == 4) {
                    // Space shared by the inner insets of a middle column
                    int space = containerWidth / 2 - sideSpacing - edgeSpacing - edgeSpacing;
                    // Example at width 1000: sideSpacing 50, gap 20, edgeSpacing 210 give space
                    // 500 - 50 - 420 = 30; column 1 gets left 20 and right 10, column 2 left 10
                    // and right 20, and the outer columns 30 on their margin side.
                    if (position != 1) {
                        left = space / 3;
                        right = space - left;
                    } else {
                        right = space / 3;
                        left = space - right;
                    }
                } else if (spanCount == 5) {
                    // Example with gap 20: column 1 gets 30 and 10, column 3 gets 10 and 30.
                    if (position == 1) {
                        left = gap * 3 / 2;
                        right = gap / 2;
                    } else if (position == 2) {
                        // right keeps its initial value, so column 2 gets gap on both sides.
                        left = gap;
                    } else {
                        left = gap / 2;
                        right = gap * 3 / 2;
                    }
                } else {
                    // Middle columns of counts above 5 get no horizontal inset.
                    left = 0;
                    right = 0;
                }
                // itemWidth serves as the bottom inset, spacing rows vertically.
                outRect.set(left, 0, right, itemWidth);
                return;
            }
            default: {
                int position = parent.getChildAdapterPosition(view) % spanCount;
                int leftOffset;
                int rightOffset;
                // Even counts 6 to 14 split gap evenly between neighbours and put edgeSpacing on
                // the outer sides.
                if (spanCount == 6 || spanCount == 8 || spanCount == 10 || spanCount == 12 || spanCount == 14) {
                    if (position == 0) {
                        leftOffset = edgeSpacing;
                        rightOffset = gap / 2;
                    } else if (position == spanCount - 1) {
                        leftOffset = gap / 2;
                        rightOffset = edgeSpacing;
                    } else {
                        leftOffset = gap / 2;
                        rightOffset = leftOffset;
                    }
                } else if (position == 0) {
                    if (spanCount == 2) {
                        // Example at width 1000: edgeSpacing 24, gap 24, itemWidth 464, so each
                        // column totals 24 + 464 + 12 = 500.
                        leftOffset = edgeSpacing;
                        rightOffset = gap / 2;
                    } else if (spanCount == 4) {
                        // Four columns: each inset pair is sized so inset plus itemWidth fills
                        // exactly containerWidth / 4; at width 1000 the columns get 38 and 3, 27
                        // and 14, 14 and 27, 3 and 38, each summing with 209 to 250.
                        leftOffset = edgeSpacing;
                        rightOffset = containerWidth / spanCount - itemWidth - edgeSpacing;
                    } else {
                        // Counts without a rule here get gap / 2 on both sides in every column.
                        leftOffset = gap / 2;
                        rightOffset = leftOffset;
                    }
                } else if (position != spanCount - 1) {
                    if (spanCount == 4) {
                        if (position != 1) {
                            leftOffset = gap / 2;
                            rightOffset = containerWidth / spanCount - itemWidth - leftOffset;
                        } else {
                            leftOffset = containerWidth / spanCount - itemWidth - gap / 2;
                            rightOffset = gap / 2;
                        }
                    } else {
                        leftOffset = gap / 2;
                        rightOffset = leftOffset;
                    }
                } else if (spanCount == 2) {
                    leftOffset = gap / 2;
                    rightOffset = edgeSpacing;
                } else if (spanCount == 4) {
                    leftOffset = containerWidth / spanCount - itemWidth - edgeSpacing;
                    rightOffset = edgeSpacing;
                } else {
                    leftOffset = gap / 2;
                    rightOffset = leftOffset;
                }
                // sideSpacing serves as the bottom inset in this mode.
                outRect.set(leftOffset, 0, rightOffset, sideSpacing);
                return;
            }
        }
    }

}
