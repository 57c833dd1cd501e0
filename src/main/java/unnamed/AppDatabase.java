/*
 * Reads and writes app records through one Android SQLiteDatabase handle passed to the
 * constructor, with SQL text, table names and column names produced by the decoding helpers at
 * each call; setStatus is the one method that uses a literal statement. Most reads follow one
 * pattern: run a query, take the first row or walk every row, read columns by name, and close the
 * cursor in a finally block, returning a fallback such as null, 0, an empty string, NOT_STARTED or
 * DISABLED when no row matches. Paired inserts write a main row, check its id, then write a linked
 * row keyed by that id. Stored state text is mapped back to DownloadState by getState and
 * parseState using the same six-way comparison. Apart from the final handle and two static
 * constants, the class holds no state, so calls need no particular order.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

// Wraps low-level database access
public final class AppDatabase {

    /**
     * Code of DownloadState.NOT_STARTED, written by insertRow into every new row as its initial
     * status column.
     */
    public static final byte defaultStatus = DownloadState.NOT_STARTED.code;
    /**
     * Built once in the static block and never reassigned; it is not read anywhere else in this
     * class.
     */
    public static final String tableName;
    public final SQLiteDatabase database;

    static {
        // Assembles tableName from one decoded piece, the numeric code of DownloadState.COMPLETED
        // and three more appended pieces, in that order; changing the order changes the resulting
        // text.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(26, ""));
        builder.append(DownloadState.COMPLETED.code);
        StringFormatter.append(216, "", builder);
        StringFormatter.append(19, "", builder);
        tableName = StringFormatter.appendAndBuild(74, "", builder);
    }

    /**
     * Keeps the given handle without opening, checking or closing it, so the caller owns the
     * database's lifetime.
     */
    public AppDatabase(SQLiteDatabase db) {
        this.database = db;
    }

    // English: Runs the statement for the record, then informs the repository
    // 中文: 对记录执行语句，然后通知仓库
    public final void deleteAndNotify(long recordId, String recordType, Context context, BookRepository2 dataLayer) {
        // The statement text comes from the helper, and the record type and id are bound as
        // strings in that order, so the statement's placeholders must expect the type first and
        // the id second.
        SQLiteDatabase db = this.database;
        String whereClause = ClientStreamTracer$1.equals("", 2205);
        String[] whereArgs = new String[]{recordType, String.valueOf(recordId)};
        db.execSQL(whereClause, whereArgs);
        // Runs only after execSQL returns; if the statement throws, the repository is not told
        // about the record.
        dataLayer.onRecordUpdated(context, recordId);
    }

    // English: Counts the non-empty entries of the stored value, minus the repository's count when enabled
    // 中文: 统计存储值中的非空条目，启用时减去仓库的计数
    public final int countPendingItems(Context context, BookRepository2 dataLayer, long sessionId) {
        // Looks up one stored value for the session and returns 0 if there is no row, the column
        // is null or empty, or no entry survives the filter below.
        String query = StringDecoder.decode(-102, "");
        String[] args = new String[]{Long.toString(sessionId)};
        SQLiteDatabase db = this.database;
        Cursor cursor = db.rawQuery(query, args);
        try {
            int total = cursor.getCount();
            if (total >= 1) {
                cursor.moveToFirst();
                String column = StringDecoder.decode(3, "");
                int colIndex = cursor.getColumnIndex(column);
                String colValue = cursor.getString(colIndex);
                if (!KanaTextUtils.isNullOrEmpty(colValue)) {
                    // The separator given to split is an empty string, so the value is broken into
                    // one entry per character; for a stored value of "ab" the loop sees "a" and
                    // "b".
                    String[] entries = colValue.split("");
                    int entriesCount = entries.length;
                    // English: Counts entries that are neither the marker string nor empty
                    // 中文: 统计既不是标记字符串也不为空的条目
                    int validEntriesCount = 0;
                    int i = 0;
                    while (i < entriesCount) {
                        String entry = entries[i];
                        boolean isDismissal = StringDecoder.decode(1519, "").equals(entry);
                        if (!isDismissal) {
                            boolean isEmpty = KanaTextUtils.isNullOrEmpty(entry);
                            if (!isEmpty) {
                                validEntriesCount++;
                            }
                        }
                        i++;
                    }
                    // No valid entries returns 0 straight away, without checking the preference or
                    // calling the repository.
                    if (validEntriesCount == 0) {
                        return 0;
                    }
                    boolean prefEnabled = false;
                    // A null context counts as the preference being off, so PrefKeys is not
                    // consulted and the raw valid count is returned.
                    if (context != null) prefEnabled = PrefKeys.isEnabled(context);
                    if (prefEnabled) {
                        int dismissedCount = dataLayer.getPendingCount(sessionId, context);
                        // The result is not clamped: with 2 valid entries and a repository count
                        // of 3 the method returns -1, so callers that expect a non-negative count
                        // must handle that case.
                        int remaining = validEntriesCount - dismissedCount;
                        return remaining;
                    }
                    return validEntriesCount;
                }
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Binds five strings in a fixed order: column name, the record id twice, the status, and the
     * new value; the statement from the helper must have five placeholders in that same order.
     */
    public final void updateRecord(long recordId, int status, String columnName, String newValue) {
        String sql = StringDecoder.decode(6, "");
        String[] params = new String[]{columnName, String.valueOf(recordId), String.valueOf(recordId), String.valueOf(status), newValue};
        database.execSQL(sql, params);
    }

    // English: Binds the current time and the row id to the statement
    // 中文: 将当前时间和行ID绑定到语句
    public final void touchTimestamp(long rowId) {
        // Uses System.currentTimeMillis at call time, so each call stamps the row with a fresh
        // epoch-millisecond value.
        String sql = ClientStreamTracer$1.equals("", 69);
        long now = System.currentTimeMillis();
        Object[] bindArgs = new Object[]{now, rowId};
        database.execSQL(sql, bindArgs);
    }

    public final void updateString(String key, String value) {
        // The bind order is value first, then key, which is the reverse of the parameter order.
        String sql = StringDecoder.decode(-96, "");
        database.execSQL(sql, new Object[]{value, key});
    }

    // English: Deletes entries from two tables using the given filter string
    // 中文: 使用给定的过滤字符串从两个表中删除条目
    public final void deleteWhere(String whereClause) {
        // The caller's filter is passed into buildWhere and the result becomes the delete
        // selection with no bind arguments, so the text is used as written.
        String delTable = StringDecoder.decode(3, "");
        String safeWhere = StringFormatter.buildWhere(-72, "", new StringBuilder(), whereClause);
        database.delete(delTable, safeWhere, null);
        String delMeta = StringDecoder.decode(-86, "");
        String metaWhere = StringFormatter.buildWhere(87, "", new StringBuilder(), whereClause);
        // Runs after the first delete with no transaction around the pair; if this second call
        // throws, the rows removed by the first call remain removed.
        database.delete(delMeta, metaWhere, null);
    }

    public final Cursor queryAll() {
        // Shared by getFirstLong, getCount and loadAllRecords, which all see the same table and
        // sort order from this query.
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String interimName = ClientStreamTracer$1.equals("", 78);
        builder.setTables(interimName);
        // Only the sort order is set; passing nulls for columns and selection returns every column
        // of every row.
        String order = ClientStreamTracer$1.equals("", 605);
        return builder.query(database, null, null, null, null, null, order);
    }

    public final Cursor queryCursor() {
        String sql = StringDecoder.decode(5, "");
        return database.rawQuery(sql, null);
    }

    // English: Queries the table, adjusting the sort order for the known modes
    // 中文: 查询表，并针对已知模式调整排序
    public final Cursor queryFiltered(String sortOrder) {
        // getItemsFor depends on the order chosen here, because it fills its array by cursor
        // position.
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(ClientStreamTracer$1.equals("", 705));
        // Values equal to either of these two mode strings are rebuilt by appending one suffix;
        // any other text, including null, is passed on unchanged.
        if (ClientStreamTracer$1.equals("", -62).equals(sortOrder)
                || ClientStreamTracer$1.equals("", 60).equals(sortOrder)) {
            StringBuilder orderBuilder = StringFormatter.builderOf(sortOrder);
            sortOrder = com.adjust.sdk.sig.v3.c(333, "", orderBuilder);
        } else if (ClientStreamTracer$1.equals("", 855).equals(sortOrder)) {
            StringBuilder orderBuilder = StringFormatter.builderOf(sortOrder);
            StringFormatter.append(3, "", orderBuilder);
            StringFormatter.append(6, "", orderBuilder);
            sortOrder = com.adjust.sdk.sig.v3.c(34, "", orderBuilder);
        }
        // The reassigned sortOrder goes to the query, while the caller's own variable still holds
        // the text it passed in.
        return builder.query(database, null, null, null, null, null, sortOrder);
    }

    // English: Deletes all rows of four tables
    // 中文: 删除四个表的所有行
    public final void clearAll() {
        // Each delete passes null as the where clause, which removes all rows of the named table;
        // no transaction groups the calls.
        String t1 = ClientStreamTracer$1.equals("", 3);
        database.delete(t1, null, null);
        String t2 = ClientStreamTracer$1.equals("", 57);
        database.delete(t2, null, null);
        String t3 = ClientStreamTracer$1.equals("", 3);
        database.delete(t3, null, null);
        String t4 = ClientStreamTracer$1.equals("", 56);
        database.delete(t4, null, null);
    }

    /**
     * Binds three strings: column name, status as decimal text, and the new value, matching the
     * order of the statement's placeholders.
     */
    public final void updateIntField(int status, String columnName, String newValue) {
        String t = ClientStreamTracer$1.equals("", 62);
        String statusStr = String.valueOf(status);
        database.execSQL(t, new String[]{columnName, statusStr, newValue});
    }

    // English: Returns the string of the first row, or null if there is none
    // 中文: 返回第一行的字符串，如果没有则返回null
    public final String getStringValue(long id) {
        // Reads only the first row; further rows are ignored, and a stored SQL NULL in the column
        // also comes back as null.
        String sql = StringDecoder.decode(10, "");
        String[] args = new String[]{Long.toString(id)};
        Cursor cursor = database.rawQuery(sql, args);
        try {
            int count = cursor.getCount();
            if (count >= 1) {
                cursor.moveToFirst();
                String colName = StringDecoder.decode(-12, "");
                int colIndex = cursor.getColumnIndex(colName);
                String result = cursor.getString(colIndex);
                return result;
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    // English: Returns the string of the first row, or null if there is none
    // 中文: 返回第一行的字符串，如果没有则返回null
    public final String getStringByKey(long key) {
        // Same first-row pattern as getStringValue but with a different statement and column, so
        // callers cannot tell a missing row from a NULL column.
        String sql = ClientStreamTracer$1.equals("", -4);
        String[] args = new String[]{Long.toString(key)};
        SQLiteDatabase db = database;
        Cursor cur = db.rawQuery(sql, args);
        try {
            int cnt = cur.getCount();
            if (cnt < 1) return null;
            cur.moveToFirst();
            String fieldTitle = ClientStreamTracer$1.equals("", 5);
            int idx = cur.getColumnIndex(fieldTitle);
            return cur.getString(idx);
        } finally {
            cur.close();
        }
    }

    // English: Collects the strings of all rows and returns the first, or an empty string
    // 中文: 收集所有行的字符串并返回第一个，否则返回空字符串
    public final String getFirstString(long key) {
        // Unlike the single-value getters, this returns an empty string rather than null when
        // there are no rows.
        String sql = StringDecoder.decode(77, "");
        String[] args = new String[]{Long.toString(key)};
        Cursor cursor = database.rawQuery(sql, args);
        try {
            ArrayList<String> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = StringDecoder.decode(35, "");
                int idx = cursor.getColumnIndex(name);
                list.add(cursor.getString(idx));
            }
            // Every row is read into the list even though only the first element is used.
            return (list.size() >= 1) ? list.get(0) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * The six-way mapping below matches parseState; a missing row, a null column or text that fits
     * no code all give NOT_STARTED.
     */
    public final DownloadState getState(long id) {
        String q = ClientStreamTracer$1.equals("", 3);
        String[] args = new String[]{Long.toString(id)};
        SQLiteDatabase db = database;
        Cursor cursor = db.rawQuery(q, args);
        try {
            int cnt = cursor.getCount();
            if (cnt < 1) return DownloadState.NOT_STARTED;
            cursor.moveToFirst();
            String name = ClientStreamTracer$1.equals("", -88);
            int col = cursor.getColumnIndex(name);
            String r = cursor.getString(col);
            // Each candidate is compared by turning its numeric code into decimal text, so stored
            // text like "05" does not match a code of 5.
            DownloadState s1 = DownloadState.NOT_STARTED;
            boolean m1 = String.valueOf(s1.code).equals(r);
            if (m1) return s1;
            DownloadState s2 = DownloadState.QUEUED;
            boolean m2 = String.valueOf(s2.code).equals(r);
            if (m2) return s2;
            DownloadState s3 = DownloadState.DOWNLOADING;
            boolean m3 = String.valueOf(s3.code).equals(r);
            if (m3) return s3;
            DownloadState s4 = DownloadState.PAUSED;
            boolean m4 = String.valueOf(s4.code).equals(r);
            if (m4) return s4;
            DownloadState s5 = DownloadState.FAILED;
            boolean m5 = String.valueOf(s5.code).equals(r);
            if (m5) return s5;
            DownloadState s6 = DownloadState.COMPLETED;
            boolean m6 = String.valueOf(s6.code).equals(r);
            if (m6) return s6;
            return s1;
        } finally {
            cursor.close();
        }
    }

    // English: Returns the strings of all rows, indexed by row position
    // 中文: 返回所有行的字符串，按行位置索引
    public final String[] getValues(String key) {
        // The array is sized from getCount before any row is read, so a query with no rows yields
        // an empty array rather than null.
        String sql = ClientStreamTracer$1.equals("", 6);
        Cursor cursor = database.rawQuery(sql, new String[]{key});
        String[] values = new String[cursor.getCount()];
        try {
            while (cursor.moveToNext()) {
                int position = cursor.getPosition();
                String col = ClientStreamTracer$1.equals("", 741);
                int idx = cursor.getColumnIndex(col);
                // Writing by cursor position keeps the array in the query's row order and fills
                // every slot exactly once.
                values[position] = cursor.getString(idx);
            }
        } finally {
            cursor.close();
        }
        return values;
    }

    /**
     * Returns every row's value in query order; no rows gives an empty list, and SQL NULLs are
     * added as null elements.
     */
    public final ArrayList getAllStrings() {
        ArrayList<String> list = new ArrayList<>();
        String sql = ClientStreamTracer$1.equals("", 114);
        Cursor cursor = database.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                int idx = cursor.getColumnIndex(ClientStreamTracer$1.equals("", 158));
                list.add(cursor.getString(idx));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Reads the first row of queryAll in its sort order and throws when the query is empty,
     * instead of returning a default.
     */
    public final long getFirstLong() {
        Cursor cursor = queryAll();
        try {
            int cnt = cursor.getCount();
            if (cnt >= 1) {
                cursor.moveToFirst();
                String name = ClientStreamTracer$1.equals("", 52);
                int columnIndex = cursor.getColumnIndex(name);
                long value = cursor.getLong(columnIndex);
                return value;
            }
            // The exception message comes from the helper; the finally block still closes the
            // cursor before it leaves the method.
            RuntimeException ex = new RuntimeException(ClientStreamTracer$1.equals("", -42));
            throw ex;
        } finally {
            cursor.close();
        }
    }

    // English: Queries two state strings and parses them into a pair
    // 中文: 查询两个状态字符串并解析成一对
    public final BookMeta getStatePair(long key) {
        // Both state columns are read through DatabaseUpgradeHelper.getString and mapped by
        // parseState, so any unknown text becomes NOT_STARTED.
        BookMeta pair = new BookMeta();
        String sql = ClientStreamTracer$1.equals("", 14);
        String[] args = new String[]{Long.toString(key)};
        Cursor cursor = database.rawQuery(sql, args);
        try {
            int count = cursor.getCount();
            if (count >= 1) {
                cursor.moveToFirst();
                String val1 = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals("", 6), cursor);
                String val2 = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals("", 4), cursor);
                pair.primaryState = parseState(val1);
                pair.secondaryState = parseState(val2);
            } else {
                // With no row, both states default to NOT_STARTED, so the result is never left
                // with null states.
                pair.primaryState = DownloadState.NOT_STARTED;
                pair.secondaryState = DownloadState.NOT_STARTED;
            }
            // state and sortType mirror the primary state and viewType mirrors the secondary state
            // on both paths.
            pair.state = pair.primaryState;
            pair.sortType = pair.primaryState;
            pair.viewType = pair.secondaryState;
        } finally {
            cursor.close();
        }
        return pair;
    }

    // English: Returns the string of the first row, or null if there is none
    // 中文: 返回第一行的字符串，如果没有则返回null
    public final String getTextValue(long key) {
        // Another first-row string getter with its own statement and column; null is returned when
        // the query has no rows.
        String sql = ClientStreamTracer$1.equals("", -43);
        String[] args = new String[]{Long.toString(key)};
        SQLiteDatabase db = database;
        Cursor cursor = db.rawQuery(sql, args);
        try {
            int cnt = cursor.getCount();
            if (cnt >= 1) {
                cursor.moveToFirst();
                String col = ClientStreamTracer$1.equals("", 28);
                int idx = cursor.getColumnIndex(col);
                String value = cursor.getString(idx);
                return value;
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    // English: Checks if the first column of the first row equals 1
    // 中文: 检查第一行第一列是否等于1
    public final boolean isFlagSet(long id) {
        // Reads column 0 by index rather than by name, so the statement's first selected column
        // decides the result.
        String query = StringDecoder.decode(531, "");
        String[] args = new String[]{Long.toString(id)};
        SQLiteDatabase db = database;
        Cursor cursor = db.rawQuery(query, args);
        cursor.moveToFirst();
        try {
            int v = cursor.getInt(0);
            boolean result;
            // Only an exact 1 counts as set; 0, 2 or -1 all return false.
            result = v == 1;
            return result;
        } finally {
            cursor.close();
        }
    }

    // English: Parses a long from the first row; 0 if absent or on error
    // 中文: 从第一行解析long值；缺失或出错时返回0
    public final long getParsedLong(long id) {
        // Any exception from getCount onward, including NumberFormatException from parsing, is
        // printed and turned into 0L.
        String sql = ClientStreamTracer$1.equals("", 1989);
        String[] args = new String[]{Long.toString(id)};
        SQLiteDatabase db = database;
        Cursor cursor = db.rawQuery(sql, args);
        try {
            int cnt = cursor.getCount();
            if (cnt >= 1) {
                cursor.moveToFirst();
                String colName = ClientStreamTracer$1.equals("", 214);
                int colIndex = cursor.getColumnIndex(colName);
                String text = cursor.getString(colIndex);
                // Text such as "42" gives 42; a null or non-numeric column throws here and ends up
                // as 0L through the catch.
                long value = Long.parseLong(text);
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return 0L;
    }

    // Stores the shelf's status switch (shelf edit screen).
    public final void setStatus(long id, boolean enabled) {
        // Booleans are stored as 1 or 0, and the OR REPLACE form means a repeated id overwrites
        // the row rather than adding a second one.
        database.execSQL("INSERT OR REPLACE INTO bookshelf_status (shelf_id, enabled) VALUES (?, ?)", new Object[]{id, enabled ? 1 : 0});
    }

    /**
     * Reads through a different statement and column from setStatus; a missing row reads as
     * DISABLED.
     */
    public final FlagState getStatus(long id) {
        String table = ClientStreamTracer$1.equals("", 5);
        String[] args = new String[]{Long.toString(id)};
        SQLiteDatabase db = this.database;
        Cursor cursor = db.rawQuery(table, args);
        // English: First row -> check value equals 1
        // 中文: 第一行 -> 检查值是否等于1
        try {
            int cnt = cursor.getCount();
            if (cnt < 1) {
                return FlagState.DISABLED;
            }
            cursor.moveToFirst();
            String colName = ClientStreamTracer$1.equals("", 2385);
            int colIndex = cursor.getColumnIndex(colName);
            int result = cursor.getInt(colIndex);
            // The value is read as an int, so only an exact 1 maps to ENABLED; every other number
            // maps to DISABLED.
            return (1 == result) ? FlagState.ENABLED : FlagState.DISABLED;
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same query as getAllRecords but keeps only one column per row.
     */
    public final String getJoinedValues() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = queryCursor();
        try {
            while (cursor.moveToNext()) {
                int idx = cursor.getColumnIndex(StringDecoder.decode(6, ""));
                String value = cursor.getString(idx);
                list.add(value);
            }
        } finally {
            cursor.close();
        }
        boolean empty = list.isEmpty();
        if (empty) return "";
        // TextUtils.join with an empty delimiter concatenates the values with no separator: rows
        // "a" and "b" give "ab".
        String joined = TextUtils.join("", list);
        return joined;
    }

    /**
     * Returns the first row's int column, or ColumnMode2.DEFAULT.value when no row matches, which
     * is the same default insertRow and insertInTransaction store.
     */
    public final int getIntValue(long id) {
        String table = ClientStreamTracer$1.equals("", 3);
        String[] args = new String[]{Long.toString(id)};
        SQLiteDatabase db = this.database;
        Cursor cursor = db.rawQuery(table, args);
        try {
            int cnt = cursor.getCount();
            if (cnt >= 1) {
                cursor.moveToFirst();
                String colName = ClientStreamTracer$1.equals("", -65);
                int idx = cursor.getColumnIndex(colName);
                int num = cursor.getInt(idx);
                return num;
            }
            return ColumnMode2.DEFAULT.value;
        } finally {
            cursor.close();
        }
    }

    // English: Inserts an entry row, then a linked row with the tag, and returns the row id
    // 中文: 插入条目行，再插入带标签的关联行，并返回行ID
    public final long insertEntry(EventData record, String tag) {
        // Copies the record's fields into one ContentValues; the int-like fields go through
        // StringFormatter.putColumn and the times are boxed as Long.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(83, ""), record.path);
        StringFormatter.putColumn(record.order, values, StringDecoder.decode(-33, ""));
        values.put(StringDecoder.decode(11, ""), record.subtitle);
        values.put(StringDecoder.decode(75, ""), record.note);
        values.put(StringDecoder.decode(1813, ""), record.title);
        values.put(StringDecoder.decode(77, ""), record.type);
        values.put(StringDecoder.decode(-85, ""), record.url);
        StringFormatter.putColumn(record.status, values, StringDecoder.decode(-41, ""));
        StringFormatter.putColumn(record.count, values, StringDecoder.decode(-56, ""));
        values.put(StringDecoder.decode(4, ""), Long.valueOf(record.endTime));
        values.put(StringDecoder.decode(5, ""), Long.valueOf(record.startTime));
        SQLiteDatabase db = this.database;
        long id = db.insert(StringDecoder.decode(80, ""), "", values);
        // SQLiteDatabase.insert returns -1 when the insert fails; any id of 0 or below is treated
        // as failure and stops before the linked row is written.
        if (id <= 0L) {
            throw new SQLException(StringDecoder.decode(4, ""));
        }

        // The linked row stores the new id plus the tag; no transaction wraps the two inserts, and
        // only the first insert's id is checked and returned.
        ContentValues cv2 = new ContentValues();
        cv2.put(StringDecoder.decode(43, ""), Long.valueOf(id));
        StringFormatter.putString(855, cv2, "", tag);
        db.insert(StringDecoder.decode(3, ""), "", cv2);
        return id;
    }

    /**
     * Counts the rows of queryAll without reading any column.
     */
    public final int getCount() {
        Cursor crs = queryAll();
        try {
            int num = crs.getCount();
            return num;
        } finally {
            crs.close();
        }
    }

    /**
     * Binds no arguments and returns the first row's int column, or 0 when the query is empty.
     */
    public final int getFirstIntValue() {
        String query = StringDecoder.decode(227, "");
        Cursor cursor = this.database.rawQuery(query, new String[0]);
        try {
            int count = cursor.getCount();
            if (count >= 1) {
                cursor.moveToFirst();
                String columnName = StringDecoder.decode(192, "");
                int columnIndex = cursor.getColumnIndex(columnName);
                int value = cursor.getInt(columnIndex);
                return value;
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    // English: Inserts a record with status/value fields and returns rowId
    // 中文: 插入带有状态/值字段的记录并返回rowId
    public final long insertRow(int status, String field, String value) {
        // Captured once so the stored timestamp reflects the moment the method started, not the
        // moment of the insert.
        long time = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        StringFormatter.putString(-9, cv, "", field);
        StringFormatter.putColumn(status, cv, StringDecoder.decode(24, ""));
        StringFormatter.putString(1645, cv, "", "");
        StringFormatter.putString(4, cv, "", value);
        String k5 = StringDecoder.decode(99, "");
        Long tv = time;
        cv.put(k5, tv);
        String k6 = StringDecoder.decode(13, "");
        // New rows start with defaultStatus and ColumnMode2.DEFAULT.value, the same fallbacks that
        // getState and getIntValue return when nothing is stored.
        StringFormatter.putColumn(defaultStatus, cv, k6);
        String k7 = StringDecoder.decode(3, "");
        StringFormatter.putColumn(ColumnMode2.DEFAULT.value, cv, k7);
        String tName = StringDecoder.decode(31, "");
        SQLiteDatabase sdb = this.database;
        long rowId = sdb.insert(tName, "", cv);
        // A failed insert throws before the linked row is written, so no linked row is ever
        // written without a main row id.
        if (rowId <= 0) {
            throw new SQLException(StringDecoder.decode(12, ""));
        }
        // English: Inserts corresponding entry row with the returned id
        // 中文: 使用返回的ID插入对应的条目行
        ContentValues entryValues = new ContentValues();
        String k8 = StringDecoder.decode(129, "");
        entryValues.put(k8, rowId);
        String k9 = StringDecoder.decode(191, "");
        // Each call makes a new random UUID, so two rows inserted with the same arguments still
        // get distinct linked identifiers.
        UUID tagId = UUID.randomUUID();
        entryValues.put(k9, tagId.toString());
        String tName2 = StringDecoder.decode(8, "");
        sdb.insert(tName2, "", entryValues);
        return rowId;
    }

    // English: Inserts a record and its linked row inside one transaction
    // 中文: 在一个事务中插入记录及其关联行
    public final long insertInTransaction(int status, String field, String value, String extra) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.database;
        // The transaction starts before the values are built; both inserts below happen inside it.
        db.beginTransaction();
        StringFormatter.putString(-82, values, "", field);
        StringFormatter.putColumn(status, values, StringDecoder.decode(66, ""));
        StringFormatter.putString(5, values, "", value);
        values.put(StringDecoder.decode(1845, ""), Integer.valueOf(ColumnMode2.DEFAULT.value));
        try {
            long rowId = db.insert(StringDecoder.decode(8, ""), "", values);
            // Throwing here skips setTransactionSuccessful, so endTransaction in the finally block
            // rolls back the whole transaction.
            if (rowId <= 0L) {
                throw new SQLException(StringDecoder.decode(2365, ""));
            }
            ContentValues entryValues = new ContentValues();
            entryValues.put(StringDecoder.decode(6, ""), Long.valueOf(rowId));
            entryValues.put(StringDecoder.decode(1845, ""), extra);
            db.insert(StringDecoder.decode(66, ""), "", entryValues);
            // Marked successful only after both inserts have been issued; the second insert's
            // result is not checked, so a failed second insert still commits the first row.
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            // Always runs, committing if the transaction was marked successful and rolling back
            // otherwise.
            db.endTransaction();
        }
    }

    /**
     * Returns the first row's long column, or 0L when no row matches the id.
     */
    public final long getLongValue(long id) {
        String query = StringDecoder.decode(893, "");
        String[] args = new String[]{Long.toString(id)};
        Cursor cursor = database.rawQuery(query, args);
        try {
            int count = cursor.getCount();
            if (count >= 1) {
                cursor.moveToFirst();
                String colPart = StringDecoder.decode(-21, "");
                int idx = cursor.getColumnIndex(colPart);
                long result = cursor.getLong(idx);
                return result;
            }
            return 0L;
        } finally {
            cursor.close();
        }
    }

    // English: Maps a stored state string to DownloadState
    // 中文: 将存储的状态字符串映射为DownloadState
    public static DownloadState parseState(String key) {
        // Maps stored text by comparing it with each state's code written as decimal text,
        // checking NOT_STARTED first and COMPLETED last.
        DownloadState state1 = DownloadState.NOT_STARTED;
        String v = String.valueOf(state1.code);
        boolean match = v.equals(key);
        if (match) return state1;
        DownloadState state2 = DownloadState.QUEUED;
        String v2 = String.valueOf(state2.code);
        boolean match2 = v2.equals(key);
        if (match2) return state2;
        DownloadState state3 = DownloadState.DOWNLOADING;
        String v3 = String.valueOf(state3.code);
        boolean match3 = v3.equals(key);
        if (match3) return state3;
        DownloadState state4 = DownloadState.PAUSED;
        String v4 = String.valueOf(state4.code);
        boolean match4 = v4.equals(key);
        if (match4) return state4;
        DownloadState state5 = DownloadState.FAILED;
        String v5 = String.valueOf(state5.code);
        boolean match5 = v5.equals(key);
        if (match5) return state5;
        DownloadState state6 = DownloadState.COMPLETED;
        String v6 = String.valueOf(state6.code);
        boolean match6 = v6.equals(key);
        if (match6) return state6;
        // Null or unmatched text falls back to NOT_STARTED, the same state used when no row
        // exists.
        return state1;
    }

    // English: Reads all rows into BookGroup2 objects
    // 中文: 将所有行读入BookGroup2对象
    public final ArrayList loadAllEntries() {
        // Binds an empty argument array; every row becomes one BookGroup2 with id, key and value
        // set and other fields left at their defaults.
        String sql = ClientStreamTracer$1.equals("", 89);
        String[] args = new String[0];
        Cursor cursor = database.rawQuery(sql, args);
        ArrayList<BookGroup2> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                BookGroup2 row = new BookGroup2();
                String colId = ClientStreamTracer$1.equals("", 2);
                int idx1 = cursor.getColumnIndex(colId);
                String text1 = cursor.getString(idx1);
                // The id column is read as text and parsed; a null or non-numeric value throws
                // NumberFormatException out of the method after the cursor is closed.
                long l = Long.parseLong(text1);
                row.id = l;
                String colUuid = ClientStreamTracer$1.equals("", -53);
                int idx2 = cursor.getColumnIndex(colUuid);
                String text2 = cursor.getString(idx2);
                row.key = text2;
                String colKey = ClientStreamTracer$1.equals("", 1081);
                int idx3 = cursor.getColumnIndex(colKey);
                String text3 = cursor.getString(idx3);
                row.value = text3;
                list.add(row);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Fills a BookRecord array in the order chosen by queryFiltered and re-sorts it only for one
     * particular mode when FeatureFlags is on.
     */
    public final BookRecord[] getItemsFor(String sortOrder) {
        Cursor cursor = queryFiltered(sortOrder);
        int count = cursor.getCount();
        // Sized from the row count, so each cursor position below has a slot and an empty result
        // gives a zero-length array.
        BookRecord[] records = new BookRecord[count];
        // English: Reads all rows into BookRecord array
        // 中文: 将所有行读入BookRecord数组
        try {
            while (cursor.moveToNext()) {
                int pos = cursor.getPosition();
                records[pos] = new BookRecord();
                BookRecord rec = records[cursor.getPosition()];
                String colIdName = StringDecoder.decode(122, "");
                int idx = cursor.getColumnIndex(colIdName);
                long l = cursor.getLong(idx);
                rec.id = l;

                BookRecord rec2 = records[cursor.getPosition()];
                String colNoName = StringDecoder.decode(3, "");
                int idx2 = cursor.getColumnIndex(colNoName);
                String text2 = cursor.getString(idx2);
                rec2.name = text2;
            }
        } finally {
            cursor.close();
        }
        // English: Mode string uses reference equality against the passed value
        // 中文: 模式字符串与传入值按引用比较
        boolean matchMode = (StringDecoder.decode(44, "") == sortOrder);
        if (!matchMode) return records;
        boolean flagsEnabled = FeatureFlags.isEnabled();
        if (!flagsEnabled) return records;
        // Copies the array into a list because Collections.sort works on lists; the sorted list is
        // then turned back into a new array.
        ArrayList<BookRecord> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(records[i]);
        // EntryComparator receives this database object and the byte 1, so the final order depends
        // on that comparator and not on the query's order.
        Collections.sort(list, new EntryComparator(this, (byte) 1));
        return list.toArray(new BookRecord[0]);
    }

    /**
     * Reads id and name for each queryAll row into an array indexed by cursor position, keeping
     * queryAll's sort order.
     */
    public final BookRecord[] loadAllRecords() {
        Cursor cursor = queryAll();
        BookRecord[] records = new BookRecord[cursor.getCount()];
        try {
            while (cursor.moveToNext()) {
                int idx = cursor.getPosition();
                records[idx] = new BookRecord();
                int idx2 = cursor.getPosition();
                BookRecord rec = records[idx2];
                String colName = StringDecoder.decode(76, "");
                int colIdx = cursor.getColumnIndex(colName);
                rec.id = cursor.getLong(colIdx);
                BookRecord rec2 = records[cursor.getPosition()];
                String colName2 = StringDecoder.decode(6, "");
                int colIdx2 = cursor.getColumnIndex(colName2);
                rec2.name = cursor.getString(colIdx2);
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    // English: Reads all rows of the cursor into BookGroup2 objects
    // 中文: 将游标的所有行读入BookGroup2对象
    public final ArrayList getAllRecords() {
        // Builds one BookGroup2 per row of queryCursor, copying ten columns: ids and times through
        // getLong, the rest as strings.
        Cursor cursor = queryCursor();
        ArrayList<BookGroup2> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                BookGroup2 bg = new BookGroup2();
                String colName1 = ClientStreamTracer$1.equals("", -89);
                int colIdx1 = cursor.getColumnIndex(colName1);
                bg.id = cursor.getLong(colIdx1);
                String colName2 = ClientStreamTracer$1.equals("", 25);
                int colIdx2 = cursor.getColumnIndex(colName2);
                String v2 = cursor.getString(colIdx2);
                bg.title = v2;
                String colName3 = ClientStreamTracer$1.equals("", 34);
                int colIdx3 = cursor.getColumnIndex(colName3);
                String v3 = cursor.getString(colIdx3);
                bg.category = v3;
                String colName4 = ClientStreamTracer$1.equals("", 35);
                int colIdx4 = cursor.getColumnIndex(colName4);
                String v4 = cursor.getString(colIdx4);
                bg.key = v4;
                String colName5 = ClientStreamTracer$1.equals("", 2);
                int colIdx5 = cursor.getColumnIndex(colName5);
                String v5 = cursor.getString(colIdx5);
                bg.value = v5;
                String colName6 = ClientStreamTracer$1.equals("", 323);
                int colIdx6 = cursor.getColumnIndex(colName6);
                String v6 = cursor.getString(colIdx6);
                bg.description = v6;
                String colName7 = ClientStreamTracer$1.equals("", 549);
                int colIdx7 = cursor.getColumnIndex(colName7);
                String v7 = cursor.getString(colIdx7);
                bg.source = v7;
                String colName8 = ClientStreamTracer$1.equals("", 153);
                int colIdx8 = cursor.getColumnIndex(colName8);
                bg.createdAt = cursor.getLong(colIdx8);
                String colName9 = ClientStreamTracer$1.equals("", 1849);
                int colIdx9 = cursor.getColumnIndex(colName9);
                bg.updatedAt = cursor.getLong(colIdx9);
                String colName10 = ClientStreamTracer$1.equals("", 67);
                int colIdx10 = cursor.getColumnIndex(colName10);
                String v10 = cursor.getString(colIdx10);
                bg.extra = v10;
                list.add(bg);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

}
