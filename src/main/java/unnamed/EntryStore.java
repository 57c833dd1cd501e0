/*
 * Reads and writes rows keyed by a link id through one SQLiteDatabase handle, and builds three
 * helper objects over that same handle. SQL text and column names are taken from
 * ClientStreamTracer$1.equals and StringDecoder.decode calls, not from literals. The main path is
 * syncFromJson: it rewrites a link's rows from a JSON array through two prepared statements,
 * writes the newest entry date back for the link, then reads the link's items through itemDao and
 * passes them to updateStatus. The other methods each run one query, insert or delete and close
 * their own cursor.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EntryStore {
    /**
     * Computed once in the static block and then read by loadAllIds for every call.
     */
    public static final String SELECT_ALL_IDS_SQL;
    public final SQLiteDatabase database;
    /**
     * All three helpers are built on the same handle as database, so their statements share its
     * connection and any open transaction.
     */
    public final ContentCacheDao tagDao;
    public final AppDatabase linkDao;
    public final BookRepository2 itemDao;

    static {
        SELECT_ALL_IDS_SQL = ClientStreamTracer$1.equals("", 1935);
    }

    /**
     * Only BookRepository2 receives the host activity; the other constructor builds the same
     * helpers but uses the one-argument BookRepository2.
     */
    public EntryStore(BaseReaderActivity host, SQLiteDatabase db) {
        this.database = db;
        this.tagDao = new ContentCacheDao(db);
        this.linkDao = new AppDatabase(db);
        this.itemDao = new BookRepository2(host, db);
    }

    public EntryStore(SQLiteDatabase db) {
        this.database = db;
        this.tagDao = new ContentCacheDao(db);
        this.linkDao = new AppDatabase(db);
        this.itemDao = new BookRepository2(db);
    }

    /**
     * The checks run in a fixed order and the first match wins, so an item that reports both
     * isFolder and isArchive becomes FOLDER; an item matching none becomes OTHER.
     */
    public static ItemType resolveType(BookItem item) {
        if (item.isFolder()) {
            return ItemType.FOLDER;
        }
        if (item.isArchive()) {
            return ItemType.ARCHIVE;
        }
        if (item.isImage()) {
            return ItemType.IMAGE;
        }
        if (item.isDocument()) {
            return ItemType.DOCUMENT;
        }
        return ItemType.OTHER;
    }

    public final void deleteWhere(String key) {
        String table = ClientStreamTracer$1.equals("", 561);
        // whereArgs is null at the delete call, so the key only reaches the database through the
        // clause text that buildClause produces.
        String where = StringFormatter.buildClause("", -23, new StringBuilder(), key);
        database.delete(table, where, null);
    }

    /**
     * setTransactionSuccessful is reached only if execSQL returns normally; on an exception
     * endTransaction still runs in finally and the statement is rolled back.
     */
    public final void execInTransaction(String argument) {
        SQLiteDatabase db = database;
        db.beginTransaction();
        try {
            db.execSQL(ClientStreamTracer$1.equals("", 26), new String[]{argument});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void updateStatus(Long recordId, int value, int flag) {
        String sql = ClientStreamTracer$1.equals("", 775);
        // String.valueOf on a null recordId yields the text "null", which is then bound as an
        // ordinary argument.
        String[] strArr = new String[]{String.valueOf(recordId), String.valueOf(value), String.valueOf(flag)};
        database.execSQL(sql, strArr);
    }

    /**
     * Collects each item's title, then builds one "?" per title joined by commas, so three items
     * give "?,?,?" and an empty list gives an empty placeholder string.
     */
    public final ArrayList queryIdsByNames(List list) {
        ArrayList result = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            result.add(((BookItem) it.next()).getTitle());
        }
        String[] strArr = (String[]) result.toArray(new String[0]);
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < strArr.length; i++) {
            if (i > 0) {
                placeholders.append(',');
            }
            placeholders.append('?');
        }
        // The placeholder list is spliced into the query template by plain text replacement, and
        // the titles are bound positionally in list order.
        String query = ClientStreamTracer$1.equals("", 80).replace(ClientStreamTracer$1.equals("", 93), placeholders.toString());
        ArrayList ids = new ArrayList();
        Cursor cursor = database.rawQuery(query, strArr);
        try {
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex(ClientStreamTracer$1.equals("", 4));
                ids.add(Long.valueOf(cursor.getLong(columnIndex)));
            }
            // Ids come back in cursor order, not input order, and duplicate titles are bound more
            // than once.
            return ids;
        } finally {
            cursor.close();
        }
    }

    public final void syncFromJson(long linkId, JSONArray entries) throws JSONException {
        SQLiteDatabase db = database;
        SQLiteStatement deleteStmt = db.compileStatement(ClientStreamTracer$1.equals("", 1715));
        SQLiteStatement insertStmt = db.compileStatement(ClientStreamTracer$1.equals("", 4));
        // remaining counts down once per written row and is bound as column 6, so with three
        // entries all written the rows get 2, 1, 0; a skipped entry does not decrement it, giving
        // 2, 1 if the second is skipped.
        int remaining = entries.length();
        long latestDate = 0L;
        for (int index = 0; index < entries.length(); index++) {
            JSONObject entry = entries.getJSONObject(index);
            String key = entry.getString(ClientStreamTracer$1.equals("", 817));
            // A null or empty key takes the else branch, which still inserts a row, using a fixed
            // id text and a date from a different JSON field.
            if (!KanaTextUtils.isNullOrEmpty(key)) {
                String existingId = itemDao.normalizeId(key);
                // When normalizeId returns null, the entry is skipped entirely: nothing is
                // deleted, inserted or counted.
                if (existingId == null) {
                    continue;
                }
                if (FeatureFlags.isEnabled()) {
                    // Reads the first column of the first row; with no rows state stays 0 and the
                    // entry is processed.
                    Cursor cursor = itemDao.db.rawQuery(StringDecoder.decode(10, ""), new String[]{existingId});
                    int state = 0;
                    try {
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            state = cursor.getInt(0);
                        }
                    } finally {
                        cursor.close();
                    }
                    // entries in state 2 are left untouched
                    if (state == 2) {
                        continue;
                    }
                }
                if (!"".equals(key)) {
                    // deleteStmt runs with the link id and normalized id bound before the insert
                    // for the same pair.
                    deleteStmt.bindLong(1, linkId);
                    deleteStmt.bindString(2, existingId);
                    deleteStmt.executeUpdateDelete();
                }
                insertStmt.bindLong(1, linkId);
                insertStmt.bindString(2, existingId);
                insertStmt.bindString(3, "");
                insertStmt.bindString(4, "");
                // Only entries in this keyed branch feed latestDate; dates written by the else
                // branch never change it.
                long date = DatabaseUpgradeHelper.toTimestampOrNow(
                        FormatUtils.parseDate(entry.getString(ClientStreamTracer$1.equals("", 275)), null));
                if (date > latestDate) {
                    latestDate = date;
                }
                insertStmt.bindLong(5, date);
                remaining--;
                insertStmt.bindLong(6, remaining);
            } else {
                insertStmt.bindLong(1, linkId);
                insertStmt.bindString(2, ClientStreamTracer$1.equals("", 19));
                insertStmt.bindString(3, "");
                insertStmt.bindString(4, "");
                insertStmt.bindLong(5, DatabaseUpgradeHelper.toTimestampOrNow(
                        FormatUtils.parseDate(entry.getString(ClientStreamTracer$1.equals("", 1953)), null)));
                remaining--;
                insertStmt.bindLong(6, remaining);
            }
            // Both branches share this insert; the statement is reused across iterations, and all
            // six indexes are rebound each time before it runs.
            insertStmt.executeInsert();
        }

        deleteStmt.close();
        insertStmt.close();
        // a latest date of 0 is stored as null
        Long latest = null;
        if (latestDate != 0L) {
            latest = latestDate;
        }
        // Binds the possibly-null latest date first and the link id second.
        db.execSQL(StringDecoder.decode(-51, ""), new Object[]{latest, Long.valueOf(linkId)});

        Long link = linkId;
        // Items are read back after the insert loop, so they include the rows just written.
        ArrayList items = itemDao.getBooksInShelf(link);
        int size = items.size();
        int newStatus = -1;
        // leading items with the expected name all get the first item's position
        for (int i = 0; i < size; i++) {
            BookItem item = (BookItem) items.get(i);
            // The first non-matching title ends the whole method: with titles [X, X, Y, X] where X
            // matches, newStatus is item 0's position, updateStatus runs for items 0 and 1, and
            // item 3 is never reached.
            if (!StringDecoder.decode(8, "").equals(item.getTitle())) {
                return;
            }
            if (newStatus == -1) {
                newStatus = item.getPosition();
            }
            updateStatus(link, newStatus, item.getPosition());
        }
    }

    /**
     * Copies six fields into ContentValues and inserts them; SQLiteDatabase.insert reports failure
     * by returning -1 rather than throwing, and that return value is discarded here.
     */
    public final void saveRecord(AttachmentItem record) {
        ContentValues values = new ContentValues();
        values.put(ClientStreamTracer$1.equals("", 1599), Long.valueOf(record.id));
        values.put(ClientStreamTracer$1.equals("", 185), record.name);
        values.put(ClientStreamTracer$1.equals("", 495), record.path);
        values.put(ClientStreamTracer$1.equals("", 2379), record.type);
        values.put(ClientStreamTracer$1.equals("", 29), Long.valueOf(record.time));
        values.put(ClientStreamTracer$1.equals("", 3), Integer.valueOf(record.status));
        String table = ClientStreamTracer$1.equals("", 2);
        database.insert(table, null, values);
    }

    public final ArrayList loadRecords(long linkId) {
        String query = ClientStreamTracer$1.equals("", 194);
        String[] selectionArgs = new String[]{String.valueOf(linkId)};
        // rawQuery sits outside the try, so a failing query propagates to the caller, while
        // failures during row reading are caught below.
        Cursor cursor = database.rawQuery(query, selectionArgs);
        ArrayList records = new ArrayList();
        try {
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    AttachmentItem record = new AttachmentItem();
                    record.id = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 70)));
                    record.name = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 451)));
                    record.path = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 819)));
                    record.type = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 17)));
                    record.time = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 16)));
                    record.status = cursor.getInt(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 18)));
                    records.add(record);
                }
            }
        } catch (Exception e) {
            // Any exception while reading rows empties the list, so callers get either every row
            // or none; finally still closes the cursor.
            records.clear();
        } finally {
            cursor.close();
        }
        return records;
    }

    public final HashMap loadNameMap(long linkId, String column) {
        String queryTemplate = StringDecoder.decode(5, "");
        // The column argument is substituted into the query text by string replacement, not bound.
        String query = queryTemplate.replace(StringDecoder.decode(3, ""), column);
        HashMap map = new HashMap();
        String[] selectionArgs = new String[]{String.valueOf(linkId)};
        Cursor cursor = database.rawQuery(query, selectionArgs);
        try {
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(5, "")));
                    // Rows sharing a name overwrite earlier ones, so the last row read wins for
                    // that key.
                    map.put(name, cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(235, ""))));
                }
            }
        } catch (Exception e) {
            map.clear();
        } finally {
            cursor.close();
        }
        return map;
    }

    /**
     * Returns the named column from the first row only; no rows gives 0, which callers cannot tell
     * apart from a stored 0.
     */
    public final long queryLongValue(long linkId) {
        String query = StringDecoder.decode(-8, "");
        String[] selectionArgs = new String[]{String.valueOf(linkId)};
        Cursor cursor = database.rawQuery(query, selectionArgs);
        try {
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                return cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(5, "")));
            }
            return 0L;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the first column of the first row as an int, or 0 when the query yields no rows.
     */
    public final int countRows(long linkId) {
        String query = StringDecoder.decode(186, "");
        String[] selectionArgs = new String[]{String.valueOf(linkId)};
        Cursor cursor = database.rawQuery(query, selectionArgs);
        try {
            int count = cursor.getCount();
            if (count >= 1) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    public final ArrayList loadAllIds() {
        ArrayList ids = new ArrayList();
        Cursor cursor = database.rawQuery(SELECT_ALL_IDS_SQL, null);
        try {
            while (cursor.moveToNext()) {
                // The column name is fetched again for every row and resolved to an index per row.
                String idField = StringDecoder.decode(57, "");
                ids.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex(idField))));
            }
            return ids;
        } finally {
            cursor.close();
        }
    }
}
