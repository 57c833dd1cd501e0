/*
 * Subclass of ViewHolder2 that adds nothing beyond passing its view along.
 */
package unnamed;

import android.view.View;

public final class ViewHolder3 extends ViewHolder2 {
    public ViewHolder3(View view) {
        super(view);
    }
}
