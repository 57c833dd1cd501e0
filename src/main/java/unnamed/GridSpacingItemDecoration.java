/*
 * Sets item margins in a grid. The first item gets only a bottom margin. For later items, the
 * margins are percentages of spacing and depend on the span count and on where the item falls in
 * its row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// RecyclerViewのアイテム間の余白
public final class GridSpacingItemDecoration extends ItemDecoration {

    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {

        final int curPosition = parent.getChildAdapterPosition(view);
        // If the layout manager is neither a staggered grid nor a grid, spanCount stays -1. Any
        // value modulo -1 is 0, so every item then takes the first-column margins.
        int spanCount = -1;
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }

        // The first item is handled separately. For example, spacing 100 gives a bottom margin of
        // 5 and no other margins.
        if (curPosition == 0) {
            outRect.set(0, 0, 0, (int) (spacing * 0.05));
        } else {
            // Position 0 is excluded, so the column index counts from position 1. With 3 spans,
            // positions 1, 4 and 7 get index 0.
            final int oneCellIndex = (curPosition - 1) % spanCount;
            final int spacingPer2 = (int) (spacing * 0.02);

            int left = 0;
            int top = 0;
            int right = 0;

            // With exactly 50 spans, the column index is ignored. The side margin follows position
            // minus one modulo 3: 0 gives a left margin, 2 gives a right margin, and 1 gives none.
            // With spacing 100, the top margin is 1 and the side margins are 2.
            if (spanCount == 50) {
                // 3アイテムごとに左右の余白を切り替える
                top = (int) (spacing * 0.01);
                switch ((curPosition - 1) % 3) {
                    case 0:
                        left = spacingPer2;
                        break;
                    case 2:
                        right = spacingPer2;
                        break;
                }
            }
            else if (spanCount == 1) {
                left = spacingPer2;
                top = spacingPer2;
                right = spacingPer2;
            }
            else if (oneCellIndex == 0) {
                left = spacingPer2;
                top = spacingPer2;
            }
            else if (oneCellIndex == 1) {
                top = spacingPer2;
                right = spacingPer2;
            }
            else {
                top = spacingPer2;
            }

            outRect.set(left, top, right, 0);
        }
    }
}
