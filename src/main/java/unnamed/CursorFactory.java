/*
 * Creates SQLite cursors and, before returning each standard SQLiteCursor, hands the ContentSource
 * a Listener built around that query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactory implements SQLiteDatabase.CursorFactory {
   public final byte method;
   public final ContentSource listener;

   public CursorFactory(ContentSource listener, byte method) {
      this.method = method;
      this.listener = listener;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
      Listener listener;
      switch(this.method) {
      case 0:
         listener = new Listener(query);
         this.listener.setCallback(listener);
         return new SQLiteCursor(driver, editTable, query);
      default:
         listener = new Listener(query);
         this.listener.setCallback(listener);
         return new SQLiteCursor(driver, editTable, query);
      }
   }
}
