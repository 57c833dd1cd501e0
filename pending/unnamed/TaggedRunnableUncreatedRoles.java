package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Tags of TaggedRunnable that nothing in the tree creates any more (no "new TaggedRunnable" hands them their
// target), moved here verbatim so that TaggedRunnable compiles: the reader's display-mode reload after a load (15),
// a layout request (20), a queued task's completion (21) and the splash screen's consent dialog (26).
public final class TaggedRunnableUncreatedRoles implements Runnable {

    public final Object target;
    public final byte tag;

    public TaggedRunnableUncreatedRoles(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        byte t = this.tag;
        Object m = this.target;

        switch (t) {
            case 15: {
                ImageLoadTask loadTask = (ImageLoadTask) m;
                MultiCallback multiCallback = (MultiCallback) loadTask.callback;
                PageViewActivity pageActivity = (PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary;
                int mode = loadTask.mode;
                String pageTag = PageViewActivity.TAG;
                pageActivity.setDisplayMode(mode);
                // A reading session is recorded only when neither a forced reload is pending nor
                // the activity is finishing.
                if (!((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).forceReload
                        && !((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).finishing) {
                    ((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).sendReadingLog((Intent) ((BookshelfSyncManager) multiCallback.second).primary);
                }
                if (!((BookshelfSyncManager) multiCallback.second).enabled) {
                    ((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).applyLayoutMode();
                }
                // Every branch clears forceReload, so a forced reload is consumed by exactly one
                // pass; a sync starts only when neither flag was set.
                if (((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).forceReload) {
                    ((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).forceReload = false;
                    return;
                } else if (((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).finishing) {
                    ((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).forceReload = false;
                    return;
                } else {
                    Context applicationContext = ((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).getApplicationContext();
                    PageViewActivity downloadUiHost = (PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary;
                    BookSyncTask.start(applicationContext, downloadUiHost.bookId2, downloadUiHost.bookRequest, downloadUiHost, null, false);
                    ((PageViewActivity) ((BookshelfSyncManager) multiCallback.second).secondary).forceReload = false;
                    return;
                }
            }

            case 20: {
                ((LayoutView) m).requestLayout();
                return;
            }

            case 21: {
                QueuedTask queuedTask = (QueuedTask) m;
                queuedTask.queue.complete(queuedTask);
                return;
            }

            case 26: {
                SplashActivity splashActivity = (SplashActivity) ((SplashCallback) m).activity;
                int flagNone = SplashActivity.FLAG_NONE;
                splashActivity.showConsentDialog();
                return;
            }
        }
    }
}
