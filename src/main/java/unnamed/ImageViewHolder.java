/*
 * A ViewHolder2 for a row with a thumbnail image and a layout container; the constructor passes
 * only the view to the base and leaves both fields null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageViewHolder extends ViewHolder2 {
    public ImageView thumbnail;
    public LinearLayout container;

    public ImageViewHolder(View view) {
        super(view);
    }
}
