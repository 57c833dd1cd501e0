/*
 * A single SQLiteOpenHelper (schema version 32) creates or updates the app database and hands out
 * DAO objects built over its writable connection. Both onCreate and onUpgrade run createTables,
 * whose statements all use IF NOT EXISTS, so an upgrade adds missing tables but leaves existing
 * ones as they are. Every factory method takes the class lock, fetches the shared helper through
 * getInstance and opens the database there, so a first open and any upgrade happen under that
 * lock. The static cursor helpers read one named column as a boxed value, giving null for SQL
 * NULL, and the timestamp helpers convert Dates to epoch milliseconds.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class DatabaseUpgradeHelper extends SQLiteOpenHelper {
    /**
     * Each of these three constants joins decoded text with System.currentTimeMillis() read once
     * at class initialization, so its value stays fixed for the process and changes from one
     * launch to the next.
     */
    public static final String CREATE_TABLES = ViewHelpers.appendDecodedToString(3, "", new StringBuilder().append(StringDecoder.decode(6, "")).append(System.currentTimeMillis()));
    public static final String CREATE_INDEXES = ViewHelpers.appendDecodedToString(1209, "", new StringBuilder().append(StringDecoder.decode(3, "")).append(System.currentTimeMillis()));
    public static final String extraSql = StringDecoder.decode(29, "") + System.currentTimeMillis();
    /**
     * Only read and assigned inside getInstance under the class lock, which keeps a single helper
     * per process.
     */
    public static DatabaseUpgradeHelper instance = null;
    public boolean initialized = false;
    // Set when opening the database ran onUpgrade (a stored older version was brought up to date).
    public boolean upgraded = false;

    public DatabaseUpgradeHelper(Context context) {
        // Version 32 is compared with the version stored in the file on open: if there is no file,
        // onCreate runs, and a lower stored version runs onUpgrade. The null argument selects the
        // default cursor factory.
        super(context, StringDecoder.decode(6, ""), null, 32);
    }

    /** The tables that the DAOs written for this program use. */
    public static void createTables(SQLiteDatabase db) {
        // Counters and flags default to 0, so inserts that omit them still meet NOT NULL; book_id
        // is UNIQUE, so a second insert with the same id fails unless the DAO resolves the
        // conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS book (_id INTEGER PRIMARY KEY AUTOINCREMENT, book_id TEXT UNIQUE,"
                + " book_key TEXT, title TEXT, author TEXT, publisher TEXT, series TEXT, genre TEXT, language TEXT,"
                + " description TEXT, note TEXT, hash TEXT, file_name TEXT, path TEXT, local_path TEXT, remote_url TEXT,"
                + " cover_url TEXT, thumbnail TEXT, mime_type TEXT, size INTEGER NOT NULL DEFAULT 0,"
                + " downloaded_bytes INTEGER NOT NULL DEFAULT 0, state INTEGER NOT NULL DEFAULT 0,"
                + " progress INTEGER NOT NULL DEFAULT 0, sort_order INTEGER, group_id INTEGER, added_date INTEGER,"
                + " opened_date INTEGER, updated_date INTEGER, release_date INTEGER, expires_date INTEGER,"
                + " excluded INTEGER NOT NULL DEFAULT 0, sync_state INTEGER NOT NULL DEFAULT 0, preview INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS bookshelf_book (shelf_id INTEGER NOT NULL, book_id TEXT NOT NULL,"
                + " sort_order INTEGER, PRIMARY KEY (shelf_id, book_id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS book_path (book_key TEXT PRIMARY KEY, primary_path TEXT, secondary_path TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS book_license_key (book_id TEXT PRIMARY KEY, license_key TEXT, license_value TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sync_entry (name TEXT PRIMARY KEY, detail TEXT, time INTEGER,"
                + " number INTEGER, flag INTEGER, detail_time INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS bookshelf_status (shelf_id INTEGER PRIMARY KEY, enabled INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS bookshelf_display (shelf_id INTEGER NOT NULL, display_mode INTEGER NOT NULL,"
                + " value INTEGER NOT NULL, PRIMARY KEY (shelf_id, display_mode))");
        db.execSQL("CREATE TABLE IF NOT EXISTS content_report (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " timestamp INTEGER, score_average REAL, score_deviation REAL, score_minimum REAL, start_time INTEGER,"
                + " end_time INTEGER, duration INTEGER, score_median REAL, score_maximum REAL, tag TEXT, note TEXT,"
                + " parsed_values TEXT)");
        // This table has neither a key nor a unique constraint, so the same book_id and codes can
        // be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS book_package (book_id INTEGER, codes TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS work_flag (work_id TEXT PRIMARY KEY, flag INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Set before the tables are created; checkUpgrade reports it and nothing clears it, so it
        // stays true for the rest of this helper's life.
        this.upgraded = true;
        createTables(db);
    }

    public static CacheDatabase createReadingDao(Context context) {
        CacheDatabase readDatabaseDao;
        synchronized (DatabaseUpgradeHelper.class) {
            // Each call builds a new DAO, but all of them share the connection that the singleton
            // helper keeps open.
            readDatabaseDao = new CacheDatabase(getInstance(context).getWritableDatabase());
        }
        return readDatabaseDao;
    }

    public static AppDatabase createDatabaseDao(Context context) {
        AppDatabase commonDatabaseDao;
        synchronized (DatabaseUpgradeHelper.class) {
            commonDatabaseDao = new AppDatabase(getInstance(context).getWritableDatabase());
        }
        return commonDatabaseDao;
    }

    /** Reads the column names of the given table inside its own transaction. */
    public static ArrayList getColumnNames(SQLiteDatabase sqLiteDatabase, String str) {
        sqLiteDatabase.beginTransaction();
        Cursor cursor = null;
        ArrayList arrayList = null;
        try {
            // The SQL is decoded text, then the table name, then more decoded text. The column
            // names come from the cursor itself, so no row has to be read.
            StringBuilder builder = new StringBuilder().append(StringDecoder.decode(6, "")).append(str);
            cursor = sqLiteDatabase.rawQuery(builder.append(StringDecoder.decode(5, "")).toString(), null);
            if (cursor != null) {
                arrayList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
            }
            // This is reached only if the query did not throw; otherwise endTransaction in the
            // finally block rolls the transaction back, and the cursor is closed either way.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.endTransaction();
        }
        // Null when rawQuery gave no cursor, so callers must handle null as well as a list.
        return arrayList;
    }

    /**
     * Does the same work as createBookshelfDaoFromContext; the activity serves only as the
     * Context.
     */
    public static PageDao createBookshelfDao(BookshelfListActivity activity) {
        PageDao bookshelfDao;
        synchronized (DatabaseUpgradeHelper.class) {
            bookshelfDao = new PageDao(getInstance(activity).getWritableDatabase());
        }
        return bookshelfDao;
    }

    public static Date getDate(String column, Cursor cursor) {
        // The column must be present in the cursor, since its index is passed straight to isNull
        // and getLong. Stored values are epoch milliseconds; for example, 0 becomes the Date for
        // 1970-01-01T00:00:00Z.
        int columnIndex = cursor.getColumnIndex(column);
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return new Date(cursor.getLong(columnIndex));
    }

    public static Double getDouble(String column, Cursor cursor) {
        int columnIndex = cursor.getColumnIndex(column);
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getDouble(columnIndex);
    }

    /** Builds a string from the prefix followed by one repeated part per count. */
    public static String joinRepeated(int count, String prefix) {
        // Zero or a negative count gives an empty string without touching the prefix.
        if (count < 1) {
            return "";
        }
        String head = ViewHelpers.appendDecodedToString(-57, "", TextFormatter.newBuilder(prefix));
        StringBuilder builder = new StringBuilder(head);
        builder.append("");
        // With count 3, the decoded part is appended three times after the head.
        for (int i = 0; i < count; i++) {
            builder.append(StringDecoder.decode(60, ""));
        }
        builder.deleteCharAt(builder.lastIndexOf(""));
        return builder.append("").toString();
    }

    // The debug menu's database check (DebugMenuViewModel.emitDebugState): opens the database, so that a pending
    // upgrade runs, and tells whether one ran.
    public final Boolean checkUpgrade() {
        // The first call opens the file, running onCreate or onUpgrade if needed, and later calls
        // reuse the open connection, so the result shows whether any upgrade ran since this helper
        // was made.
        getWritableDatabase();
        return Boolean.valueOf(this.upgraded);
    }

    /** Returns the shared helper, creating it on first use. */
    public static DatabaseUpgradeHelper getInstance(Context context) {
        DatabaseUpgradeHelper helper;
        // The factory methods call this while already holding the same class lock, which Java
        // allows because monitors are reentrant.
        synchronized (DatabaseUpgradeHelper.class) {
            // The Context is used only on the first call, and later calls ignore their argument.
            helper = instance;
            if (helper == null) {
                helper = new DatabaseUpgradeHelper(context);
                instance = helper;
            }
        }
        return helper;
    }

    public static Integer getInteger(String column, Cursor cursor) {
        int columnIndex = cursor.getColumnIndex(column);
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        // getInt narrows the stored integer to 32 bits; use getLong for columns such as size or
        // the dates.
        return cursor.getInt(columnIndex);
    }

    public static PageDao createBookshelfDaoFromContext(Context context) {
        PageDao bookshelfDao;
        synchronized (DatabaseUpgradeHelper.class) {
            bookshelfDao = new PageDao(getInstance(context).getWritableDatabase());
        }
        return bookshelfDao;
    }

    public static Long getLong(String column, Cursor cursor) {
        int columnIndex = cursor.getColumnIndex(column);
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getLong(columnIndex);
    }

    public static PurchaseDao createSyncDao(Context context) {
        PurchaseDao purchaseDao;
        synchronized (DatabaseUpgradeHelper.class) {
            purchaseDao = new PurchaseDao(getInstance(context).getWritableDatabase());
        }
        return purchaseDao;
    }

    /** Converts the date to milliseconds, using the current time when it is null. */
    public static Long toTimestampOrNow(Date date) {
        if (date == null) {
            // For example, a null expires date is stored as the moment of the call instead of SQL
            // NULL.
            return new Date().getTime();
        }
        return date.getTime();
    }

    public static Long toTimestamp(Date date) {
        // Unlike toTimestampOrNow, this keeps null as null, so the column stays NULL and getDate
        // later returns null; new Date(1500) gives 1500L.
        if (date == null) {
            return null;
        }
        return date.getTime();
    }

    public static BookRepository2 createContextDao(Context context) {
        BookRepository2 bookRepository2;
        synchronized (DatabaseUpgradeHelper.class) {
            bookRepository2 = new BookRepository2(getInstance(context).getWritableDatabase());
        }
        return bookRepository2;
    }

    public static String getString(String column, Cursor cursor) {
        int columnIndex = cursor.getColumnIndex(column);
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        // The column must be present in the cursor; a NULL cell gives null rather than an empty
        // string.
        return cursor.getString(columnIndex);
    }
}
