/*
 * Keeps book-style records in an SQLiteDatabase, keyed by a string: it inserts, updates, deletes
 * and flags rows, and turns cursor rows into BookEntry4 objects. Reads either run raw SQL with the
 * key bound as an argument or build a query with SQLiteQueryBuilder, and close the cursor in a
 * finally block. fillRecord is the shared step that copies one positioned row into an entry;
 * refresh, loadDetails, listAll and listDetails build on it. Writes collect values in
 * ContentValues through StringFormatter helpers before calling insert, update or delete. isFlagSet
 * feeds getVersionInfo, which isVersionSupported and showCountDialog both call.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Table and column names are decoded at runtime; each seed check selects the input that gets decoded.
public final class PageStore {

   /**
    * The only state the methods share; it comes from the caller and is neither opened nor closed
    * in this class.
    */
   public final SQLiteDatabase db;

   public PageStore(SQLiteDatabase db) {
      this.db = db;
   }

   /**
    * Copies the common columns of the row the cursor currently points at into the entry, so the
    * caller must position the cursor first with moveToFirst or moveToNext. Five string columns are
    * read through StringFormatter.readColumn and the rest through getColumnIndex and getInt.
    */
   public static void fillRecord(BookEntry4 entry, Cursor cursor) {
      int seed = StringDecoder.seed();
      // The check is the remainder of a multiple of seed divided by seed, and it decides which
      // input is decoded: with seed 7, (7 << 2) is 28 and 28 % 7 is 0, so the empty-string branch
      // is taken.
      int check = (seed << 2) % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 10);
      entry.name = StringFormatter.readColumn(-9, cursor, encoded);

      seed = StringDecoder.seed();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(21, "");
      entry.title = StringFormatter.readColumn(817, cursor, encoded);

      seed = StringDecoder.seed();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(25, "");
      entry.subtitle = StringFormatter.readColumn(3, cursor, encoded);

      seed = StringDecoder.seed();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(104, "");
      entry.description = StringFormatter.readColumn(12, cursor, encoded);

      seed = StringDecoder.seed();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(80, "");
      entry.source = StringFormatter.readColumn(-49, cursor, encoded);

      seed = StringDecoder.seed();
      check = seed * 5 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 16);
      // The number column is looked up by its decoded name on each call, so a renamed column
      // changes the index returned by getColumnIndex and not this code.
      entry.number = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-34, encoded)));

      seed = StringDecoder.seed();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(4, "");
      cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(105, encoded)));
   }

   /**
    * The getVersionInfo call runs the isFlagSet query and builds an Analytics object before the
    * dialog appears, and its return value is not kept. The method must run on the UI thread,
    * because it shows the dialog.
    */
   public final AlertDialog showCountDialog(BaseReaderActivity activity, String key, int count) {
      getVersionInfo(activity, key);
      // The limit comes from a string resource, so a value that is not an integer throws
      // NumberFormatException before any dialog is built.
      int limit = Integer.parseInt(activity.getResources().getString(2131886281));
      // The count and the limit are passed as strings into the format resource. For example, count
      // 3 and limit 10 fill the two arguments as "3" and "10".
      String message = activity.getString(2131886819, new Object[]{String.valueOf(count), String.valueOf(limit)});
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setMessage(message);
      builder.setPositiveButton(2131887352, null);
      // show() both creates and displays the dialog, so the message view exists only after this
      // call. Gravity 17 is Gravity.CENTER, which centres the message text. The positive button
      // has a null listener, so it only dismisses the dialog.
      AlertDialog dialog = builder.show();
      ((TextView) dialog.findViewById(android.R.id.message)).setGravity(17);
      return dialog;
   }

   /**
    * Removes the rows matching the decoded where clause. The key is bound as its single selection
    * argument rather than put into the SQL text.
    */
   public final void deleteByKey(String key) {
      int seed = StringDecoder.seed();
      int check = (seed << 1) % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 46);
      String table = StringDecoder.decode(87, encoded);

      seed = StringDecoder.seed();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(86, "");
      String where = StringDecoder.decode(4, encoded);
      db.delete(table, where, new String[]{key});
   }

   /**
    * Reports whether the bound key matches any row. The finally block closes the cursor even when
    * getCount throws.
    */
   public final boolean exists(String key) {
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 2) % seed;
      String encoded = check == 0 ? "" : StringDecoder.decode(18, "");
      String sql = ClientStreamTracer$1.equals(encoded, 123);
      Cursor cursor = db.rawQuery(sql, new String[]{key});
      try {
         // Any non-zero count counts as present, so duplicate rows for one key still give true.
         return cursor.getCount() != 0;
      } finally {
         cursor.close();
      }
   }

   /**
    * Runs a raw query for the key and maps only the first row. Columns are read with plain
    * getString and getInt, not through fillRecord.
    */
   public final BookEntry4 findByKey(String key) {
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 64);
      String sql = StringDecoder.decode(8, encoded);
      Cursor cursor = db.rawQuery(sql, new String[]{key});
      try {
         // When no row matches, the result is null rather than an empty entry, so callers must
         // check for it.
         if (cursor.getCount() == 0) {
            return null;
         }
         // When several rows share the key, the first row the query returns is the one used.
         cursor.moveToFirst();
         BookEntry4 entry = new BookEntry4();

         seed = StringDecoder.seed();
         check = (seed << 2) % seed;
         encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 2);
         entry.key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(6, encoded)));

         seed = StringDecoder.seed();
         check = seed * 5 % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(101, "");
         entry.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(164, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 2) % seed;
         encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 2);
         entry.title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(51, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 2) % seed;
         encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 67);
         entry.subtitle = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(3, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 1) % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(116, "");
         entry.description = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(56, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 2) % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(18, "");
         entry.source = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(147, encoded)));

         seed = StringDecoder.seed();
         check = seed * 5 % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(29, "");
         entry.number = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(125, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 1) % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(38, "");
         cursor.getString(cursor.getColumnIndex(StringDecoder.decode(4, encoded)));
         return entry;
      } finally {
         cursor.close();
      }
   }

   /**
    * Builds one new row from the arguments and inserts it into the decoded table. No existence
    * check is made here; addEntry does that before calling.
    */
   public final void insertRecord(String key, String name, String title, String subtitle, int number, int status,
         int type, String note, String extra, Integer parentId, String source, String label) {
      ContentValues values = new ContentValues();
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 109);
      // Each StringFormatter put helper returns an int that becomes the next seed, so the calls
      // form a chain. Reordering them changes which check value, and so which decoded input, each
      // later step sees.
      seed = StringFormatter.putString(1325, values, encoded, key);

      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(120, "");
      seed = StringFormatter.putString(53, values, encoded, name);

      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(77, "");
      seed = StringFormatter.putString(45, values, encoded, title);

      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(26, "");
      seed = StringFormatter.putString(-72, values, encoded, subtitle);

      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(59, "");
      seed = StringFormatter.putInt(number, values, StringDecoder.decode(83, encoded));

      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(39, "");
      seed = StringFormatter.putInt(status, values, StringDecoder.decode(99, encoded));

      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(92, "");
      seed = StringFormatter.putInt(type, values, StringDecoder.decode(-2, encoded));

      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 96);
      seed = StringFormatter.putString(195, values, encoded, note);

      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 69);
      // A fixed 0 goes into this column whatever the arguments are.
      seed = StringFormatter.putInt(0, values, StringDecoder.decode(1029, encoded));

      check = seed * 5 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 6);
      seed = StringFormatter.putString(28, values, encoded, extra);

      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(110, "");
      // parentId is put directly, so a null Integer is stored as SQL NULL; addEntry passes null
      // here.
      values.put(StringDecoder.decode(4, encoded), parentId);

      // values.put returns nothing, so the chain of seeds breaks and a fresh seed is fetched
      // before the next helper call.
      seed = StringDecoder.seed();
      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 64);
      seed = StringFormatter.putString(-32, values, encoded, source);

      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(24, "");
      // label is also put directly, so a null label is stored as NULL.
      values.put(StringDecoder.decode(130, encoded), label);

      seed = StringDecoder.seed();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 16);
      String table = StringDecoder.decode(135, encoded);
      // SQLiteDatabase.insert reports failure by returning -1, and this method returns nothing to
      // its caller.
      db.insert(table, null, values);
   }

   // Records a shelf's entry, keyed by its title, the first time the shelf is listed.
   public final void addEntry(BookEntry4 entry) {
      // The entry's key wins, and the title is the fallback only when the key is null.
      String key = entry.key != null ? entry.key : entry.title;
      // Returns without writing when neither a key nor a title exists, or when a row for the key
      // is already stored, so repeated calls insert once.
      if (key == null || exists(key)) {
         return;
      }
      // A null number is stored as 0, parentId is left null, and the title is passed again as the
      // label.
      insertRecord(key, entry.name, entry.title, entry.subtitle, entry.number != null ? entry.number : 0, entry.status,
            entry.itemType, entry.note, entry.extra, null, entry.source, entry.title);
   }

   /**
    * Looks the key up with a raw query and reads one int column from the first row.
    */
   public final boolean isFlagSet(String key) {
      int seed = ClientStreamTracer$1.equals();
      int check = seed * 5 % seed;
      String encoded = check == 0 ? "" : StringDecoder.decode(5, "");
      String sql = ClientStreamTracer$1.equals(encoded, 2091);
      Cursor cursor = db.rawQuery(sql, new String[]{key});
      try {
         // A missing row counts as not set.
         if (cursor.getCount() == 0) {
            return false;
         }
         cursor.moveToFirst();
         seed = ClientStreamTracer$1.equals();
         check = seed * 5 % seed;
         encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 12);
         // Only the exact value 1 counts as set: a stored 2 or 0 gives false.
         return cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(encoded, 273))) == 1;
      } finally {
         cursor.close();
      }
   }

   /**
    * Compares against the version held in the Analytics object built by getVersionInfo, which
    * costs an isFlagSet query on each call. For example, with version 3, a required value of 3
    * gives true and 4 gives false.
    */
   public final boolean isVersionSupported(Context context, String key, int required) {
      int version = getVersionInfo(context, key).version;
      return required <= version;
   }

   public final void refresh(BookEntry4 entry) {
      // An empty key leaves the entry unchanged and skips the query.
      if ("".equals(entry.key)) {
         return;
      }
      Cursor cursor = queryByKeyCursor(entry.key);
      try {
         if (cursor.getCount() == 0) {
            // A key with no matching row is treated as a caller error, and the finally block still
            // closes the cursor.
            throw new IllegalArgumentException();
         }
         cursor.moveToFirst();
         fillRecord(entry, cursor);
      } finally {
         cursor.close();
      }
   }

   /**
    * Does the same lookup as refresh and then reads further columns from the same row.
    */
   public final void loadDetails(BookEntry4 entry) {
      if ("".equals(entry.key)) {
         return;
      }
      Cursor cursor = queryByKeyCursor(entry.key);
      try {
         if (cursor.getCount() == 0) {
            throw new IllegalArgumentException();
         }
         cursor.moveToFirst();
         fillRecord(entry, cursor);

         int seed = StringDecoder.seed();
         int check = seed * 3 % seed;
         String encoded = check == 0 ? "" : StringDecoder.decode(123, "");
         String pattern = StringDecoder.decode(12, encoded);
         // Locale.US keeps the parsing of the stored date independent of the device's locale.
         SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);

         seed = StringDecoder.seed();
         check = seed * 3 % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(30, "");
         entry.date = FormatUtils.parseDate(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(6, encoded))), format);

         seed = StringDecoder.seed();
         check = seed * 5 % seed;
         encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 117);
         // Replaces the name that fillRecord set from the same row.
         entry.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(76, encoded)));

         seed = StringDecoder.seed();
         check = seed * 3 % seed;
         encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 8);
         entry.summary = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(63, encoded)));

         seed = StringDecoder.seed();
         check = seed * 5 % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(95, "");
         entry.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(62, encoded)));
         // numberText depends on the number fillRecord just set, so it must come after that call.
         // For example, number 12 gives "12".
         entry.numberText = String.valueOf(entry.number);
         // id mirrors key, so the two match after loading.
         entry.id = entry.key;

         seed = StringDecoder.seed();
         check = seed * 3 % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(57, "");
         entry.flags = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(8, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 2) % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(34, "");
         entry.note = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(75, encoded)));

         seed = StringDecoder.seed();
         check = (seed << 1) % seed;
         encoded = check == 0 ? "" : StringDecoder.decode(111, "");
         entry.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(531, encoded)));
      } finally {
         cursor.close();
      }
   }

   /**
    * Writes 0 into one column of the decoded table for the rows matching the where clause; its two
    * selection arguments fill two placeholders. markSelected and markPending have the same shape
    * but write 1 and 2.
    */
   public final void resetFlags() {
      ContentValues values = new ContentValues();
      int seed = ClientStreamTracer$1.equals();
      int check = seed * 5 % seed;
      String encoded = check == 0 ? "" : StringDecoder.decode(86, "");
      values.put(ClientStreamTracer$1.equals(encoded, 92), Integer.valueOf(0));

      seed = ClientStreamTracer$1.equals();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(28, "");
      String table = ClientStreamTracer$1.equals(encoded, 4);

      seed = ClientStreamTracer$1.equals();
      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(100, "");
      String where = ClientStreamTracer$1.equals(encoded, 4);
      // update returns the number of rows changed, and this method does not return it.
      db.update(table, values, where, new String[]{"", ""});
   }

   /**
    * Returns every row and column of one table with no filter or order. The caller owns the open
    * cursor and must close it.
    */
   public final Cursor queryAllCursor() {
      SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
      int seed = ClientStreamTracer$1.equals();
      int check = seed * 5 % seed;
      String encoded = check == 0 ? "" : StringDecoder.decode(64, "");
      builder.setTables(ClientStreamTracer$1.equals(encoded, -20));
      return builder.query(db, null, null, null, null, null, null);
   }

   /**
    * Maps the selected rows, in the query's order, to entries that carry the key and the common
    * columns from fillRecord.
    */
   public final BookEntry4[] listAll() {
      SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 1) % seed;
      String encoded = check == 0 ? "" : StringDecoder.decode(91, "");
      builder.setTables(ClientStreamTracer$1.equals(encoded, 72));

      seed = ClientStreamTracer$1.equals();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(96, "");
      String selection = ClientStreamTracer$1.equals(encoded, 85);

      seed = ClientStreamTracer$1.equals();
      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 29);
      String order = ClientStreamTracer$1.equals(encoded, 126);

      Cursor cursor = builder.query(db, null, selection, null, null, null, order);
      // The array is sized from the row count before iterating, so a query with no rows returns an
      // empty array, never null.
      BookEntry4[] entries = new BookEntry4[cursor.getCount()];
      try {
         while (cursor.moveToNext()) {
            BookEntry4 entry = new BookEntry4();
            seed = ClientStreamTracer$1.equals();
            check = seed * 5 % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 114);
            entry.key = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(encoded, 495)));
            fillRecord(entry, cursor);
            // getPosition is the zero-based row index, so each entry lands in the slot matching
            // its row order.
            entries[cursor.getPosition()] = entry;
         }
         return entries;
      } finally {
         cursor.close();
      }
   }

   /**
    * Combines listAll's per-row mapping with the extra columns that loadDetails reads, for each
    * row of its own decoded table and selection.
    */
   public final BookEntry4[] listDetails() {
      SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
      int seed = StringDecoder.seed();
      int check = (seed << 1) % seed;
      String encoded = check == 0 ? "" : StringDecoder.decode(7, "");
      builder.setTables(StringDecoder.decode(4, encoded));

      seed = StringDecoder.seed();
      check = seed * 5 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 114);
      String selection = StringDecoder.decode(114, encoded);

      seed = StringDecoder.seed();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(39, "");
      String order = StringDecoder.decode(2, encoded);

      Cursor cursor = builder.query(db, null, selection, null, null, null, order);
      BookEntry4[] entries = new BookEntry4[cursor.getCount()];
      try {
         while (cursor.moveToNext()) {
            BookEntry4 entry = new BookEntry4();
            seed = StringDecoder.seed();
            check = seed * 5 % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 34);
            entry.key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(135, encoded)));
            fillRecord(entry, cursor);

            seed = StringDecoder.seed();
            check = seed * 3 % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 98);
            String pattern = StringDecoder.decode(15, encoded);
            // A new formatter is built for each row, so no SimpleDateFormat instance is shared
            // across iterations.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);

            seed = StringDecoder.seed();
            check = seed * 3 % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 62);
            entry.date = FormatUtils.parseDate(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(4, encoded))), format);

            seed = StringDecoder.seed();
            check = seed * 3 % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 52);
            entry.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(4, encoded)));

            seed = StringDecoder.seed();
            check = seed * 3 % seed;
            encoded = check == 0 ? "" : StringDecoder.decode(79, "");
            entry.summary = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(105, encoded)));

            seed = StringDecoder.seed();
            check = seed * 3 % seed;
            encoded = check == 0 ? "" : StringDecoder.decode(110, "");
            entry.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(95, encoded)));
            // As in loadDetails, this must follow fillRecord, which sets the number it reads.
            entry.numberText = String.valueOf(entry.number);
            entry.id = entry.key;

            seed = StringDecoder.seed();
            check = seed * 5 % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 89);
            entry.flags = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(235, encoded)));

            seed = StringDecoder.seed();
            check = (seed << 1) % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 108);
            entry.note = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(3, encoded)));

            seed = StringDecoder.seed();
            check = (seed << 2) % seed;
            encoded = check == 0 ? "" : StringDecoder.decode(72, "");
            entry.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(4, encoded)));
            entries[cursor.getPosition()] = entry;
         }
         return entries;
      } finally {
         cursor.close();
      }
   }

   /**
    * Builds a filtered query for a single key and returns the open cursor; refresh and loadDetails
    * close it in their finally blocks.
    */
   public final Cursor queryByKeyCursor(String key) {
      SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 1) % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 75);
      builder.setTables(ClientStreamTracer$1.equals(encoded, 825));

      seed = ClientStreamTracer$1.equals();
      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(116, "");
      builder.appendWhere(ClientStreamTracer$1.equals(encoded, 441));
      // appendWhereEscapeString appends the key as a quoted SQL literal with embedded quotes
      // doubled, so O'Neil becomes 'O''Neil'. The fragment appended before it must therefore end
      // where a value is expected.
      builder.appendWhereEscapeString(key);
      return builder.query(db, null, null, null, null, null, null);
   }

   /**
    * Each call runs isFlagSet for the key and wraps the result, with the context and key, in a new
    * Analytics object.
    */
   public final Analytics getVersionInfo(Context context, String key) {
      return new Analytics(context, key, isFlagSet(key));
   }

   /**
    * Returns one string column from each selected row, in the query's sort order.
    */
   public final String[] listNames() {
      SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 2) % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 105);
      builder.setTables(ClientStreamTracer$1.equals(encoded, 1887));

      seed = ClientStreamTracer$1.equals();
      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 103);
      String selection = ClientStreamTracer$1.equals(encoded, 3);

      seed = ClientStreamTracer$1.equals();
      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(83, "");
      String order = ClientStreamTracer$1.equals(encoded, 119);

      Cursor cursor = builder.query(db, null, selection, null, null, null, order);
      // Sized from the row count, so no matching rows gives an empty array.
      String[] names = new String[cursor.getCount()];
      try {
         while (cursor.moveToNext()) {
            int position = cursor.getPosition();
            seed = ClientStreamTracer$1.equals();
            check = (seed << 1) % seed;
            encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 87);
            names[position] = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(encoded, 70)));
         }
         return names;
      } finally {
         cursor.close();
      }
   }

   /**
    * Sets the chosen column to 1 in the rows matching the decoded where clause, which is bound to
    * two arguments.
    */
   public final void markSelected() {
      ContentValues values = new ContentValues();
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 4);
      values.put(StringDecoder.decode(-92, encoded), Integer.valueOf(1));

      seed = StringDecoder.seed();
      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(121, "");
      String table = StringDecoder.decode(-109, encoded);

      seed = StringDecoder.seed();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(26, "");
      String where = StringDecoder.decode(44, encoded);
      db.update(table, values, where, new String[]{"", ""});
   }

   /**
    * Same update as markSelected, but the value written is 2.
    */
   public final void markPending() {
      ContentValues values = new ContentValues();
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 81);
      values.put(StringDecoder.decode(4, encoded), Integer.valueOf(2));

      seed = StringDecoder.seed();
      check = seed * 5 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 98);
      String table = StringDecoder.decode(15, encoded);

      seed = StringDecoder.seed();
      check = (seed << 2) % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 98);
      String where = StringDecoder.decode(931, encoded);
      db.update(table, values, where, new String[]{"", ""});
   }

   /**
    * Executes one decoded statement with value and key bound in that order, so the SQL's
    * placeholders must take the int first and the key second. execSQL returns no rows, so this is
    * for writes only.
    */
   public final void execRaw(int value, String key) {
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 2) % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 121);
      String sql = ClientStreamTracer$1.equals(encoded, -34);
      db.execSQL(sql, new Object[]{value, key});
   }

   /**
    * Rewrites the row whose key matches, using the same chained seeds as insertRecord. There is no
    * subtitle parameter, so that column keeps its stored value.
    */
   public final void updateRecord(String key, String name, String title, int number, int status, int type,
         String note, String extra, Integer parentId, String source, String label) {
      ContentValues values = new ContentValues();
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 1) % seed;
      String encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 90);
      seed = StringFormatter.putString(-10, values, encoded, name);

      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(94, "");
      seed = StringFormatter.putString(5, values, encoded, title);

      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(99, "");
      // values.put breaks the seed chain, which is why a fresh seed is fetched two statements
      // later.
      values.put(ClientStreamTracer$1.equals(encoded, 8), Integer.valueOf(number));

      seed = ClientStreamTracer$1.equals();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 56);
      values.put(ClientStreamTracer$1.equals(encoded, 1435), Integer.valueOf(status));

      seed = ClientStreamTracer$1.equals();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 43);
      values.put(ClientStreamTracer$1.equals(encoded, 75), Integer.valueOf(type));

      seed = ClientStreamTracer$1.equals();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(5, "");
      seed = StringFormatter.putString(855, values, encoded, note);

      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(3, "");
      seed = StringFormatter.putString(6, values, encoded, extra);

      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(50, "");
      // parentId is put directly, so null clears the stored value to NULL.
      values.put(ClientStreamTracer$1.equals(encoded, 2499), parentId);

      seed = ClientStreamTracer$1.equals();
      check = seed * 5 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(123, "");
      seed = StringFormatter.putString(3, values, encoded, source);

      check = (seed << 1) % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(88, "");
      seed = StringFormatter.putString(6, values, encoded, label);

      check = seed * 3 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 60);
      // Each update writes 0 into this column whatever the arguments are.
      values.put(ClientStreamTracer$1.equals(encoded, -8), Integer.valueOf(0));

      seed = ClientStreamTracer$1.equals();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : ClientStreamTracer$1.equals("", 13);
      String table = ClientStreamTracer$1.equals(encoded, 177);

      seed = ClientStreamTracer$1.equals();
      check = seed * 3 % seed;
      encoded = check == 0 ? "" : StringDecoder.decode(78, "");
      String where = ClientStreamTracer$1.equals(encoded, 4);
      // The key is bound as the where clause's single argument; a key that matches no row changes
      // nothing, and no error is raised.
      db.update(table, values, where, new String[]{key});
   }
}
