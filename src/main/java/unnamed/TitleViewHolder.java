/*
 * ViewHolder2 for an item view; titleView is never set by the constructor and must be assigned
 * elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends ViewHolder2 {
    public TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
    }
}
