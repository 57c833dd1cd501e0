/*
 * Forwards each bind unchanged to the wrapped SQLiteProgram, whose argument indexes start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

// Takes a pooled query's bound arguments into the compiled statement that runs it.
public final class Listener {
    public final SQLiteProgram program;

    public Listener(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    /**
     * The value comes before the index here, unlike the other binds; the call swaps them back for
     * SQLiteProgram.
     */
    public final void bindDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }

    public final void bindString(int index, String value) {
        this.program.bindString(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }
}
