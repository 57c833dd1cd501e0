/*
 * A centred text view with 16sp text, a fixed colour and background and the given label, used as
 * an action inside a SearchPopupView. A click listener receives this view; long clicks go to a
 * separate listener. host and popupView hold the same popup.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class ActionTextView extends TextView {
    public final SearchPopupView host;
    public final byte kind;
    public final SearchPopupView popupView;

    public ActionTextView(SearchPopupView popup, Context context, String text, byte kind) {
        super(context);
        this.kind = kind;
        this.host = popup;
        this.popupView = popup;
        this.setTextColor(this.getResources().getColor(2131099687));
        this.setBackgroundResource(2131231200);
        this.setTextSize(16.0F);
        // 17 is Gravity.CENTER, which centres the text both ways.
        this.setGravity(17);
        this.setText(text);
        this.setOnClickListener(new ActionClickListener10(this, (byte) 17));
        this.setOnLongClickListener(new LongClickBlocker((byte) 4));
    }
}
