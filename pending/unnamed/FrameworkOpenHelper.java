/*
 * Lazily creates one ConnectionPool for a database and caches it. Every read or write of the
 * cached pool and of the logging flag happens under a shared lock object. The pool file lives in
 * the no-backup files directory when a name is given and that flag is set; otherwise the name is
 * passed through unchanged. A write-ahead-logging choice made before the pool exists is stored and
 * applied when openDelegate creates the pool. close and getDelegate both go through openDelegate,
 * so closing a helper that was never opened first creates the pool.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class FrameworkOpenHelper implements SupportSqliteDatabase {
    public final Context context;
    public final String databaseName;
    public final boolean useNoBackupDir;
    /**
     * Guards delegate and writeAheadLoggingEnabled, so the pool is created only once and a
     * concurrent change to the logging flag is not lost.
     */
    public final Object lock;
    public final BookSession callback;
    public ConnectionPool delegate;
    /**
     * Remembered so that a pool created later picks up the last requested setting.
     */
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context, String name, BookSession callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDirectory;
        this.lock = new Object();
    }

    public final ConnectionPool openDelegate() {
        ConnectionPool delegate;
        synchronized (this.lock) {
            if (this.delegate == null) {
                Database[] databases = new Database[1];
                ConnectionPool created;
                // A null name skips the no-backup path, and the null is handed straight to the
                // pool.
                if (this.databaseName != null && this.useNoBackupDir) {
                    File parent = this.context.getNoBackupFilesDir();
                    File file = new File(parent, this.databaseName);
                    String path = file.getAbsolutePath();
                    created = new ConnectionPool(this.context, path, databases, this.callback);
                    this.delegate = created;
                } else {
                    created = new ConnectionPool(this.context, this.databaseName, databases, this.callback);
                    this.delegate = created;
                }
                created.setWriteAheadLoggingEnabled(this.writeAheadLoggingEnabled);
            }
            delegate = this.delegate;
        }
        return delegate;
    }

    @Override
    public final void close() {
        ConnectionPool delegate = this.openDelegate();
        delegate.close();
    }

    @Override
    public final CloseableHandle getDelegate() {
        ConnectionPool delegate = this.openDelegate();
        return delegate.getWritableHandle();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            // Updates the live pool if there is one, and always stores the flag for a pool created
            // later.
            SQLiteOpenHelper current = this.delegate;
            if (current != null) {
                current.setWriteAheadLoggingEnabled(enabled);
            }
            this.writeAheadLoggingEnabled = enabled;
        }
    }
}
