/*
 * Closes the activity stored in PageViewActivity.NoticeDialogFragment when the dialog button is
 * clicked, ignoring which button and which dialog.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PageViewActivity.NoticeDialogFragment.activity.finish();
    }
}
