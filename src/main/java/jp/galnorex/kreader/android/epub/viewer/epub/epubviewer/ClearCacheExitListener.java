package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.PendingIntents;

/**
 * Hands the current book to the bookshelf (which deletes it at its start) before closing.
 */
public final class ClearCacheExitListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AtomicReference pending = PendingIntents.pending;
        // Must run before finish while the activity's book id is still being read from it.
        PendingIntents.clear(PageViewActivity.NoticeDialogFragment.activity.bookId2);
        PageViewActivity.NoticeDialogFragment.activity.finish();
    }
}
