/*
 * An image view used as a menu child that opens a dropdown on its owner when a click is not
 * otherwise handled. The constructor makes it clickable, focusable, visible and enabled, takes its
 * tooltip from the content description, and installs a forwarding touch listener. It refuses both
 * drag and drop, and on each layout it centres a circular ripple hotspot on the padded content
 * area.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public final class ActionImageView extends AppCompatImageView implements MenuChildView {
    public final DropdownOwner listener;

    public ActionImageView(DropdownOwner listener, Context context) {
        super(context, null, 2130968609);
        this.listener = listener;
        setClickable(true);
        setFocusable(true);
        setVisibility(0);
        setEnabled(true);
        TooltipUtils.setTooltip(this, getContentDescription());
        setOnTouchListener(new ActionMenuItemForwardingListener(this, this));
    }

    @Override
    public final boolean canDrag() {
        return false;
    }

    @Override
    public final boolean canDrop() {
        return false;
    }

    @Override
    public final boolean performClick() {
        boolean handled = super.performClick();
        if (!handled) {
            // Sound effect 0 is the standard click sound. Once the dropdown is requested, the
            // click is reported as handled.
            playSoundEffect(0);
            this.listener.showDropdown();
            return true;
        }
        return handled;
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        int radius;
        boolean changed = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        Drawable background = getBackground();
        if (drawable != null && background != null) {
            int size = getWidth();
            int hspace = getHeight();
            // The radius is half the larger side. For a 100x60 view with left padding 10 and right
            // padding 0, the radius is 50 and the centre x is (10-0+100)/2 = 55, so the hotspot
            // spans x from 5 to 105.
            radius = Math.max(size, hspace) / 2;
            int offsetX = (getPaddingLeft() - getPaddingRight() + size) / 2;
            int offsetY = (getPaddingTop() - getPaddingBottom() + hspace) / 2;
            if (background != null)
                background.setHotspotBounds(offsetX - radius, offsetY - radius, offsetX + radius, offsetY + radius);
        }
        return changed;
    }
}
