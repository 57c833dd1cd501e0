/*
 * Closeable database handle with a write-ahead logging switch and its delegate.
 */
package unnamed;

import java.io.Closeable;

public interface SupportSqliteDatabase extends Closeable {

    void setWriteAheadLoggingEnabled(boolean enabled);

    CloseableHandle getDelegate();
}
