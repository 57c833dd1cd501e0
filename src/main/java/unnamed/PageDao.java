/*
 * Wraps one SQLiteDatabase handle. Static helpers turn the current cursor row into StoredEntry,
 * BookEvent or CountRow objects, and instance methods insert, update, delete and query rows
 * through the same handle. Table, column and SQL text come from StringDecoder, TextFormatter,
 * ViewHelpers or ClientStreamTracer$1 at each call, except for the literal statement in
 * setValueFor. Some methods build on others: saveValue asks getFirstString whether a row exists,
 * saveBounds and removeById look up with findByKey first, insertDated runs deleteAll before
 * inserting, getAll reads queryAll's cursor, and the BookShelfRecord overload of insertItem hands
 * off to the ItemDetail one. Transactions are opened only in deleteInTransaction and insertRecord.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.RectF;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

// Table names, column names and SQL text are stored encoded and decoded at each use.
public final class PageDao {
    /**
     * The one connection every instance method works on. The caller supplies it and keeps
     * ownership, since nothing here opens or closes it.
     */
    public final SQLiteDatabase database;

    public PageDao(SQLiteDatabase database) { this.database = database; }

    /**
     * Reads the row the caller has already positioned the cursor on, so it never moves the cursor
     * itself. The two JSON text columns become a Map<String,Integer> and a List<String> through
     * Gson. Gson returns null for null or empty text, so entry.counts and entry.items can end up
     * null; addRow guards against that case.
     */
    public static void addEntry(ArrayList list, Cursor c) {
        StoredEntry entry = new StoredEntry();
        int id = c.getInt(c.getColumnIndex(StringDecoder.decode(-12, "")));
        String title = TextFormatter.readString(6, c, "");
        String countsJson = TextFormatter.readString(111, c, "");
        String itemsJson = TextFormatter.readString(45, c, "");
        String payload = TextFormatter.readString(138, c, "");
        int state = c.getInt(c.getColumnIndex(StringDecoder.decode(4, "")));
        c.getInt(c.getColumnIndex(StringDecoder.decode(171, "")));
        Gson mapper = new Gson();
        Type mapType = TypeToken.getParameterized(Map.class, String.class, Integer.class).getType();
        Map counts = (Map) mapper.fromJson(countsJson, TypeToken.get(mapType));
        Type listType = TypeToken.getParameterized(List.class, String.class).getType();
        List items = (List) mapper.fromJson(itemsJson, TypeToken.get(listType));
        entry.id = id;
        entry.state = state;
        entry.title = title;
        entry.counts = counts;
        entry.items = items;
        entry.payload = payload;
        list.add(entry);
    }

    // A saved search row as the book lists show it: its name, keywords, filters and query.
    public static void addRow(List<BookEvent> list, Cursor c) {
        // Uses the same column keys as addEntry (id, title, the two JSON columns, the payload and
        // state), but reads them into a BookEvent.
        BookEvent event = new BookEvent();
        event.id = c.getInt(c.getColumnIndex(StringDecoder.decode(-12, "")));
        event.name = TextFormatter.readString(6, c, "");
        event.title = event.name;
        String filtersJson = TextFormatter.readString(111, c, "");
        String keywordsJson = TextFormatter.readString(45, c, "");
        event.query = TextFormatter.readString(138, c, "");
        event.state = c.getInt(c.getColumnIndex(StringDecoder.decode(4, "")));
        Gson mapper = new Gson();
        // Passing the TypeToken straight to fromJson keeps the generic Map<String,Integer> shape,
        // so filter values come back as Integer and not Double.
        Map filters = (Map) mapper.fromJson(filtersJson, TypeToken.getParameterized(Map.class, String.class, Integer.class));
        List keywords = (List) mapper.fromJson(keywordsJson, TypeToken.getParameterized(List.class, String.class));
        if (filters != null) {
            // Shown as tags (filters) and applied to the list (params, as BaseBookListView.applySearchState reads it).
            event.filters = filters;
            event.params.putAll(filters);
        }
        // The keywords are appended to the list the BookEvent already holds instead of replacing
        // it. When the column is null or empty, that list stays as constructed.
        if (keywords != null) {
            event.keywords.addAll(keywords);
        }
        list.add(event);
    }

    /**
     * Fills an existing CountRow from the current cursor row: a string key plus two int columns,
     * count and total. The cursor is not moved.
     */
    public static void fillCounts(CountRow row, Cursor c) {
        row.key = TextFormatter.readString(3, c, "");
        row.count = c.getInt(c.getColumnIndex(StringDecoder.decode(111, "")));
        row.total = c.getInt(c.getColumnIndex(StringDecoder.decode(118, "")));
    }

    /**
     * Builds the SQL text that insertLog executes. The table and schema values are written into
     * the text itself between fixed fragments. The three row values are bound later as arguments,
     * so the text's placeholders must line up with insertLog's id, time and name order.
     */
    public static String buildQuery(String table, String schema) {
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendEquals(1113, "", builder, table);
        ViewHelpers.appendTracerText(143, "", builder);
        ViewHelpers.appendTracerText(6, "", builder);
        TextFormatter.appendEquals(6, "", builder, schema);
        ViewHelpers.appendTracerText(693, "", builder);
        ViewHelpers.appendTracerText(113, "", builder);
        ViewHelpers.appendTracerText(72, "", builder);
        ViewHelpers.appendTracerText(6, "", builder);
        ViewHelpers.appendTracerText(59, "", builder);
        ViewHelpers.appendTracerText(60, "", builder);
        return TextFormatter.finish(56, "", builder, "");
    }

    /**
     * Assembles a fixed statement with no caller-supplied values. Every fragment comes from a
     * constant key, so each call returns the same text.
     */
    public static String buildCreateSql() {
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendEquals(-24, "", builder, "");
        ViewHelpers.appendTracerText(-40, "", builder);
        ViewHelpers.appendTracerText(18, "", builder);
        ViewHelpers.appendTracerText(200, "", builder);
        ViewHelpers.appendTracerText(26, "", builder);
        return TextFormatter.finish(3, "", builder, "");
    }

    /**
     * Inserts one row holding tag, page and entry, with a column set to an empty string between
     * them. Four further columns start at zero and one at an empty string, so a new row never has
     * NULL in those fields.
     */
    public void insertRow(String tag, int page, int entry) {
        // One boxed zero is shared by the four zero-valued puts.
        Integer zero = 0;
        ContentValues cv = new ContentValues();
        TextFormatter.putValue(37, cv, "", tag);
        TextFormatter.putInt(page, cv, StringDecoder.decode(429, ""));
        TextFormatter.putValue(-71, cv, "", "");
        TextFormatter.putInt(entry, cv, StringDecoder.decode(117, ""));
        cv.put(StringDecoder.decode(391, ""), zero);
        cv.put(StringDecoder.decode(38, ""), zero);
        cv.put(StringDecoder.decode(1593, ""), zero);
        cv.put(StringDecoder.decode(-72, ""), zero);
        cv.put(StringDecoder.decode(1015, ""), "");
        database.insert(StringDecoder.decode(1073, ""), null, cv);
    }

    /**
     * Logs one row stamped with the current time in epoch milliseconds. The bound values are id,
     * now and nm, in that order, matching the placeholder order of the text from buildQuery. sch
     * only changes the SQL text.
     */
    public void insertLog(String id, String nm, String sch) {
        long now = System.currentTimeMillis();
        String sql = buildQuery(ClientStreamTracer$1.equals("", 6), sch);
        Object[] args = new Object[3];
        args[0] = id;
        args[1] = now;
        args[2] = nm;
        database.execSQL(sql, args);
    }

    // The shelf-set transfer (MediaSessionHelper.saveSettings): the books, then the shelves, of the given set
    // move to the signed-in user (guess: which of the two statements is which follows their order here).
    public void transferBooks(long value, String key) {
        // Bound in the order value, then key, so the statement's first placeholder takes the
        // numeric value.
        Object[] args = {value, key};
        database.execSQL(ClientStreamTracer$1.equals("", 69), args);
    }

    /**
     * Same argument order as transferBooks: the numeric id first, then the string.
     */
    public void transferShelves(long id, String value) {
        Object[] args = {id, value};
        database.execSQL(StringDecoder.decode(371, ""), args);
    }

    /**
     * Upsert of a single stored value. getFirstString returns an empty string when its query finds
     * no row, so length 0 leads to an insert. Otherwise the update runs with a null where clause,
     * which changes every row of its table.
     */
    public void saveValue(String tk) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(192, ""), tk);
        int length = getFirstString().length();
        SQLiteDatabase db = database;
        if (length != 0) {
            db.update(StringDecoder.decode(-81, ""), cv, null, null);
        } else {
            db.insert(StringDecoder.decode(1311, ""), null, cv);
        }
    }

    /**
     * Runs the query and copies each row into the same AccountInfo, so later rows overwrite
     * earlier ones and the last row wins. With no rows, the AccountInfo comes back with its
     * default fields. The date and detail columns go through DatabaseUpgradeHelper's readers, not
     * plain cursor getters.
     */
    public AccountInfo getSummary() {
        AccountInfo got = new AccountInfo();
        Cursor c = null;
        try {
            c = database.rawQuery(StringDecoder.decode(-76, ""), null);
            while (c.moveToNext()) {
                got.name = c.getString(c.getColumnIndex(StringDecoder.decode(99, "")));
                got.value = c.getString(c.getColumnIndex(StringDecoder.decode(3, "")));
                got.date = DatabaseUpgradeHelper.getDate(StringDecoder.decode(75, ""), c);
                got.detail = DatabaseUpgradeHelper.getString(StringDecoder.decode(125, ""), c);
                DatabaseUpgradeHelper.getString(StringDecoder.decode(1125, ""), c);
            }
        } finally {
            c.close();
        }
        return got;
    }

    /**
     * Returns an open cursor over every column and row of the table, in the decoded order. The
     * caller must close it, as getAll does.
     */
    public Cursor queryAll() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(StringDecoder.decode(2655, ""));
        String orderBy = StringDecoder.decode(1485, "");
        return builder.query(database, null, null, null, null, null, orderBy);
    }

    /**
     * Returns null when the key matches nothing; otherwise it reads only the first matching row.
     * The width and height columns hold sizes as saveBounds stores them (right minus left, bottom
     * minus top), not right and bottom edges.
     */
    public BookInfo findByKey(String key) {
        String sql = StringDecoder.decode(67, "");
        Cursor c = database.rawQuery(sql, new String[]{key});
        try {
            if (c.getCount() == 0) {
                return null;
            }
            c.moveToFirst();
            BookInfo info = new BookInfo();
            info.index = c.getInt(c.getColumnIndex(StringDecoder.decode(4, "")));
            info.label = c.getString(c.getColumnIndex(StringDecoder.decode(775, "")));
            info.flags = c.getInt(c.getColumnIndex(StringDecoder.decode(-62, "")));
            info.left = c.getInt(c.getColumnIndex(StringDecoder.decode(122, "")));
            info.top = c.getInt(c.getColumnIndex(StringDecoder.decode(6, "")));
            info.width = c.getInt(c.getColumnIndex(StringDecoder.decode(49, "")));
            info.height = c.getInt(c.getColumnIndex(StringDecoder.decode(79, "")));
            info.scale = c.getFloat(c.getColumnIndex(StringDecoder.decode(5, "")));
            return info;
        } finally {
            c.close();
        }
    }

    /**
     * Sets one column to an empty string on every row the where clause matches. The clause's
     * single placeholder is bound to an empty string.
     */
    public void resetAll() {
        ContentValues cv2 = new ContentValues();
        cv2.put(ClientStreamTracer$1.equals("", 91), "");
        String table = ClientStreamTracer$1.equals("", 116);
        String where = ClientStreamTracer$1.equals("", 151);
        database.update(table, cv2, where, new String[]{""});
    }

    /**
     * Writes the key and the date as epoch milliseconds, and matches rows by the same key. it.date
     * must be non-null. Conflict mode 1 is SQLiteDatabase.CONFLICT_ROLLBACK. The return value is
     * the number of rows changed, 0 when no row has the key.
     */
    public int updateRecord(DatedItem it) {
        String k = it.key;
        ContentValues cv = new ContentValues();
        TextFormatter.putValue(156, cv, "", k);
        cv.put(ClientStreamTracer$1.equals("", 6), Long.valueOf(it.date.getTime()));
        String table = ClientStreamTracer$1.equals("", 837);
        String where = ClientStreamTracer$1.equals("", 116);
        return this.database.updateWithOnConflict(table, cv, where, new String[]{k}, 1);
    }

    /**
     * Updates tag and value on the row whose id matches, and stamps the current time in
     * milliseconds. The int id is bound as text, as selection arguments must be strings.
     */
    public void updateRow(String tag, int id, int value) {
        ContentValues cv = new ContentValues();
        TextFormatter.putValue(-66, cv, "", tag);
        TextFormatter.putInt(value, cv, StringDecoder.decode(6, ""));
        cv.put(StringDecoder.decode(88, ""), Long.valueOf(System.currentTimeMillis()));
        String table = StringDecoder.decode(3, "");
        database.update(table, cv, StringDecoder.decode(131, ""), new String[]{String.valueOf(id)});
    }

    /**
     * With a null where clause, every row of the table gets the empty-string value.
     */
    public void clearFlags() {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(-102, ""), "");
        database.update(StringDecoder.decode(19, ""), cv, null, null);
    }

    /**
     * Inserts when findByKey finds no row for path, otherwise updates it. The box is stored as
     * left, top, width and height, each truncated by the int cast. For example, (10.7, 20.2,
     * 110.9, 70.5) gives 10, 20, 100 and 50. Scale is written as "1.0". The insert binds path
     * first, while the update binds it last, as the where argument.
     */
    public void saveBounds(String path, int sid, String label, RectF box) {
        Float scale = 1.0F;
        BookInfo existing = findByKey(path);
        SQLiteDatabase db = database;
        if (existing == null) {
            String sql = StringDecoder.decode(1647, "");
            String[] strArr = new String[9];
            strArr[0] = path;
            String valueOf = String.valueOf(sid);
            String valueOf2 = String.valueOf((int) box.left);
            String valueOf3 = String.valueOf((int) box.top);
            String valueOf4 = String.valueOf((int) (box.right - box.left));
            String valueOf5 = String.valueOf((int) (box.bottom - box.top));
            String valueOf6 = String.valueOf(scale);
            strArr[1] = valueOf;
            strArr[2] = label;
            strArr[3] = "";
            strArr[4] = valueOf2;
            strArr[5] = valueOf3;
            strArr[6] = valueOf4;
            strArr[7] = valueOf5;
            strArr[8] = valueOf6;
            db.execSQL(sql, strArr);
        } else {
            String sql = StringDecoder.decode(143, "");
            db.execSQL(sql, new String[]{String.valueOf(sid), label, "", String.valueOf((int) box.left),
                    String.valueOf((int) box.top), String.valueOf((int) (box.right - box.left)),
                    String.valueOf((int) (box.bottom - box.top)), String.valueOf(scale), path});
        }
    }

    /**
     * The timestamp is bound before the key, so the statement's first placeholder is the new time.
     */
    public void updateTimes(long k, long ts) {
        database.execSQL(StringDecoder.decode(94, ""), new Object[]{ts, k});
    }

    /**
     * Deletes every row of its table, since no where clause is given. insertDated relies on this
     * before it inserts.
     */
    public void deleteAll() {
        database.delete(StringDecoder.decode(-38, ""), null, null);
    }

    /**
     * The long id is bound as text for the single placeholder in the decoded where clause.
     */
    public void deleteById(long id) {
        String table = StringDecoder.decode(273, "");
        String where = StringDecoder.decode(5, "");
        database.delete(table, where, new String[]{String.valueOf(id)});
    }

    /**
     * title is written into the where text itself and no arguments are bound, so the clause is
     * exactly the built string.
     */
    public void deleteByName(String title) {
        String table = ClientStreamTracer$1.equals("", 3);
        StringBuilder clause = new StringBuilder();
        String whereClause = TextFormatter.finish(113, "", clause, title);
        database.delete(table, whereClause, null);
    }

    /**
     * Does nothing for a null or empty array. Otherwise the ids are joined into the clause text
     * and also passed as the bound arguments for the delete.
     */
    public void deleteIn(String[] ids) {
        if (ids != null) {
            if (ids.length <= 0) {
                return;
            }
            String[] placeholders = new String[ids.length];
            Arrays.fill(placeholders, "");
            String joined = KanaTextUtils.joinWith("", ids);
            String table = StringDecoder.decode(297, "");
            StringBuilder clause = new StringBuilder();
            TextFormatter.appendEquals(27, "", clause, joined);
            String whereClause = ViewHelpers.appendDecodedToString(1421, "", clause);
            database.delete(table, whereClause, ids);
        }
    }

    /**
     * Deletes every row of its table, with no condition.
     */
    public void clearTable() {
        database.delete(StringDecoder.decode(40, ""), null, null);
    }

    /**
     * Deletes the rows whose one where argument equals an empty string.
     */
    public void clearRecords() {
        String table = ClientStreamTracer$1.equals("", 87);
        String where = ClientStreamTracer$1.equals("", 5);
        database.delete(table, where, new String[]{""});
    }

    /**
     * The int code is bound as text for the where clause's single placeholder.
     */
    public void deleteByCode(int code) {
        String table = StringDecoder.decode(3, "");
        String whereClause = StringDecoder.decode(5, "");
        database.delete(table, whereClause, new String[]{String.valueOf(code)});
    }

    /**
     * Deletes the rows matching name through one bound argument.
     */
    public void deleteNamed(String name) {
        String table = StringDecoder.decode(2065, "");
        String where = StringDecoder.decode(6, "");
        database.delete(table, where, new String[]{name});
    }

    /**
     * Runs the statement only when findByKey finds a row for the id converted to a string. A
     * missing row is a silent no-op.
     */
    public void removeById(long id) {
        BookInfo existing = findByKey(String.valueOf(id));
        if (existing == null) {
            return;
        }
        String sql = ClientStreamTracer$1.equals("", 1125);
        database.execSQL(sql, new String[]{String.valueOf(id)});
    }

    /**
     * setTransactionSuccessful is reached only if the delete returns without throwing.
     * endTransaction in finally then commits, or rolls back on an exception.
     */
    public void deleteInTransaction(String ids) {
        SQLiteDatabase db = database;
        db.beginTransaction();
        try {
            String table = ClientStreamTracer$1.equals("", 4);
            db.delete(table, ClientStreamTracer$1.equals("", 227), new String[]{ids});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The query returns a count in column 0, and any value above zero means true. Its one
     * placeholder is bound to an empty string.
     */
    public boolean hasAny() {
        String sql = StringDecoder.decode(1525, "");
        Cursor c = database.rawQuery(sql, new String[]{""});
        c.moveToFirst();
        try {
            return c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    /**
     * Same count check as hasAny, with no bound arguments.
     */
    public boolean hasRows() {
        Cursor c = database.rawQuery(StringDecoder.decode(77, ""), null);
        c.moveToFirst();
        try {
            return c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    /**
     * The count check again, with title as the one bound argument.
     */
    public boolean exists(String title) {
        Cursor c = database.rawQuery(StringDecoder.decode(6, ""), new String[]{title});
        c.moveToFirst();
        try {
            return c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    /**
     * Returns null when the query yields no rows. Otherwise only the first row is mapped into a
     * new ItemDetail, and any later rows are ignored.
     */
    public ItemDetail getLatest() {
        ItemDetail item = new ItemDetail();
        Cursor c = null;
        try {
            c = database.rawQuery(ClientStreamTracer$1.equals("", 130), new String[]{""});
            if (c.getCount() <= 0) {
                return null;
            }
            if (c.moveToNext()) {
                item = new ItemDetail();
                item.id = c.getLong(c.getColumnIndex(ClientStreamTracer$1.equals("", 3)));
                item.name = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 5)));
                item.description = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", -78)));
                item.path = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 4)));
                item.category = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 41)));
                item.timestamp = c.getLong(c.getColumnIndex(ClientStreamTracer$1.equals("", 61)));
                item.note = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 111)));
            }
        } finally {
            c.close();
        }
        return item;
    }

    /**
     * The array is sized from the cursor's row count and each slot is filled at the cursor's
     * current position (0 to n-1), so row order follows queryAll's ordering. An empty table gives
     * a zero-length array.
     */
    public ItemDetail[] getAll() {
        Cursor c = queryAll();
        ItemDetail[] arr = new ItemDetail[c.getCount()];
        try {
            while (c.moveToNext()) {
                arr[c.getPosition()] = new ItemDetail();
                arr[c.getPosition()].id = c.getLong(c.getColumnIndex(ClientStreamTracer$1.equals("", 4)));
                arr[c.getPosition()].name = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", -25)));
                arr[c.getPosition()].description = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 3)));
                arr[c.getPosition()].path = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 6)));
                arr[c.getPosition()].category = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 2257)));
                arr[c.getPosition()].timestamp = c.getLong(c.getColumnIndex(ClientStreamTracer$1.equals("", 37)));
                arr[c.getPosition()].note = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 45)));
            }
        } finally {
            c.close();
        }
        return arr;
    }

    /**
     * Returns an empty string when there is no row, and otherwise the first row's column value.
     * saveValue uses the empty case to choose between insert and update.
     */
    public String getFirstString() {
        String sql = ClientStreamTracer$1.equals("", 177);
        String items = "";
        Cursor c = null;
        try {
            c = database.rawQuery(sql, null);
            if (c.getCount() != 0) {
                c.moveToFirst();
                items = c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 1271)));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return items;
    }

    // Stores the shelf's value for a display mode (shelf edit screen's switch).
    public void setValueFor(int pm, long id, int value) {
        // Bound in the order shelf id, display mode, value, matching the column list in the
        // statement.
        database.execSQL("INSERT OR REPLACE INTO bookshelf_display (shelf_id, display_mode, value) VALUES (?, ?, ?)", new Object[]{id, pm, value});
    }

    /**
     * pm is only the fallback: the query binds just the shelf id, and pm is returned unchanged
     * when no row matches. For example, no row and pm 2 gives 2.
     */
    public int getValueFor(int pm, long id) {
        String sql = StringDecoder.decode(221, "");
        Cursor c = database.rawQuery(sql, new String[]{Long.toString(id)});
        int value = pm;
        try {
            if (c.getCount() >= 1) {
                c.moveToFirst();
                value = c.getInt(c.getColumnIndex(StringDecoder.decode(-19, "")));
            }
        } finally {
            c.close();
        }
        return value;
    }

    /**
     * Returns null when the key matches nothing. Otherwise it builds a DatedItem from the first
     * row's value column and reads its date through DatabaseUpgradeHelper.
     */
    public DatedItem findRecord(String key) {
        String sql = StringDecoder.decode(5, "");
        Cursor c = database.rawQuery(sql, new String[]{key});
        try {
            if (c.getCount() == 0) {
                return null;
            }
            c.moveToFirst();
            String value = c.getString(c.getColumnIndex(StringDecoder.decode(6, "")));
            DatedItem o = new DatedItem(value);
            o.date = DatabaseUpgradeHelper.getDate(StringDecoder.decode(218, ""), c);
            return o;
        } finally {
            c.close();
        }
    }

    /**
     * Returns null when the query has no rows, otherwise the first row's value.
     */
    public String getLastValue() {
        Cursor c = database.rawQuery(StringDecoder.decode(-15, ""), null);
        c.moveToFirst();
        try {
            if (c.getCount() <= 0) {
                return null;
            }
            return c.getString(c.getColumnIndex(StringDecoder.decode(6, "")));
        } finally {
            c.close();
        }
    }

    /**
     * Returns null, not an empty list, when no rows match, so callers must check for null. tag
     * must be non-null because toString is called on it.
     */
    public ArrayList<String> listIdsFor(Long tag) {
        ArrayList<String> out = new ArrayList<>();
        String sql = StringDecoder.decode(77, "");
        Cursor c = database.rawQuery(sql, new String[]{tag.toString()});
        try {
            if (c.getCount() <= 0) {
                return null;
            }
            while (c.moveToNext()) {
                out.add(c.getString(c.getColumnIndex(StringDecoder.decode(4, ""))));
            }
        } finally {
            c.close();
        }
        return out;
    }

    /**
     * Copies the item's fields into one new row.
     */
    public void insertItem(ItemDetail item) {
        ContentValues cv = new ContentValues();
        cv.put(ClientStreamTracer$1.equals("", 5), item.name);
        cv.put(ClientStreamTracer$1.equals("", 5), item.description);
        cv.put(ClientStreamTracer$1.equals("", 1525), item.path);
        cv.put(ClientStreamTracer$1.equals("", 345), item.category);
        cv.put(ClientStreamTracer$1.equals("", 6), Long.valueOf(item.timestamp));
        cv.put(ClientStreamTracer$1.equals("", 1643), item.note);
        cv.put(ClientStreamTracer$1.equals("", 9), item.extra);
        cv.put(ClientStreamTracer$1.equals("", 209), item.state);
        database.insert(ClientStreamTracer$1.equals("", -21), null, cv);
    }

    // The sync status row that SyncStore.buildShelfRecord makes, written as the item it stands for.
    public void insertItem(BookShelfRecord record) {
        // Maps the record onto ItemDetail fields: account to name, state to description, lastUsed
        // to path, owningAppId to category, createdAt to timestamp and expiresAt to note. The
        // ItemDetail overload then writes them.
        ItemDetail item = new ItemDetail();
        item.name = record.account;
        item.description = record.state;
        item.path = record.lastUsed;
        item.category = record.owningAppId;
        item.timestamp = record.createdAt;
        item.note = record.expiresAt;
        insertItem(item);
    }

    /**
     * A single insert wrapped in a transaction that is committed only if the insert returns
     * without throwing. The date is converted with DatabaseUpgradeHelper.toTimestamp.
     */
    public void insertRecord(DatedItem item) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase db = database;
        db.beginTransaction();
        try {
            cv.put(StringDecoder.decode(104, ""), item.key);
            cv.put(StringDecoder.decode(26, ""), DatabaseUpgradeHelper.toTimestamp(item.date));
            db.insert(StringDecoder.decode(6, ""), null, cv);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs deleteAll before inserting, and the two steps share no transaction. A failed insert
     * therefore leaves the deletion in place.
     */
    public void insertDated(String cIso, String uIso, Date d) {
        deleteAll();
        ContentValues cv = new ContentValues();
        TextFormatter.putValue(-27, cv, "", cIso);
        TextFormatter.putValue(20, cv, "", uIso);
        cv.put(StringDecoder.decode(16, ""), DatabaseUpgradeHelper.toTimestamp(d));
        database.insert(StringDecoder.decode(54, ""), null, cv);
    }

    /**
     * Inserts one row with the long s, the ints bh and tt, and the strings t, tk, bkt, wkt and
     * mkt. A final column is set to an empty string.
     */
    public void insertFull(long s, int bh, String t, int tt, String tk, String bkt, String wkt, String mkt) {
        ContentValues cv = new ContentValues();
        cv.put(ClientStreamTracer$1.equals("", 1221), Long.valueOf(s));
        cv.put(ClientStreamTracer$1.equals("", 129), Integer.valueOf(bh));
        TextFormatter.putValue(19, cv, "", t);
        cv.put(ClientStreamTracer$1.equals("", 6), Integer.valueOf(tt));
        TextFormatter.putValue(1375, cv, "", tk);
        TextFormatter.putValue(154, cv, "", bkt);
        TextFormatter.putValue(38, cv, "", wkt);
        TextFormatter.putValue(5, cv, "", mkt);
        cv.put(ClientStreamTracer$1.equals("", 1881), "");
        database.insert(ClientStreamTracer$1.equals("", 5), null, cv);
    }
}
