/*
 * Runs one of two background jobs on the AsyncTaskWrapper thread pool; the constructor used
 * decides which. Mode 0 opens a writable database, records the server time and calls
 * SyncService.performSync plus a bookmark sync. Back on the UI thread it shows a count toast,
 * fetches designs, may start a skin job and clears notes once if a migration flag is set. Mode 1
 * writes a book's metadata to its cache file when enough internal storage is free, with a progress
 * dialog shown meanwhile and an alert dialog afterwards. The Object fields hold different types in
 * each mode, so every cast depends on mode.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SkinListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public class BookSyncTask2 extends AsyncTaskWrapper {

    /**
     * Set to 0 by the sync constructor and 1 by the book-detail constructor; every lifecycle
     * method switches on it, and any non-zero value takes the mode 1 path.
     */
    public final byte mode;

    /**
     * Mode 1: the Context passed in. Mode 0: a BookRepository2, or null when withRepository is
     * false.
     */
    public final Object context;
    /**
     * Mode 1: the BookItem. Mode 0: a PageStore or null; when it is present, bookmark sync and the
     * post-sync UI work are turned on.
     */
    public final Object service;
    /**
     * Mode 1: the item's cache file, used as a FileWrapper. Mode 0: a CacheStore on the shared
     * database.
     */
    public final Object repository;
    /**
     * Mode 1: the same context cast to BookDetailViewActivity. Mode 0: the third map handed to
     * performSync.
     */
    public final Object viewTarget;

    /**
     * Created only in mode 1's onPreExecute, which is why mode 0 null-checks it before dismissing.
     */
    public ProgressDialog2 progressDialog;
    public boolean showMessage;
    /**
     * Mode 0: first map handed to performSync. Mode 1: optional map whose "c" and "o" entries
     * supply the two extra files.
     */
    public final HashMap params;
    /**
     * Mode 1: download root built from the files dir and BookSource2.SEPARATOR, used to find
     * directories to delete on the error path. Mode 0: the second map handed to performSync.
     */
    public final Serializable basePath;

    /**
     * Mode 1: optional FileWrapper taken from params "c". Mode 0: a CacheDatabase on the shared
     * database.
     */
    public Object primaryFile = null;
    /**
     * Mode 1: optional FileWrapper taken from params "o". Mode 0: the Activity that launched the
     * task.
     */
    public Object secondaryFile = null;

    /**
     * Mode 1 setup. The context must be a BookDetailViewActivity, or the cast below throws
     * ClassCastException.
     */
    public BookSyncTask2(Context context, HashMap params, BookItem service) {
        this.mode = 1;
        this.context = context;
        this.viewTarget = (BookDetailViewActivity) context;
        this.service = service;
        this.params = params;
        // The cache file is resolved here on the calling thread, before the task runs.
        this.repository = service.getCacheFile(context);
        this.basePath = context.getFilesDir().getAbsolutePath() + "/" + BookSource2.SEPARATOR;
    }

    /**
     * Mode 0 setup. Every store built here shares one database from DatabaseUpgradeHelper.
     */
    public BookSyncTask2(boolean withRepository, boolean withPageStore, Activity activity, boolean showMessage, HashMap params, HashMap secondParams, HashMap thirdParams) {
        super();
        this.mode = (byte)0;
        SQLiteOpenHelper helper = new DatabaseUpgradeHelper(activity.getApplicationContext());
        this.showMessage = showMessage;
        this.params = params;
        this.basePath = ((Serializable)secondParams);
        this.viewTarget = thirdParams;
        // getWritableDatabase may create or upgrade the schema, and it runs on the caller's
        // thread.
        SQLiteDatabase database = helper.getWritableDatabase();
        if(withRepository) {
            this.context = new BookRepository2(database);
        }
        else {
            this.context = null;
        }

        if(withPageStore) {
            this.service = new PageStore(database);
        }
        else {
            this.service = null;
        }

        this.repository = new CacheStore(database);
        this.primaryFile = new CacheDatabase(database);
        // The activity is kept in secondaryFile; doInBackground, onPostExecute and
        // startBackgroundJob cast it back from there.
        this.secondaryFile = activity;
    }

    /**
     * Checks the arguments, then builds a mode 0 task with showMessage false and runs it on the
     * thread pool, so onPostExecute never calls startBackgroundJob for these tasks.
     */
    public static void launch(boolean withRepository, boolean withPageStore, Activity activity, HashMap params, HashMap secondParams, HashMap thirdParams) {
        // A repository sync needs the params map, so this combination is rejected before any
        // database is opened.
        if(withRepository && params == null) {
            int seed = StringDecoder.seed();
            int check = seed * 5 % seed;
            String encoded;
            if(check != 0) {
                encoded = StringDecoder.decode(25, "(*5-,/124,165");
            }
            else {
                encoded = "\u001c$( o%!62 0v5761w|\u007f=7ebiWewab|+*ecy./rt2]AYZ69";
            }

            throw new IllegalArgumentException(StringDecoder.decode(875, encoded));
        }

        BookSyncTask2 syncTask = new BookSyncTask2(withRepository, withPageStore, activity, false, params, secondParams, thirdParams);
        syncTask.executeOnThreadPool(new Void[0]);
    }

    /**
     * Requires the stored activity to be a BookshelfViewPagerActivity, or the cast throws. The
     * SwitchRunnable runs on a new single-thread executor, off the UI thread.
     */
    public void startBackgroundJob() {
        Activity context = (Activity)this.secondaryFile;
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity)context;
        String[] skinKeys = SkinListActivity.keys;
        ActivityTask3 activityTask = new ActivityTask3(activity, (byte)1);
        MultiHandler handler = new MultiHandler((byte)3, activityTask, null, false);
        Executors.newSingleThreadExecutor().execute(new SwitchRunnable(handler, context, (byte)15));
    }

    /**
     * Returns null on success, or the Exception that stopped the work; onPostExecute receives this
     * value.
     */
    @Override
    public final Object doInBackground(Object[] args) {
    	Object ignoredResult = null;
        switch(this.mode) {
            case 0: {
                BookRepository2 repository2 = (BookRepository2)this.context;
                Activity context = (Activity)this.secondaryFile;
                // Without a repository, the server-time lookup and performSync are skipped, but
                // bookmark sync still runs when a PageStore exists.
                if(repository2 != null) {
                    try {
                        repository2.setServerTime(ServerTimeFetcher.getServerTime(((Context)context)));
                    }
                    catch(SyncException e) {
                        // a failed server time lookup does not stop the sync
                    }

                    try {
                        Context mApplicationContext = context.getApplicationContext();
                        SyncService.performSync(mApplicationContext, repository2, ((CacheStore)this.repository), ((CacheDatabase)this.primaryFile), this.params, ((HashMap)this.basePath), ((HashMap)this.viewTarget));
                    }
                    catch(SyncException ignoredException) {
                        // A sync failure ends the job before bookmark sync, and the exception
                        // becomes the result.
                        return ignoredException;
                    }
                }

                try {
                    // Bookmark sync depends on the PageStore being present, not on the repository.
                    if(this.service != null) {
                        BookmarkSyncer.requestSync(context);
                    }
                }
                catch(SyncException ignoredException) {
                    return ignoredException;
                }

                return ignoredResult;
            }
            default: {
                BookItem item = (BookItem)this.service;
                Context context = (Context)this.context;
                // Keys "c" and "o" fill the two file fields; a missing key or a null map leaves
                // the field null.
                if(this.params != null) {
                    if(this.params.containsKey("c")) {
                        this.primaryFile = (FileWrapper)this.params.get("c");
                    }

                    if(this.params.containsKey("o")) {
                        this.secondaryFile = (FileWrapper)this.params.get("o");
                    }
                }

                // Starts from the item's base size and adds lastModified() of each extra file that
                // exists. For example, base 1000 with only the first file present at 500 gives
                // 1500, the value passed to hasFreeSpaceFor.
                long lastModifiedTime = item.getBaseSize(context);
                if(this.primaryFile != null && ((FileWrapper)this.primaryFile).exists()) {
                    lastModifiedTime += ((FileWrapper)this.primaryFile).lastModified();
                }

                if(this.secondaryFile != null && ((FileWrapper)this.secondaryFile).exists()) {
                    lastModifiedTime += ((FileWrapper)this.secondaryFile).lastModified();
                }

                // When there is too little internal space, a plain Exception is returned, so
                // onPostExecute takes the error path.
                if(StorageUtils2.hasFreeSpaceFor(lastModifiedTime, Book.INTERNAL, context.getApplicationContext())) {
                    try {
                        item.writeMetadata(this.params, (FileWrapper)this.repository, context);
                    }
                    catch(IOException e) {
                        // An IOException while writing becomes the result instead of being thrown.
                        return e;
                    }

                    return ignoredResult;
                }

                return new Exception();
            }
        }
    }

    /**
     * Runs on the UI thread with doInBackground's result. Mode 0 ignores the result; mode 1 casts
     * it to Exception to choose between two dialogs.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch(this.mode) {
            case 0: {
                PageStore service = (PageStore)this.service;
                Activity context = (Activity)this.secondaryFile;

                if(this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }

                // The toast, the design fetch and the migration cleanup all require a PageStore,
                // that is, withPageStore was true.
                if(service != null) {
                    // The count is a static on BookmarkSyncer; it is reset to zero after the toast
                    // so the same count is not shown twice.
                    int deletionCount = BookmarkSyncer.updatedCount;
                    if(deletionCount > 0) {
                        String info = context.getApplicationContext().getString(2131886152, String.valueOf(deletionCount));
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context.getApplicationContext(), info, 0).show();
                        BookmarkSyncer.updatedCount = 0;
                    }

                    LoginTask.fetchDesigns(context, false);
                }

                // Always false for tasks built by launch.
                if(this.showMessage) {
                    this.startBackgroundJob();
                }

                if(service != null) {
                    String prefsName = PrefKeys.PREFS_NAME;
                    SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
                    String migrationKey = PrefKeys.KEY_SHOW_MIGRATION;
                    boolean migrationPending = prefs.getBoolean(migrationKey, false);
                    // The flag is written false before the notes are deleted, so the deletion is
                    // attempted only once each time the flag is set.
                    if(migrationPending) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
                        editor.putBoolean(migrationKey, false);
                        editor.apply();

                        // The deletion runs in a transaction on BookmarkSyncer's shared database;
                        // endTransaction in finally rolls it back if deleteAll throws.
                        try {
                            BookmarkSyncer.database.beginTransaction();
                            BookmarkSyncer.noteDao.deleteAll();
                            BookmarkSyncer.database.setTransactionSuccessful();
                        }
                        finally {
                            BookmarkSyncer.database.endTransaction();
                        }
                    }
                }
                break;
            }
            default: {
                FileWrapper bookDir = (FileWrapper)this.repository;
                BaseActivity detailActivity = (BookDetailViewActivity)this.viewTarget;
                String downloadRoot = (String)this.basePath;
                Exception error = (Exception)result;

                // Relies on onPreExecute having created the dialog in this mode.
                this.progressDialog.dismiss();
                Context context = (Context)this.context;
                ApplicationStatus appStatus = (ApplicationStatus)context.getApplicationContext();
                // Clears the application-wide optedIn flag whatever the outcome.
                appStatus.optedIn = false;
                // Only the mode 0 constructor sets showMessage, so here it stays false and this
                // branch depends only on whether an error was returned.
                if(error == null && !this.showMessage) {
                    if(!bookDir.isAbsolute()) {
                        bookDir.canExecute();
                    } else {
                        FileUtils2.delete(bookDir);
                    }

                    // When the cache file's path ends with the item's suffix, its whole parent
                    // directory is deleted as well.
                    if(bookDir.getAbsolutePath().endsWith(((BookItem)this.service).getFileSuffix())) {
                        FileUtils2.delete(bookDir.getParentFile());
                    }

                    if(this.primaryFile != null) {
                        ((FileWrapper)this.primaryFile).canExecute();
                    }

                    if(this.secondaryFile != null) {
                        ((FileWrapper)this.secondaryFile).canExecute();
                    }

                    detailActivity.findViewById(2131296373).setVisibility(View.VISIBLE);
                    detailActivity.findViewById(2131296374).setVisibility(View.GONE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder = builder.setCancelable(false);
                    builder = builder.setMessage(2131886498);

                    // Both dialogs are non-cancelable; the listeners get this task plus a mode
                    // byte, 0 on this path and 1 on the other, to tell the paths apart.
                    RetryListener retryListener = new RetryListener(this, (byte)0);
                    builder = builder.setPositiveButton(2131887352, retryListener);

                    BookDetailKeyListener keyListener = new BookDetailKeyListener(this, (byte)0);
                    builder = builder.setOnKeyListener(keyListener);

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Returns early, so the directory cleanup and the second dialog below are
                    // skipped.
                    return;
                }

                // Error path: for each extra file, the parent directory resolved under the
                // download root is deleted if it exists.
                if(this.primaryFile != null) {
                    FileWrapper parentDir = new FileWrapper(downloadRoot + "/" + ((FileWrapper)this.primaryFile).getParent());
                    boolean exists = parentDir.exists();
                    if(exists) {
                        FileUtils2.delete(parentDir);
                    }
                }

                if(this.secondaryFile != null) {
                    FileWrapper parentDir = new FileWrapper(downloadRoot + "/" + ((FileWrapper)this.secondaryFile).getParent());
                    boolean exists = parentDir.exists();
                    if(exists) {
                        FileUtils2.delete(parentDir);
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder = builder.setCancelable(false);
                builder = builder.setMessage(2131886859);

                RetryListener retryListener = new RetryListener(this, (byte)1);
                builder = builder.setPositiveButton(2131887352, retryListener);

                BookDetailKeyListener keyListener = new BookDetailKeyListener(this, (byte)1);
                builder = builder.setOnKeyListener(keyListener);

                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            }
        }
    }

    /**
     * Mode 0 shows nothing before running; mode 1 shows a non-cancelable progress dialog that
     * onPostExecute dismisses.
     */
    @Override
    public void onPreExecute() {
        switch(this.mode) {
            case 0:
                super.onPreExecute();
                return;
            default: {
                super.onPreExecute();
                this.progressDialog = new ProgressDialog2((Context)this.context);
                this.progressDialog.setCancelable(false);
                // The cancel listener receives this task with mode 5.
                CancelActionListener cancelListener = new CancelActionListener(this, (byte)5);
                this.progressDialog.setOnCancelListener(cancelListener);
                this.progressDialog.show();
            }
        }
    }
}
