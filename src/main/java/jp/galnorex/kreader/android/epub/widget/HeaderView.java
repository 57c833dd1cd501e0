/*
 * Builds the reader header from a layout and attaches HeaderClickListener2 instances tagged 0 and
 * 1 to the arrange-text button and to a second button found by numeric id. The view also offers
 * setters for the close listener, the title and the arrange button's state. Only one of the two
 * tagged buttons is meant to show at a time.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.abt.R;

import unnamed.HeaderClickListener2;
import unnamed.PurchaseCallback;

public class HeaderView extends FrameLayout {
    public static final int NO_FLAGS = 0;
    /**
     * Only stored by setOnRearrangeButtonClickListener; this class never calls it.
     */
    public PurchaseCallback rearrangeListener;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(View.inflate(getContext(), R.layout.view_header_kreader, null));
        findViewById(R.id.button_arrange_text).setOnClickListener(new HeaderClickListener2(this, (byte) 0));
        findViewById(2131296728).setOnClickListener(new HeaderClickListener2(this, (byte) 1));
    }

    public final boolean isRearrangeVisible() {
        return 8 == findViewById(R.id.button_arrange_text).getVisibility();
    }

    /**
     * If the second button is GONE (8), it is shown and the arrange button is hidden; otherwise
     * the reverse happens. From any starting state, one call leaves one button VISIBLE and the
     * other GONE.
     */
    public final void toggleRearrangeVisibility() {
        View arrangeButton = findViewById(R.id.button_arrange_text);
        View alternateButton = findViewById(2131296728);
        if (8 == alternateButton.getVisibility()) {
            arrangeButton.setVisibility(8);
            alternateButton.setVisibility(0);
            return;
        }
        arrangeButton.setVisibility(0);
        alternateButton.setVisibility(8);
    }

    public void setOnBookCloseButtonClickListener(OnClickListener listener) {
        findViewById(R.id.button_book_close).setOnClickListener(listener);
    }

    public void setOnRearrangeButtonClickListener(PurchaseCallback listener) {
        this.rearrangeListener = listener;
    }

    public void setRearrangeButtonEnabled(boolean enabled) {
        findViewById(R.id.button_arrange_text).setEnabled(enabled);
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int resId) {
        ((TextView) findViewById(R.id.title)).setText(resId);
    }
}
