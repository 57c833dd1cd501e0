/*
 * Passes each row, as a Cursor, to one of three static SQLiteDocumentOverlayCache methods chosen
 * by kind. The cache, the background queue and the results map are passed along with it.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCacheConsumer implements Consumer {
   public final SQLiteDocumentOverlayCache cache;
   public final BackgroundQueue queue;
   public final Map results;
   public final byte kind;

   public OverlayCacheConsumer(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map results, byte kind) {
      this.kind = kind;
      this.cache = cache;
      this.queue = queue;
      this.results = results;
   }

   @Override
   public final void accept(Object row) {
      byte kind = this.kind;
      Map results = this.results;
      BackgroundQueue queue = this.queue;
      SQLiteDocumentOverlayCache cache = this.cache;
      // Kinds 0 and 1 cast results to HashMap, so for those kinds results must be a HashMap or the
      // cast throws ClassCastException. Any other kind passes the Map to d unchanged.
      switch(kind) {
      case 0:
         SQLiteDocumentOverlayCache.b(cache, queue, (HashMap)results, (Cursor)row);
         break;
      case 1:
         SQLiteDocumentOverlayCache.f(cache, queue, (HashMap)results, (Cursor)row);
         break;
      default:
         SQLiteDocumentOverlayCache.d(cache, queue, results, (Cursor)row);
      }

   }
}
