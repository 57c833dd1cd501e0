package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;

/**
 * The OK button of the dialog that renames a bookmark: stores the typed label for the bookmark at location and
 * shows the list again.
 */
public final class EditConfirmListener implements DialogInterface.OnClickListener {
    public final BookMarkActivity activity;
    public final EditText input;
    public final String location;
    public final int position;

    public EditConfirmListener(BookMarkActivity activity, EditText input, String location, int position) {
        this.activity = activity;
        this.input = input;
        this.location = location;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookMarkActivity activity = this.activity;
        activity.bookmarkRepository.updateValue(activity.contentId, this.location, this.input.getText().toString());
        activity.loadBookmarks();
    }
}
