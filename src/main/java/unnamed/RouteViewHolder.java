package unnamed;

import android.view.View;
import android.widget.TextView;

// A highlight row of the writes menu (RouteListAdapter kind 0): its text, colour badge, chapter, memo mark, dates
// and the more button that anchors the row's popup.
public final class RouteViewHolder extends ViewHolder2 {
    public final TextView label;
    public final View badge;
    public final TextView sourcePackage;
    public final View visibilityView;
    public final TextView region;
    public final TextView endpoint;
    public final TextView token;
    public final View button;
    public final View popupAnchor;

    public RouteViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.text_title);
        this.badge = view.findViewById(R.id.badge);
        this.sourcePackage = (TextView) view.findViewById(R.id.text_view2);
        this.visibilityView = view.findViewById(R.id.memo_view);
        this.region = (TextView) view.findViewById(R.id.text_view3);
        this.endpoint = (TextView) view.findViewById(R.id.text_view4);
        this.token = (TextView) view.findViewById(R.id.text_view5);
        this.button = view.findViewById(R.id.button_view);
        this.popupAnchor = this.button;
    }
}
