/*
 * View holder with three label-and-row pairs as public fields. The constructor only passes the
 * item layout to ViewHolder2, so the fields start empty.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViewHolder extends ViewHolder2 {

    public TextView firstLabel;
    public LinearLayout firstRow;
    public TextView secondLabel;
    public LinearLayout secondRow;
    public TextView thirdLabel;
    public LinearLayout thirdRow;

    public RowViewHolder(View itemlayout) {
        super(itemlayout);
    }
}
