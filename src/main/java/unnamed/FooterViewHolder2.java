package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

// The shelf list's first cell, which adds a book from the device, the store or a list; the adapter fills the
// panels and labels from the cell's layout.
public final class FooterViewHolder2 extends ViewHolder2 {
    public LinearLayout localPanel;
    public TextView localLabel;
    public LinearLayout storePanel;
    public TextView storeLabel;
    public LinearLayout listPanel;
    public TextView listLabel;

    public FooterViewHolder2(View view) {
        super(view);
    }
}
