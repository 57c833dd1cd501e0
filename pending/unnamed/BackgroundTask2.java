package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class BackgroundTask2 extends AsyncTaskWrapper {

    public final byte taskType;
    public Object activity;
    public Object bookshelfDialog;
    public Object context;
    public Object payload;

    public static boolean loading;
    public static boolean paused;

    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 1: {
                super.onPreExecute();
                int seed = ClientStreamTracer$1.equals();
                String tag = seed * 3 % seed == 0 ? "" : StringSource.get(11, "");
                ClientStreamTracer$1.equals(tag, 3);
                return;
            }
            case 4: {
                super.onPreExecute();
                this.activity = new ProgressDialog2((Context) this.context);
                ((ProgressDialog2) this.activity).setCancelable(false);
                ((ProgressDialog2) this.activity).show();
                return;
            }
            case 5: {
                super.onPreExecute();
                this.activity = new ProgressDialog2((Context) this.context, 2131886328);
                ((ProgressDialog2) this.activity).setCancelable(false);
                ((ProgressDialog2) this.activity).show();
                return;
            }
            case 6: {
                super.onPreExecute();
                this.payload = new ProgressDialog((BaseReaderActivity) this.bookshelfDialog);
                ((ProgressDialog) this.payload).setMax(3);
                ((ProgressDialog) this.payload).setProgressStyle(1);
                ((ProgressDialog) this.payload).show();
                return;
            }
            case 7: {
                super.onPreExecute();
                this.activity = new ProgressDialog2((Context) this.context);
                ((ProgressDialog2) this.activity).setCancelable(false);
                ((ProgressDialog2) this.activity).show();
                return;
            }
            case 8: {
                super.onPreExecute();
                ProgressDialog2 dialog = (ProgressDialog2) this.activity;
                if (dialog == null) return;
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            case 9: {
                super.onPreExecute();
                ProgressDialog2 dialog = (ProgressDialog2) this.bookshelfDialog;
                dialog.setCancelable(false);
                if (dialog.isShowing()) return;
                dialog.show();
                return;
            }
            case 10: {
                super.onPreExecute();
                ProgressDialog2 dialog = (ProgressDialog2) this.bookshelfDialog;
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }
            case 12: {
                if (this.payload != null) {
                    ((ProgressDialog2) this.payload).show();
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2((BookDetailViewActivity) this.activity);
                this.payload = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) this.payload).show();
                return;
            }
            case 14: {
                BookListActivity activity2 = (BookListActivity) this.activity;
                if (this.payload != null) {
                    ((ProgressDialog2) this.payload).show();
                    String[] strings = BookListActivity.STRINGS;
                    activity2.onProgressShown();
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2(activity2);
                this.payload = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) this.payload).show();
                String[] strings = BookListActivity.STRINGS;
                activity2.onProgressShown();
                return;
            }
            case 15: {
                super.onPreExecute();
                if (this.bookshelfDialog != null) {
                    ((ProgressDialog2) this.bookshelfDialog).show();
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2((BookshelfViewPagerActivity) this.activity);
                this.bookshelfDialog = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) this.bookshelfDialog).show();
                return;
            }
            case 16: {
                super.onPreExecute();
                CoverAdjustPositionActivity activity3 = (CoverAdjustPositionActivity) this.activity;
                if (activity3.progressDialog != null) return;
                activity3.progressDialog = new ProgressDialog2(activity3);
                activity3.progressDialog.setCancelable(false);
                activity3.progressDialog.show();
                return;
            }
            case 17: {
                super.onPreExecute();
                this.payload = new ProgressDialog2((Context) this.context);
                ((ProgressDialog2) this.payload).show();
                return;
            }
            case 18: {
                super.onPreExecute();
                loading = true;
                return;
            }
            case 19: {
                super.onPreExecute();
                this.payload = new ProgressDialog2((Activity) this.context);
                ((ProgressDialog2) this.payload).setCancelable(false);
                ((ProgressDialog2) this.payload).show();
                return;
            }
            case 21: {
                ProgressDialog2 dialog = new ProgressDialog2((Activity) this.payload);
                this.bookshelfDialog = dialog;
                dialog.show();
                super.onPreExecute();
                return;
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] args) {
        switch (this.taskType) {
            case 0: {
                DownloadItem[] items = (DownloadItem[]) args;
                TaskWrapper taskWrapper = (TaskWrapper) this.context;
                DownloadItem item = items[0];
                update:
                {
                    if (item == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String tag = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 86) : "";
                        ClientStreamTracer$1.equals(tag, 3);
                        Objects.toString(item);
                        break update;
                    }
                    int seed = ClientStreamTracer$1.equals();
                    String tag = seed * 3 % seed != 0 ? StringSource.get(59, "") : "";
                    ClientStreamTracer$1.equals(tag, 841);
                    DownloadSession session = item.session;
                    ProxyResourceStream stream = (ProxyResourceStream) session.stream;
                    BaseReaderActivity reader = stream.reader;
                    int seed2 = ClientStreamTracer$1.equals();
                    String tag2 = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 73) : "";
                    ClientStreamTracer$1.equals(tag2, 1265);
                    int ordinal = ((ResultCode) this.activity).ordinal();

                    if (ordinal == 0) {
                        String link = item.link;
                        if (!(reader instanceof PageViewActivity)) {
                            if (!(reader instanceof EpubViewerActivity)) break update;
                            EpubViewerActivity viewer = (EpubViewerActivity) reader;
                            if (viewer.isFinishing()) break update;
                            BookPageView pageView = viewer.pageView;
                            if (pageView != null) {
                                pageView.w(link);
                                break update;
                            }
                            // The page view has not been set up yet
                            int seed3 = ClientStreamTracer$1.equals();
                            String name = (seed3 << 1) % seed3 == 0 ? "" : StringSource.get(36, "");
                            Errors.raise(ClientStreamTracer$1.equals(name, 161));
                            throw null;
                        }
                        PageViewActivity pageActivity = (PageViewActivity) reader;
                        if (pageActivity.isFinishing()) break update;
                        pageActivity.pageView.w(link);
                        break update;
                    }

                    if (ordinal == 67) {
                        taskWrapper.clearQueue();
                        if (!(reader instanceof PageViewActivity) && !(reader instanceof EpubViewerActivity)) {
                            break update;
                        }
                        if (reader.isFinishing()) {
                            break update;
                        }
                        AlertDialog.Builder alert = stream.alertBuilder;
                        if (alert != null) {
                            break update;
                        }
                        stream.alertBuilder = new AlertDialog.Builder(reader);
                        stream.alertBuilder.setMessage(2131887571);
                        stream.alertBuilder.setPositiveButton(2131887352, new ReaderClickListener(reader, (byte) 0));
                        stream.alertBuilder.setNegativeButton(2131886491, new ClickDispatcher3(session, (byte) 11));
                        stream.alertBuilder.setCancelable(false);
                        stream.alertBuilder.show();
                        break update;
                    }

                    if (ordinal != 68) {
                        break update;
                    }
                    taskWrapper.clearQueue();
                    if (!(reader instanceof PageViewActivity) && !(reader instanceof EpubViewerActivity)) {
                        break update;
                    }
                    if (reader.isFinishing()) {
                        break update;
                    }
                    AlertDialog.Builder alert = stream.alertBuilder;
                    if (alert != null) {
                        break update;
                    }
                    stream.alertBuilder = new AlertDialog.Builder(reader);
                    stream.alertBuilder.setMessage(2131887570);
                    stream.alertBuilder.setPositiveButton(2131887352, new ReaderClickListener(reader, (byte) 1));
                    stream.alertBuilder.setNegativeButton(2131886491, null);
                    stream.alertBuilder.setCancelable(false);
                    stream.alertBuilder.show();
                }
                super.onProgressUpdate(items);
                return;
            }
            case 18: {
                ImageRequest[] coverRequests = (ImageRequest[]) args;
                super.onProgressUpdate(coverRequests);
                if (coverRequests == null || coverRequests.length <= 0) {
                    loading = false;
                }
                ImageRequest coverRequest = coverRequests[0];
                LinkedList targets = coverRequest.pending;
                if (targets == null) {
                    return;
                }
                synchronized (targets) {
                    Iterator iterator = coverRequest.pending.iterator();
                    while (iterator.hasNext()) {
                        ((ImageLoadTarget) iterator.next()).apply(coverRequest.bitmap);
                    }
                }
                return;
            }
            default:
                super.onProgressUpdate(args);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
