/*
 * Inflates the page jump history layout into this FrameLayout and keeps its SeekBar, exposing a
 * callback field with accessors for the host. layoutId is set to a layout resource during
 * construction, while the inflation uses a different resource. historyView is declared but not
 * assigned in this class.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;

import unnamed.NoArgFunction;
import unnamed.StringDecoder;

public final class PageJumpHistoryFrameLayout extends FrameLayout {
    public static final int DEFAULT_VALUE;

    public final SeekBar seekBar;

    public NoArgFunction onHistorySelected;

    /**
     * As an instance field it still holds its default 0 when the constructor body runs, so the
     * check below always assigns it.
     */
    public int layoutId;

    public View historyView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PageJumpHistoryFrameLayout(Context context, AttributeSet attributeSet) {
        // Passes 0 as defStyleAttr, so no theme attribute supplies default styling.
        super(context, attributeSet, 0);
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 124) : "", 194);

        int key1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key1 << 1) % key1 != 0 ? StringDecoder.decode(42, "") : "", 107);

        int i = this.layoutId;
        if (i != 2131493082) {
            this.layoutId = 2131493082;
        }

        // With this as root the inflated views are attached here, which is why findViewById is
        // called on this directly.
        View.inflate(context, 2131493084, this);
        View view = findViewById(2131298007);
        int key2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key2 << 2) % key2 != 0 ? ClientStreamTracer$1.equals("", 114) : "", 83);
        // getClass() throws NullPointerException if the SeekBar id is absent, failing construction
        // instead of storing null.
        view.getClass();
        Object obj = view;
        this.seekBar = (SeekBar) obj;
    }

    public final NoArgFunction getOnHistorySelected() {
        return this.onHistorySelected;
    }

    public final void setOnHistorySelected(NoArgFunction noArgFunction) {
        this.onHistorySelected = noArgFunction;
    }
}
