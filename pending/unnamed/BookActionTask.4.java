package unnamed;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import io.grpc.ClientStreamTracer$1;
import java.io.IOException;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookActionTask extends AsyncTaskWrapper {

    public final byte taskType;
    public static final Object lock;
    public static String bookId;
    public static boolean loading;
    public static boolean cancelled;
    public static boolean paused;
    public static boolean stopRequested;
    public Object activity;
    public Object context;
    public Object payload;
    public Object bookshelfDialog;

    private final Object generateCover(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        CoverAdjustPositionActivity coverAdjustPositionActivity = (CoverAdjustPositionActivity) this.activity;
        BookType bookType = (BookType) this.payload;
        Throwable th = null;
        if (BookType.FILE == bookType) {
            this.bookshelfDialog = ThumbnailAdapter2.decodeThumbnail(coverAdjustPositionActivity.bookInfo.filePath, false);
        } else if (BookType.CUSTOM == bookType) {
            if (CoverStyle.PHOTO.equals(coverAdjustPositionActivity.bookInfo.coverStyle)) {
                this.bookshelfDialog = BitmapFactory.decodeFile((coverAdjustPositionActivity.getFilesDir().getAbsolutePath() + "").concat(Analytics.coverFileName(coverAdjustPositionActivity.bookInfo.id)));
            } else if (CoverStyle.GENERATED.equals(coverAdjustPositionActivity.bookInfo.coverStyle)) {
                int i = 0;
                Throwable error = null;
                // Up to three attempts: load the saved cover, else render a new one and save it
                do {
                    if (this.bookshelfDialog != null) {
                        break;
                    }
                    try {
                        Bitmap bitmap = CoverCache.load(coverAdjustPositionActivity, null, false);
                        this.bookshelfDialog = bitmap;
                        if (bitmap == null) {
                            bitmap = CoverRenderer.render(null, new Rect(0, 0, 0, 0), (CoverAdjustPositionActivity) this.context);
                            this.bookshelfDialog = bitmap;
                            CoverCache.save(coverAdjustPositionActivity, bitmap, null);
                        }
                    } catch (OutOfMemoryError | IOException e) {
                        error = e;
                    }
                    i++;
                } while (3 > i);
                th = error;
            }
        }
        if (this.bookshelfDialog != null) {
            return th;
        }
        String message = TaskRunner.of(57, "");
        return new CoverLoadException(message);
    }

    private final Object clearStaleCovers(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        Context context = (Context) this.context;
        String[] recordNames = ((BookRepository2) this.bookshelfDialog).getRecordNames();
        FileCleaner.removeFiles(FileWrapper.of(context.getFilesDir()).listFiles(), recordNames);
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        String string = sharedPreferences.getString(ClientStreamTracer$1.equals("", 1209), "");
        if (KanaTextUtils.isNullOrEmpty(string)) {
            FileCleaner.removeFiles(FileUtils2.collectFiles(context), recordNames);
        } else {
            FileCleaner.removeFiles(new FileWrapper(string).listFiles(), recordNames);
        }
        String directory = ConfigSync.directory;
        DatabaseUpgradeHelper helper = DatabaseUpgradeHelper.getInstance(context);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        DownloadableBook[] books = new BookRepository2(context, writableDatabase).getDownloadableBooks();
        if (books == null) {
            return null;
        }
        int length = books.length;
        for (int i = 0; i < length; i++) {
            String id = books[i].bookId;
            DefaultValues defaults = DefaultValues.INSTANCE;
            BookCacheCleaner.clear(context, id, true);
            if (KanaTextUtils.isNullOrEmpty(books[i].localPath)) {
                ConfigSync.deleteCachedFiles(context, books[i].bookId);
            }
        }
        return null;
    }

    private final Object processQueue(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        while (true) {
            BookActionHandler handler = (BookActionHandler) this.bookshelfDialog;
            if (((LinkedList) handler.pendingRequests).isEmpty() && ((LinkedList) handler.priorityRequests).isEmpty()) {
                synchronized (this.activity) {
                    try {
                        this.activity.wait(1000L);
                    } catch (InterruptedException e) {
                    }
                }
                loading = false;
                continue;
            }
            if (AppConstants.isNetworkConnected((Context) this.payload)
                    && new BookActionHandler((Context) this.payload, (byte) 24).hasCredentials()) {
                loading = true;
                BookActionHandler queues = (BookActionHandler) this.bookshelfDialog;
                CoverRequest coverRequest;
                synchronized (queues) {
                    // Priority requests are served first
                    if (((LinkedList) queues.priorityRequests).isEmpty()) {
                        coverRequest = (CoverRequest) ((LinkedList) queues.pendingRequests).remove();
                    } else {
                        coverRequest = (CoverRequest) ((LinkedList) queues.priorityRequests).remove();
                    }
                }
                String cacheKey = coverRequest.cacheKey;
                String requestBookId = coverRequest.bookId;
                Bitmap bitmap = CoverCache.get(cacheKey, ThumbnailMode.STANDARD);
                if (bitmap == null) {
                    bitmap = renderPage(requestBookId, cacheKey, coverRequest.mode, coverRequest.rect);
                } else if (coverRequest.refresh) {
                    renderPage(requestBookId, cacheKey, coverRequest.mode, coverRequest.rect);
                }
                coverRequest.bitmap = bitmap;
                publishProgress(new CoverRequest[]{coverRequest});
                continue;
            }
            BookActionHandler bookActionHandler = (BookActionHandler) this.bookshelfDialog;
            synchronized (bookActionHandler) {
                ((LinkedList) bookActionHandler.pendingRequests).clear();
                ((LinkedList) bookActionHandler.priorityRequests).clear();
            }
        }
    }
}
