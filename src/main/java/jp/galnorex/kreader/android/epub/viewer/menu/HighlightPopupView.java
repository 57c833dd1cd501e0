/*
 * Holds the state of a highlight popup: a view model, settings, a page view, the activity, a book
 * item and a PopupWindow, all assigned from outside, plus a position created at (0, 0). dismiss
 * and isPopupShowing both need popupWindow to be assigned first. When it is null, they call
 * Checks.throwUninitialized and then throw null, so neither method returns normally on that path.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import unnamed.BookItem;
import unnamed.Checks;
import unnamed.HighlightPosition;
import unnamed.ReaderViewModel;
import unnamed.ReaderSettings2;
import unnamed.StringDecoder;

public final class HighlightPopupView extends LinearLayout {
    public static final int DEFAULT_VALUE;

    public ReaderViewModel highlightSelection;

    public ReaderSettings2 highlightStore;

    public BookPageView bookPageView;

    public EpubViewerActivity activity;

    public BookItem bookItem;

    public PopupWindow popupWindow;

    /**
     * The reference is fixed, but its x and y fields can be assigned, as the constructor shows.
     */
    public final HighlightPosition highlightPosition;

    static {
        DEFAULT_VALUE = 0;
    }

    public HighlightPopupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int key = StringDecoder.key();
        StringDecoder.decode(5, key * 5 % key != 0 ? StringDecoder.decode(49, "") : "");

        HighlightPosition position = new HighlightPosition();
        position.x = 0;
        position.y = 0;
        this.highlightPosition = position;
    }

    public final void dismiss() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            // A window that exists but is hidden makes dismiss return without action, so repeated
            // calls are harmless once it is assigned.
            if (!popupWindow.isShowing()) {
                return;
            }
            PopupWindow popupWindow2 = this.popupWindow;
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            } else {
                int key = ClientStreamTracer$1.equals();
                Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 57), 6));
                // If throwUninitialized returns, throw null raises a NullPointerException, so
                // control never leaves this branch normally.
                throw null;
            }
        } else {
            // The popup window has not been created yet
            int key = ClientStreamTracer$1.equals();
            Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(38, "") : "", 156));
            throw null;
        }
    }

    /**
     * Unlike dismiss with a hidden window, this does not treat an unassigned window as not
     * showing: it throws instead of returning false.
     */
    public final boolean isPopupShowing() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        int key = ClientStreamTracer$1.equals();
        Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : StringDecoder.decode(55, ""), -15));
        throw null;
    }
}
