/*
 * Thin wrapper over an Android SQLiteDatabase. It forwards transaction, SQL execution and close
 * calls, and runs queries whose SQL text and cursor factory both come from a ContentSource.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabase implements CloseableHandle {

	public final SQLiteDatabase database;

	/**
	 * A shared empty argument array, so every query here runs with no bind arguments.
	 */
	public static final String[] NO_ARGS = new String[0];

	public SqlDatabase(SQLiteDatabase database) {
		this.database = database;
	}

	/**
	 * Call beginTransaction, then setTransactionSuccessful, then endTransaction; endTransaction
	 * commits only if setTransactionSuccessful ran in between, otherwise it rolls back.
	 */
	public final void beginTransaction() {
		database.beginTransaction();
	}

	public final void endTransaction() {
		database.endTransaction();
	}

	@Override
	public final void close() {
		database.close();
	}

	public final void execSql(String sql) {
		database.execSQL(sql);
	}

	public final Cursor query(ContentSource source) {
		// The source's label is the SQL text, and the same source feeds the CursorFactory that
		// builds the returned cursor.
		return database.rawQueryWithFactory(new CursorFactory(source, (byte) 0), source.getLabel(), NO_ARGS, null);
	}

	public final Cursor rawQuery(String sql) {
		// Wraps the plain SQL string in a BookActionHandler so it takes the same path as query.
		return query(new BookActionHandler((byte) 29, sql, null, false));
	}

	public final void setTransactionSuccessful() {
		database.setTransactionSuccessful();
	}
}
