/*
 * Uncaught exception handler for the page viewer activity that tries once to save the book's cache
 * data and request the current page URIs, then hands the exception to the previous default
 * handler.
 */
package unnamed;

import android.content.Context;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageViewCrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final PageViewActivity activity;
    /**
     * Volatile, so a crash on another thread sees the flag; any second crash skips the save work.
     */
    public volatile boolean handling;

    public PageViewCrashHandler(PageViewActivity act, Thread.UncaughtExceptionHandler defaultHandler) {
        this.activity = act;
        this.defaultHandler = defaultHandler;
        handling = false;
    }

    @Override
    public final void uncaughtException(Thread t, final Throwable e) {
        try {
            // The early return still goes through the finally block, so the default handler runs
            // on every crash.
            if (handling) {
                return;
            }
            handling = true;

            Context context = activity;
            // Cache data is saved only when the book id is not empty and the activity is not a
            // ComicViewerActivity.
            if (!KanaTextUtils.isEmpty(activity.bookId2) && !(context instanceof ComicViewerActivity)) {
                Context appContext = context.getApplicationContext();
                DeviceUtil.saveCacheData(appContext, activity.bookId2, activity.bookPageView.getCacheData());
            }

            activity.bookPageView.getCurrentPageUris(new ActionHandler(this, (byte) 18));

        } finally {
            // Because this is in finally, the default handler runs even if saving or the URI
            // request throws.
            defaultHandler.uncaughtException(t, e);
        }
    }
}
