/*
 * Stores book items and offer entries in an SQLite database held in the public db field.
 * fillFromCursor copies one result row into a BookItem, findByKey and find look a row up by id,
 * and the other interface methods each run one statement or a small transaction. saveAll is the
 * main write path. For each AccountInfo2 it checks for a stored row and rewrites the row through
 * updateEntry when its two codes changed. Otherwise it adds the entry with insertEntry and
 * insertFull, and then tells scheduler how many entries were added. Table names, column names and
 * SQL text are produced at run time by helper calls, so fields are matched to columns here only by
 * which setter or put receives them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import io.grpc.ClientStreamTracer$1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps no state beyond the two public fields, and no method is synchronized, so callers on
 * several threads share one SQLiteDatabase through these fields.
 */
public final class SqliteRecordStore implements ActionBarConfig {
    /**
     * Connection used by every method. It must be assigned before any call, and this class never
     * opens or closes the database itself.
     */
    public SQLiteDatabase db;
    /**
     * Receives saveValue from insertEntry and purgeEntries from saveAll, so it must be set before
     * saveAll meets an entry that has no stored row.
     */
    public ContentCacheDao scheduler;

    /**
     * Copies the cursor's current row into item, one setter per column. The caller must already
     * have placed the cursor on a row, as findByKey does with moveToFirst. Each column is looked
     * up by name on every call, so the query's column order does not matter, but every named
     * column must be present. Integer flag columns become true for any non-zero value.
     */
    public static void fillFromCursor(BookItem item, Cursor cursor) {
        // guard values decide which fragment is handed to the string decoder
        int guard = ClientStreamTracer$1.equals();
        item.setName(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 51), 273))));
        guard = ClientStreamTracer$1.equals();
        item.setTitle(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(14, ""), 168))));
        guard = ClientStreamTracer$1.equals();
        item.setTimestamp(cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 20), 152))));
        guard = ClientStreamTracer$1.equals();
        item.setAuthor(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(101, ""), 5))));
        guard = ClientStreamTracer$1.equals();
        // Date, double and some integer columns go through DatabaseUpgradeHelper, which takes the
        // column name and the cursor instead of a resolved index.
        item.setReleaseDate(DatabaseUpgradeHelper.getDate(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 88), -12), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setAddedDate(DatabaseUpgradeHelper.getDate(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 86), 6), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setMaxPage(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 99), 68))));
        guard = ClientStreamTracer$1.equals();
        item.setLanguage(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 53), 3))));
        guard = ClientStreamTracer$1.equals();
        item.setRating(DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 115), 75), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setProgress(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(58, ""), 51), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setPublisher(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 78), 245))));
        guard = ClientStreamTracer$1.equals();
        item.setDescription(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 22), 57))));
        guard = ClientStreamTracer$1.equals();
        item.setIsbn(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(1, ""), 1075))));
        guard = ClientStreamTracer$1.equals();
        item.setCoverUrl(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 75), -116))));
        guard = ClientStreamTracer$1.equals();
        item.setOpenedDate(DatabaseUpgradeHelper.getDate(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(102, ""), 6), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setDescription(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(29, ""), 4))));
        guard = ClientStreamTracer$1.equals();
        item.setPath(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : StringDecoder.decode(116, ""), 273))));
        guard = ClientStreamTracer$1.equals();
        item.setFileFormat(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 66), 14))));
        guard = ClientStreamTracer$1.equals();
        item.setCount(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(74, ""), 205), cursor));
        guard = ClientStreamTracer$1.equals();
        // The raw text is kept so it can be split on the next lines. String.split treats its
        // argument as a regular expression and drops trailing empty pieces, so separators at the
        // end of the stored text add no empty keywords.
        String tags = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(21, ""), 1425)));
        guard = StringDecoder.key();
        item.setKeywords(tags.split(StringDecoder.decode(4, guard * 3 % guard == 0 ? "" : StringDecoder.decode(72, ""))));
        guard = ClientStreamTracer$1.equals();
        item.setSeriesName(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(103, ""), 5))));
        guard = ClientStreamTracer$1.equals();
        item.setGenre(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(44, ""), 147))));
        guard = ClientStreamTracer$1.equals();
        item.setUpdatedDate(DatabaseUpgradeHelper.getDate(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(114, ""), -70), cursor));
        guard = ClientStreamTracer$1.equals();
        // Stored integers become booleans by comparison with zero, so 1, 2 or -1 all read as true.
        item.setFavorite(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 41), 5))) != 0);
        guard = ClientStreamTracer$1.equals();
        item.setSubtitle(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(32, ""), 3))));
        guard = ClientStreamTracer$1.equals();
        item.setSize(cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(40, ""), 3))));
        guard = ClientStreamTracer$1.equals();
        item.setSource(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(114, ""), 2655))));
        guard = ClientStreamTracer$1.equals();
        item.setHash(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(56, ""), 2805))));
        guard = ClientStreamTracer$1.equals();
        item.setDownloaded(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(100, ""), 5))) != 0);
        guard = ClientStreamTracer$1.equals();
        item.setLastLocation(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 37), 5))));
        guard = ClientStreamTracer$1.equals();
        item.setHidden(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(68, ""), 561))) != 0);
        guard = ClientStreamTracer$1.equals();
        item.setLocked(cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : StringDecoder.decode(103, ""), 130))) != 0);
        guard = ClientStreamTracer$1.equals();
        item.setSyncDate(DatabaseUpgradeHelper.getDate(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 55), 1155), cursor));
        guard = ClientStreamTracer$1.equals();
        cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 73), -65)));
        guard = ClientStreamTracer$1.equals();
        item.setLastPage(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 42), 935), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setNote(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 90), 3))));
        guard = ClientStreamTracer$1.equals();
        item.setSeriesIndex(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(23, ""), 437), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setPercent(DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(65, ""), 1265), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setEdition(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(119, ""), 21))));
        guard = ClientStreamTracer$1.equals();
        item.setCategoryName(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(50, ""), 4))));
        guard = ClientStreamTracer$1.equals();
        item.setYear(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 23), -24), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setRemoteUrl(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 70), 2205))));
        guard = ClientStreamTracer$1.equals();
        // The item key is built only when this text column is non-null. Otherwise setItemKey is
        // not called and item keeps whatever key it already held.
        String rowValue = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 19), -6)));
        if (rowValue != null) {
            ItemRow row = new ItemRow();
            row.value = rowValue;
            guard = ClientStreamTracer$1.equals();
            // Both integer parts come from their own columns of the same row and are read only
            // inside this branch.
            row.first = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 112), 287)));
            guard = ClientStreamTracer$1.equals();
            row.second = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : StringDecoder.decode(73, ""), 6)));
            item.setItemKey(row);
        }
        guard = ClientStreamTracer$1.equals();
        int shelf;
        // A null column maps to -1 rather than the 0 that getInt would give, which keeps a stored
        // 0 distinct from no value.
        if (cursor.isNull(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 122), 5)))) {
            shelf = -1;
        } else {
            guard = ClientStreamTracer$1.equals();
            shelf = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(36, ""), 135)));
        }
        item.setShelf(shelf);
        guard = ClientStreamTracer$1.equals();
        boolean archived;
        // Null reads as false, and any non-zero stored integer reads as true.
        if (!cursor.isNull(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 87), 2295)))) {
            guard = ClientStreamTracer$1.equals();
            archived = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(32, ""), 5))) != 0;
        } else {
            archived = false;
        }
        item.setArchived(archived);
        guard = ClientStreamTracer$1.equals();
        long duration;
        // A null duration becomes 0 instead of being read through getLong.
        if (cursor.isNull(cursor.getColumnIndex(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 32), 4)))) {
            duration = 0L;
        } else {
            guard = ClientStreamTracer$1.equals();
            duration = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 86), 3)));
        }
        item.setDuration(duration);
        guard = ClientStreamTracer$1.equals();
        item.setPriority(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 14), 60), cursor));
        guard = ClientStreamTracer$1.equals();
        item.setOrder(DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(71, ""), 14), cursor));
    }

    @Override
    public final int addItems(Context context, ArrayList list) {
        return 0;
    }

    /**
     * Runs two statements in one transaction. The first stamps id with the current time, and the
     * second records id, value, a flag text and that same time. If either statement throws,
     * endTransaction runs without setTransactionSuccessful, so both writes roll back and the
     * exception reaches the caller. True is therefore returned only after a commit.
     */
    @Override
    public final boolean updateFlag(int value, String id, boolean flag) {
        // Read once so that both statements carry an identical millisecond value.
        long currentTimeMillis = System.currentTimeMillis();
        SQLiteDatabase db = this.db;
        try {
            db.beginTransaction();
            int guard = StringDecoder.key();
            SQLiteStatement statement = db.compileStatement(StringDecoder.decode(2773, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 20)));
            // Numbers are bound as text through String.valueOf, which leaves any conversion to the
            // column's SQLite type affinity.
            statement.bindString(1, String.valueOf(currentTimeMillis));
            statement.bindString(2, id);
            statement.execute();
            guard = StringDecoder.key();
            SQLiteStatement statement2 = db.compileStatement(StringDecoder.decode(4, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(32, "")));
            statement2.bindString(1, id);
            statement2.bindString(2, String.valueOf(value));
            String flagText = "";
            if (!flag) {
                flagText = "";
            }
            statement2.bindString(3, flagText);
            statement2.bindString(4, String.valueOf(currentTimeMillis));
            statement2.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }

    @Override
    public final HashMap loadAll(BookItem item, Context context) {
        return null;
    }

    /**
     * Looks up one row by id and returns it as a PayloadEntry, filled by fillFromCursor plus the
     * two codes that saveAll compares. An empty result throws IllegalArgumentException, which find
     * turns into null. saveAll calls this method directly for ids it has just found. Only the
     * first row is read if several match, and the cursor is closed on every path once the query
     * has returned.
     */
    @Override
    public final BookItem findByKey(String id) {
        SQLiteDatabase db = this.db;
        int guard = ClientStreamTracer$1.equals();
        Cursor cursor = db.rawQuery(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(65, ""), 287), new String[]{id});
        PayloadEntry entry;
        try {
            int count = cursor.getCount();
            if (count == 0) {
                throw new IllegalArgumentException();
            }
            cursor.moveToFirst();
            entry = new PayloadEntry(id);
            fillFromCursor(entry, cursor);
            // the two codes under the columns that updateEntry writes them to
            entry.primaryCode = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals("", -39)));
            entry.secondaryCode = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 663)));
        } finally {
            cursor.close();
        }
        return entry;
    }

    /**
     * Same lookup as findByKey, but a missing row gives null instead of an exception. Other
     * exceptions, such as SQLException, still propagate.
     */
    @Override
    public final BookItem find(String id) {
        try {
            return findByKey(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Writes value into one column of the row keyed by id and reports whether at least one row
     * changed. A missing id gives false and inserts nothing. Conflict algorithm 1 is
     * SQLiteDatabase.CONFLICT_ROLLBACK, so a constraint violation stops the statement and rolls
     * back any open transaction.
     */
    @Override
    public final boolean matches(String id, String value) {
        ContentValues values = new ContentValues();
        int guard = StringDecoder.key();
        // putString stores the value and returns the guard used for the table name on the next
        // line, so the two calls must stay in this order.
        guard = StringFormatter.putString(333, values, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 72), value);
        String table = StringDecoder.decode(-63, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 101));
        guard = StringDecoder.key();
        String where = StringDecoder.decode(23, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(42, ""));
        String[] args = {id};
        return db.updateWithOnConflict(table, values, where, args, 1) > 0;
    }

    /**
     * Returns the first column of the first matching row, or null when nothing matches or the
     * result has no columns. The early returns close the cursor themselves because the try block
     * covers only the final read. A column holding SQL NULL also gives null, so a caller cannot
     * tell it apart from a missing row.
     */
    @Override
    public final String getValue(String key) {
        int guard = ClientStreamTracer$1.equals();
        String sql = ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(7, ""), 48);
        Cursor cursor = db.rawQuery(sql, new String[]{key});
        int count = cursor.getCount();
        if (count == 0) {
            cursor.close();
            return null;
        }
        int columnCount = cursor.getColumnCount();
        if (columnCount < 1) {
            cursor.close();
            return null;
        }
        cursor.moveToFirst();
        try {
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns true after committing two writes for id in one transaction. The first write binds
     * two fixed values ahead of the id, and the second binds only the id. If either write fails,
     * both roll back and the exception propagates instead of a false result.
     */
    @Override
    public final boolean exists(String id) {
        SQLiteDatabase db = this.db;
        try {
            db.beginTransaction();
            int guard = StringDecoder.key();
            SQLiteStatement statement = db.compileStatement(StringDecoder.decode(539, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 12)));
            statement.bindString(1, "");
            statement.bindString(2, String.valueOf(0));
            statement.bindString(3, id);
            statement.execute();
            guard = StringDecoder.key();
            SQLiteStatement statement2 = db.compileStatement(StringDecoder.decode(-6, guard * 5 % guard == 0 ? "" : StringDecoder.decode(12, "")));
            statement2.bindString(1, id);
            statement2.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Reconciles a list of AccountInfo2 entries with the database inside one transaction, keyed by
     * each entry's detail.note. An existing row is rewritten through updateEntry only when its
     * stored codes differ from the entry's weight or level. An entry with no row gets a short row
     * from insertEntry and a full row from insertFull. Any exception, including the SQLException
     * from insertRow, rolls back every entry in the list, not just the failing one. The list must
     * hold only AccountInfo2 instances, or the cast throws ClassCastException.
     */
    @Override
    public final void saveAll(ArrayList list, boolean z) {
        SQLiteDatabase db = this.db;
        try {
            db.beginTransaction();
            int size = list.size();
            // goes one lower for every entry that had no stored row yet
            int pending = 0;
            for (int index = 0; index < size; index++) {
                AccountInfo2 entry = (AccountInfo2) list.get(index);
                String note = entry.detail.note;
                int guard = StringDecoder.key();
                // The first column of the result is read as an integer, and only the value 1
                // counts as present. Any other number, including 2 or more, sends the entry down
                // the insert branch.
                Cursor cursor = db.rawQuery(StringDecoder.decode(191, guard * 3 % guard == 0 ? "" : StringDecoder.decode(103, "")), new String[]{note});
                // The catch closes the cursor and rethrows if getInt fails. The normal path closes
                // the cursor right after the comparison.
                cursor.moveToFirst();
                int found;
                try {
                    found = cursor.getInt(0);
                } catch (Throwable e) {
                    cursor.close();
                    throw e;
                }
                boolean exists = found == 1;
                cursor.close();
                if (exists) {
                    // The lookup uses the same connection as the open transaction, so it sees rows
                    // written earlier in this loop.
                    BookItem stored = findByKey(entry.detail.note);
                    // Example: stored codes 3 and 7 against weight 3 and level 8 differ in the
                    // second pair, so the row is rewritten. When both pairs are equal, the entry
                    // causes no write at all.
                    if (((PayloadEntry) stored).primaryCode != entry.weight || ((PayloadEntry) stored).secondaryCode != entry.level) {
                        updateEntry(entry);
                        BookItem updated = findByKey(entry.detail.note);
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(39, ""), 63);
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(124, ""), 1813);
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(25, ""), 4);
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 81), 6);
                        FormatUtils.formatDateLocalized(((PayloadEntry) stored).updatedAt, null);
                        FormatUtils.formatDateLocalized(((PayloadEntry) updated).updatedAt, null);
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 61), 2035);
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(7, ""), -110);
                    }
                } else {
                    // Example: with three new entries the positions passed are -1, -2 and -3, and
                    // purgeEntries then receives 3. The decrement comes before insertEntry, so the
                    // first new entry gets -1, never 0.
                    pending--;
                    insertEntry(entry, pending);
                    insertFull(entry);
                }
            }
            // Runs only after every entry has been handled, and before the commit. When no entry
            // was new, pending stays 0 and scheduler is not called.
            if (pending < 0) {
                this.scheduler.purgeEntries(-pending);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void attach(BookItem item, Context context) {
    }

    /**
     * Returns the integer in the first column of the first row of a query with no arguments. The
     * result of moveToFirst is not checked, so the query has to return a row.
     */
    @Override
    public final int count() {
        SQLiteDatabase db = this.db;
        int guard = StringDecoder.key();
        Cursor cursor = db.rawQuery(StringDecoder.decode(65, guard * 5 % guard == 0 ? "" : StringDecoder.decode(79, "")), null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same pattern as getValue but without the column-count check. It returns null when nothing
     * matches, and otherwise the first column of the first row as text.
     */
    @Override
    public final String resolve(String key) {
        SQLiteDatabase db = this.db;
        int guard = ClientStreamTracer$1.equals();
        Cursor cursor = db.rawQuery(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 8), 177), new String[]{key});
        int count = cursor.getCount();
        if (count == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToFirst();
        try {
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Overwrites the stored row for entry.detail.note with the offer's current fields. Booleans
     * are written as 1 or 0, dates go through DatabaseUpgradeHelper.toTimestamp, and the attribute
     * list is stored as one string from joinValues. Unlike insertFull, it writes neither the date
     * parsed from entry.label nor entry.weight and entry.level, so those stored values stay as
     * they were. The update count is ignored, so a missing row leaves the table unchanged and
     * raises no error.
     */
    @Override
    public final void setListener(AccountInfo2 entry) {
        OfferRecord offer = entry.detail;
        ContentValues values = new ContentValues();
        int guard = StringDecoder.key();
        values.put(StringDecoder.decode(115, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 61)), offer.note);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(5, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(91, "")), offer.name);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(-20, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 69)), offer.label);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(93, guard * 3 % guard == 0 ? "" : StringDecoder.decode(93, "")), offer.title);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(33, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(2, "")), offer.description);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(3, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 65)), offer.url);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(5, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 3)), offer.brand);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(-80, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 91)), offer.color);
        guard = StringDecoder.key();
        // putInt stores the value and returns the guard used for the next column name, so each
        // putInt must stay directly before the put that follows it.
        guard = StringFormatter.putInt(offer.order, values, StringDecoder.decode(3, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 52)));
        values.put(StringDecoder.decode(875, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 107)), offer.summary);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(1551, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 112)), offer.category);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(4, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(89, "")), offer.subtitle);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(5, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 37)), offer.imageUrl);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(177, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 104)), joinValues(offer.attributes));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(4, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(87, "")), DatabaseUpgradeHelper.toTimestamp(entry.detail.endDate));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(116, guard * 5 % guard == 0 ? "" : StringDecoder.decode(24, "")), offer.status);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.enabled ? 1 : 0, values, StringDecoder.decode(-72, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 51)));
        values.put(StringDecoder.decode(42, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 111)), offer.region);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.active ? 1 : 0, values, StringDecoder.decode(-48, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(58, "")));
        values.put(StringDecoder.decode(59, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(126, "")), DatabaseUpgradeHelper.toTimestamp(entry.detail.startDate));
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.featured ? 1 : 0, values, StringDecoder.decode(2989, guard * 5 % guard == 0 ? "" : StringDecoder.decode(85, "")));
        guard = StringFormatter.putInt(offer.rank, values, StringDecoder.decode(-17, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 45)));
        values.put(StringDecoder.decode(5, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 74)), offer.kind);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.weight, values, StringDecoder.decode(-40, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 91)));
        values.put(StringDecoder.decode(1995, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(7, "")), Double.valueOf(offer.amount));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(56, guard * 3 % guard == 0 ? "" : StringDecoder.decode(63, "")), offer.currency);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(112, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 73)), offer.sku);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.priority, values, StringDecoder.decode(12, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(65, "")));
        values.put(StringDecoder.decode(4, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 57)), offer.badge);
        guard = StringDecoder.key();
        String table = StringDecoder.decode(33, guard * 3 % guard == 0 ? "" : StringDecoder.decode(46, ""));
        guard = StringDecoder.key();
        String where = StringDecoder.decode(43, guard * 5 % guard == 0 ? "" : StringDecoder.decode(45, ""));
        // Uses conflict algorithm 1, CONFLICT_ROLLBACK, as matches and updateEntry do, with
        // offer.note as the only bound key.
        this.db.updateWithOnConflict(table, values, where, new String[]{offer.note}, 1);
    }

    /**
     * Runs one statement bound to the item's book id, then deletes rows with that id from a second
     * table. The two steps share no transaction, so if the delete fails the first statement stays
     * applied. The row count returned by delete is ignored.
     */
    @Override
    public final void insert(BookItem item) {
        SQLiteDatabase db = this.db;
        int guard = ClientStreamTracer$1.equals();
        db.execSQL(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 74), 57), new String[]{item.getBookId()});
        String id = item.getBookId();
        guard = StringDecoder.key();
        String table = StringDecoder.decode(2065, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 15));
        guard = StringDecoder.key();
        db.delete(table, StringDecoder.decode(6, guard * 3 % guard == 0 ? "" : StringDecoder.decode(40, "")), new String[]{id});
    }

    /**
     * Deletes from one table with a fixed where clause and no bound arguments, and discards the
     * number of deleted rows.
     */
    @Override
    public final void clear() {
        SQLiteDatabase db = this.db;
        int guard = StringDecoder.key();
        String table = StringDecoder.decode(36, guard * 3 % guard == 0 ? "" : StringDecoder.decode(72, ""));
        guard = StringDecoder.key();
        db.delete(table, StringDecoder.decode(4, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 61)), null);
    }

    /**
     * The three values are bound to the statement's parameters by position: state as decimal text,
     * then state data, then book id. Reordering them changes which value lands in which column.
     */
    @Override
    public final void update(BookItem item) {
        int guard = StringDecoder.key();
        String sql = StringDecoder.decode(47, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 8));
        this.db.execSQL(sql, new String[]{String.valueOf(item.getState()), item.getStateData(), item.getBookId()});
    }

    /**
     * Same two-step shape as insert, with a different first statement. The delete that follows
     * uses the same decoder call and the same id binding as in insert.
     */
    @Override
    public final void remove(BookItem item) {
        SQLiteDatabase db = this.db;
        int guard = ClientStreamTracer$1.equals();
        db.execSQL(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(15, ""), 825), new String[]{item.getBookId()});
        String id = item.getBookId();
        guard = StringDecoder.key();
        String table = StringDecoder.decode(2065, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 15));
        guard = StringDecoder.key();
        db.delete(table, StringDecoder.decode(6, guard * 3 % guard == 0 ? "" : StringDecoder.decode(40, "")), new String[]{id});
    }

    /**
     * Normalizes the two times before writing: a negative time becomes now, and a negative
     * updatedAt becomes time. Example: store(item, v, -1, 2, true, -1) writes the same current
     * millisecond in both statements, while store(item, v, 500, 2, true, -1) writes 500 in both.
     * Both statements run in one transaction, and true is returned only after the commit.
     */
    @Override
    public final boolean store(BookItem item, String value, long time, int count, boolean flag, long updatedAt) {
        SQLiteDatabase db = this.db;
        if (time < 0L) {
            time = System.currentTimeMillis();
        }
        if (updatedAt < 0L) {
            updatedAt = time;
        }
        try {
            db.beginTransaction();
            int guard = ClientStreamTracer$1.equals();
            SQLiteStatement statement = db.compileStatement(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(14, ""), 275));
            // bindString throws IllegalArgumentException on null, so a null value is bound as
            // empty text. In that case its time is also bound as empty text rather than as the
            // number.
            statement.bindString(1, value != null ? value : "");
            statement.bindString(2, value != null ? String.valueOf(time) : "");
            statement.bindString(3, item.getBookId());
            statement.execute();
            guard = ClientStreamTracer$1.equals();
            SQLiteStatement statement2 = db.compileStatement(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 3), 131));
            // The second statement binds book id, count, flag text and updatedAt in that order, so
            // its updatedAt may differ from the time written by the first statement.
            statement2.bindString(1, item.getBookId());
            statement2.bindString(2, String.valueOf(count));
            String flagText = "";
            if (flag) {
                flagText = "";
            }
            statement2.bindString(3, flagText);
            statement2.bindString(4, String.valueOf(updatedAt));
            statement2.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Binds the current time first and value second, both by position, in one statement outside
     * any transaction.
     */
    @Override
    public final void open(String value) {
        int guard = ClientStreamTracer$1.equals();
        String sql = ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 112), 2205);
        this.db.execSQL(sql, new String[]{String.valueOf(System.currentTimeMillis()), value});
    }

    /**
     * Builds the statement text in a StringBuilder through four helper calls, each returning the
     * guard the next call uses. It then runs the text with value as its only bound argument.
     */
    @Override
    public final void close(String value) {
        StringBuilder sb = new StringBuilder();
        int guard = ClientStreamTracer$1.equals();
        guard = com.adjust.sdk.sig.v3.a(3, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 83), sb, 1);
        guard = StringFormatter.append(705, guard * 5 % guard == 0 ? "" : StringDecoder.decode(65, ""), sb);
        guard = StringFormatter.append(-112, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 111), sb);
        String sql = com.adjust.sdk.sig.v3.c(46, guard * 5 % guard == 0 ? "" : StringDecoder.decode(59, ""), sb);
        this.db.execSQL(sql, new String[]{value});
    }

    /**
     * Flattens each ParsedRecord into three strings in the order third, first, second, then joins
     * them all with one separator between neighbours and none at either end. Example: records
     * (first a, second b, third c) and (d, e, f) give c, a, b, f, d, e with the separator between
     * each pair. An empty list gives an empty string, and StringBuilder appends a null part as the
     * text null.
     */
    public final String joinValues(ArrayList list) {
        ArrayList parts = new ArrayList<>();
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ParsedRecord record = (ParsedRecord) list.get(index);
            parts.add(record.thirdValue);
            parts.add(record.firstValue);
            parts.add(record.secondValue);
        }
        String[] values = (String[]) parts.toArray(new String[0]);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                int guard = ClientStreamTracer$1.equals();
                sb.append(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(74, ""), 15));
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    /**
     * SQLiteDatabase.insert returns -1 when the row cannot be added, and this check also rejects a
     * row id of 0. The failure becomes an SQLException whose message includes the table name, so
     * when called from saveAll it rolls back the whole batch.
     */
    public final void insertRow(String table, ContentValues values) {
        long rowId = db.insert(table, null, values);
        if (rowId <= 0L) {
            StringBuilder sb = new StringBuilder();
            int guard = ClientStreamTracer$1.equals();
            guard = StringFormatter.appendPart(1377, guard * 3 % guard == 0 ? "" : StringDecoder.decode(63, ""), sb, table);
            String message = com.adjust.sdk.sig.v3.c(1449, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 53), sb);
            throw new SQLException(message);
        }
    }

    /**
     * Adds a short row holding the note, a fixed -1 and the position from saveAll, which is always
     * negative there. It then passes the same -1, position and note to scheduler. insertRow throws
     * before scheduler is called, so scheduler hears of no row that the insert rejected.
     */
    public final void insertEntry(AccountInfo2 entry, int position) {
        ContentValues values = new ContentValues();
        int guard = ClientStreamTracer$1.equals();
        values.put(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(16, ""), 187), entry.detail.note);
        guard = ClientStreamTracer$1.equals();
        values.put(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 40), 176), Integer.valueOf(-1));
        guard = ClientStreamTracer$1.equals();
        values.put(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 102), 67), Integer.valueOf(position));
        guard = ClientStreamTracer$1.equals();
        insertRow(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : StringDecoder.decode(47, ""), 160), values);
        this.scheduler.saveValue(-1L, position, entry.detail.note);
    }

    /**
     * Builds the complete row for a new entry: the offer fields that setListener also writes, plus
     * a date parsed from entry.label and the values entry.weight and entry.level. Dates go through
     * toTimestamp and booleans become 1 or 0, as in setListener.
     */
    public final void insertFull(AccountInfo2 entry) {
        OfferRecord offer = entry.detail;
        ContentValues values = new ContentValues();
        int guard = StringDecoder.key();
        values.put(StringDecoder.decode(19, guard * 3 % guard == 0 ? "" : StringDecoder.decode(97, "")), offer.note);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(559, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(30, "")), offer.name);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(143, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 84)), offer.label);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(1435, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 80)), offer.title);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(91, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(95, "")), offer.description);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(-29, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 51)), offer.url);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(117, guard * 5 % guard == 0 ? "" : StringDecoder.decode(49, "")), offer.brand);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(2331, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(84, "")), offer.color);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.order, values, StringDecoder.decode(377, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 38)));
        values.put(StringDecoder.decode(315, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(69, "")), offer.summary);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(29, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(76, "")), offer.category);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(6, guard * 3 % guard == 0 ? "" : StringDecoder.decode(96, "")), offer.subtitle);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(11, guard * 3 % guard == 0 ? "" : StringDecoder.decode(19, "")), offer.imageUrl);
        guard = StringDecoder.key();
        // Locale.US fixes month and day names during parsing, so the result does not depend on the
        // device locale. A new SimpleDateFormat is made on each call, so no formatter instance is
        // shared between calls or threads.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(93, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(11, "")), Locale.US);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(-12, guard * 3 % guard == 0 ? "" : StringDecoder.decode(36, "")), DatabaseUpgradeHelper.toTimestamp(FormatUtils.parseDate(entry.label, format)));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(-89, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(125, "")), joinValues(offer.attributes));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(37, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 4)), DatabaseUpgradeHelper.toTimestamp(offer.endDate));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(3, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 53)), offer.status);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.enabled ? 1 : 0, values, StringDecoder.decode(6, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(16, "")));
        values.put(StringDecoder.decode(-9, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 32)), offer.region);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.active ? 1 : 0, values, StringDecoder.decode(4, guard * 5 % guard == 0 ? "" : StringDecoder.decode(81, "")));
        values.put(StringDecoder.decode(729, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 52)), DatabaseUpgradeHelper.toTimestamp(offer.startDate));
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.featured ? 1 : 0, values, StringDecoder.decode(68, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 58)));
        guard = StringFormatter.putInt(offer.rank, values, StringDecoder.decode(10, guard * 5 % guard == 0 ? "" : StringDecoder.decode(93, "")));
        values.put(StringDecoder.decode(29, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 99)), offer.kind);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.weight, values, StringDecoder.decode(6, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 121)));
        values.put(StringDecoder.decode(153, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 16)), Double.valueOf(offer.amount));
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(22, (guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 27)), offer.currency);
        guard = StringDecoder.key();
        values.put(StringDecoder.decode(495, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 30)), offer.sku);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(offer.priority, values, StringDecoder.decode(51, (guard << 1) % guard == 0 ? "" : StringDecoder.decode(8, "")));
        values.put(StringDecoder.decode(975, (guard << 1) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 29)), offer.badge);
        guard = StringDecoder.key();
        guard = StringFormatter.putInt(entry.weight, values, StringDecoder.decode(825, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 106)));
        guard = StringFormatter.putInt(entry.level, values, StringDecoder.decode(74, (guard << 2) % guard == 0 ? "" : StringDecoder.decode(23, "")));
        // insertRow throws SQLException if the row is not added, and saveAll lets it escape so
        // that its transaction rolls back.
        insertRow(StringDecoder.decode(99, guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 90)), values);
    }

    /**
     * Rewrites only the two codes and the date parsed from entry.label for the row keyed by
     * entry.detail.note, and leaves every other offer field as stored. Conflict algorithm 1 is
     * CONFLICT_ROLLBACK, so a constraint failure here also rolls back the transaction saveAll has
     * open. A row count of 0 is not checked.
     */
    public final void updateEntry(AccountInfo2 entry) {
        OfferRecord offer = entry.detail;
        ContentValues values = new ContentValues();
        int guard = ClientStreamTracer$1.equals();
        values.put(ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 58), -39), Integer.valueOf(entry.weight));
        guard = ClientStreamTracer$1.equals();
        values.put(ClientStreamTracer$1.equals((guard << 1) % guard == 0 ? "" : StringDecoder.decode(102, ""), 663), Integer.valueOf(entry.level));
        guard = ClientStreamTracer$1.equals();
        // Parsing uses a fresh Locale.US SimpleDateFormat, so the stored date does not follow the
        // device locale.
        SimpleDateFormat format = new SimpleDateFormat(ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 45), 151), Locale.US);
        guard = ClientStreamTracer$1.equals();
        values.put(ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(63, ""), -9), DatabaseUpgradeHelper.toTimestamp(FormatUtils.parseDate(entry.label, format)));
        guard = ClientStreamTracer$1.equals();
        String table = ClientStreamTracer$1.equals(guard * 3 % guard == 0 ? "" : StringDecoder.decode(90, ""), 9);
        guard = ClientStreamTracer$1.equals();
        String where = ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : StringDecoder.decode(33, ""), 4);
        this.db.updateWithOnConflict(table, values, where, new String[]{offer.note}, 1);
    }
}
