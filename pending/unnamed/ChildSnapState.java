/*
 * Tracks a layout pass that hands out child views in order, starting at currentPosition and
 * stepping by direction. When children is null, views come straight from the recycler and the
 * position advances by direction. Otherwise the next view is looked up in children, and the
 * position then jumps to the closest remaining child ahead.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ChildSnapState {
    public boolean fullyVisible;
    public int anchorOffset;
    public int offset;
    public int currentPosition;
    public int direction;
    public int scrollBy;
    public int spanCount;
    public int orientation;
    public int recycleLimit;
    public int extraSpace;
    public List children;
    public boolean reverse;

    // Moves currentPosition to the nearest remaining child ahead in the current direction, or -1 if there is none.
    public final void updateCurrentPosition(View view) {
        int size = this.children.size();
        int i = Integer.MAX_VALUE;
        View view2 = null;
        for (int i2 = 0; i2 < size; i2++) {
            View view3 = ((ViewHolder2) this.children.get(i2)).itemView;
            BaseLayoutParams baseLayoutParams = (BaseLayoutParams) view3.getLayoutParams();
            if (view3 != view && !baseLayoutParams.holder.isRemoved()) {
                // Distance ahead in the travel direction, where negative means behind. With
                // currentPosition 5 and direction -1, positions 3, 4 and 7 give 2, 1 and -2, so
                // position 4 is chosen. A distance of 0 cannot be beaten and ends the search.
                int position = (baseLayoutParams.holder.getPosition() - this.currentPosition) * this.direction;
                if (position >= 0 && position < i) {
                    view2 = view3;
                    if (position == 0) {
                        break;
                    } else {
                        i = position;
                    }
                }
            }
        }
        if (view2 == null) {
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((BaseLayoutParams) view2.getLayoutParams()).holder.getPosition();
        }
    }

    public final View nextViewFromRecycler(ViewRecycler viewRecycler) {
        List list = this.children;
        if (list == null) {
            View viewAt = viewRecycler.getViewAt(this.currentPosition);
            this.currentPosition += this.direction;
            return viewAt;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View view = ((ViewHolder2) this.children.get(i)).itemView;
            BaseLayoutParams baseLayoutParams = (BaseLayoutParams) view.getLayoutParams();
            if (!baseLayoutParams.holder.isRemoved() && this.currentPosition == baseLayoutParams.holder.getPosition()) {
                updateCurrentPosition(view);
                return view;
            }
        }
        // No child that is not removed holds currentPosition, so the pass has no view to give.
        return null;
    }
}
