package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

/**
 * Kind 0: syncs the signed-in user's book list with the server (ItemSyncHandler writes the changes into the book
 * database) in the background, then tells the waiting screen: handleClose when the session is refused, else
 * onLoadFinished. One sync at a time (FeatureFlags.pending, cleared by AppActionHandler kind 11).
 * Kinds 5 and 6: the book detail screen's read state, reset (5, its fields set by the screen, with a progress
 * dialog) or marked as read (6), sent to the server (UploadTask2); one of each at a time (resetInProgress,
 * finishInProgress). Their result handlers (BookRepository kind 11, the FeatureExtractor) have no bodies in the tree.
 * Kind 7: a book of the book list that cannot be read yet (BookListActivity.openBook): its details are loaded from
 * the book store off the main thread (BookItem.loadFrom, as ShelfActionHandler does before it opens a book), then its
 * handler (BookTaskHandler kind 4) goes on with it (guess, as the detail screen's startBookLoad).
 * Kind 10: the book list's problem report (ActionClickListener5, its menu for the chosen books): the ids of the
 * chosen books (bookMap) are posted to the reader's server (address hidden, as ChangeRegistry's jobs post their
 * forms); the list leaves its selection afterwards (guess).
 */
public final class BookLoader2 extends AsyncTaskWrapper<Void, Void, ResultCode> {
    public static boolean resetInProgress;
    public static boolean finishInProgress;

    public final byte kind;
    public Context context;
    public BookRepository2 repository;
    public SharedPreferences prefs;
    public ErrorCallback3 callback;
    public SQLiteDatabase database;
    public UploadTask2 syncHelper;
    public Object resultHandler;
    public ProgressDialog2 progressDialog;
    public String bookId;
    public BookItem bookItem;
    public ArrayList books;

    public BookLoader2(Context context, BookRepository2 repository, SharedPreferences prefs, ErrorCallback3 callback) {
        this.kind = 0;
        this.context = context.getApplicationContext();
        this.repository = repository;
        this.prefs = prefs;
        this.callback = callback;
    }

    public BookLoader2(BookItem book, BookRepository2 repository, Context context, CompletionCallback handler) {
        this.kind = 7;
        this.context = context;
        this.repository = repository;
        this.bookItem = book;
        this.resultHandler = handler;
    }

    public final void start(Void... params) {
        execute(params);
    }

    public BookLoader2(BookListActivity activity, byte kind) {
        this.kind = kind;
        this.context = activity.getApplicationContext();
        this.resultHandler = activity;
        org.json.JSONArray ids = new org.json.JSONArray();
        for (Object item : activity.bookMap.values()) {
            ids.put(((BookItem) item).getBookId());
        }
        this.bookId = ids.toString();
    }

    public BookLoader2(byte kind) {
        this.kind = kind;
    }

    // Kind 11: the additional book list opened from the my-book screen (AdditionalBookDeleteListener): the chosen
    // books go onto the bookshelf that the list was opened for (the intent's id), after the ones it holds, as the
    // my-book list adds books (ShelfRecordDao); the handler then closes the list.
    public BookLoader2(AdditionalBookListActivity activity, ArrayList books, FinishListener handler) {
        this.kind = 11;
        this.context = activity.getApplicationContext();
        this.database = activity.database;
        this.bookId = String.valueOf(AdditionalBookListActivity.getBookIdFromIntent(activity.getIntent()));
        this.books = books;
        this.resultHandler = handler;
    }

    public BookLoader2(BookDetailViewActivity activity, String bookId, FeatureExtractor extractor) {
        this.kind = 6;
        this.context = activity.getApplicationContext();
        this.bookId = bookId;
        this.resultHandler = extractor;
        this.database = new DatabaseUpgradeHelper(activity).getWritableDatabase();
        this.syncHelper = new UploadTask2(this.context, new BookRepository2(this.database), bookId, false);
    }

    public static void load(Context context, BookRepository2 repository, SharedPreferences prefs, ErrorCallback3 callback) {
        if (FeatureFlags.pending) {
            return;
        }
        FeatureFlags.pending = true;
        new BookLoader2(context, repository, prefs, new AppActionHandler(callback, (byte) 11)).executeOnSerialExecutor(new Void[0]);
    }

    @Override
    protected final void onPreExecute() {
        if (this.kind == 5 && this.progressDialog != null) {
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    @Override
    protected final ResultCode doInBackground(Void... params) {
        switch (this.kind) {
            case 7:
                this.bookItem.loadFrom(this.context, this.repository);
                return ResultCode.SUCCESS;
            case 11:
                new ShelfRecordDao(this.database).addBooks(Long.parseLong(this.bookId), this.books);
                return ResultCode.SUCCESS;
            case 10: {
                HashMap fields = new HashMap();
                fields.put(ClientStreamTracer$1.equals("", 5), this.bookId);
                try {
                    return new ChangeRegistry.ServerRequest(null).post(fields, this.context);
                } catch (SyncException e) {
                    return ResultCode.SYNC_FAILED;
                }
            }
            case 5:
            case 6:
                try {
                    return this.syncHelper.sendBatch();
                } catch (SyncException e) {
                    return ResultCode.ERROR;
                }
            default:
                String token = (String) BookActionHandler.readEntry(this.context).token;
                try {
                    return new ItemSyncHandler(this.context, token).requestSync();
                } catch (SyncException e) {
                    return ResultCode.ERROR;
                }
        }
    }

    @Override
    protected final void onPostExecute(ResultCode result) {
        switch (this.kind) {
            case 5:
                resetInProgress = false;
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                return;
            case 6:
                finishInProgress = false;
                return;
            case 7:
                ((CompletionCallback) this.resultHandler).onComplete();
                return;
            case 10:
                ((BookListActivity) this.resultHandler).resetSelection();
                return;
            case 11:
                ((FinishListener) this.resultHandler).onFinish();
                return;
            default:
                if (result == ResultCode.UNAUTHORIZED) {
                    this.callback.handleClose();
                } else {
                    this.callback.onLoadFinished(result);
                }
        }
    }
}
