/*
 * Supplies RecyclerView item spacing in one of two modes, chosen by the constructor and recorded
 * in kind. With an activity, items of view types 1003 and 1007 get left and right insets that
 * share out the screen width the items leave unused across the grid columns, plus a bottom gap.
 * With a size and colour, every item but the last gets a bottom inset of that many pixels, and
 * onDraw fills each such gap with the colour. The spanCount field holds the divider height in the
 * second mode and is overwritten with the layout manager's span count on each offset call in the
 * first.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ItemSpacingDecoration3 extends ItemDecoration {
    /**
     * 0 selects activity-based grid spacing; 1 selects coloured dividers, and getItemOffsets
     * treats any non-zero value the same way.
     */
    public final byte kind;
    public final Object data;
    /**
     * Divider height in pixels for kind 1; for kind 0, the span count most recently read from the
     * layout manager.
     */
    public int spanCount;

    public ItemSpacingDecoration3(androidx.fragment.app.FragmentActivity activity) {
        this.kind = 0;
        data = activity;
    }

    /**
     * The paint is built once here and reused for every divider drawn by onDraw.
     */
    public ItemSpacingDecoration3(int size, int color) {
        kind = 1;
        spanCount = size;
        Paint paint = new Paint();
        paint.setColor(color);
        data = paint;
    }

    /**
     * Writes insets into rect rather than returning them; a type other than 1003 or 1007 keeps the
     * zeroed insets from super.
     */
    @Override
    public final void getItemOffsets(Rect rect, View itemView, RecyclerView parent, RecyclerView.State state) {
        switch (kind) {
            case 0:
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) data;
                super.getItemOffsets(rect, itemView, parent, state);
                int position = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).getViewLayoutPosition();
                RecyclerView.Adapter adapter = parent.getAdapter();
                int type = adapter.getItemViewType(position);
                // Type 1003 goes to the else branch, which uses the raw adapter position as its
                // column index.
                if (type != 1003) {
                    // only view type 1007 gets grid offsets here
                    if (adapter.getItemViewType(position) != 1007) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        spanCount = gridLayoutManager.getSpanCount();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        spanCount = staggeredGridLayoutManager.getSpanCount();
                    } else {
                        // -1 marks a layout manager that is neither grid kind.
                        spanCount = -1;
                    }
                    int width = itemView.getLayoutParams().width;
                    int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                    int spanCount = this.spanCount;
                    // With 1080 screen pixels, item width 300 and 3 spans, freeSpace is 180,
                    // itemSpace 60 and gapSpace 90.
                    int freeSpace = widthPixels - (width * spanCount);
                    int itemSpace = freeSpace / spanCount;
                    int gapSpace = freeSpace / (spanCount - 1);
                    int adCount = RecyclerAdapterItems.columnCount;
                    // positions after the leading ads are counted without them
                    int index;
                    // With a count of 4, position 6 gives index 1, while position 2 gives index 1
                    // as well.
                    if (adCount != 0 && position >= adCount) {
                        index = position - adCount - 1;
                    } else {
                        index = position - 1;
                    }
                    // Continuing the example, columns 0, 1 and 2 get left/right insets of 0/60,
                    // 30/30 and 60/0, so each item's insets sum to itemSpace.
                    int left = (gapSpace - itemSpace) * (index % spanCount);
                    rect.set(left, 0, itemSpace - left, gapSpace);
                    return;
                } else {
                    RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
                    if (layoutManager2 instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager2 = (GridLayoutManager) layoutManager2;
                        spanCount = gridLayoutManager2.getSpanCount();
                    } else if (layoutManager2 instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager2 = (StaggeredGridLayoutManager) layoutManager2;
                        spanCount = staggeredGridLayoutManager2.getSpanCount();
                    } else {
                        spanCount = -1;
                    }
                    int width2 = itemView.getLayoutParams().width;
                    int widthPixels2 = activity.getResources().getDisplayMetrics().widthPixels;
                    int spanCount = this.spanCount;
                    int freeSpace2 = widthPixels2 - (width2 * spanCount);
                    int itemSpace2 = freeSpace2 / spanCount;
                    int gapSpace2 = freeSpace2 / (spanCount - 1);
                    // The same column formula as for type 1007, applied without shifting the
                    // position.
                    int left2 = (gapSpace2 - itemSpace2) * (position % spanCount);
                    rect.set(left2, 0, itemSpace2 - left2, gapSpace2);
                }
                return;
            default:
                // These calls throw NullPointerException at once if any argument is null.
                rect.getClass();
                itemView.getClass();
                state.getClass();
                // The last adapter position gets no bottom inset, so no gap trails the list.
                if (parent.getChildAdapterPosition(itemView) != state.getItemCount() - 1) {
                    rect.bottom = spanCount;
                    return;
                } else {
                    rect.bottom = 0;
                    return;
                }
        }
    }

    /**
     * Only kind 1 draws; kind 0 leaves the canvas untouched.
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        switch (kind) {
            case 1:
                c.getClass();
                state.getClass();

                // Dividers run from the left padding edge to the width minus right padding,
                // matching the content area.
                float paddingLeft = parent.getPaddingLeft();
                float width = parent.getWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();
                // a divider below every child except the last one
                for (int i = 0; i < childCount - 1; i++) {
                    View childAt = parent.getChildAt(i);
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    layoutParams.getClass();
                    // Adding the bottom margin places the divider just below the child's margin
                    // box, inside the inset set by getItemOffsets.
                    float bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) layoutParams).bottomMargin;
                    c.drawRect(paddingLeft, bottom, width, bottom + spanCount, (Paint) data);
                }
        }
    }
}
