package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// A row of the saved-search list (ItemAdapter): the entry's name and the mark shown on the selected one.
public final class ContactViewHolder extends ViewHolder2 {
    public final TextView label;
    public final ImageView checkIcon;

    public ContactViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.text_title);
        this.checkIcon = (ImageView) view.findViewById(R.id.check_icon);
    }
}
