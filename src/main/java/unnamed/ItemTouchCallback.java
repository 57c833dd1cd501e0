/*
 * A base for drag-and-swipe callbacks on a RecyclerView, where subclasses supply onMove and
 * onSwiped. Movement flags use three bytes; makeFlag puts the same direction bits into the lowest
 * byte and the third byte, leaving the middle byte empty. The two convert methods move bits
 * between positions 2-3 and 4-5 of every byte at once. applyElevatedTranslation saves the view's
 * own elevation in a view tag and raises the view, and clearView restores that elevation and
 * removes the tag, so the two must be used as a pair. interpolateOutOfBoundsScroll works out the
 * auto-scroll step while a drag is held outside the list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public abstract class ItemTouchCallback {

    public static final ScrollInterpolator sDragScrollInterpolator = new ScrollInterpolator((byte) 0);

    public static final ScrollInterpolator sDragViewScrollCapInterpolator = new ScrollInterpolator((byte) 1);

    public int cachedMaxScrollSpeed = -1;

    public abstract boolean onMove(ViewHolder2 source, ViewHolder2 target);

    public abstract void onSwiped(ViewHolder2 viewHolder, int direction);

    public static int convertToRelativeDirection(int flags, int layoutDirection) {
        // Only bits 2-3 of each byte are moved, and all other bits are kept. With layoutDirection
        // 0, bit 2 goes to bit 4 and bit 3 to bit 5; with any other value they cross over, so 0x4
        // becomes 0x20 and 0x8 becomes 0x10.
        int masked = flags & 0xc0c0c;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            return flags | (masked << 2);
        }
        int rtl = masked << 1;
        return flags | (rtl & ~0xc0c0c) | ((rtl & 0xc0c0c) << 2);
    }

    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // This undoes convertToRelativeDirection on bits 4-5 of each byte. With layoutDirection 0
        // each bit moves down two places; otherwise they cross, so 0x20 becomes 0x4 and 0x10
        // becomes 0x8.
        int masked = flags & 0x303030;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            return flags | (masked >> 2);
        }
        int rtl = masked >> 1;
        return flags | (rtl & ~0x303030) | ((rtl & 0x303030) >> 2);
    }

    public static int makeFlag(int direction) {
        return direction | (direction << 16);
    }

    public int getMovementFlags(RecyclerView recyclerView, ViewHolder2 viewHolder) {
        // A FooterViewHolder2 (the add-shelf cell) gets 0, so it can neither be moved nor swiped.
        boolean isSwipeable = viewHolder instanceof FooterViewHolder2;
        if (isSwipeable) {
            return makeFlag(0);
        }
        // A grid allows bits 0-3 and a list only bits 0-1, both in the lowest byte and in the
        // third byte; the middle byte is always empty.
        boolean isGrid = recyclerView.getLayoutManager() instanceof GridLayoutManager;
        if (isGrid) {
            return makeFlag(15);
        }
        return makeFlag(3);
    }

    public void clearView(RecyclerView recyclerView, ViewHolder2 viewHolder) {
        View view = viewHolder.itemView;
        // The tag holds the elevation that applyElevatedTranslation saved; clearing it lets the
        // next drag save the view's real elevation again.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    public static void applyElevatedTranslation(RecyclerView recyclerView, ViewHolder2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        if (!isCurrentlyActive) {
            view.setTranslationX(dX);
            view.setTranslationY(dY);
            return;
        }

        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // The elevation is saved only when no tag exists yet, so later frames of the same drag do
        // not overwrite it with the raised value. For example, if the other children are at
        // elevations 2 and 4, the dragged view goes to 5 and so draws above them.
        if (tag == null) {
            tag = ViewCompat.getElevation(view);
            float maxElevation = 0f;
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child == view) {
                    continue;
                }
                float elevation = ViewCompat.getElevation(child);
                if (elevation > maxElevation) {
                    maxElevation = elevation;
                }
            }
            ViewCompat.setElevation(view, maxElevation + 1f);
            view.setTag(R.id.item_touch_helper_previous_elevation, tag);
        }

        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView,
                                             int viewSize,
                                             int amountToScrollOutOfBound,
                                             long timeSinceTouchOutsideOfScrollableView) {
        // A value of -1 means the speed has not been read yet; the dimension is read once and then
        // reused.
        if (cachedMaxScrollSpeed == -1) {
            cachedMaxScrollSpeed = recyclerView.getResources().getDimensionPixelSize(
                    R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        final int direction = (int) Math.signum(amountToScrollOutOfBound);
        // How far the drag is outside the view, as a share of the view size, is capped at 1;
        // likewise, after 2000 ms the time share stays at 1. Both shares pass through their
        // interpolators, and the product scales the maximum speed.
        float outOfBoundsRatio = Math.min(1.0f, 1.0f * Math.abs(amountToScrollOutOfBound) / viewSize);
        final int cappedScroll = (int) (direction * cachedMaxScrollSpeed *
                sDragViewScrollCapInterpolator.getInterpolation(outOfBoundsRatio));
        final float timeRatio;
        if (timeSinceTouchOutsideOfScrollableView > 2000) {
            timeRatio = 1f;
        } else {
            timeRatio = timeSinceTouchOutsideOfScrollableView / 2000f;
        }
        final int timeRatioScroll = (int) ((cappedScroll) * sDragScrollInterpolator
                .getInterpolation(timeRatio));
        if (timeRatioScroll == 0) {
            // A zero step becomes 1 or -1 so scrolling never stalls; an amount of 0 gives -1.
            return amountToScrollOutOfBound > 0 ? 1 : -1;
        }
        return timeRatioScroll;
    }
}
