/*
 * Dismissing the dialog through this listener finishes the activity held by
 * PageViewActivity.NoticeDialogFragment, whichever button was pressed.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PageViewActivity.NoticeDialogFragment.activity.finish();
    }
}
