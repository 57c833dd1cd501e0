/*
 * Click handler for two kinds of BookListActivity dialog, chosen by the mode byte. Mode 0 reads
 * the checked row of the dialog's list and opens either the activity's confirm dialog or its
 * offline builder. Any other mode reads a radio group in the dialog. One radio choice sets the
 * first-launch flag and refreshes AppState. Another closes this dialog and asks for confirmation
 * in a new alert.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RadioGroup;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListDialogClickListener2 implements View.OnClickListener {
    public final byte mode;
    public final BookListActivity activity;
    public final AlertDialog dialog;

    public BookListDialogClickListener2(BookListActivity bookListActivity, AlertDialog dialog, byte b) {
        mode = b;
        this.activity = bookListActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String key;
        switch (mode) {
            case 0:
                AbsListView listView = dialog.getListView();
                key = "gdv@l`elmmC\u007fi`^`cxfz{{6-8";
                StringDecoder.decode(-96, key);
                listView.getCheckedItemPosition();
                int position = listView.getCheckedItemPosition();
                // Row 0 opens the confirm dialog and row 1 opens the offline builder, and each
                // closes this dialog after showing the next one. Any other row, including -1 when
                // nothing is checked, returns and leaves the dialog open.
                if (position == 0) {
                    String[] titles = BookListActivity.mainMenuTitles;
                    activity.createConfirmDialog().show();
                    dialog.dismiss();
                } else if (position != 1) {
                    return;
                } else {
                    if (position == 1) {
                        String[] titles = BookListActivity.mainMenuTitles;
                        activity.createOfflineBuilder().show();
                        dialog.dismiss();
                    } else {
                        return;
                    }
                }
                return;
            default:
                // When no button is checked the id is -1, which matches neither branch, so the
                // dialog stays open.
                RadioGroup radioGroup = (RadioGroup) dialog.findViewById(2131296393);
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == 2131296267) {
                    BookListActivity.firstLaunch = true;
                    AppState.refresh(activity);
                } else if (checkedRadioButtonId == 2131296306) {
                    dialog.dismiss();
                    // The positive button hands this listener to ClickDispatcher3 with code 9. The
                    // negative button has no listener, so it only closes the alert.
                    new AlertDialog.Builder(activity).setTitle(2131886366).setMessage(2131886365)
                            .setPositiveButton(2131887352, new ClickDispatcher3(this, (byte) 9))
                            .setNegativeButton(2131886491, null)
                            .show();
                    return;
                } else {
                    return;
                }
                // Only the first radio branch gets here, so the dialog closes after the refresh.
                dialog.dismiss();
        }
    }
}
