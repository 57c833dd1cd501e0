/*
 * Wraps a compiled SQLite statement and runs it as an UPDATE or DELETE.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class UpdateStatement extends SqlProgram implements ResourceHandle {

    public final SQLiteStatement statement;

    public UpdateStatement(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    public final int update() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
