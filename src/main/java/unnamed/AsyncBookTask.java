/*
 * Runs one of three background jobs, chosen by the mode byte: modes 0 and 1 rebuild shelf data
 * from a list of JSON entries inside one SQLite transaction, and any other mode downloads a single
 * book's content. Most fields are untyped and are cast differently per mode, so a caller must fill
 * exactly the fields its mode reads before executing. In download mode, onPreExecute shows a
 * shared progress dialog and builds lookup maps on the calling thread, doInBackground runs
 * downloadBook with them, and onPostExecute either reports to a listener or launches the reader.
 * The import modes turn any exception into FAILURE, and onPostExecute passes the result to the
 * completion callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncBookTask extends AsyncTaskWrapper {

	/**
	 * Static, so it is shared by every instance: it is created lazily by the download path and set
	 * back to null only by dismissProgressDialog.
	 */
	public static ProgressDialog2 progressDialog;
	/**
	 * 0 selects importBooks, 1 selects importLegacyBooks, and every other value takes the download
	 * path through the default branches.
	 */
	public final byte mode;
	public Context context;
	/**
	 * Cast to DownloadListener in download mode and to AppDatabase in both import modes.
	 */
	public Object listener;
	/**
	 * In download mode this is a HashMap from resource id to Boolean filled in onPreExecute; the
	 * import modes cast it to PageDao.
	 */
	public Object values;
	/**
	 * A Book in download mode and a BookListCallback3 in modes 0 and 1.
	 */
	public Object completion;
	public Object bookSource;
	public BookRepository2 database;
	public Object cache;
	public Object store;
	/**
	 * In the import modes this is the ArrayList of JSONObject entries, emptied as they are
	 * processed; in download mode it is a PendingTask or null.
	 */
	public Object items;
	/**
	 * A String book id in download mode and an ImportParams in the import modes.
	 */
	public Serializable bookId;
	/**
	 * A SQLiteDatabase in the import modes, but a HashMap from resource id to string in download
	 * mode.
	 */
	public Object sqliteDb;

	/**
	 * Sets only the mode; every field that the chosen mode reads must be assigned before execute.
	 */
	public AsyncBookTask(byte mode) {
		this.mode = mode;
	}

	/**
	 * Leaves items null, so onPostExecute notifies the listener instead of launching the reader.
	 */
	public AsyncBookTask(Context context, String bookId, Book book, DownloadListener listener) {
		this.mode = 2;
		this.bookId = bookId;
		this.context = context;
		this.listener = listener;
		this.items = null;
		this.completion = book;
	}

	@Override
	public final void onPreExecute() {
		switch (mode) {
			case 0: {
				super.onPreExecute();
				return;
			}
			case 1: {
				super.onPreExecute();
				return;
			}
			// Download preparation on the calling thread. It opens the database, looks up the book
			// record and fills the maps that downloadBook passes to ConfigSyncTask.
			default: {
				final Book book = (Book) completion;
				final Context context = this.context;
				super.onPreExecute();
				// Reuses a dialog left by an earlier task. It is not cancelable, so it can only be
				// closed through dismissProgressDialog.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog2(context);
					progressDialog.setCancelable(false);
				}
				progressDialog.show();
				SQLiteDatabase sqliteDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
				database = new BookRepository2(sqliteDatabase);
				// downloadBook later casts this to BookItem and to DownloadableBook, so the lookup
				// must find a record.
				bookSource = database.findBook((String) bookId);
				cache = new CacheStore(sqliteDatabase);
				store = new CacheDatabase(sqliteDatabase);
				TextDecoder.decode(-18, "");
				String locationId = book.value;
				// commit writes synchronously, so the location is saved before the background work
				// starts.
				SharedPreferences.Editor editor = context.getSharedPreferences(PrefKeys.PREF_FILE, Context.MODE_PRIVATE).edit();
				editor.putString(PrefKeys.KEY_LOCATION, book.value);
				editor.commit();

				// try-with-resources closes the cursor even if one of the column getters throws.
				try (Cursor cursor = database.queryAll()) {
					HashMap map = new HashMap();
					values = new HashMap();
					sqliteDb = new HashMap();

					while (cursor.moveToNext()) {
						String resId = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals("", 1995), cursor);
						Integer comicFlag = DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals("", -38), cursor);
						Integer optimized = DatabaseUpgradeHelper.getInteger(ClientStreamTracer$1.equals("", 4), cursor);
						String sqlite = DatabaseUpgradeHelper.getString(ClientStreamTracer$1.equals("", 403), cursor);

						// A row without a resource id is skipped entirely; each of the other three
						// columns is stored only when it is non-null.
						if (resId == null) {
							continue;
						}

						if (comicFlag != null) {
							map.put(resId, String.valueOf(comicFlag));
						}

						// Stored as a Boolean, so 1 becomes true and 0 becomes false.
						if (optimized != null) {
							((HashMap) values).put(resId, optimized != 0);
						}

						if (sqlite != null) {
							((HashMap) sqliteDb).put(resId, sqlite);
						}
					}
				}

				// When started from FinishReadingActivity, sets the return flag and finishes that
				// activity before doInBackground runs.
				if (context instanceof FinishReadingActivity) {
					FinishReadingActivity activity = (FinishReadingActivity) context;
					FinishReadingActivity.setReturnFlag();
					activity.finishWithBook();
				}

				return;
			}
		}
	}

	/**
	 * Mode 1 import, run in one transaction. Entries whose field differs from the constant become
	 * new groups, and their media lists are added under the new group id. Matching entries pass
	 * group -1, whose media ids are removed from the shelf. Afterwards it saves group -2 items,
	 * records the import parameters, and runs both importer passes with one shared timestamp. Any
	 * exception leaves the transaction unmarked, so endTransaction rolls it back.
	 */
	public final void importLegacyBooks() throws JSONException {
		ArrayList books = (ArrayList) items;
		Context context = this.context;
		AppDatabase bookDb = (AppDatabase) listener;
		BookRepository2 bookDatabase = database;
		SQLiteDatabase db = (SQLiteDatabase) sqliteDb;
		db.beginTransaction();

		try {
			bookDatabase.beginImport();
			bookDb.clearAll();

			if (books.size() != 0) {
				Iterator iterator = books.iterator();
				// Counts only inserted groups, so they get positions 0, 1, 2 and so on; removal
				// entries do not advance it.
				int i = 0;

				while (true) {
					if (!iterator.hasNext()) {
						// Once every entry is handled and no groups exist, a default shelf is
						// created. This check is reached only when the list was non-empty.
						if (bookDb.getCount() <= 0) {
							new DefaultShelfStore(context, db).initialize();
						}
						break;
					}

					JSONObject bookJson = (JSONObject) iterator.next();
					String title = ClientStreamTracer$1.equals("", 7);
					if (!title.equals(bookJson.getString(ClientStreamTracer$1.equals("", 14)))) {
						List<String> mediaUrls = Arrays.asList(bookJson.getString(ClientStreamTracer$1.equals("", 6)).split(""));
						ArrayList mediaList = new ArrayList(mediaUrls);
						String mediaType = bookJson.getString(ClientStreamTracer$1.equals("", 75));
						String localUrl = bookJson.getString(ClientStreamTracer$1.equals("", 115));
						long groupId = bookDb.insertInTransaction(i, mediaType, localUrl, bookJson.getString(ClientStreamTracer$1.equals("", 10)));
						i++;
						addBookList(groupId, mediaList, 0);
						// Handled entries are removed from items, so a successful run leaves the
						// list empty, while a failed run leaves the unprocessed entries behind.
						iterator.remove();
						continue;
					}

					List<String> mediaUrls = Arrays.asList(bookJson.getString(ClientStreamTracer$1.equals("", 161)).split(""));
					// Group -1 sends addBookList to its removal branch, which does not read the
					// index argument.
					addBookList(-1L, new ArrayList(mediaUrls), bookDatabase.nextOrder());
					iterator.remove();
				}
			}

			for (BookItem bookItem : bookDatabase.findByGroup(-2L)) {
				bookDatabase.shelfDao.update(bookItem);
			}

			PageDao pageDao = (PageDao) values;
			ImportParams importParams = (ImportParams) bookId;
			pageDao.insertDated(importParams.id, importParams.name, importParams.date);
			AppDatabase bookDbStore = new AppDatabase(db);
			ArrayList importParam0List = bookDbStore.loadAllEntries();
			// The same timestamp is saved to preferences and passed to both importer calls, so all
			// three agree.
			long time = System.currentTimeMillis();
			PrefKeys.saveLastImport(context, time);
			BookDbImporter.importEntries((SQLiteDatabase) sqliteDb, bookDbStore, importParam0List, this.context, time);
			BookDbImporter.updateEntries(db, importParam0List, time);
			// Marked successful only after every step above has finished; any earlier throw rolls
			// back the whole import.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Runs after the import transaction has closed, so an exception from here on still makes
		// doInBackground return FAILURE even though the import is already committed.
		SQLiteDatabase legacyDb = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
		PageDao legacyDao = new PageDao(legacyDb);
		byte dbVersion = AppDatabase.defaultStatus;
		legacyDao.getSummary();
		context.getSharedPreferences(TextDecoder.decode(2183, ""), Context.MODE_PRIVATE);
		boolean preference = PrefKeys.isResetPending(context);

		// The statements run in their own transaction only when a reset is pending, and shelf mode
		// is switched off afterwards.
		if (preference) {
			legacyDb.beginTransaction();

			try {
				legacyDb.execSQL(TextDecoder.decode(1007, ""));
				legacyDb.execSQL(TextDecoder.decode(13, ""));
				legacyDb.execSQL(ClientStreamTracer$1.equals("", 561));
				legacyDb.execSQL(ClientStreamTracer$1.equals("", -62));
				legacyDb.execSQL(TextDecoder.decode(-2, ""));
				legacyDb.execSQL(TextDecoder.decode(4, ""));
				legacyDb.setTransactionSuccessful();
			} finally {
				legacyDb.endTransaction();
			}

			BookshelfSyncManager syncManager = BookshelfSyncManager.getHelper(context);
			syncManager.getClass();
			BookshelfSyncManager.setShelfMode(false);
		}
	}

	/**
	 * For any group id other than -1, inside one transaction, each title is counted with a query
	 * and, when the count is positive, its normalized id is added at position index plus count.
	 * count only grows on an add, so with index 0 and titles a, b, c where b counts 0, a goes to 0
	 * and c to 1. For -1, non-null normalized ids are collected and removed in a single call.
	 */
	public final void addBookList(long longValue, ArrayList titles, int index) {
		SQLiteDatabase db = (SQLiteDatabase) sqliteDb;
		BookRepository2 database = this.database;

		// The boxed comparison is equivalent to longValue != -1.
		if (!Long.valueOf(-1L).equals(Long.valueOf(longValue))) {
			db.beginTransaction();
			int count = 0;
			int size = titles.size();

			for (int j = 0; j < size; j++) {
				String title = (String) titles.get(j);
				SQLiteDatabase sqliteDatabase = database.db;
				Cursor cursor = sqliteDatabase.rawQuery(ClientStreamTracer$1.equals("", 5), new String[]{title});
				cursor.moveToFirst();

				boolean hasAuthor;
				try {
					// Reads the first column of the first row, which is treated as the count.
					int authorCount = cursor.getInt(0);

					if (authorCount > 0) {
						hasAuthor = true;
					} else {
						hasAuthor = false;
					}
				} finally {
					cursor.close();
				}

				if (hasAuthor) {
					int currentIndex = count + index;
					String authors = database.normalizeId(title);
					boolean newBook = true;
					if (-1L == longValue) {
						BookItem existing = database.findBook(authors);
						if (existing != null && existing.getGroup() > 0L) {
							newBook = false;
						}
					}

					if (newBook) {
						DownloadableBook downloadableBook = new DownloadableBook(authors);
						downloadableBook.groupId = longValue;
						database.shelfDao.add(downloadableBook, longValue, currentIndex);
						count++;
					}
				}
			}

			db.setTransactionSuccessful();
			db.endTransaction();
		} else {
			ArrayList mediaList = new ArrayList();
			int size = titles.size();

			for (int j = 0; j < size; j++) {
				String author = (String) titles.get(j);
				String authors = database.normalizeId(author);
				// normalizeId may return null, and such titles are left out of the removal.
				if (authors != null) {
					mediaList.add(authors);
				}
			}

			// Nothing is removed or refreshed when no title normalizes to an id.
			if (!mediaList.isEmpty()) {
				database.shelfDao.remove(mediaList, true);
				database.refresh();
				database.refresh();
			}
		}
	}

	/**
	 * Mode 0 import in one transaction. For each JSON entry it builds and inserts an EventData,
	 * syncs its episodes when present, resolves a banner image, and writes a banner row into
	 * store. It then ensures a default shelf, finishes the repository import and records the
	 * import parameters before committing. Any exception rolls everything back.
	 */
	public final void importBooks() throws JSONException {
		PageStore api = (PageStore) bookSource;
		ArrayList books = (ArrayList) items;
		ImportParams importParams = (ImportParams) bookId;
		BookRepository2 database = this.database;
		AppDatabase bookDb = (AppDatabase) listener;
		Context context = this.context;
		SQLiteDatabase db = (SQLiteDatabase) sqliteDb;
		db.beginTransaction();

		try {
			database.beginImport();
			bookDb.clearAll();
			int size = books.size();
			if (size != 0) {
				// Falls back to the default when the version is null. A non-numeric version throws
				// NumberFormatException, which aborts and rolls back the import.
				int lastModified = ReadingSettings.DEFAULT.value;
				String expireDate = importParams.version;
				if (expireDate != null) {
					lastModified = Integer.parseInt(expireDate);
				}

				String lastModifiedLegacy = importParams.updatedAt;
				long lastModifiedTime = 0L;
				if (lastModifiedLegacy != null) {
					lastModifiedTime = DatabaseUpgradeHelper.toTimestampOrNow(FormatUtils.parseDate(lastModifiedLegacy, null));
				}

				// Saved only when the list is non-empty, and inside the transaction but to
				// preferences, so a later rollback does not undo it.
				PrefKeys.saveVersion(context, lastModified, lastModifiedTime);
				Iterator iterator = books.iterator();
				int bookOrder = 0;

				while (iterator.hasNext()) {
					JSONObject bookJson = (JSONObject) iterator.next();
					String skipType = TextDecoder.decode(15, "");
					// A skipped entry still consumes one repository order but does not advance
					// bookOrder.
					if (skipType.equals(bookJson.getString(TextDecoder.decode(45, "")))) {
						database.nextOrder();
						iterator.remove();
						continue;
					}

					String category = bookJson.getString(TextDecoder.decode(9, ""));
					String path = bookJson.getString(TextDecoder.decode(21, ""));
					String saleUrl = bookJson.getString(TextDecoder.decode(61, ""));
					String title = bookJson.getString(TextDecoder.decode(41, ""));
					String type = bookJson.getString(TextDecoder.decode(5, ""));
					String saleCount = bookJson.getString(TextDecoder.decode(87, ""));
					EventData eventData = new EventData();
					eventData.path = path;
					eventData.subtitle = "";
					// The position among inserted entries: for entries A, skipped B and C, A gets
					// 0 and C gets 1.
					eventData.order = bookOrder;
					eventData.note = "";
					eventData.title = title;
					eventData.type = type;

					// A JSON null status takes the default. Otherwise the status is parsed from a
					// nested object's string, and a non-integer value aborts the import.
					if (bookJson.isNull(TextDecoder.decode(2867, ""))) {
						eventData.status = EventStatus.DEFAULT.value;
					} else {
						JSONObject statusJson = bookJson.getJSONObject(TextDecoder.decode(32, ""));
						eventData.status = Integer.parseInt(statusJson.getString(TextDecoder.decode(1421, "")));
					}

					eventData.url = saleUrl;
					// The count field must be an integer string, or the import aborts.
					eventData.count = Integer.parseInt(saleCount);
					// Start and end times keep their defaults when the field is JSON null.
					if (!bookJson.isNull(TextDecoder.decode(124, ""))) {
						eventData.startTime = Long.parseLong(String.valueOf(DatabaseUpgradeHelper.toTimestampOrNow(
								FormatUtils.parseDate(bookJson.getString(TextDecoder.decode(58, "")), null))));
					}

					if (!bookJson.isNull(TextDecoder.decode(969, ""))) {
						eventData.endTime = Long.parseLong(String.valueOf(DatabaseUpgradeHelper.toTimestampOrNow(
								FormatUtils.parseDate(bookJson.getString(TextDecoder.decode(4, "")), null))));
					}

					long eventId = bookDb.insertEntry(eventData, category);
					bookOrder++;

					// Episodes are synced only when present, and the resulting content key is
					// stored under the event id as a string.
					if (!bookJson.isNull(TextDecoder.decode(-49, ""))) {
						JSONArray episodes = bookJson.getJSONArray(TextDecoder.decode(135, ""));
						((EntryStore) cache).syncFromJson(eventId, episodes);
						String contentKey = ProgressCallback2.buildKey(eventId, title, type, database, (AppDatabase) listener);
						bookDb.updateString(String.valueOf(eventId), contentKey);
					}

					String bannerType = bookJson.getString(TextDecoder.decode(4, ""));
					String bannerUrl = bookJson.getString(TextDecoder.decode(60, ""));
					String bannerOrder = bookJson.getString(TextDecoder.decode(4, ""));
					String linkText = bookJson.getString(TextDecoder.decode(819, ""));
					String linkUrl = bookJson.getString(TextDecoder.decode(26, ""));
					String caption = bookJson.getString(TextDecoder.decode(-80, ""));
					String note = bookJson.getString(TextDecoder.decode(49, ""));

					// A blank type becomes NONE with an empty URL, and the image type is
					// downloaded and cached. Any other type is written as read.
					if (StringUtils2.isBlank(bannerType)) {
						bannerType = String.valueOf(BookType.NONE.code);
						bannerUrl = "";
					} else if (String.valueOf(BookType.IMAGE.code).equals(bannerType)) {
						BookEntry4 entry = new BookEntry4();
						entry.key = bannerUrl;

						try {
							api.loadDetails(entry);
							// The cover is fetched again only when it is stale or has not been
							// downloaded.
							if (entry.needsUpdate(context) || !entry.isDownloaded(context)) {
								Analytics.importCover(entry, api, context);
							}

							String cachePath = context.getFilesDir().getAbsolutePath() + "" + PageCache.fileName(bannerUrl);
							TextDecoder.decode(3, "");
							new FileWrapper(cachePath).exists();

							// decodeFile returns null for a missing or undecodable file; the
							// banner is then not saved, but its type stays image.
							Bitmap bitmap = BitmapFactory.decodeFile(cachePath);
							if (bitmap != null) {
								TextDecoder.decode(26, "");
								bitmap.getByteCount();
								BannerImageStore.save(context, bitmap, bannerUrl);
							}
						} catch (IllegalArgumentException e) {
							TextDecoder.decode(3, "");
							bannerType = String.valueOf(BookType.NONE.code);
							bannerUrl = "";
						}
					}

					((PageDao) store).insertFull(eventId, Integer.parseInt(bannerType), bannerUrl, Integer.parseInt(bannerOrder), linkText, linkUrl, caption, note);
					// Removed only after its banner row is written, so on failure the entry stays
					// in items.
					iterator.remove();
				}
			}

			// Unlike importLegacyBooks, this check also runs when the list is empty.
			if (bookDb.getCount() <= 0) {
				new DefaultShelfStore(context, db).initialize();
			}

			database.finishImport();
			((PageDao) values).insertDated(importParams.id, importParams.name, importParams.date);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Performs the same post-commit reset as importLegacyBooks, outside the import
		// transaction.
		SQLiteDatabase legacyDb = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
		PageDao legacyDao = new PageDao(legacyDb);
		byte dbVersion = AppDatabase.defaultStatus;
		legacyDao.getSummary();
		context.getSharedPreferences(TextDecoder.decode(2183, ""), Context.MODE_PRIVATE);
		boolean preference = PrefKeys.isResetPending(context);

		if (preference) {
			legacyDb.beginTransaction();

			try {
				legacyDb.execSQL(TextDecoder.decode(1007, ""));
				legacyDb.execSQL(TextDecoder.decode(13, ""));
				legacyDb.execSQL(ClientStreamTracer$1.equals("", 561));
				legacyDb.execSQL(ClientStreamTracer$1.equals("", -62));
				legacyDb.execSQL(TextDecoder.decode(-2, ""));
				legacyDb.execSQL(TextDecoder.decode(4, ""));
				legacyDb.setTransactionSuccessful();
			} finally {
				legacyDb.endTransaction();
			}

			BookshelfSyncManager syncManager = BookshelfSyncManager.getHelper(context);
			syncManager.getClass();
			BookshelfSyncManager.setShelfMode(false);
		}
	}

	@Override
	public final void onPostExecute(Object object) {
		// Modes 0 and 1 behave the same: SUCCESS calls onComplete, and anything else calls
		// closeTransport on the completion callback.
		switch (mode) {
			case 0: {
				ResultCode resultCode = (ResultCode) object;
				super.onPostExecute(resultCode);
				boolean success = ResultCode.SUCCESS.equals(resultCode);
				BookListCallback3 taskManager = (BookListCallback3) completion;
				if (success) {
					taskManager.onComplete();
				} else {
					taskManager.closeTransport();
				}
				return;
			}
			case 1: {
				ResultCode resultCode = (ResultCode) object;
				super.onPostExecute(resultCode);
				boolean success = ResultCode.SUCCESS.equals(resultCode);
				BookListCallback3 taskManager = (BookListCallback3) completion;
				if (success) {
					taskManager.onComplete();
				} else {
					taskManager.closeTransport();
				}
				return;
			}
			default: {
				ResultCode resultCode = (ResultCode) object;
				super.onPostExecute(resultCode);
				// A non-null pending task launches the reader and clears TaskManager.current; the
				// listener is notified only when no task is pending.
				PendingTask pendingTask = (PendingTask) items;
				if (pendingTask == null) {
					DownloadListener downloadListener = (DownloadListener) listener;
					if (downloadListener != null) {
						if (ResultCode.SUCCESS != resultCode) {
							downloadListener.onError(resultCode);
						} else {
							downloadListener.onComplete();
						}
					}
				} else {
					ShelfActionHandler.launchReader(pendingTask.source, pendingTask.target, pendingTask.entries, pendingTask.mode, pendingTask.flags, true);
					TaskManager.current = null;
				}

				// Only failure closes the shared dialog; on success this method leaves it showing.
				if (ResultCode.SUCCESS != resultCode) {
					dismissProgressDialog();
				}
				return;
			}
		}
	}

	@Override
	public final Object doInBackground(Object[] params) {
		// Import exceptions are turned into FAILURE here, while the download path returns its own
		// result code.
		switch (mode) {
			case 0: {
				Void[] voids = (Void[]) params;

				try {
					importBooks();
				} catch (Exception e) {
					return ResultCode.FAILURE;
				}

				return ResultCode.SUCCESS;
			}
			case 1: {
				Void[] voids = (Void[]) params;

				try {
					importLegacyBooks();
				} catch (Exception e) {
					return ResultCode.FAILURE;
				}

				return ResultCode.SUCCESS;
			}
			default: {
				Void[] voids = (Void[]) params;
				return downloadBook();
			}
		}
	}

	/**
	 * Steps: check credentials, configure the lookup maps, stop if isReady reports true, load the
	 * signed bundle, request the JSON settings, and optionally clear cached files. It then
	 * requires a network connection, sends the content request, checks its status, body and free
	 * space, recreates the target directory, copies the body into a file and commits it. The
	 * result is finally recorded through onDownloaded.
	 */
	public final ResultCode downloadBook() {
		String mediaId = (String) bookId;
		Context context = this.context;
		BookActionHandler actionHandler = new BookActionHandler(context, (byte) 24);
		boolean actionFlag = actionHandler.hasCredentials();
		// Without credentials the method fails before any network access.
		if (!actionFlag) {
			return ResultCode.FAILURE;
		}

		try {
			// A configuration failure is ignored, and the download continues.
			ConfigSyncTask.configure(this.context, database, (CacheStore) cache, (CacheDatabase) store, (HashMap) values, (HashMap) sqliteDb);
		} catch (SyncException ignored) {
		}

		boolean pluginFlag = ApiClient2.isReady(context, (BookItem) bookSource, database);
		// A true result from isReady ends the download with FAILURE.
		if (pluginFlag) {
			return ResultCode.FAILURE;
		}

		try {
			try {
				ResourceDownloader downloader = (ResourceDownloader) ConfigStore.getInstance().fileTable;
				ContentRecord contentRecord;

				try {
					// try-with-resources closes the bundle stream. Any failure is wrapped in
					// SyncException, which the outermost catch turns into FAILURE.
					try (InputStream fetchStream = downloader.fetchResponseWithFlags(context, mediaId, true, ((BookItem) bookSource).getFileFormat(), 0).body) {
						contentRecord = SignedBundleReader.loadFromStream(context, fetchStream, mediaId);
					}
				} catch (Exception e) {
					throw new SyncException(e);
				}

				ServerConfig settingsResult = ((ContentDownloader) ConfigStore.getInstance().resourceTable).requestJson(context, mediaId, ((BookItem) bookSource).getFileFormat());

				// When the flag is on or the book needs a reset, files named from the prefix and
				// mediaId are deleted in every Book source.
				if (FeatureFlags.isEnabled() || ((DownloadableBook) bookSource).needsReset(context)) {
					String prefix = new StringBuilder().append(ClientStreamTracer$1.equals("", 54)).append(mediaId).toString();
					notifyAllSources(context, new StringBuilder().append(prefix).append("").append(prefix)
							.append(ClientStreamTracer$1.equals("", 22)).toString());
				}

				Object statsStore = ConfigStore.getInstance().dbHelper;
				if (!CommonUtils.isNetworkConnected(context)) {
					throw new ReaderException3();
				}

				String message = settingsResult.title;
				String remoteComicId = settingsResult.path;
				String userId = AppDataResetter.getUserId(context);
				ServerParams settings = settingsResult.settings;
				String uid = settings.uid;
				String path = settings.path;
				String fixedFormat = settings.format;
				// The request URL is the settings title followed directly by the settings path.
				String mediaUrl = message + remoteComicId;
				HashMap params = new HashMap();
				params.put(TextDecoder.decode(4, ""), userId);
				HashMap headers = new HashMap();
				headers.put(TextDecoder.decode(567, ""), uid);
				headers.put(TextDecoder.decode(1887, ""), path);
				headers.put(TextDecoder.decode(126, ""), fixedFormat);

				int statusCode;
				int bytesRead;
				InputStream inputStream;
				try {
					// the first commit's argument order: the first map goes where the other callers put their header sets
					NetworkResponse response = SdkHelper.sendRequest(new PageLoader(mediaUrl, TextDecoder.decode(64, ""), params, headers, 18000));
					statusCode = response.statusCode;
					bytesRead = response.contentLength;
					inputStream = response.body;
				} catch (IOException e) {
					// An I/O failure becomes code -1, which ends in FAILURE through the outer
					// catch.
					throw new ErrorWithCode(-1, e);
				}

				// Any status other than exactly 200 fails with that status as the code.
				if (statusCode != 200) {
					throw new ErrorWithCode(statusCode, null);
				}

				if (inputStream == null) {
					throw new ErrorWithCode(-1, new IOException());
				}

				// The free-space check uses the content length reported by the response.
				if (!StorageUtils2.hasFreeSpaceFor(bytesRead, Book.INTERNAL, context)) {
					throw new InsufficientStorageException();
				}

				StringBuilder pathBuilder = new StringBuilder();
				pathBuilder.append(ClientStreamTracer$1.equals("", 475));
				pathBuilder.append(mediaId);
				pathBuilder.append("");
				pathBuilder.append(ClientStreamTracer$1.equals("", -62));
				pathBuilder.append(mediaId);
				pathBuilder.append(ClientStreamTracer$1.equals("", 1295));
				String path1 = pathBuilder.toString();
				Object defaultWrapper = FileWrapper.DEFAULT;
				FileWrapper directory = new FileWrapper(FileWrapper.of(context.getFilesDir()), path1);
				FileWrapper wrapper = new FileWrapper(directory, ClientStreamTracer$1.equals("", 885));
				// The directory is deleted first so no earlier files remain, then recreated; if
				// mkdirs fails, a ReaderException carrying the path is thrown.
				FileUtils2.delete(directory);
				if (!directory.exists() && !directory.mkdirs()) {
					String fileName = directory.getPath();
					throw new ReaderException(fileName);
				}

				// A DownloadCancelledException is swallowed, so execution still reaches commit and
				// returns SUCCESS. A ReaderException or a missing file deletes the partial file
				// first.
				try {
					File file = (File) wrapper.file;
					FileOutputStream outputStream = new FileOutputStream(file);
					try {
						DeviceUtil.copy(inputStream, outputStream, null, null, null, null);
					} catch (HttpStatusFault | TimeoutFault ignored) {
					}
				} catch (DownloadCancelledException ignored) {
				} catch (ReaderException e) {
					FileUtils2.deleteFile(wrapper);
					throw e;
				} catch (FileNotFoundException e) {
					FileUtils2.deleteFile(wrapper);
					throw new ReaderException(e);
				}

				// The file is committed after the copy, and the book record is updated with the
				// bundle and settings afterwards.
				wrapper.commit();
				((DownloadableBook) bookSource).onDownloaded(this.context, database, (Book) completion, contentRecord, settingsResult);
				return ResultCode.SUCCESS;
			} catch (ReaderException e) {
				// A ReaderException with a message is rethrown as PluginInitException carrying
				// that message. Without a message it becomes a SyncException, which ends in
				// FAILURE.
				String message = e.getMessage();
				if (message != null) {
					String errorMessage = e.getMessage();
					throw new PluginInitException(this.context, (String) this.bookId, DefaultValues.DOWNLOAD, Book.INTERNAL, CompletionInfo.FILE_ERROR, e, errorMessage);
				}
				throw new SyncException(e);
			} catch (InsufficientStorageException e) {
				// Lack of storage is reported as a SetupException for the internal source.
				throw new SetupException(this.context, (String) this.bookId, DefaultValues.DOWNLOAD, Book.INTERNAL, new Throwable());
			} catch (IOException e) {
				throw new SyncException(e);
			}
		} catch (SyncException ignored) {
		} catch (ErrorWithCode ignored) {
		}

		// Reached when a SyncException or ErrorWithCode is caught.
		return ResultCode.FAILURE;
	}

	/**
	 * Does nothing when there is no dialog. Otherwise it dismisses the dialog if it is showing and
	 * clears the static, so the next download creates a new one.
	 */
	public static void dismissProgressDialog() {
		if (progressDialog == null) {
			return;
		}
		boolean showing = progressDialog.isShowing();
		if (showing) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/**
	 * Deletes the path named by str in every Book source. A failure in one source is ignored, so
	 * the remaining sources are still processed.
	 */
	public static void notifyAllSources(Context context, String str) {
		Book[] books = Book.values();
		int length = books.length;

		for (int i = 0; i < length; i++) {
			Book book = books[i];
			try {
				FileWrapper wrapper = FileUtils2.resolve(book, context, str);
				FileUtils2.delete(wrapper);
			} catch (Exception e) {
			}
		}
	}
}
