/*
 * Runs a background book-database initialisation and then reports the outcome on the UI thread.
 * When credentials exist, doInBackground migrates the data source, clears preference flags, bumps
 * an update counter, and may purge cloud ids or update work-id flags when pending flags are set.
 * It may then run a clear-data step and a legacy import, and turns the last result code into an
 * exception or null. onPreExecute must run first because it creates the progress widget and
 * handler that doInBackground reads. Static counters, one-shot dialog flags and firstRun are
 * shared between runs; showResult consumes and resets them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public class DatabaseInitTask extends AsyncTaskWrapper {
	/**
	 * Read once from the preferences in the constructor. It selects the horizontal progress bar
	 * and is passed to the migration worker as its force argument.
	 */
	public final boolean forceUpdate;
	public final ActionBarConfig dataSource;
	public final PageStore importer;
	public final ToastCallback callback;
	public final Activity activity;
	public final boolean showToast;
	public final SharedPreferences prefs;
	public final boolean skipMigration;
	/**
	 * onPreExecute creates at most one of these two widgets per run, and showResult dismisses
	 * whichever one is set.
	 */
	public Dialog progressDialog;
	public ProgressDialog2 progressBar;
	/**
	 * Static, so it is built on first need and reused by later tasks. It stays bound to the
	 * activity that first created it.
	 */
	public static AlertDialog errorDialog;
	/**
	 * Set only after a forced migration succeeds, and cleared once showResult has used it to
	 * trigger the message display.
	 */
	public static boolean firstRun;
	/**
	 * The clear-data counters are static so that showResult can read them. They are reset in the
	 * constructor (failureCount only) and after every showResult.
	 */
	public static int failureCount = 0;
	public static int migratedCount = 0;
	/**
	 * One-shot flags for the next run only; onPreExecute reads them and then always sets both back
	 * to false.
	 */
	public static boolean suppressDialog = false;
	public static boolean dialogSuppressed = false;
	/**
	 * Non-null only for a MyBookListActivity whose dialog was not suppressed. doInBackground posts
	 * its refresh only when this is set.
	 */
	public Handler uiHandler;

	public DatabaseInitTask(ActionBarConfig dataSource, PageStore importer, Activity activity, ToastCallback callback) {
		// Defaults are no migration skip and toast enabled.
		this(dataSource, importer, activity, callback, false, true);
	}

	public DatabaseInitTask(ActionBarConfig dataSource, PageStore importer, Activity activity, ToastCallback callback,
                            boolean skipMigration, boolean showToast) {
		this.dataSource = dataSource;
		this.importer = importer;
		this.activity = activity;
		this.callback = callback;
        this.showToast = showToast;
		Context applicationContext = activity.getApplicationContext();
		int equals = ClientStreamTracer$1.equals();
		int i1 = (equals << 1) % equals;
		String s = (i1 == 0) ? "" : ClientStreamTracer$1.equals("", 10);
		// The preference file name is derived at runtime through ClientStreamTracer$1.equals; mode
		// 0 is private mode.
		this.prefs = applicationContext.getSharedPreferences(
				ClientStreamTracer$1.equals(s, 6), 0);
		int equals1 = ClientStreamTracer$1.equals();
		int i2 = equals1 * 3 % equals1;
		String s1 = (i2 == 0) ? "" : StringDecoder.decode(10, "");
		// A missing key means no forced update.
		this.forceUpdate = prefs.getBoolean(ClientStreamTracer$1.equals(s1, 33), false);
		// Only failureCount is reset here, so migratedCount keeps any value left by an earlier run
		// until showResult clears it.
		failureCount = 0;
		this.skipMigration = skipMigration;
	}

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] arr = (Void[]) params;
        Exception result = null;
        boolean isForce = forceUpdate;
        // All migration and clean-up depend on stored credentials. Without them the task only
        // checks for a logged-out state and resets the update count.
        if (new BookActionHandler(activity, (byte) 24).hasCredentials()) {
            try {
                ResultCode success = ResultCode.SUCCESS;
                ResultCode resultCode;
                // A null data source counts as success, so the later clear-data and import steps
                // can still run.
                if (dataSource == null) {
                    resultCode = success;
                } else {
                    // Lazily create and load the book database's config before migrating
                    if (dataSource instanceof BookRepository2) {
                        BookRepository2 db = (BookRepository2) dataSource;
                        Context appContext = activity.getApplicationContext();
                        // The config holder is created lazily but reloaded from the application
                        // context on every run.
                        if (db.configSync == null) {
                            db.configSync = new ConfigSync();
                        }
                        db.configSync.load(appContext);
                    }
                    // progressBar is null when onPreExecute chose the plain dialog or suppressed
                    // dialogs, so the worker may receive null.
                    MigrationWorker worker = new MigrationWorker(
                        activity.getApplicationContext(), dataSource, progressBar);
                    android.content.SharedPreferences.Editor editor = prefs.edit();
                    resultCode = worker.run(isForce);
                    // The two flags are cleared only on success, so a failed migration leaves them
                    // set for the next run.
                    if (resultCode == success) {
                        int equals = ClientStreamTracer$1.equals();
                        int i = (equals << 1) % equals;
                        String clearPrefKey = ClientStreamTracer$1.equals(
                            (i == 0) ? "" : ClientStreamTracer$1.equals("", 52), 233);
                        editor.putBoolean(clearPrefKey, false);
                        int equals1 = ClientStreamTracer$1.equals();
                        int i1 = (equals1 << 1) % equals1;
                        String downloadFlagKey = ClientStreamTracer$1.equals(
                            (i1 == 0) ? "" : ClientStreamTracer$1.equals("", 2), -76);
                        editor.putBoolean(downloadFlagKey, false);
                        editor.apply();
                        if (isForce) {
                            firstRun = true;
                        }
                        // The stored count is incremented. For example, a stored 0 becomes 1,
                        // which showResult treats as the first update.
                        int updateCount = activity.getSharedPreferences(AppSettings.UPDATE_COUNT_PREFS, 0)
                            .getInt(AppSettings.UPDATE_COUNT_KEY, 0) + 1;
                        AppSettings.setUpdateCount(activity, updateCount);

                        SharedPreferences liveDownPrefs = activity.getSharedPreferences(AppSettings.PURGE_PREFS, 0);
                        boolean registered = liveDownPrefs.getBoolean(AppSettings.PURGE_PENDING_KEY, false);
                        // The pending flag is cleared before the purge runs, so a purge that
                        // throws is not retried through this flag.
                        if (registered) {
                            SharedPreferences.Editor editor1 = activity.getSharedPreferences(AppSettings.PURGE_PREFS, 0).edit();
                            editor1.putBoolean(AppSettings.PURGE_PENDING_KEY, false);
                            editor1.apply();
                            purgeStaleData();
                        }

                        SharedPreferences liveDownSyncPrefs = activity.getSharedPreferences(AppSettings.SYNC_PREFS, 0);
                        boolean needsSync = liveDownSyncPrefs.getBoolean(AppSettings.SYNC_PENDING_KEY, false);
                        if (needsSync) {
                            SharedPreferences.Editor editor2 = activity.getSharedPreferences(AppSettings.SYNC_PREFS, 0).edit();
                            editor2.putBoolean(AppSettings.SYNC_PENDING_KEY, false);
                            editor2.apply();
                            syncBooks();
                        }
                    }
                }
                // This runs only on non-tablets with the feature enabled, and its result code
                // replaces the migration's result.
                boolean isTablet = DeviceUtil.isTablet();
                if (!isTablet && FeatureFlags.isClearDataEnabled()) {
                    SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
                    SqliteRecordStore store = new SqliteRecordStore();
                    store.db = db;
                    int beforeCount = store.count();
                    ClearDataState cs = new ClearDataState(activity.getApplicationContext(), progressBar);
                    ResultCode cleared = cs.run();
                    // Rows removed by the clear step. For example, 120 rows before and 95 after
                    // gives 25.
                    migratedCount = beforeCount - store.count();
                    resultCode = cleared;
                }
                if (importer != null) {
                    // Any import result overrides earlier codes, so the reported outcome is that
                    // of the last step that ran.
                    resultCode = LegacyStore.importAll(activity);
                }
                // AUTH_ERROR maps to AuthException, SUCCESS maps to null, and every other code
                // maps to SyncFailedException.
                if (ResultCode.AUTH_ERROR == resultCode) {
                    result = new AuthException();
                } else if (resultCode == success) {
                    // Success — result stays null
                } else {
                    result = new SyncFailedException();
                }
            } catch (ApiException ex) {
                // The API failure is returned rather than thrown so that showResult can decide
                // which dialog to show.
                result = ex;
            }
        } else {
            if (AppSettings.isLoggedOut(activity.getApplicationContext())) {
                result = new AuthException();
            }
            AppSettings.setUpdateCount(activity, 0);
        }
        // The refresh is posted to the handler's thread, and only for a live, uncancelled task on
        // the book list screen.
        if (!isCancelled()) {
            RunnableTask refreshTask = new RunnableTask(this, (byte) 13);
            if (activity instanceof MyBookListActivity && uiHandler != null) {
                uiHandler.post(refreshTask);
            }
        }
        return result;
    }

    public Dialog createProgressDialog() {
        return new ProgressDialog2(activity);
    }

    public void showResult(Exception result) {
        String message = null;
		// For example, 3 failures and 0 migrated give the network-error text "3". Five migrated
		// and 2 failures give the completion text "7". With both counters at 0 there is no message
		// and no toast.
		if (failureCount > 0 && migratedCount <= 0) {
			message = activity.getApplicationContext().getString(R.string.message_clear_data_network_error, String.valueOf(failureCount));
		} else if (migratedCount > 0) {
			int total = migratedCount;
			if (failureCount > 0) {
				total += failureCount;
			}
			message = activity.getApplicationContext().getString(R.string.message_clear_data_complete, String.valueOf(total));
		}
        // Reset here so that the next run starts its counts from zero.
        failureCount = 0;
        migratedCount = 0;

		Toast toast = null;
		Context appCtx = activity.getApplicationContext();
		// An auth failure skips the design fetch and shows the DialogHelper dialog instead of the
		// purchase dialog.
		boolean isConfigError = result instanceof AuthException;
		if (!isConfigError) {
			LoginTask.fetchDesigns(activity, skipMigration);
		}
		ApplicationStatus appStatus = (ApplicationStatus) activity.getApplication();
		// This undoes the opted-in flag that onPreExecute set.
		appStatus.optedIn = false;
		if (message != null) {
			// Duration 0 is Toast.LENGTH_SHORT. The callback receives null when there is no
			// message.
			toast = Toast.makeText(appCtx, message, 0);
		}
		callback.onToast(toast);
		if (isConfigError) {
			DialogHelper.showDialog(activity, null, null);
		} else {
			String type = AppSettings.getAccountType(appCtx);
			String username = AppSettings.getUserName(appCtx);
			boolean notLoggedIn = StringUtils2.isNullOrEmpty(type) && StringUtils2.isNullOrEmpty(username);
			boolean isApiError = result instanceof ApiException;
			// The purchase-review dialog is shown for a SyncFailedException, or for an
			// ApiException when neither an account type nor a user name is stored.
			if ((notLoggedIn && isApiError) || result instanceof SyncFailedException) {
                if (errorDialog == null) {
                    errorDialog = new AlertDialog.Builder(activity)
                            .setMessage(R.string.message_review_purchase).setPositiveButton(R.string.ok, new DialogClickListener6((byte) 4))
                            .setOnCancelListener(new CancelListener2((byte) 0)).setCancelable(false).create();
                }
                errorDialog.show();
			}
		}
		boolean shouldShowMessageDialog = firstRun;
		// Messages are shown after a forced success, or when the update count is exactly 1, and
		// only when sync is enabled in settings.
		if (shouldShowMessageDialog || activity.getSharedPreferences(AppSettings.UPDATE_COUNT_PREFS, 0).getInt(AppSettings.UPDATE_COUNT_KEY, 0) == 1) {
			if (firstRun) {
				firstRun = false;
			}
			ApplicationStatus appStatus2 = (ApplicationStatus) activity.getApplicationContext();
            if (appStatus2.getSettingsStore().syncEnabled) {
                BackgroundExecutor executor = new BackgroundExecutor((byte) 4);
                ActivityHelper.showMessages(activity, dataSource, "", executor);
            }
		}
		// If both widgets existed, only the plain dialog would be dismissed; the else branch makes
		// the two cases exclusive.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}else if (progressBar != null){
			progressBar.dismiss();
		}
	}

	@Override
	public void onPostExecute(Object result) {
		// A null result means success.
		showResult((Exception) result);
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		int equals = ClientStreamTracer$1.equals();
		int i = (equals << 1) % equals;
		// The return value is ignored.
		ClientStreamTracer$1.equals((i == 0) ? "" : ClientStreamTracer$1.equals("", 69), 1521);
		Activity appContext = activity;
		// While suppressDialog is set, no dialog is shown, optedIn stays unchanged, and no handler
		// is created.
		if (!suppressDialog) {
			((ApplicationStatus) appContext
					.getApplication()).optedIn = true;
			boolean isForceSync = forceUpdate;
			if (isForceSync || dialogSuppressed) {
				progressBar = new ProgressDialog2(appContext);
				progressBar.setIndeterminate(false);
				progressBar.setTitle(R.string.title_clear_data_progress);
				progressBar.setMessage(appContext.getString(R.string.message_clear_data_progress));
				// The maximum comes from dataSource.count(), so this branch needs a non-null data
				// source.
				progressBar.setMax(dataSource.count());
				progressBar.setCancelable(false);
				progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressBar.show();
			} else {
				progressDialog = createProgressDialog();
				progressDialog.setCancelable(false);
				progressDialog.setOnCancelListener(new CancelActionListener(this, (byte) 2));
				// Showing a dialog on a finishing activity can fail because its window is going
				// away.
				if (!appContext.isFinishing()) {
					progressDialog.show();
				}
			}
		}
		boolean isMainActivity = appContext instanceof MyBookListActivity;
		if (isMainActivity) {
			boolean keepMain = suppressDialog;
			if (!keepMain) {
				// The handler is created here, on the thread that runs onPreExecute, so that posts
				// from doInBackground run on that thread.
				uiHandler = new Handler();
			}
		}
		suppressDialog = false;
		dialogSuppressed = false;
	}

	/** Deletes the book database's cloud ids from all stores inside one transaction. */
	public final void purgeStaleData() {
		Context context = activity.getApplicationContext();
		SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
		try {
			// The transaction makes every deletion commit together. If setTransactionSuccessful is
			// not reached, endTransaction in the finally block rolls them back.
			db.beginTransaction();
			BookRepository2 bookDb = new BookRepository2(db);
			CacheStore bookmarkDao = new CacheStore(db);
			CacheDatabase fileCache = new CacheDatabase(db);
			String[] cloudIds = bookDb.getCloudIds();
			bookDb.deleteBooks(context, cloudIds);
			bookmarkDao.removeKeys(cloudIds);
			fileCache.deleteKeys(cloudIds);
			// Deferred tasks registered for each deleted cloud id are removed as well.
			for (String id1 : cloudIds) {
				DefaultValues registry = DefaultValues.INSTANCE;
				if (TaskManager.isDeferred(id1))
					TaskManager.removeDeferred(id1);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** Updates the work ids of book entries that have no matching record in the data source. */
	public final void syncBooks() {
		SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(activity.getApplicationContext()).getWritableDatabase();
		BookRepository2 bookDb = new BookRepository2(db);
		BookDataSource bookDataSource = new BookDataSource(db);
		int seed = StringDecoder.seed();
		int i0 = seed * 5 % seed;
		String query = StringDecoder.decode(945, (i0 == 0) ? "" : ClientStreamTracer$1.equals("", 15));
		// The query text is derived at runtime, and the first column of the first row is read as a
		// row count.
		Cursor cursor = db.rawQuery(query, null);
		int dealRowCount;
		try {
			cursor.moveToFirst();
			dealRowCount = cursor.getInt(0);
		} finally {
			cursor.close();
		}
		// With no counted rows there is nothing to sync, so the method returns before loading any
		// books.
		if (dealRowCount <= 0) {
			int equals = ClientStreamTracer$1.equals();
			int i = equals * 5 % equals;
			ClientStreamTracer$1.equals((i == 0) ? "" : StringDecoder.decode(99, ""), 3);
			return;
		}
		BookEntry6[] books = bookDb.getBookEntries();
		if (books == null) {
			int equals = ClientStreamTracer$1.equals();
			int i = (equals << 1) % equals;
			ClientStreamTracer$1.equals((i == 0) ? "" : ClientStreamTracer$1.equals("", 66), 5);
			return;
		}
		ArrayList records = bookDataSource.getAllRecords();
		ArrayList<BookEntry6> packageBooks = new ArrayList<BookEntry6>();
		// Collect book entries without a matching record
		for (BookEntry6 book : books) {
			if (book == null) continue;
			boolean isVendorBook = false;
			// Only records with the same bookId are examined. A book is kept for flagging unless a
			// matching record has bookId -1 or lists the book's code in codes.
			for (Object record : records) {
				ParamEntry paramEntry = (ParamEntry) record;
				if (paramEntry == null) continue;
				if (paramEntry.bookId != book.bookId) continue;
				if (Long.valueOf(-1L).equals(paramEntry.bookId)
						|| (paramEntry.codes != null && paramEntry.codes.contains(book.code))) {
					isVendorBook = true;
				}
			}
			if (!isVendorBook) {
				int equals = ClientStreamTracer$1.equals();
				int i = (equals << 1) % equals;
				String str = (i == 0) ? "" : ClientStreamTracer$1.equals("",122);

				ClientStreamTracer$1.equals(str, 3);
				int equals2 = ClientStreamTracer$1.equals();
				int i2 = (equals2 << 2) % equals2;
				String str2 = (i2 == 0) ? "" : StringDecoder.decode(28, "");

				ClientStreamTracer$1.equals(str2, 441);
				int equals3 = ClientStreamTracer$1.equals();
				int i3 = (equals3 * 3) % equals3;
				String str3 = (i3 == 0) ? "" : StringDecoder.decode(74, "");

				ClientStreamTracer$1.equals(str3, 93);
				packageBooks.add(book);
			}
		}
		ArrayList packageWorkIds = new ArrayList<>();
		for (Object entry : packageBooks) {
			// Each collected entry is read as a BookItem to get the work id that is passed to
			// updateFlags.
			packageWorkIds.add(((BookItem) entry).getWorkId());
		}
		// The method returns without touching the flags when no book lacked a matching record.
		if (packageWorkIds.isEmpty()) {
			int equals = ClientStreamTracer$1.equals();
			int i = (equals << 1) % equals;
			ClientStreamTracer$1.equals((i == 0) ? "" : StringDecoder.decode(82, ""), 17);
			return;
		}
		// Flags for the collected work ids are set to true, and then the repository is refreshed.
		bookDb.workDao.updateFlags(packageWorkIds, true);
		bookDb.refresh();
		bookDb.refresh();
	}
}
