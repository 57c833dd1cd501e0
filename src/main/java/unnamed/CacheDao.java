/*
 * Keeps one row per device file path in the local_book table, which is created when the object is
 * built. registerBook inserts a row with starting values, findBook reads a row back as a
 * DownloadedBook, and removeByFileName deletes it. isExcluded and loadMeta both go through
 * findBook, and isAvailable goes through registerBook.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Date;

/** The books opened from files of the device (not bought in the store): one row a file path. */
public final class CacheDao {
    public static final String TABLE = "local_book";

    public final SQLiteDatabase database;

    public CacheDao(SQLiteDatabase database) {
        this.database = database;
        // Because file_name is the primary key, a second insert of the same path fails instead of
        // adding a duplicate row.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (file_name TEXT PRIMARY KEY, content_id TEXT,"
                + " display_name TEXT, last_accessed INTEGER, read_position INTEGER, marked INTEGER)");
    }

    public final DownloadedBook findBook(String filePath) {
        Cursor cursor = this.database.query(TABLE, null, "file_name = ?", new String[]{filePath}, null, null, null);
        try {
            // An unknown path gives null, which isExcluded reads as false.
            if (!cursor.moveToFirst()) {
                return null;
            }
            DownloadedBook book = new DownloadedBook();
            book.fileName = cursor.getString(cursor.getColumnIndexOrThrow("file_name"));
            book.contentId = cursor.getString(cursor.getColumnIndexOrThrow("content_id"));
            book.displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
            // The column holds epoch milliseconds, as registerBook writes them.
            book.lastAccessed = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("last_accessed")));
            book.readPosition = cursor.getInt(cursor.getColumnIndexOrThrow("read_position"));
            // Any non-zero value reads as true; registerBook stores 0.
            book.marked = cursor.getInt(cursor.getColumnIndexOrThrow("marked")) != 0;
            return book;
        } finally {
            // The finally block releases the cursor even when getColumnIndexOrThrow throws on a
            // missing column.
            cursor.close();
        }
    }

    // The DRM-free list's forms (StorageRepository.reload, first commit: known || added, then its entry), and the
    // list's delete (ThreadTaskRunner kind 1, BookRepository2.removeByFileName).
    public final boolean isExcluded(String filePath) {
        return findBook(filePath) != null;
    }

    public final boolean isAvailable(String filePath) {
        // This inserts rather than checks, so a path that is already stored gives false because of
        // the key conflict.
        return registerBook(filePath);
    }

    public final DownloadedBook loadMeta(String filePath) {
        return findBook(filePath);
    }

    public final void removeByFileName(String filePath) {
        this.database.delete(TABLE, "file_name = ?", new String[]{filePath});
    }

    /** Adds the file; false when it could not be stored. */
    public final boolean registerBook(String filePath) {
        ContentValues values = new ContentValues();
        values.put("file_name", filePath);
        values.put("content_id", filePath);
        // Only the last path segment is kept: "/sdcard/Books/a.epub" gives "a.epub".
        values.put("display_name", new File(filePath).getName());
        values.put("last_accessed", System.currentTimeMillis());
        values.put("read_position", -1);
        values.put("marked", 0);
        // SQLiteDatabase.insert returns -1 on failure, including a primary key conflict.
        return this.database.insert(TABLE, null, values) != -1;
    }
}
