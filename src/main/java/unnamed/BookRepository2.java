package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The books table and what hangs on it: the books' links to bookshelves, their stored paths and the
 * timestamped entries that the sync keeps. The schema is made by DatabaseUpgradeHelper.createTables.
 */
public class BookRepository2 implements ActionBarConfig {
    public static final String TABLE_BOOK = "book";
    public static final String TABLE_SHELF_BOOK = "bookshelf_book";
    public static final String TABLE_PATH = "book_path";
    public static final String TABLE_ENTRY = "sync_entry";
    public static final String TABLE_KEY = "book_license_key";
    // the books with their sync entries, whose read state readInto hands on, and a shelf of theirs (readInto's shelf)
    public static final String TABLE_BOOK_STATE = "book LEFT JOIN sync_entry ON sync_entry.name = book.book_id"
            + " LEFT JOIN (SELECT book_id AS shelf_book, MAX(shelf_id) AS shelf FROM bookshelf_book GROUP BY book_id)"
            + " ON shelf_book = book.book_id";
    public static final String ORDER_QUERY = "SELECT IFNULL(MAX(sort_order), 0) FROM book";

    // sync_state: a book that is as the server has it, changed here, sent to the server, or refused
    public static final int SYNCED = 0;
    public static final int CHANGED = 1;
    public static final int SENT = 2;
    public static final int FAILED = 3;

    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public Context context;
    public final SQLiteDatabase db;
    public ContentCacheDao cacheDao;
    public ShelfRecordDao shelfDao;
    public WorkDao workDao;
    public ConfigSync configSync;
    public long lastSyncTime;
    public long serverTime;
    public boolean importing;

    public BookRepository2(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
        this.cacheDao = new ContentCacheDao(db);
        this.shelfDao = new ShelfRecordDao(db);
        this.workDao = new WorkDao(db);
    }

    public BookRepository2(SQLiteDatabase db) {
        this(null, db);
    }

    public static String[] args(Object... values) {
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = String.valueOf(values[i]);
        }
        return out;
    }

    public static Long time(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date date(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    public static ContentValues toValues(BookItem book) {
        ContentValues values = new ContentValues();
        values.put("book_id", book.getBookId());
        values.put("book_key", book.getKey());
        values.put("title", book.getTitle());
        values.put("author", book.getAuthor());
        values.put("publisher", book.getPublisher());
        values.put("series", book.getSeries());
        values.put("genre", book.getGenre());
        values.put("language", book.getLanguage());
        values.put("description", book.getDescription());
        values.put("note", book.getNote());
        values.put("hash", book.getHash());
        values.put("file_name", book.getFileName());
        values.put("path", book.getPath());
        values.put("local_path", book.getLocalPath());
        values.put("remote_url", book.getRemoteUrl());
        values.put("cover_url", book.getCoverUrl());
        values.put("thumbnail", book.getThumbnail());
        values.put("mime_type", book.getMimeType());
        values.put("size", book.getSize());
        values.put("downloaded_bytes", book.getDownloadedBytes());
        values.put("state", book.getState());
        values.put("progress", book.getProgress());
        values.put("sort_order", book.getOrder());
        values.put("group_id", book.getGroup() == null ? -1 : book.getGroup());
        values.put("added_date", time(book.getAddedDate()));
        values.put("opened_date", time(book.getOpenedDate()));
        values.put("updated_date", time(book.getUpdatedDate()));
        values.put("release_date", time(book.getReleaseDate()));
        values.put("expires_date", time(book.getExpiresDate()));
        values.put("preview", book.isPreview());
        return values;
    }

    public static BookItem readBook(Cursor c) {
        return readInto(c, new DownloadableBook(c.getString(c.getColumnIndexOrThrow("book_id"))));
    }

    public static BookItem readInto(Cursor c, BookItem book) {
        book.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
        book.setBookId(c.getString(c.getColumnIndexOrThrow("book_id")));
        book.setKey(c.getString(c.getColumnIndexOrThrow("book_key")));
        book.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
        book.setAuthor(c.getString(c.getColumnIndexOrThrow("author")));
        book.setPublisher(c.getString(c.getColumnIndexOrThrow("publisher")));
        book.setSeriesName(c.getString(c.getColumnIndexOrThrow("series")));
        book.setGenre(c.getString(c.getColumnIndexOrThrow("genre")));
        book.setLanguage(c.getString(c.getColumnIndexOrThrow("language")));
        book.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
        book.setNote(c.getString(c.getColumnIndexOrThrow("note")));
        book.setHash(c.getString(c.getColumnIndexOrThrow("hash")));
        book.setFileName(c.getString(c.getColumnIndexOrThrow("file_name")));
        book.setPath(c.getString(c.getColumnIndexOrThrow("path")));
        book.setLocalPath(c.getString(c.getColumnIndexOrThrow("local_path")));
        book.setRemoteUrl(c.getString(c.getColumnIndexOrThrow("remote_url")));
        book.setCoverUrl(c.getString(c.getColumnIndexOrThrow("cover_url")));
        book.setThumbnail(c.getString(c.getColumnIndexOrThrow("thumbnail")));
        book.setMimeType(c.getString(c.getColumnIndexOrThrow("mime_type")));
        book.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
        book.setDownloadedBytes(c.getLong(c.getColumnIndexOrThrow("downloaded_bytes")));
        book.setState(c.getInt(c.getColumnIndexOrThrow("state")));
        book.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
        book.setOrder(DatabaseUpgradeHelper.getInteger("sort_order", c));
        book.setGroup(DatabaseUpgradeHelper.getInteger("group_id", c));
        book.setAddedDate(date(c, "added_date"));
        book.setOpenedDate(date(c, "opened_date"));
        book.setUpdatedDate(date(c, "updated_date"));
        book.setReleaseDate(date(c, "release_date"));
        book.setExpiresDate(date(c, "expires_date"));
        book.setSyncState(DatabaseUpgradeHelper.getInteger("sync_state", c));
        book.setPreview(c.getInt(c.getColumnIndexOrThrow("preview")) != 0);
        // the read state, when the book's sync entry holds one (store, markAsRead, the sync's putEntryExtended)
        Integer number = DatabaseUpgradeHelper.getInteger("number", c);
        if (number != null) {
            book.setProgress(number);
            book.setReadToEnd(c.getInt(c.getColumnIndexOrThrow("flag")) != 0);
        }
        // the place the book was left at, when the entry holds one (the viewers' saves, the sync's putEntry)
        String place = DatabaseUpgradeHelper.getString("detail", c);
        if (place != null) {
            book.setLastLocation(place);
        }
        // the book's shelf, -1 for none, as the first commit's SqliteRecordStore.fillFromCursor reads it
        Integer shelf = DatabaseUpgradeHelper.getInteger("shelf", c);
        book.setShelf(shelf == null ? -1 : shelf);
        return book;
    }

    public final ArrayList<BookItem> query(String where, String[] whereArgs, String orderBy) {
        ArrayList<BookItem> books = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE_BOOK_STATE, null, where, whereArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                books.add(readBook(cursor));
            }
        }
        return books;
    }

    public final BookItem queryOne(String where, String... whereArgs) {
        ArrayList<BookItem> books = query(where, whereArgs, null);
        return books.isEmpty() ? null : books.get(0);
    }

    public final int countWhere(String table, String where, String... whereArgs) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + (where == null ? "" : " WHERE " + where), whereArgs)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public final BookItem findBook(String bookId) {
        return bookId == null ? null : queryOne("book_id = ?", bookId);
    }

    // The series' books stored here (the continuations list's fallback when the server fails, JsonResponseHandler4
    // and BookTask kind 1), read as BookDetailViewActivity.renderRelatedBooks reads them: the same hidden query.
    public final ArrayList<DataRecord> findRecords(String seriesId) {
        int seed = StringDecoder.nextSeed();
        String query = (seed << 2) % seed != 0 ? StringDecoder.decode(8, "") : "";
        ArrayList<DataRecord> records = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(StringDecoder.decode(67, query), new String[]{seriesId})) {
            while (cursor.moveToNext()) {
                records.add(new DataRecord(cursor));
            }
        }
        return records;
    }

    public final BookItem findById(long id) {
        return queryOne("_id = ?", String.valueOf(id));
    }

    @Override
    public final BookItem findByKey(String key) {
        return queryOne("book_key = ?", key);
    }

    /** The book of that id that is on the given bookshelf, or null. */
    public final BookItem findBook(long shelfId, String bookKey) {
        return queryOne("book_key = ? AND book_id IN (SELECT book_id FROM bookshelf_book WHERE shelf_id = ?)", bookKey, String.valueOf(shelfId));
    }

    /** The book that follows the given one in display order. */
    public final BookItem findNext(long id) {
        BookItem current = findById(id);
        if (current == null || current.getOrder() == null) {
            return null;
        }
        ArrayList<BookItem> next = query("sort_order > ?", args(current.getOrder()), "sort_order LIMIT 1");
        return next.isEmpty() ? null : next.get(0);
    }

    public final boolean hasBook(String bookId) {
        return countWhere(TABLE_BOOK, "book_id = ?", bookId) > 0;
    }

    /** Whether the book is on the bookshelf. */
    public final boolean hasBook(long shelfId, String bookKey) {
        return findBook(shelfId, bookKey) != null;
    }

    public final boolean isDownloaded(String bookId) {
        BookItem book = findBook(bookId);
        return book != null && book.getLocalPath() != null;
    }

    public final boolean isExcluded(String bookId) {
        return countWhere(TABLE_BOOK, "book_id = ? AND excluded = 1", bookId) > 0;
    }

    public final BookItem[] getAllBooks() {
        return query("excluded = 0", null, "sort_order").toArray(new BookItem[0]);
    }

    /** The books that have been downloaded to this device. */
    public final BookItem[] loadAllBooks() {
        return query("excluded = 0 AND local_path IS NOT NULL", null, "sort_order").toArray(new BookItem[0]);
    }

    /** The books that the status selects, ordered by the mode (0 title, 1 author, 2 added, 3 opened; else display order). */
    public final BookItem[] loadBooksByStatus(Integer mode, BookStatus status) {
        String where;
        if (status == BookStatus.LOADED || status == BookStatus.LOCAL) {
            where = "excluded = 0 AND local_path IS NOT NULL";
        } else if (status == BookStatus.CLOUD) {
            where = "excluded = 0 AND local_path IS NULL";
        } else if (status == BookStatus.ADDABLE) {
            where = "excluded = 0 AND book_id NOT IN (SELECT book_id FROM bookshelf_book)";
        } else {
            where = "excluded = 0";
        }
        String[] orders = {"title", "author", "added_date DESC", "opened_date DESC"};
        String orderBy = mode != null && mode >= 0 && mode < orders.length ? orders[mode] : "sort_order";
        return query(where, null, orderBy).toArray(new BookItem[0]);
    }

    /** The books of a group; -1 are those in no group. */
    public final ArrayList<BookItem> findByGroup(long groupId) {
        return query("group_id = ?", args(groupId), "sort_order");
    }

    public final ArrayList<BookItem> getBooksInShelf(long shelfId) {
        return query("book_id IN (SELECT book_id FROM bookshelf_book WHERE shelf_id = ?)", args(shelfId), "sort_order");
    }

    public final BookItem[] findBooksByCollection(Long shelfId) {
        return getBooksInShelf(shelfId).toArray(new BookItem[0]);
    }

    public final String[] getShelfIds(String bookId) {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT shelf_id FROM bookshelf_book WHERE book_id = ? ORDER BY sort_order", new String[]{bookId})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids.toArray(new String[0]);
    }

    /** Puts the book on the bookshelf at the given place; -1 puts it last. */
    public final void saveBook(Context context, BookItem book, int position) {
        long shelfId = book.getGroup() == null ? -1L : book.getGroup();
        if (position < 0) {
            position = countWhere(TABLE_SHELF_BOOK, "shelf_id = ?", String.valueOf(shelfId));
        }
        ContentValues values = new ContentValues();
        values.put("shelf_id", shelfId);
        values.put("book_id", book.getBookId());
        values.put("sort_order", position);
        db.insertWithOnConflict(TABLE_SHELF_BOOK, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Puts the book on the bookshelf with that id, after its other books. */
    public final void assignRecord(Context context, BookItem book, long shelfId) {
        ContentValues values = new ContentValues();
        values.put("shelf_id", shelfId);
        values.put("book_id", book.getBookId());
        values.put("sort_order", countWhere(TABLE_SHELF_BOOK, "shelf_id = ?", String.valueOf(shelfId)));
        db.insertWithOnConflict(TABLE_SHELF_BOOK, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public final int count() {
        return countWhere(TABLE_BOOK, "excluded = 0");
    }

    /** How many bookshelves hold the book. */
    public final Integer getBookCount(String bookId) {
        return countWhere(TABLE_SHELF_BOOK, "book_id = ?", bookId);
    }

    public final int countBooks(String accountId) {
        return count();
    }

    /** How many books were opened at or after the given time. */
    public final int countReadSince(long since) {
        return countWhere(TABLE_BOOK, "opened_date >= ?", String.valueOf(since));
    }


    public final int nextOrder() {
        try (Cursor cursor = db.rawQuery(ORDER_QUERY, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) + 1 : 1;
        }
    }

    /** Inserts the book, or replaces the row of the same book id. */
    @Override
    public final void insert(BookItem book) {
        ContentValues values = toValues(book);
        if (book.getOrder() == null) {
            values.put("sort_order", nextOrder());
        }
        if (book.getAddedDate() == null) {
            values.put("added_date", System.currentTimeMillis());
        }
        values.put("sync_state", CHANGED);
        book.setId(db.insertWithOnConflict(TABLE_BOOK, null, values, SQLiteDatabase.CONFLICT_REPLACE));
    }

    @Override
    public final void update(BookItem book) {
        updateRow(book);
    }

    public final int updateRow(BookItem book) {
        ContentValues values = toValues(book);
        values.put("updated_date", System.currentTimeMillis());
        values.put("sync_state", CHANGED);
        return db.update(TABLE_BOOK, values, "book_id = ?", new String[]{book.getBookId()});
    }

    /** Updates the book, inserting it when it is not stored yet. */
    public final void updateBook(BookItem book, Context context) {
        if (updateRow(book) == 0) {
            insert(book);
        }
    }

    public final void recordOpened(BookItem book) {
        Date now = new Date();
        book.setOpenedDate(now);
        ContentValues values = new ContentValues();
        values.put("opened_date", now.getTime());
        db.update(TABLE_BOOK, values, "book_id = ?", new String[]{book.getBookId()});
    }

    @Override
    public final void remove(BookItem book) {
        delete(book.getBookId());
    }

    /** Deletes the book's row and its downloaded file. */
    public final void deleteBook(BookItem book, Context context) {
        deleteFiles(book, context);
        remove(book);
    }

    public final void deleteFiles(BookItem book, Context context) {
        String path = book.getLocalPath();
        if (path != null) {
            new File(path).delete();
        }
        ContentValues values = new ContentValues();
        values.putNull("local_path");
        values.put("downloaded_bytes", 0L);
        db.update(TABLE_BOOK, values, "book_id = ?", new String[]{book.getBookId()});
    }

    public final void deleteBooks(Context context, String[] bookIds) {
        for (String bookId : bookIds) {
            BookItem book = findBook(bookId);
            if (book != null) {
                deleteBook(book, context);
            }
        }
    }

    /** Takes the book off the bookshelves only; the book stays. */
    public final void removeBook(BookItem book, Context context) {
        db.delete(TABLE_SHELF_BOOK, "book_id = ?", new String[]{book.getBookId()});
    }

    /** The books as entries (row id, key as code, file and title), for DatabaseInitTask.syncBooks. */
    public final BookEntry6[] getBookEntries() {
        ArrayList<BookEntry6> entries = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT _id, book_key, file_name, title FROM book", null)) {
            while (cursor.moveToNext()) {
                BookEntry6 entry = new BookEntry6(cursor.getString(2));
                entry.bookId = cursor.getLong(0);
                entry.code = cursor.getString(1);
                entry.title = cursor.getString(3);
                entries.add(entry);
            }
        }
        return entries.toArray(new BookEntry6[0]);
    }

    /** The ids of the books that came from the server. */
    public final String[] getCloudIds() {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT book_id FROM book WHERE remote_url IS NOT NULL", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids.toArray(new String[0]);
    }

    public final void setSyncState(String bookId, int state) {
        ContentValues values = new ContentValues();
        values.put("sync_state", state);
        db.update(TABLE_BOOK, values, "book_id = ?", new String[]{bookId});
    }

    /** Marks the book (by key) as changed for the next sync, when its row and version are those given. */
    public final void updateRecord(String bookKey, String id, String version) {
        ContentValues values = new ContentValues();
        values.put("sync_state", CHANGED);
        db.update(TABLE_BOOK, values, "book_key = ? AND _id = ?", new String[]{bookKey, id});
    }

    /**
     * Moves books between bookshelves in one transaction: the books (by key) listed under each shelf of added are
     * put on it, those listed under each shelf of removed are taken off it; online, the moved books are marked
     * for the next sync. The list then shows the new state.
     */
    public final void saveReplacement(boolean online, java.util.Map<String, ? extends java.util.List<String>> added,
            java.util.Map<String, ? extends java.util.List<String>> removed, android.widget.BaseExpandableListAdapter adapter) {
        db.beginTransaction();
        try {
            for (java.util.Map.Entry<String, ? extends java.util.List<String>> entry : added.entrySet()) {
                ObjectArrayList keys = new ObjectArrayList();
                keys.addAll(entry.getValue());
                cacheDao.updateEntries(online, Long.valueOf(entry.getKey()), keys);
            }
            for (java.util.Map.Entry<String, ? extends java.util.List<String>> entry : removed.entrySet()) {
                for (String key : entry.getValue()) {
                    db.delete(TABLE_SHELF_BOOK, "shelf_id = ? AND book_id IN (SELECT book_id FROM book WHERE book_key = ?)",
                            new String[]{entry.getKey(), key});
                    if (online) {
                        ContentValues values = new ContentValues();
                        values.put("sync_state", CHANGED);
                        db.update(TABLE_BOOK, values, "book_key = ?", new String[]{key});
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (adapter != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
        }
    }

    public final void markChanged(String bookId) {
        setSyncState(bookId, CHANGED);
    }

    public final void markSent(long id) {
        ContentValues values = new ContentValues();
        values.put("sync_state", SENT);
        db.update(TABLE_BOOK, values, "_id = ?", args(id));
    }

    public final void markSucceeded(String bookId) {
        setSyncState(bookId, SYNCED);
    }

    public final void markFailed(String bookId) {
        setSyncState(bookId, FAILED);
    }

    public final boolean needsSync() {
        return countWhere(TABLE_BOOK, "sync_state = ?", String.valueOf(CHANGED)) > 0;
    }

    /** An import replaces all books inside one transaction: rows not seen again are removed at the end. */
    public final void beginImport() {
        importing = true;
        ContentValues values = new ContentValues();
        values.put("excluded", 1);
        db.update(TABLE_BOOK, values, null, null);
    }

    public final void finishImport() {
        db.delete(TABLE_BOOK, "excluded = 1", null);
        importing = false;
    }

    public final void commit() {
        if (importing) {
            finishImport();
        }
    }

    public final boolean savePaths(String primaryPath, String secondaryPath, String key) {
        ContentValues values = new ContentValues();
        values.put("book_key", key);
        values.put("primary_path", primaryPath);
        values.put("secondary_path", secondaryPath);
        return db.insertWithOnConflict(TABLE_PATH, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    // The key and value that unlock a downloaded book's content, one row a book.
    public final void saveKey(ItemRow row) {
        ContentValues values = new ContentValues();
        values.put("book_id", row.bookId);
        values.put("license_key", row.key);
        values.put("license_value", row.value);
        db.insertWithOnConflict(TABLE_KEY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final String getSeriesPath(String key) {
        try (Cursor cursor = db.rawQuery("SELECT primary_path FROM book_path WHERE book_key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public final void clearPaths(Context context, String[] keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            db.delete(TABLE_PATH, "book_key = ?", new String[]{key});
        }
    }

    public final void setLastSyncTime(android.text.format.Time time) {
        lastSyncTime = time.toMillis(false);
    }

    public final void setServerTime(android.text.format.Time time) {
        serverTime = time.toMillis(false);
    }

    public boolean putEntry(long time, String name, String detail) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("detail", detail);
        values.put("time", time);
        // the place's half only: the read state's half (number, flag, detail_time) stays, as the sync compares
        // each half's time on its own (SyncResponseHandler, ItemSyncHandler: storeTime / storeDetails)
        return db.update(TABLE_ENTRY, values, "name = ?", new String[]{name}) > 0 || db.insert(TABLE_ENTRY, null, values) != -1;
    }

    public boolean putEntryExtended(String name, String detail, long time, int number, boolean flag, long detailTime) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("detail", detail);
        values.put("time", time);
        values.put("number", number);
        values.put("flag", flag ? 1 : 0);
        values.put("detail_time", detailTime);
        return db.insertWithOnConflict(TABLE_ENTRY, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public String getContent(String name) {
        try (Cursor cursor = db.rawQuery("SELECT detail FROM sync_entry WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The time stored with the entry, 0 when there is none. */
    public final long getStoredTime(String name) {
        try (Cursor cursor = db.rawQuery("SELECT time FROM sync_entry WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public final long getStoredDetailsTime(String name) {
        try (Cursor cursor = db.rawQuery("SELECT detail_time FROM sync_entry WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    /** The sync entry of the book with that row id is done with (its read state reached the server). */
    public final void removeEntry(long id) {
        // its progress stays the book's own, which the loads read once the entry is gone
        db.execSQL("UPDATE book SET progress = IFNULL((SELECT number FROM sync_entry WHERE name = book.book_id), progress) WHERE _id = ?", args(id));
        db.delete(TABLE_ENTRY, "name = (SELECT book_id FROM book WHERE _id = ?)", args(id));
    }

    /** The books' places on the bookshelves, which the shelf document's import (DatabaseImporter) puts back. */
    public final void clearEntries() {
        db.delete(TABLE_SHELF_BOOK, null, null);
    }
    /** Tells the registered listeners that the books changed. */
    public final void refresh() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public final void notifyShelfChanged(Context context, long shelfId) {
        refresh();
    }

    /** A bookshelf row was updated (its design: AppDatabase.deleteAndNotify); its books stay. */
    public final void onRecordUpdated(Context context, long shelfId) {
        refresh();
    }

    /** How many of the bookshelf's books are left out of the list. */
    public final int getPendingCount(long shelfId, Context context) {
        return countWhere(TABLE_SHELF_BOOK, "shelf_id = ? AND book_id IN (SELECT book_id FROM book WHERE excluded = 1)", String.valueOf(shelfId));
    }

    /** Drops the downloaded content of the book with that row id. */
    public final void remove(Context context, long id) {
        BookItem book = findById(id);
        if (book != null) {
            deleteFiles(book, context);
        }
    }

    public final void delete(String bookId) {
        db.delete(TABLE_SHELF_BOOK, "book_id = ?", new String[]{bookId});
        db.delete(TABLE_BOOK, "book_id = ?", new String[]{bookId});
    }

    /** The DRM-free file's row (CacheDao, where NonDrmBookListActivity and the list keep it). */
    public final void removeByFileName(String fileName) {
        new CacheDao(db).removeByFileName(fileName);
    }

    /** Reads the stored fields of the book into it. */
    public final void loadDetails(BookItem book) {
        try (Cursor cursor = db.query(TABLE_BOOK_STATE, null, "book_id = ?", new String[]{book.getBookId()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                readInto(cursor, book);
            }
        }
    }

    public final Cursor queryAll() {
        return db.query(TABLE_BOOK, null, null, null, null, null, "sort_order");
    }

    /** The book id stored for a key, or null. */
    public final String normalizeId(String key) {
        try (Cursor cursor = db.rawQuery("SELECT book_id FROM book WHERE book_key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** A book that is known here may go on a bookshelf. */
    public final boolean canAdd(String key) {
        return key != null && normalizeId(key) != null;
    }

    public final String resolveName(String bookId) {
        try (Cursor cursor = db.rawQuery("SELECT title FROM book WHERE book_id = ?", new String[]{bookId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Books of the given group go back to the books in no group. */
    public final void updateGroup(long groupId) {
        ContentValues values = new ContentValues();
        values.put("group_id", -1L);
        db.update(TABLE_BOOK, values, "group_id = ?", args(groupId));
    }

    /** The ids of the bookshelf's books in their order. */
    public final String[] loadIds(Long shelfId) {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT book_id FROM bookshelf_book WHERE shelf_id = ? ORDER BY sort_order", args(shelfId))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids.toArray(new String[0]);
    }

    /** Takes the last books off the bookshelf when it holds more than its design fits: excess is how many. */
    public final void updateValue(Long shelfId, int excess) {
        String[] ids = loadIds(shelfId);
        for (int i = ids.length - 1; i >= 0 && i >= ids.length - excess; i--) {
            db.delete(TABLE_SHELF_BOOK, "shelf_id = ? AND book_id = ?", args(shelfId, ids[i]));
        }
    }

    /** Renames the collection (series title) of the books on the target bookshelf. */
    public final void updateCollection(Context context, String newTitle, String oldTitle, String shelfId, String targetId) {
        ContentValues values = new ContentValues();
        values.put("title", newTitle);
        db.update(TABLE_BOOK, values, "title = ? AND book_id IN (SELECT book_id FROM bookshelf_book WHERE shelf_id = ?)",
                new String[]{oldTitle, targetId});
    }

    public final void updatePosition(String bookId, String shelfId, String position) {
        ContentValues values = new ContentValues();
        values.put("sort_order", Integer.parseInt(position));
        db.update(TABLE_SHELF_BOOK, values, "book_id = ? AND shelf_id = ?", new String[]{bookId, shelfId});
    }

    /** How much of the book is downloaded, in percent; null for an unknown book or size. */
    public final Double getDownloadPercentage(String bookId) {
        BookItem book = findBook(bookId);
        if (book == null || book.getSize() <= 0) {
            return null;
        }
        return book.getDownloadedBytes() * 100.0d / book.getSize();
    }

    /** The file names of the stored books: the files that are still needed. */
    public final String[] getRecordNames() {
        ArrayList<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT file_name FROM book WHERE file_name IS NOT NULL", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names.toArray(new String[0]);
    }

    public final DownloadableBook[] getDownloadableBooks() {
        ArrayList<BookItem> books = query(null, null, "sort_order");
        DownloadableBook[] out = new DownloadableBook[books.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (DownloadableBook) books.get(i);
        }
        return out;
    }

    /** Whether the book's downloaded file is on this device. */
    public final boolean isAvailable(String bookId) {
        BookItem book = findBook(bookId);
        return book != null && book.getLocalPath() != null && new File(book.getLocalPath()).exists();
    }
    /** Orders sort names as the Japanese collator does; a missing name goes last. */
    public static int compareSortNames(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return Collator.getInstance(Locale.JAPANESE).compare(first, second);
    }

    public final String[] getIds() {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT book_id FROM book", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids.toArray(new String[0]);
    }

    /** The book stored under that file name, or null. */
    public final BookItem getEntry(String fileName) {
        return queryOne("file_name = ?", fileName);
    }
    @Override
    public final BookItem find(String bookId) {
        return findBook(bookId);
    }

    @Override
    public final boolean exists(String bookId) {
        return hasBook(bookId);
    }

    @Override
    public final String getValue(String name) {
        return getContent(name);
    }

    @Override
    public final String resolve(String bookId) {
        return resolveName(bookId);
    }

    @Override
    public final int addItems(Context context, ArrayList items) {
        for (Object item : items) {
            setListener((AccountInfo2) item);
        }
        return items.size();
    }

    /** Stores the key of the book; false when no book has that id. */
    @Override
    public final boolean matches(String bookId, String key) {
        ContentValues values = new ContentValues();
        values.put("book_key", key);
        return db.update(TABLE_BOOK, values, "book_id = ?", new String[]{bookId}) > 0;
    }

    /** Stores a title offered by the store as a book. */
    @Override
    public final void setListener(AccountInfo2 offer) {
        ContentValues values = new ContentValues();
        values.put("book_id", offer.detail.note);
        values.put("title", offer.detail.title);
        values.put("description", offer.detail.description);
        values.put("remote_url", offer.detail.url);
        values.put("cover_url", offer.detail.imageUrl);
        if (db.update(TABLE_BOOK, values, "book_id = ?", new String[]{offer.detail.note}) == 0) {
            values.put("book_key", offer.detail.note);
            values.put("group_id", -1L);
            values.put("sort_order", nextOrder());
            values.put("added_date", System.currentTimeMillis());
            db.insert(TABLE_BOOK, null, values);
        }
    }

    @Override
    public final void saveAll(ArrayList offers, boolean temporary) {
        db.beginTransaction();
        try {
            for (Object offer : offers) {
                setListener((AccountInfo2) offer);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void clear() {
        db.delete(TABLE_SHELF_BOOK, null, null);
        db.delete(TABLE_BOOK, null, null);
    }

    @Override
    public final boolean store(BookItem book, String detail, long time, int number, boolean flag, long detailTime) {
        if (time < 0L) {
            time = System.currentTimeMillis();
        }
        return putEntryExtended(book.getBookId(), detail, time, number, flag, detailTime < 0L ? time : detailTime);
    }

    @Override
    public final boolean updateFlag(int number, String name, boolean flag) {
        long now = System.currentTimeMillis();
        return putEntryExtended(name, getContent(name), now, number, flag, now);
    }

    /** The book's read state (its progress and whether it was read to the end) as of the given time; its place stays. */
    public final boolean markAsRead(long time, int progress, String bookId, boolean read) {
        return putEntryExtended(bookId, getContent(bookId), time, progress, read, time);
    }

    /** Drops the downloaded content of a book that stays in the list. */
    @Override
    public final void attach(BookItem book, Context context) {
        deleteFiles(book, context);
    }

    @Override
    public final void open(String bookId) {
        ContentValues values = new ContentValues();
        values.put("opened_date", System.currentTimeMillis());
        db.update(TABLE_BOOK, values, "book_id = ?", new String[]{bookId});
    }

    /** The book's sync entry is done with. */
    @Override
    public final void close(String name) {
        db.delete(TABLE_ENTRY, "name = ?", new String[]{name});
    }

    /** The stored columns of the book, by name. */
    @Override
    public final HashMap loadAll(BookItem book, Context context) {
        HashMap map = new HashMap();
        try (Cursor cursor = db.query(TABLE_BOOK, null, "book_id = ?", new String[]{book.getBookId()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        }
        return map;
    }
    /** The bookshelf's books in the order that the sort key names (title, author, added, opened or the shelf's own). */
    public final ArrayList<BookItem> loadItems(long shelfId, String sortKey, boolean descending) {
        String column;
        if ("title".equals(sortKey) || "author".equals(sortKey) || "added_date".equals(sortKey) || "opened_date".equals(sortKey)) {
            column = sortKey;
        } else {
            column = "(SELECT sort_order FROM bookshelf_book l WHERE l.book_id = book.book_id AND l.shelf_id = " + shelfId + ")";
        }
        return query("book_id IN (SELECT book_id FROM bookshelf_book WHERE shelf_id = ?)", args(shelfId),
                column + (descending ? " DESC" : ""));
    }

    // A shelf's stored order code (AppDatabase.getStatePair) names none of the columns above: the shelf's own order.
    public final ArrayList<BookItem> loadItems(long shelfId, DownloadState order, boolean descending) {
        return loadItems(shelfId, (String) null, descending);
    }

    // the books' row ids: MultiDownloadTask kind 11 reads each as a Long (onBookUpdated compares it with getId())
    public final ArrayList<Long> resolveIds(ArrayList books) {
        ArrayList<Long> ids = new ArrayList<>();
        for (Object book : books) {
            ids.add(((BookItem) book).getId());
        }
        return ids;
    }

    /** The ids of those books that are stored here. */
    public final ArrayList<String> filterBooks(ArrayList bookIds) {
        ArrayList<String> known = new ArrayList<>();
        for (Object bookId : bookIds) {
            if (hasBook((String) bookId)) {
                known.add((String) bookId);
            }
        }
        return known;
    }
}
