package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class BookActionTask extends AsyncTaskWrapper {

    public static boolean stopRequested;
    public static boolean cancelled;
    public static BookActionTask instance;
    public static boolean ready;
    public static BookActionTask pendingTask;
    public static String bookId;
    public static boolean loading;
    public static BookActionTask lastTask;
    public static boolean paused;
    public static final int STATE_IDLE = 0;
    public final byte taskType;
    public Object context;
    public Object bookshelfDialog;
    public Object payload;
    public Object activity;
    public static final Object lock = new Object();

    public static void verifyAccess(long requiredBytes, BaseReaderActivity activity) throws SyncException {
        String bookId;
        Book book;
        // key id of the stored files path, differs per viewer type
        int pathKeyId;
        if (activity instanceof EpubViewerActivity) {
            EpubViewerActivity epubActivity = (EpubViewerActivity) activity;
            bookId = epubActivity.getBookId();
            Intent intent = epubActivity.getIntent();
            Serializable serializable = CommonUtils.getSerializableExtra(intent, StringDecoder.decode(38, ""), Book.class);
            serializable.getClass();
            book = (Book) serializable;
            pathKeyId = 6;
        }
        else if (activity instanceof PageViewActivity) {
            PageViewActivity pageActivity = (PageViewActivity) activity;
            bookId = pageActivity.bookId2;
            book = pageActivity.thumbnailLoader;
            pathKeyId = 103;
        } else {
            throw new SyncException(StringDecoder.decode(20, ""), new Throwable());
        }

        if (book.equals(Book.LOCAL_FILE)) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
            String filesPath = sharedPreferences.getString(StringDecoder.decode(pathKeyId, ""), "");
            FileWrapper file = new FileWrapper(filesPath);
            if (TextUtils.isEmpty(file.toString()) || !file.exists()) {
                throw new ResponseFormatException(activity, bookId, DefaultValues.DEFAULT, book, new Throwable());
            }
        }

        if (!StorageUtils2.hasFreeSpaceFor(requiredBytes, book, activity)) {
            throw new SetupException(activity, bookId, DefaultValues.DEFAULT, book, new Throwable());
        }
    }


    public BookActionTask(byte byte0) {
        taskType = byte0;
    }

    public BookActionTask(Activity hostActivity, TaskHost host, TaskOptions options, TaskResultListener listener) {
        taskType = 1;
        this.context = hostActivity;
        bookshelfDialog = host;
        payload = options;
        activity = listener;
    }

    public BookActionTask(BookshelfViewPagerActivity bookshelfViewPagerActivity, ArrayList arraylist, BookshelfAdapter bookshelfadapter) {
        taskType = 15;
        activity = bookshelfViewPagerActivity;
        context = arraylist;
        payload = bookshelfadapter;
    }

    public BookActionTask(CoverAdjustPositionActivity coverAjustActivity, CoverAdjustPositionActivity coverAjustActivity2, BookItem2 bookitem, BookType bookType) {
        taskType = 16;
        activity = coverAjustActivity;
        context = coverAjustActivity2;
        payload = bookType;
        bookitem.getClass();
    }

    public BookActionTask(BaseReaderActivity baseActivity) {
        taskType = 0;
        bookshelfDialog = baseActivity;
        payload = null;
        context = new TaskWrapper(this);
    }

    public BookActionTask(BaseReaderActivity baseActivity, SQLiteDatabase database, ReaderTaskCallback callbackObject) {
        taskType = 6;
        bookshelfDialog = baseActivity;
        activity = callbackObject;
        context = new BookRepository2(database);
    }

    public BookActionTask(BaseReaderActivity baseActivity, String pageId, String bookId, byte b) {
        taskType = b;
        activity = baseActivity;
        context = pageId;
        bookshelfDialog = bookId;
    }

    public BookActionTask(Context context) {
        taskType = 18;
        activity = new Object();
        payload = context;
        bookshelfDialog = new BookActionHandler(this);
        this.context = new MemoryCache((byte) 2, 2);
    }

    public BookActionTask(TaskObserver observer, Activity hostActivity, LinkTarget link) {
        taskType = 19;
        bookshelfDialog = observer;
        this.context = hostActivity;
        activity = link;
    }

    public BookActionTask(Context context, SQLiteDatabase database, StoreCallback callback) {
        taskType = 5;
        this.context = context;
        bookshelfDialog = new LocalStore(context, database);
        payload = callback;
    }

    public BookActionTask(Context context, SQLiteDatabase subjectObject, RepositoryListener repositoryObject2) {
        taskType = 17;
        this.context = context;
        bookshelfDialog = new BookRepository2(subjectObject);
        activity = repositoryObject2;
    }

    public BookActionTask(Context context, String db, int progress) {
        taskType = 10;
        SQLiteDatabase dbHelper = StringFormatter.openDatabase(context);
        payload = new CacheStore2(dbHelper);
        activity = db;
        this.context = new TimedResponseRequest(context, db, progress);
        bookshelfDialog = new ProgressDialog2(context);
    }

    public BookActionTask(Context context, String db, BookRepository repository) {
        taskType = 11;
        new BookshelfDatabaseHelpers(context);
        this.context = new ContextHelper(context);
        activity = db;
        bookshelfDialog = repository;
    }

    public BookActionTask(Context context, String db, LifecycleCallbacks callback) {
        taskType = 13;
        SQLiteDatabase dbHelper = StringFormatter.openDatabase(context);
        activity = new BookRepository2(dbHelper);
        this.context = new SyncResponseHandler(context, new BookRepository2(dbHelper), db);
        bookshelfDialog = new TimeEntryParser(context, new CacheStore(dbHelper), db);
        payload = callback;
    }

    public BookActionTask(Context context, String id, MessageSink accessorObjectListener) {
        taskType = 2;
        this.context = new ResultHolder();
        bookshelfDialog = accessorObjectListener;
        payload = context;
        activity = id;
    }

    public BookActionTask(Context context, ArrayList books, BookRepository2 store, boolean isBatch, boolean isSync, SyncBatchListener listener) {
        taskType = 9;
        UploadTask2 task = new UploadTask2();
        task.context = context;
        task.store = store;
        task.pendingItems = books;
        task.isRetry = isBatch;
        task.isBatch = isSync;
        this.context = task;

        bookshelfDialog = new ProgressDialog2(context);

        // Loading dialog whose message depends on isBatch
        LoadingDialog dialog = new LoadingDialog(context, 2131951616);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(9, ""));
        View view = inflater.inflate(2131493262, null, false);
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView text = view.findViewById(2131298197); // message text
        text.setText(isBatch ? 2131886477 : 2131886473);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        activity = dialog;
        payload = listener;
    }


    public BookActionTask(Context context, CopyTask adapter) {
        taskType = 4;
        this.context = context;
        bookshelfDialog = new BookshelfResponseHandler(context);
        payload = adapter;
    }

    public BookActionTask(Context context, String[] bookIds, ShelfCallback callback) {
        taskType = 3;
        bookshelfDialog = context;
        this.context = bookIds;
        BookIdsHolder listener = new BookIdsHolder();
        listener.bookIds = bookIds;
        listener.context = context;
        payload = listener;
        activity = callback;
    }

    public BookActionTask(Context context, String db, boolean mg, Expirable callbackObject) {
        taskType = 8;
        SQLiteDatabase dbHelper = StringFormatter.openDatabase(context);
        this.context = new BookSyncRequest(context, new BookRepository2(dbHelper), db);
        bookshelfDialog = new BookEntryLoader(context, db);
        payload = callbackObject;
        // no progress helper when mg is set
        if (!mg) {
            activity = new ProgressDialog2(context);
        }
    }

}
