/*
 * Holds a page item's view plus a thumbnail and container slot, both left null by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class PageViewHolder extends ViewHolder2 {
    public ImageView thumbnail;

    public LinearLayout container;

    public PageViewHolder(View itemView) {
        super(itemView);
    }
}
