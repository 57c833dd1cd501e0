/*
 * Stores per-page cache rows in an SQLite table and reads, counts, replaces and merges them.
 * Table, column and statement text come from the StringFormatter, StringDecoder and
 * ClientStreamTracer$1 lookups rather than literals. The strict flag, set only by the two-argument
 * constructor, makes the key-based lookups, deletes and updates pass the key through normalize
 * first. putEntry, replaceAll and upsertAll all add rows through insert. removeKeys and upsertAll
 * wrap several calls in one outer transaction so they commit together.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public final class CacheStore {

	public final SQLiteDatabase db;
	/**
	 * Defaults to false with the one-argument constructor; when true, exists, query, isStale,
	 * removeEntry and updateValue normalize the key and pick a different decoded statement.
	 */
	public boolean strict;

	public CacheStore(SQLiteDatabase db) {
		this.db = db;
	}

	public CacheStore(SQLiteDatabase db, boolean strict) {
		this.db = db;
		this.strict = strict;
	}

	/**
	 * Cuts the term before the first occurrence of the marker, if it has one
	 */
	public static String normalize(String term) {
		if (KanaTextUtils.isEmpty(term) || !term.contains(""))
			return term;
		else {
			return term.substring(0, term.indexOf(""));
		}
	}

	public final boolean putEntry(String pageName, String key, int firstRevNumber, int lastRevNumber, BaseReaderActivity readerActivity) {
		// The label numbers the new entry one past the current count for the page, so with 3
		// stored rows it is formatted with "4".
		String label =  readerActivity.getString(R.string.cache_entry_label, String.valueOf(countEntries(pageName) + 1));
		// -1 marks "no ratio", and insert turns it into a NULL column.
		double differenceRatio = -1;
		if (lastRevNumber > 0) {
			differenceRatio = CacheEntry.percentage(firstRevNumber, lastRevNumber);
			// ROUND_DOWN truncates toward zero before appending, so 42.9 becomes 42 and -3.7
			// becomes -3.
			label += " " + new BigDecimal(differenceRatio).setScale(0, BigDecimal.ROUND_DOWN).intValue() + "";
		}
		// firstRevNumber is stored as the revision column; lastRevNumber only feeds the ratio.
		long newRowId = insert(pageName, label, key, firstRevNumber, differenceRatio, System.currentTimeMillis());
		// SQLiteDatabase.insert returns -1 on failure, so false means no row was written.
		return newRowId != -1;
	}

	public final long insert(String page, String cacheEntryName, String entryValue, int entryRevision, double differenceRatio, long modificationDate) {
		// findLatest resolves the table and date column through the same lookups used here, so a
		// change to either must be mirrored there.
		ContentValues records = new ContentValues();
		String pageLabel = "";
		StringFormatter.putValue(315, records, pageLabel, page);
		String cacheEntryLabel = "";
		StringFormatter.putValue(6, records, cacheEntryLabel, cacheEntryName);
		String entryLabel = "";
		StringFormatter.putValue(5, records, entryLabel, entryValue);
		String revisionLabel = ClientStreamTracer$1.equals("", 1947);
		records.put(revisionLabel, entryRevision);
		String differenceRatioLabel = ClientStreamTracer$1.equals("", 86);
		// Only the exact -1.0 sentinel becomes SQL NULL; any other value, NaN included, is stored
		// as given.
		Double recordedDifferenceRatio = (-1.0 == differenceRatio) ? null : differenceRatio;
		records.put(differenceRatioLabel, recordedDifferenceRatio);
		String insertionDateLabel = ClientStreamTracer$1.equals("", 3021);
		records.put(insertionDateLabel, modificationDate);
		String tableLabel = "";
		String tableName = ClientStreamTracer$1.equals(tableLabel, 83);
		// Returns the new row id, or -1 if the insert failed.
		return db.insert(tableName, null, records);
	}

	/**
	 * Removes the matching entry; returns true if a row was deleted
	 */
	public final boolean removeEntry(String revision, String entry) {
		int affectedRows;
		if (strict) {
			String tag = "";
			String tableName = StringDecoder.decode(3, tag);
			String label = "";
			String whereClause = StringDecoder.decode(2907, label);
			// In strict mode only the entry argument is normalized; the first argument is bound as
			// is, and upsertAll passes a page name there.
			affectedRows = db.delete(tableName, whereClause, new String[] { revision, normalize(entry) });
		} else {
			String tag = "";
			String tableName = StringDecoder.decode(3, tag);
			String label = "";
			String whereClause = StringDecoder.decode(31, label);
			affectedRows = db.delete(tableName, whereClause, new String[] { revision, entry });
		}
		// delete reports the number of rows removed, so any nonzero count counts as success.
		return affectedRows != 0;
	}

	/**
	 * Returns true if an entry exists in the cache
	 */
	public final boolean exists(String pageName, String key) {
		String query;
		if (strict) {
			key = normalize(key);
			query = StringDecoder.decode(363, "");
		} else {
			query = StringDecoder.decode(-32, "");
		}
		// The arguments are bound in order: page first, then key.
		Cursor cursor = db.rawQuery(query, new String[] { pageName, key });
		try {
			cursor.moveToFirst();
			// Only the first column of the first row is read, and any value above zero means
			// present.
			int result = cursor.getInt(0);
			return result > 0;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Removes the entries for each of the given values in one transaction
	 */
	public final void removeKeys(String[] keys) {
		SQLiteDatabase db = this.db;
		// The outer transaction makes every removeKey call commit or roll back together, with
		// removeKey's own transactions nested inside it.
		db.beginTransaction();
		try {
			int length = keys.length;
			for (int i = 0; i < length; i++) {
				// An exception from any removal skips setTransactionSuccessful, so the finally
				// block rolls back the earlier removals too.
				removeKey(keys[i]);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Removes all entries of a page
	 */
	public final void removeKey(String page) {
		SQLiteDatabase db = this.db;
		db.beginTransaction();
		try {
			String label = "";
			String tableName = StringDecoder.decode(34, label);
			String label2 = "";
			String whereClause = StringDecoder.decode(125, label2);
			// Deletes by page alone, so every row for that page goes, whatever its key.
			db.delete(tableName, whereClause, new String[] { page});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Queries the rows matching pageName and key
	 */
	public final Cursor query(String pageName, String key) {
		String query;
		if (strict) {
			key = normalize(key);
			query = ClientStreamTracer$1.equals("", 25);
		} else {
			query = ClientStreamTracer$1.equals("", 4);
		}
		// The caller owns the returned cursor and must close it, as replaceAll and upsertAll do.
		return db.rawQuery(query, new String[] { pageName, key});
	}

	/**
	 * Returns the entry identified by its unique id, or null if there is none
	 */
	public final CacheEntry findById(Integer pageId) {
		String label = "";
		String query = StringDecoder.decode(27, label);
		Cursor cursor = db.rawQuery(query, new String[] { pageId.toString() });
		try {
			// If several rows match, only the first is used.
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				return new CacheEntry(cursor);
			} else {
				return null;
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Returns the most recently inserted entry (by the date column insert writes), or null if there is none
	 */
	public final CacheEntry findLatest() {
		String table = ClientStreamTracer$1.equals("", 83);
		String dateColumn = ClientStreamTracer$1.equals("", 3021);
		// Sorting by the date column in descending order with a limit of "1" keeps only the newest
		// row.
		Cursor cursor = db.query(table, null, null, null, null, null, dateColumn + " DESC", "1");
		try {
			return cursor.moveToFirst() ? new CacheEntry(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Retrieves all entries stored for pageName
	 */
	public final ArrayList<CacheEntry> findAll(String page) {
		ArrayList<CacheEntry> entries = new ArrayList<>();
		String label = "";
		String query = ClientStreamTracer$1.equals(label, 3);
		Cursor cursor = db.rawQuery(query, new String[] { page});
		try {
			// moveToNext starts before the first row, so every row becomes a CacheEntry; an empty
			// result gives an empty list, not null.
			while (cursor.moveToNext()) {
				entries.add(new CacheEntry(cursor));
			}
			return entries;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Counts the entries stored for a page
	 */
	public final int countEntries(String page) {
		String label = "";
		String query = ClientStreamTracer$1.equals(label, 89);
		Cursor cursor = db.rawQuery(query, new String[] { page});
		try {
			cursor.moveToFirst();
			// The count is the first column of the first row.
			return cursor.getInt(0);
		} finally {
			cursor.close();
		}
	}


	/**
	 * Returns true if the stored entry is older than the given date
	 */
	public final boolean isStale(String pageName, String key, Date revision) {
		String query;
		if (strict) {
			key = normalize(key);
			query = StringDecoder.decode(399, "");
		} else {
			query = StringDecoder.decode(170, "");
		}
		Cursor cursor = db.rawQuery(query, new String[] { pageName, key});
		try {
			if (cursor.getCount()  == 0) {
				// No matching row means not stale, so a missing entry is treated as up to date.
				return false;
			} else {
				cursor.moveToFirst();
				CacheEntry cacheEntry = new CacheEntry(cursor);
				// Only the first row is compared, and equal dates are not before, so they return
				// false.
				return cacheEntry.getDate().before(revision);
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Retrieves entries for pageName, adding a placeholder entry for key if there are none
	 */
	public final ArrayList<CacheEntry> findOrCreate(String pageName, String key) {
		ArrayList<CacheEntry> entries = findAll(pageName);
		// A page with stored rows keeps its list; only an empty page gets one in-memory
		// placeholder for key with -1 sentinels, which is never written to the table.
		if (entries.size() >= 1) {
			return entries;
		} else {
			entries.add(new CacheEntry(key, null, -1, -1.0, -1L));
			return entries;
		}
	}

	/**
	 * Replaces the value of a cache entry
	 */
	public final void updateValue(String expected, String entry, String newValue) {
		String sql;
		if (strict) {
			entry = normalize(entry);
			sql = ClientStreamTracer$1.equals("", -107);
		} else {
			sql = ClientStreamTracer$1.equals("", -18);
		}
		// Arguments bind as newValue, expected, entry, so the statement's placeholders must follow
		// that order.
		db.execSQL(sql, new String[] { newValue, expected, entry });
	}

	/**
	 * Replaces all entries of a page with the given ones
	 */
	public final void replaceAll(ArrayList<CacheEntry> entries, String pageName) {
		for (CacheEntry entry : entries) {
			// An entry without a usable ratio tries to recover one from its stored row before the
			// page is wiped, because after removeKey the old value is gone.
			if (entry.ratio == null || entry.ratio.isNaN()) {
				Cursor cursor = query(pageName, entry.summary);
				try {
					cursor.moveToFirst();
					if (cursor.getCount() > 0) {
						// The first lookup only tests whether a column is non-null; the value kept
						// comes from the second lookup.
						Double amount = DatabaseUpgradeHelper.getDouble(StringDecoder.decode(67, ""), cursor);
						if (amount != null) {
							// the stored row has a value, take the amount from it
							amount = DatabaseUpgradeHelper.getDouble(StringDecoder.decode(2583, ""), cursor);
							entry.ratio = amount;
						}
					}
				} finally {
					cursor.close();
				}
			}
		}
		// removeKey commits in its own transaction before the inserts below start.
		removeKey(pageName);
		for (CacheEntry entry : entries) {
			// Each entry is reinserted with its own date, not the current time.
			insert(pageName, entry.label, entry.summary, entry.level, entry.ratio, entry.getDate().getTime());
		}
	}

	/**
	 * Upserts a list of CacheEntries
	 */
	public final void upsertAll(ArrayList<CacheEntry> entries, String pageName) {
		SQLiteDatabase db = this.db;
		// One transaction covers every exists, isStale, removeEntry and insert call, so the whole
		// batch commits together.
		db.beginTransaction();
		try {
			for (CacheEntry entryObject : entries) {
				String entry = entryObject.summary;
				Integer firstRevNumber = entryObject.level;
				// Absent rows are inserted at once; present rows are rewritten only when stale,
				// and fresh ones are left untouched.
				boolean entryAbsent = !exists(pageName, entry);
				if (entryAbsent) {
					insert(pageName, entryObject.label, entryObject.summary, firstRevNumber, entryObject.ratio, entryObject.getDate().getTime());
					continue;
				}
				boolean stale = isStale(pageName, entry, entryObject.getDate());
				if (stale) {
					if (entryObject.ratio == null || entryObject.ratio.isNaN()) {
						Cursor cursor = query(pageName, entry);
						try {
							cursor.moveToFirst();
							if (cursor.getCount() > 0) {
								Double amount = DatabaseUpgradeHelper.getDouble(StringDecoder.decode(34, ""), cursor);
								if (amount != null) {
									// the stored row has a value, take the amount from it
									amount = DatabaseUpgradeHelper.getDouble(StringDecoder.decode(527, ""), cursor);
									entryObject.ratio = amount;
								}
							}
						} finally {
							cursor.close();
						}
					}
					// Deleting and reinserting replaces the stored row with the incoming entry's
					// date and values.
					removeEntry(pageName, entry);
					insert(pageName, entryObject.label, entryObject.summary, firstRevNumber, entryObject.ratio, entryObject.getDate().getTime());
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Returns true if more than 100 entries are stored for the page
	 */
	public final boolean isOverLimit(String pageName) {
		int countEntries = countEntries(pageName);
		// The test is strictly greater, so exactly 100 entries is not over the limit but 101 is.
		return countEntries > 100;
	}

}
