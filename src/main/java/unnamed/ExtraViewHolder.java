package unnamed;

import android.view.View;
import android.widget.TextView;

// A sticky-note row of the writes menu (RouteListAdapter kind 1): its text, chapter, dates and the more button that
// anchors the row's popup.
public final class ExtraViewHolder extends ViewHolder2 {
    public final TextView label;
    public final TextView sourcePackage;
    public final TextView region;
    public final TextView endpoint;
    public final View button;
    public final View popupAnchor;

    public ExtraViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.text_title);
        this.sourcePackage = (TextView) view.findViewById(R.id.text_view2);
        this.region = (TextView) view.findViewById(R.id.text_view3);
        this.endpoint = (TextView) view.findViewById(R.id.text_view4);
        this.button = view.findViewById(R.id.button_view);
        this.popupAnchor = this.button;
    }
}
