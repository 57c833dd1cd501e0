/*
 * Header bar for PreviousFlipperActivity that shows the current page against the book's total and
 * offers a jump-to-page dialog. Its context must be that activity, since every lookup of page data
 * casts getContext() to it. The constructor wires two buttons to HeaderMenuClickDispatcher and
 * hides or disables several header items up front.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DialogButtonListener2;
import unnamed.DialogClickHandler2;
import unnamed.DialogFocusListener;
import unnamed.HeaderMenuClickDispatcher;

public class PreviousHeaderMenu extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;

    public PreviousHeaderMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131493227, this);
        findViewById(2131296797).setOnClickListener(new HeaderMenuClickDispatcher(this, (byte) 0));
        findViewById(2131297787).setOnClickListener(new HeaderMenuClickDispatcher(this, (byte) 1));
        // 8 is GONE and 0 is VISIBLE; these views start hidden, and the disabled ones below stay
        // visible but ignore taps.
        findViewById(2131296650).setVisibility(8);
        findViewById(2131297787).setVisibility(0);
        findViewById(2131296713).setVisibility(8);
        findViewById(2131296712).setVisibility(8);
        findViewById(2131298091).setEnabled(false);
        findViewById(2131296624).setEnabled(false);
        findViewById(2131296715).setEnabled(false);
        findViewById(2131296714).setEnabled(false);
    }

    private PreviousFlipperActivity getActivity() {
        return (PreviousFlipperActivity) getContext();
    }

    /**
     * Static route to the private getActivity for code outside this class.
     */
    public static PreviousFlipperActivity getActivityOf(PreviousHeaderMenu x0) {
        return x0.getActivity();
    }

    public final void updatePageIndicator() {
        ((TextView) findViewById(2131297788)).setText(getActivity().getString(2131887649, String.valueOf(getActivity().currentPage3), String.valueOf(getActivity().bookData.total)));
    }

    public void setSNSCooperationVisible(boolean available) {
        if (available) {
            // Only this item's visibility changes; it was disabled in the constructor and stays
            // so.
            findViewById(2131296715).setVisibility(0);
        } else {
            findViewById(2131296715).setVisibility(8);
        }
    }

    public final void showPageDialog() {
        final EditText edit = new EditText(getActivity());
        edit.setSingleLine();
        // Input type 2 is the number class, so the keyboard offers digits only.
        edit.setInputType(2);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getString(2131887359));
        builder.setView(edit);
        // The entered text reaches the positive button's handler through the EditText passed with
        // it; checking the number is left to that handler.
        builder.setPositiveButton(getActivity().getString(2131887358), new DialogClickHandler2(this, edit, (byte) 22));
        builder.setNegativeButton(getActivity().getString(2131886491), new DialogButtonListener2((byte) 7));
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // The hint shows the valid range, from 1 to the book's total.
        edit.setHint(getActivity().getString(2131887650, String.valueOf(1), String.valueOf(getActivity().bookData.total)));
        // The focus listener is handed the dialog so it can act on it when the field's focus
        // changes.
        edit.setOnFocusChangeListener(new DialogFocusListener(dialog, (byte) 2));
        dialog.show();
    }
}
