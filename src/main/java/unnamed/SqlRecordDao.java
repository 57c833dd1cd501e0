/*
 * Stores BookRequest records in a SQLite database and reads them back through the three
 * ListCallback2 methods. addListener copies the request's fields into ContentValues and inserts
 * one row inside a transaction, setMode deletes rows matched by a request id, and getItems runs a
 * raw query and turns each result row into a BookRequest. Table names, column keys, the where
 * expression and the query text are produced at runtime by helper calls. The database field is the
 * only shared state and must be assigned before any call, or the first use throws
 * NullPointerException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

public final class SqlRecordDao implements ListCallback2 {

  /**
   * Assigned by the caller; no method here opens or closes it.
   */
  public SQLiteDatabase database;

  @Override
  public final void addListener(BookRequest request) {
    // create a new map of values, where column names are the keys
    ContentValues values = new ContentValues();
    SQLiteDatabase db = database;
    // endTransaction in the finally block commits only after setTransactionSuccessful, so an
    // exception from any put or helper call below rolls back and nothing is inserted.
    db.beginTransaction();
    try {
      String column;
      // each probe/modulo pair picks the seed handed to the key decoder
      int probe0 = ClientStreamTracer$1.equals();
      // Without overflow, probe0 * 3 is a multiple of probe0, so the remainder is 0; for example,
      // 5 * 3 % 5 = 0 picks the empty seed. Only a product that wraps, such as 1000000000 * 3 =
      // -1294967296, leaves a nonzero remainder (-294967296). A probe of 0 throws
      // ArithmeticException.
      int mod = probe0 * 3 % probe0;
      if (mod != 0) {
        column = ClientStreamTracer$1.equals("", 38);
      }
      else {
        column = "";
      }

      // The key is the helper's result for the current seed and the number shown, and it must name
      // a column of the table used by the insert below; the same seed-then-key pattern repeats for
      // every field.
      values.put(ClientStreamTracer$1.equals(column, 19), request.name);
      int probe1 = ClientStreamTracer$1.equals();
      int mod1 = (probe1 << 1) % probe1;
      if (mod1 != 0) {
        column = ClientStreamTracer$1.equals("", 33);
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, -20), request.timestamp);
      int probe2 = ClientStreamTracer$1.equals();
      int mod2 = (probe2 << 1) % probe2;
      if (mod2 != 0) {
        column = StringCodec.decode(26, "");
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, -18), request.scoreAverage);
      int probe3 = ClientStreamTracer$1.equals();
      int mod3 = probe3 * 5 % probe3;
      if (mod3 != 0) {
        column = ClientStreamTracer$1.equals("", 56);
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 121), request.scoreDeviation);
      int probe4 = ClientStreamTracer$1.equals();
      int mod4 = probe4 * 3 % probe4;
      if (mod4 != 0) {
        column = ClientStreamTracer$1.equals("", 65);
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 207), request.scoreMinimum);
      int probe5 = ClientStreamTracer$1.equals();
      int mod5 = (probe5 << 2) % probe5;
      if (mod5 != 0) {
        column = StringCodec.decode(66, "");
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 15), request.startTime);
      int probe6 = ClientStreamTracer$1.equals();
      int mod6 = probe6 * 3 % probe6;
      if (mod6 != 0) {
        column = StringCodec.decode(16, "");
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 107), request.endTime);
      int probe7 = ClientStreamTracer$1.equals();
      int mod7 = (probe7 << 2) % probe7;
      if (mod7 != 0) {
        column = StringCodec.decode(30, "");
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 4), request.duration);
      int probe8 = ClientStreamTracer$1.equals();
      int mod8 = (probe8 << 2) % probe8;
      if (mod8 != 0) {
        column = ClientStreamTracer$1.equals("", 58);
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, -25), request.scoreMedian);
      int probe9 = ClientStreamTracer$1.equals();
      int mod9 = (probe9 << 1) % probe9;
      if (mod9 != 0) {
        column = ClientStreamTracer$1.equals("", 11);
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 5), request.scoreMaximum);
      int probe10 = ClientStreamTracer$1.equals();
      int mod10 = (probe10 << 2) % probe10;
      if (mod10 != 0) {
        column = StringCodec.decode(84, "");
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 44), request.tag);
      int probe11 = ClientStreamTracer$1.equals();
      int mod11 = probe11 * 5 % probe11;
      if (mod11 != 0) {
        column = StringCodec.decode(66, "");
      }
      else {
        column = "";
      }

      values.put(ClientStreamTracer$1.equals(column, 43), request.note);
      int probe12 = ClientStreamTracer$1.equals();
      int mod12 = probe12 * 3 % probe12;
      if (mod12 != 0) {
        column = StringCodec.decode(100, "");
      }
      else {
        column = "";
      }

      // This column takes the value returned by request.formatValues() rather than a field.
      values.put(ClientStreamTracer$1.equals(column, 56), request.formatValues());
      int probe13 = ClientStreamTracer$1.equals();
      int mod13 = (probe13 << 2) % probe13;
      if (mod13 != 0) {
        column = ClientStreamTracer$1.equals("", 15);
      }
      else {
        column = "";
      }

      // setTransactionSuccessful runs only after insert returns, which marks the whole body for
      // commit.
      db.insert(ClientStreamTracer$1.equals(column, 214), null, values);
      db.setTransactionSuccessful();
    }
    finally {
      db.endTransaction();
    }
  }

  @Override
  public final void setMode(int requestId) {
    SQLiteDatabase db = database;
    String column;
    int probe0 = ClientStreamTracer$1.equals();
    int mod0 = probe0 * 5 % probe0;
    if (mod0 != 0) {
      column = StringCodec.decode(84, "");
    }
    else {
      column = "";
    }

    String table = ClientStreamTracer$1.equals(column, 19);
    int probe1 = ClientStreamTracer$1.equals();
    int mod1 = probe1 * 3 % probe1;
    if (mod1 != 0) {
      column = StringCodec.decode(25, "");
    }
    else {
      column = "";
    }

    String whereExpr = ClientStreamTracer$1.equals(column, 19);
    // The id is turned into text and passed as the single bind argument, so the where expression
    // is expected to hold one placeholder; for example, setMode(7) binds "7". If no row matches,
    // nothing is deleted. Unlike addListener, this call runs without an explicit transaction.
    db.delete(table, whereExpr, new String[]{Integer.toString(requestId)});
  }

  @Override
  public final ArrayList<BookRequest> getItems() {
    SQLiteDatabase db = database;
    String column;
    int probe0 = StringCodec.seed();
    int mod0 = probe0 * 3 % probe0;
    if (mod0 != 0) {
      column = ClientStreamTracer$1.equals("", 96);
    }
    else {
      column = "";
    }

    // Here the seed probe comes from StringCodec.seed(), and the query text is decoded with the
    // fixed number 525. No bind arguments follow, so the text must carry no placeholders.
    String query = StringCodec.decode(525, column);
    Cursor cursor = db.rawQuery(query, null);
    ArrayList<BookRequest> list = new ArrayList();
    try {
      // Each step builds a BookRequest from the cursor's current row; an empty result returns an
      // empty list, not null.
      while (cursor.moveToNext()) {
        list.add(new BookRequest(cursor));
      }
    }
    finally {
      // Closing in finally frees the cursor even when a BookRequest constructor throws; that
      // exception then propagates and the partial list is dropped.
      cursor.close();
    }

    return list;
  }
}
