/*
 * Row holder with three text view fields and two image view fields; the constructor only passes
 * the row view up, leaving all five null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder2 extends ViewHolder2 {
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public ImageView artView;
    public ImageView iconView;

    public ItemViewHolder2(final View view) {
        super(view);
    }
}
