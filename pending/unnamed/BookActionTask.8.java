package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.support.PushNotificationMessageService;

public final class BookActionTask extends AsyncTaskWrapper {
    public static BookActionTask instance;
    public static BookActionTask pendingTask;
    public static BookActionTask lastTask;
    public static boolean cancelled;
    public static boolean paused;
    public static boolean ready;
    public static boolean loading;
    public static boolean stopRequested;
    public static String bookId;

    public static final Object lock;

    public final byte taskType;
    public Object payload;
    public Object context;
    public Object bookshelfDialog;
    public Object activity;

    // Each task type hands its background result to a different caller; result codes are matched by ordinal.
    @Override
    public final void onPostExecute(Object result) {
        switch (taskType) {
            case 1: {
                ResultCode fw = (ResultCode) result;
                ResultObserver observer = (ResultObserver) bookshelfDialog;
                Activity activity = (Activity) context;
                BookDownloader downloader = (BookDownloader) payload;
                super.onPostExecute(fw);

                if (fw == ResultCode.SUCCESS && downloader.hasData()) {
                    observer.onComplete();

                    if (downloader.downloadedCount > 0) {
                        Toast.makeText(activity, activity.getApplicationContext().getString(2131886151, new Object[]{String.valueOf(downloader.downloadedCount)}), Toast.LENGTH_SHORT).show();
                    }

                    if (downloader.lastKzCount > 0) {
                        Toast.makeText(activity, activity.getApplicationContext().getString(2131886152, new Object[]{String.valueOf(downloader.lastKzCount)}), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (fw == ResultCode.TOAST_FAILURE) {
                        Toast.makeText(activity, activity.getApplicationContext().getString(2131886172), Toast.LENGTH_SHORT).show();
                    }

                    observer.onNext(fw);
                }
                break;
            }
            case 2: {
                ResultCode fw = (ResultCode) result;
                MessageSink messageSink = (MessageSink) bookshelfDialog;
                super.onPostExecute(fw);

                switch (fw.ordinal()) {
                    case 0:
                        ErrorInfo errorInfo = (ErrorInfo) context;
                        messageSink.onError2(errorInfo.data);
                        break;
                    default:
                        messageSink.onComplete2();
                }
                break;
            }
            case 3: {
                ResultCode fw = (ResultCode) result;
                ShelfCallback shelfCallback = (ShelfCallback) activity;
                super.onPostExecute(fw);

                switch (fw.ordinal()) {
                    case 0:
                        shelfCallback.onSuccess((Context) bookshelfDialog, (String[]) context);
                        break;
                    case 48:
                        shelfCallback.onDenied();
                        break;
                    case 58:
                        shelfCallback.onUnavailable();
                        break;
                    default:
                        shelfCallback.onFailure();
                }
                break;
            }
            case 4: {
                ResultCode fw = (ResultCode) result;
                CopyTask copyTask = (CopyTask) payload;
                super.onPostExecute(fw);
                ProgressDialog2 progressDialog = (ProgressDialog2) this.activity;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                switch (fw.ordinal()) {
                    case 0:
                        String beforeSet = (String) copyTask.beforeSet;
                        BookshelfSetPreferenceActivity activity3 = ((BookshelfSetPreferenceActivity) copyTask.activity);
                        String afterSet = (String) copyTask.afterSet;
                        if (!KanaTextUtils.isNullOrEmpty(afterSet) && !KanaTextUtils.isNullOrEmpty(beforeSet)) {
                            HashMap bookTitleMap = BookshelfSetPreferenceActivity.bookTitleMap;
                            if (activity3.isAutoSyncEnabled() && afterSet.equals(beforeSet)) {
                                activity3.pendingDialog.reset();
                                activity3.pendingDialog.setActive(false);
                                activity3.findViewById(2131296536).setVisibility(View.GONE);
                            }
                        }
                        BookshelfSetListFragment bookshelfSetListFragment = (BookshelfSetListFragment) activity3.getSupportFragmentManager().findFragmentById(2131296324);
                        bookshelfSetListFragment.reloadSets(false);
                        bookshelfSetListFragment.refreshList();
                        break;
                    case 48:
                        AlertDialog alertDialog = new AlertDialog.Builder((BookshelfSetPreferenceActivity) copyTask.activity)
                                .setMessage(2131886301)
                                .setPositiveButton(2131887352, null).create();
                        alertDialog.show();
                        alertDialog.getButton(-1).setTextColor(((BookshelfSetPreferenceActivity) copyTask.activity).getResources().getColor(2131100767));
                        break;
                    case 58:
                        alertDialog = new AlertDialog.Builder((BookshelfSetPreferenceActivity) copyTask.activity)
                                .setMessage(2131886302)
                                .setPositiveButton(2131887352, null).create();
                        alertDialog.show();
                        alertDialog.getButton(-1).setTextColor(((BookshelfSetPreferenceActivity) copyTask.activity).getResources().getColor(2131100767));
                        break;
                    default:
                        alertDialog = new AlertDialog.Builder((BookshelfSetPreferenceActivity) copyTask.activity)
                                .setMessage(2131886300)
                                .setPositiveButton(2131887352, null).create();
                        alertDialog.show();
                        alertDialog.getButton(-1).setTextColor(((BookshelfSetPreferenceActivity) copyTask.activity).getResources().getColor(2131100767));
                }
                break;
            }
            case 5: {
                ResultCode fw = (ResultCode) result;
                TaggedHandler taggedHandler = (TaggedHandler) payload;
                super.onPostExecute(fw);
                ProgressDialog2 progressDialog2 = (ProgressDialog2) this.activity;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }

                switch (fw.ordinal()) {
                    case 0:
                        BookListActivity activity4 = (BookListActivity) ((ActivityTask3) taggedHandler.payload).target;
                        activity4.updateViews();
                        PageDao pageDao = new PageDao(activity4.database);
                        int seed = ClientStreamTracer$1.equals();
                        pageDao.insertDated(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "", 61), activity4.getString(2131886297), null);
                        (new AlertDialog.Builder(activity4)).setMessage(2131886322).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 1)).setCancelable(false).show();
                        break;
                    case 53:
                        AlertDialog.Builder builder = new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target);
                        builder.setTitle(2131886327).setMessage(2131886326).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 4)).setCancelable(false).show();
                        break;
                    case 54:
                        (new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target)).setMessage(2131886325).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 2)).setCancelable(false).show();
                        break;
                    case 58:
                        (new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target)).setMessage(2131886324).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 3)).setCancelable(false).show();
                        break;
                    default:
                        (new AlertDialog.Builder((BookListActivity) ((ActivityTask3) taggedHandler.payload).target)).setMessage(2131886323).setPositiveButton(2131887352, new DismissDialogListener2(taggedHandler, (byte) 0)).setCancelable(false).show();
                }
                break;
            }
            case 6: {
                Void v = (Void) result;
                Dialog dialog = (ProgressDialog) payload;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ApplicationStatus status = (ApplicationStatus) ((BaseReaderActivity) bookshelfDialog).getApplicationContext();
                status.optedIn = false;
                FinishCallback fc = (FinishCallback) activity;
                if (fc != null) {
                    fc.onFinish();
                }
                break;
            }
            case 7: {
                result = (Boolean) result;
                super.onPostExecute(result);
                if (activity != null && ((ProgressDialog2) this.activity).isShowing()) {
                    ((ProgressDialog2) this.activity).dismiss();
                }

                try {
                    ((EpubLoader) bookshelfDialog).onLoaded((Boolean) result);
                } catch (SyncException e) {

                }
                break;
            }
            case 8: {
                result = (Boolean) result;
                super.onPostExecute(result);
                if (activity != null && ((ProgressDialog2) this.activity).isShowing()) {
                    ((ProgressDialog2) this.activity).dismiss();
                }

                if ((Boolean) result) {
                    ((Expirable) payload).onSucceeded();
                } else {
                    ((Expirable) payload).onFailed();
                }
                break;
            }
            case 9: {
                result = (Boolean) result;
                super.onPostExecute(result);
                ProgressDialog2 progress = (ProgressDialog2) bookshelfDialog;
                if (progress.isShowing()) {
                    try {
                        progress.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                }

                if ((Boolean) result) {
                    ((SyncCallback) payload).onSynced();
                } else {
                    ((SyncCallback) payload).onSyncFailed();
                }

                ((LoadingDialog) this.activity).show();
                (new DispatchThread(this)).start();
                break;
            }
            case 10: {
                result = (Boolean) result;
                ProgressDialog2 progress = (ProgressDialog2) bookshelfDialog;
                String bookEntryId = (String) this.activity;
                super.onPostExecute(result);
                CacheStore2 cacheStore = (CacheStore2) payload;
                if ((Boolean) result) {
                    if (cacheStore.hasName(bookEntryId)) {
                        SQLiteDatabase db = cacheStore.db;
                        int seed = ClientStreamTracer$1.equals();
                        String table = ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(88, ""), -17);
                        int seed2 = ClientStreamTracer$1.equals();
                        db.delete(table, ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 38) : "", 5), new String[]{bookEntryId});
                    }
                } else if (!cacheStore.hasName(bookEntryId)) {
                    ContentValues values = new ContentValues();
                    int seed = StringDecoder.seed();
                    values.put(StringDecoder.decode(1525, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44)), bookEntryId);
                    SQLiteDatabase db = cacheStore.db;
                    int seed2 = StringDecoder.seed();
                    db.insert(StringDecoder.decode(-76, (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 5) : ""), null, values);
                }

                if (progress.isShowing()) {
                    progress.dismiss();
                }

                paused = false;
                break;
            }
            case 11: {
                result = (ResultCode) result;
                super.onPostExecute(result);
                if (ResultCode.SUCCESS.equals(result)) {
                    ((BookRepository) bookshelfDialog).onItemsLoaded((ArrayList) payload);
                } else {
                    ((BookRepository) bookshelfDialog).onComplete2();
                }
                break;
            }
            case 12: {
                Void v2 = (Void) result;
                ((BookDetailViewActivity) activity).downloadManager.reload();
                Dialog loadingDialog = (ProgressDialog2) payload;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    (((ProgressDialog2) payload)).dismiss();
                }
                break;
            }
            case 13: {
                Map resultMap = (Map) result;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) payload;
                super.onPostExecute(resultMap);
                ResultCode fw = (ResultCode) resultMap.get(MetadataKeys.PRIMARY);
                if (fw != null) {
                    switch (fw.ordinal()) {
                        case 0:
                        case 52:
                            callbacks.onStop2();
                            break;
                        case 48:
                            callbacks.onCreate2();
                            break;
                        case 64:
                            callbacks.onPause2();
                            break;
                        default:
                            callbacks.onDestroy2();
                    }
                }

                fw = (ResultCode) resultMap.get(MetadataKeys.SECONDARY);
                if (fw != null) {
                    switch (fw.ordinal()) {
                        case 0:
                            callbacks.onStart2();
                            break;
                        case 52:
                            callbacks.onStart2();
                            break;
                        case 56:
                            callbacks.onResume2();
                            break;
                        case 64:
                            callbacks.onPause2();
                            break;
                    }
                }

                pendingTask = null;
                cancelled = false;
                break;
            }
            case 14: {
                Void v3 = (Void) result;
                BookListActivity bookListActivity = (BookListActivity) activity;
                ViewState filter = BookListActivity.currentFilter;
                if (ViewState.SORT == filter) {
                    bookListActivity.applySortMode(BookListActivity.currentFilter);
                }

                bookListActivity.dialogManager.reload();
                if (bookListActivity.isSelectionMode()) {
                    bookListActivity.listAdapter.notifyDataSetChanged();
                } else {
                    bookListActivity.bookAdapter.notifyDataSetChanged();
                }

                bookListActivity.updateViews();
                Dialog progressDialog = (ProgressDialog2) payload;
                if (progressDialog != null && progressDialog.isShowing()) {
                    (((ProgressDialog2) payload)).dismiss();
                }
                break;
            }
            case 15: {
                Void v4 = (Void) result;
                super.onPostExecute(v4);
                ViewMode displayMode = ViewMode.DEFAULT;
                ((BookshelfAdapter) payload).displayMode = displayMode;
                BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) activity;
                boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                bookshelfViewPagerActivity.saveSeriesRanges();
                bookshelfViewPagerActivity.refreshShelf();
                BookshelfViewGroup bookshelfViewGroup = bookshelfViewPagerActivity.currentShelfView();
                if (bookshelfViewGroup != null) {
                    RecyclerView recyclerView = (RecyclerView) bookshelfViewGroup.findViewById(2131296782);
                    BookshelfAdapter bookshelfItemAdapter = (BookshelfAdapter) recyclerView.getAdapter();
                    if (bookshelfItemAdapter != null) {
                        bookshelfViewPagerActivity.applyViewMode(displayMode, bookshelfViewGroup, bookshelfViewPagerActivity.bookId, bookshelfItemAdapter, recyclerView);
                    }
                }

                Dialog progressDialog = (ProgressDialog2) bookshelfDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    ((ProgressDialog2) this.bookshelfDialog).dismiss();
                }

                LoadingDialog dialog = new LoadingDialog(bookshelfViewPagerActivity, 2131951616);
                int seed = StringDecoder.seed();
                View contentView = ((LayoutInflater) bookshelfViewPagerActivity.getSystemService(StringDecoder.decode(9, (seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "")))).inflate(2131493262, null, false);
                dialog.addContentView(contentView, new ViewGroup.LayoutParams(-1, -2));
                ((TextView) contentView.findViewById(2131298197)).setText(2131886602);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(17);
                }

                dialog.setContentView(contentView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                (new Handler()).postDelayed(new DelayedTask(dialog, (byte) 8), 1000L);
                break;
            }
            case 16: {
                Throwable error = (Throwable) result;
                CoverAdjustPositionActivity activity2 = (CoverAdjustPositionActivity) context;
                ((CoverAdjustPositionActivity) activity).progressDialog.dismiss();
                if (isCancelled()) {
                    return;
                }

                if (error != null) {
                    (new AlertDialog.Builder(activity2)).setCancelable(false).setMessage(activity2.getString(2131887140)).setPositiveButton(2131887352, new DialogClickListener6((byte) 24)).create().show();
                } else {
                    (new Handler()).post(new DelayedTask(this, (byte) 13));
                }
                break;
            }
            case 17: {
                Void v = (Void) result;
                super.onPostExecute(v);
                ProgressDialog2 dialog = (ProgressDialog2) payload;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ((FinishListener) activity).onFinish();
                break;
            }
            case 18: {
                Void v = (Void) result;
                super.onPostExecute(v);
                loading = false;
                break;
            }
            case 19: {
                FileWrapper fileWrapper = (FileWrapper) result;
                super.onPostExecute(fileWrapper);
                Dialog progressDialog = (ProgressDialog2) payload;
                if (progressDialog != null && progressDialog.isShowing()) {
                    (((ProgressDialog2) payload)).dismiss();
                    if (fileWrapper != null) {
                        ((FileResultHandler) activity).onResult(fileWrapper);
                    }
                } else if (fileWrapper != null) {
                    ((FileResultHandler) activity).onResult(fileWrapper);
                }
                break;
            }
            case 20: {
                Bitmap bitmap = (Bitmap) result;
                BookSession session = (BookSession) payload;
                NotificationBuilder builder1 = (NotificationBuilder) session.builder;
                PushNotificationMessageService service = (PushNotificationMessageService) session.service;
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(service.context.getResources(), 2131231503);
                }

                IconCompat compat = null;
                if (bitmap != null) {
                    compat = new IconCompat(1);
                    compat.b = bitmap;
                }
                builder1.largeIcon = compat;

                Notification result1 = builder1.build2();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 31) {
                    Context finalContext = service.context;
                    (new NotificationManagerWrapper(finalContext)).notify(session.notificationId, result1);
                } else {
                    service.startForeground(20, result1);
                    service.stopForeground(2);
                }
                break;
            }
            case 21: {
                Exception e = (Exception) result;
                super.onPostExecute(e);
                ProgressDialog2 progressDialog = (ProgressDialog2) bookshelfDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                MultiHandler handler = (MultiHandler) this.activity;
                if (handler != null) {
                    DownloadedBook book = (DownloadedBook) handler.host;
                    Activity activity1 = (Activity) handler.payload;
                    boolean showButton = book.marked;
                    boolean showPopup;
                    if (e != null) {
                        if (!showButton) {
                            showPopup = StorageUtils.hasAllFiles(activity1);
                            if (showPopup) {
                                book.openReader(activity1);
                            } else {
                                new MultiActionHandler(activity1, (byte) 26).showMessageDialog(activity1.getString(2131886863), new PromptClickListener(handler, (byte) 1));
                            }
                        } else {
                            book.openReader(activity1);
                        }
                    } else if (!showButton) {
                        showPopup = StorageUtils.hasAllFiles(activity1);
                        if (showPopup) {
                            book.openReader(activity1);
                        } else {
                            new MultiActionHandler(activity1, (byte) 26).showMessageDialog(activity1.getString(2131886863), new PromptClickListener(handler, (byte) 0));
                        }
                    } else {
                        book.openReader(activity1);
                    }
                }
                break;
            }
            default:
                super.onPostExecute(result);
        }
    }
}
