/*
 * Runnable that defers a license request for one book. When run, it registers an observer on that
 * book's loader and then submits the request through TaskManager. The two constructors set kind to
 * 0 or 1 and fill first and second with different pairs: a shelf load task with an activity, or an
 * importer with a removal action. In both branches the book id, the sample and notify flags and
 * the Book go unchanged into the LicenseTask.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.content.Context;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ServerBookOpener implements Runnable {
    public final byte kind;
    public final Object first;
    /**
     * Key for both the loader lookup and the request, so the observer watches the same book the
     * request names.
     */
    public final String bookId;
    public final boolean includeSample;
    public final boolean notify;
    public final Book options;
    public final Object second;

    public ServerBookOpener(String bookId, boolean includeSample, boolean notify, Book bookReceiverRef, BookshelfLoadTask bookshelfLoadTask, Activity activity) {
        kind = 0;
        this.bookId = bookId;
        this.includeSample = includeSample;
        this.notify = notify;
        this.options = bookReceiverRef;
        this.first = bookshelfLoadTask;
        second = activity;
    }

    public ServerBookOpener(BookImporter kMBookDownloadFeature, String bookId, boolean includeSample, boolean notify, Book bookReceiverRef, BookRemovalAction downloadMultiTask) {
        kind = 1;
        first = kMBookDownloadFeature;
        this.bookId = bookId;
        this.includeSample = includeSample;
        this.notify = notify;
        options = bookReceiverRef;
        second = downloadMultiTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the two constructors set kind, so the default branch serves kind 1.
        switch (kind) {
            case 0: {
                BookshelfLoadTask bookshelfLoadTask = (BookshelfLoadTask) first;
                Activity activity = (Activity) second;
                boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                LicenseTask request = new LicenseTask(bookId, includeSample, notify, options);
                ObserverTask observer = new ObserverTask(bookshelfLoadTask, (byte) 0);
                // The observer is attached before processItem is called, so it is already
                // registered when the request is submitted. The activity must implement
                // LifecycleOwner for this cast to hold.
                TaskManager.getLoader(bookId).observe((LifecycleOwner) activity, observer);
                TaskManager.processItem(activity, request);
                break;
            }
            default: {
                BookImporter importer = (BookImporter) first;
                BookRemovalAction removalAction = (BookRemovalAction) second;
                LicenseTask request = new LicenseTask(bookId, includeSample, notify, options);
                // Here the lifecycle owner and the context come from the importer instead of a
                // passed activity. The observer wraps the removal action with kind 3, not the load
                // task with kind 0.
                ObserverTask observer = new ObserverTask(removalAction, (byte) 3);
                TaskManager.getLoader(bookId).observe((BookInfoServerManagementActivity) importer.activity, observer);
                TaskManager.processItem((Context) importer.context, request);
                break;
            }
        }
    }
}
