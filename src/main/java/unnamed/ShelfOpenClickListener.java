/*
 * Dialog click handler that starts reading a book through ShelfActionHandler, passing
 * Book.INTERNAL and secondFlag.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ShelfOpenClickListener implements DialogInterface.OnClickListener {
   public final BookRepository2 database;
   public final BookItem book;
   public final ShelfActionHandler shelf;
   public final boolean forceFlag;
   public final boolean secondFlag;

   public ShelfOpenClickListener(BookRepository2 database, BookItem book, ShelfActionHandler shelf, boolean forceFlag, boolean secondFlag) {
      this.shelf = shelf;
      this.forceFlag = forceFlag;
      this.book = book;
      this.database = database;
      this.secondFlag = secondFlag;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      BookItem value = this.book;
      // With forceFlag set, the book first runs loadFrom with the shelf's activity and the
      // database. It is then looked up again by id, so startReading receives the repository's copy
      // instead of the captured object.
      if (this.forceFlag) {
         value.loadFrom((Activity)this.shelf.target, this.database);
         value = this.database.findBook(value.getBookId());
      }

      // shelf.target must be an Activity for these casts to succeed.
      this.shelf.startReading((Activity)this.shelf.target, this.database, value, Book.INTERNAL, this.secondFlag);
   }
}
