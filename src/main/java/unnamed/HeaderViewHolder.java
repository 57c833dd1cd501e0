package unnamed;

import android.view.View;
import android.widget.TextView;

// The count header of a writes menu list (RouteListAdapter).
public final class HeaderViewHolder extends ViewHolder2 {
    public final TextView label;

    public HeaderViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.header_text);
    }
}
