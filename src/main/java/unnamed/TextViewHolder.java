/*
 * Holds a list item view and keeps its item_text TextView, found once at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends ViewHolder2 {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.item_text);
    }
}
