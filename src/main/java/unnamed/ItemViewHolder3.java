/*
 * View holder for a list item with slots for title, subtitle, icons, thumbnail, divider, header
 * and footer layouts. The constructor only hands the view to the parent, so every slot stays null
 * until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder3 extends ViewHolder2 {
    public ImageView actionIcon;
    public View divider;
    public LinearLayout footerLayout;
    public LinearLayout headerLayout;
    public ImageView iconView;
    public TextView subtitleView;
    public ImageView thumbnailView;
    public TextView titleView;

    public ItemViewHolder3(View view) {
        super(view);
    }
}
