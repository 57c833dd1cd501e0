/*
 * Dialog key listener that, on any key event, sets the action buttons of the owner's view target
 * to state 1. It returns false, so the dialog goes on with its normal handling of the key. Both
 * switch branches do the same thing, so kind does not change the result.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

public final class BookDetailKeyListener implements android.content.DialogInterface.OnKeyListener {
  public final byte kind;
  public final BookSyncTask2 owner;
  public BookDetailKeyListener(BookSyncTask2 owner, byte softInputMode) {
    this.kind = softInputMode;
    this.owner = owner;
  }
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    switch(kind) {
      case 0: {
        // viewTarget has to be a BookDetailViewActivity, or the cast throws ClassCastException.
        BookDetailViewActivity owner2 = (BookDetailViewActivity) owner.viewTarget;
        owner2.setActionButtonsState(1);
        break;
      }
      default: {
        final BookDetailViewActivity owner2 = (BookDetailViewActivity) owner.viewTarget;
        owner2.setActionButtonsState(1);
        break;
      }
    }
    return false;
  }
}
