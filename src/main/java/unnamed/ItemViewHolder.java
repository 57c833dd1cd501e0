/*
 * Holds the title, subtitle and badge text views, the icon, and the left and right frames of one
 * item row.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconImage;
    public FrameLayout leftFrame;
    public FrameLayout rightFrame;
    public TextView badgeText;
}
