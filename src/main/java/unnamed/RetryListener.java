/*
 * Dialog click handler that sets the task's BookDetailViewActivity action buttons to state 1. Both
 * switch branches do the same thing, so the action byte does not change the result.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

public final class RetryListener implements DialogInterface.OnClickListener {
   public final byte action;
   public final BookSyncTask2 task;

   public RetryListener(BookSyncTask2 task, byte action) {
      this.action = action;
      this.task = task;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      byte action = this.action;
      BookSyncTask2 task = this.task;
      switch (action) {
         case 0:
            ((BookDetailViewActivity)task.viewTarget).setActionButtonsState(1);
            return;
         default:
            ((BookDetailViewActivity)task.viewTarget).setActionButtonsState(1);
            return;
      }
   }
}
