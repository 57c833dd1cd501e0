/*
 * Inflates the page slider's bubble layout into this ConstraintLayout, keeps the bubble container
 * view and its label TextView, and reads one string resource into labelText at construction.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

public final class EpubViewerPageSliderBubble extends ConstraintLayout {
    public final View bubbleView;

    public final TextView labelView;

    public final String labelText;

    public EpubViewerPageSliderBubble(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int key = StringDecoder.key();
        StringDecoder.decode(2907, (key << 1) % key != 0 ? ClientStreamTracer$1.equals("00000000", 33) : "");

        // Using this as the root attaches the inflated views here, so both lookups below search
        // this view's own subtree.
        View view = View.inflate(context, 2131493085, this);

        View view1 = view.findViewById(2131296997);
        int key1 = StringDecoder.key();
        StringDecoder.decode(5, (key1 << 2) % key1 == 0 ? "" : ClientStreamTracer$1.equals("", 9));
        // getClass() forces a NullPointerException if the id is missing, before the view is
        // stored.
        view1.getClass();
        this.bubbleView = view1;
        View view2 = view.findViewById(2131298370);
        int key2 = StringDecoder.key();
        StringDecoder.decode(4, key2 * 5 % key2 == 0 ? "" : ClientStreamTracer$1.equals("", 14));
        view2.getClass();
        this.labelView = (TextView) view2;
        // Resolved once from the context's current resources, and the stored String does not
        // change afterwards.
        String string = context.getString(2131886800);
        int key3 = StringDecoder.key();
        StringDecoder.decode(-6, key3 * 5 % key3 != 0 ? StringDecoder.decode(29, "") : "");
        this.labelText = string;
    }
}
