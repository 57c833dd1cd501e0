/*
 * Runnable that updates a PageViewActivity's page chrome through its presenter. Kind 0 hides the
 * page number and progress bar and clears hasScrollRatio. Any other kind returns early if
 * gestureHelper.flag is set. Otherwise it repairs the reading position, saves cache data, wires
 * the page buttons and performs the pending first open of the book. It then shows the page number,
 * seek bar and progress bar again.
 */
package unnamed;

import android.net.Uri;
import android.widget.Button;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageViewRefresher implements Runnable {
    public final ViewerPresenter holder;
    public final byte kind;

    public PageViewRefresher(ViewerPresenter holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        byte mode = kind;
        ViewerPresenter presenter = holder;
        switch (mode) {
            case 0: {
                PageViewActivity activity = presenter.activity;
                activity.hasScrollRatio = false;
                activity.headerMenu.setBookPageNoVisible(false);
                activity.viewerMenu.setProgressBarVisible(false);
                return;
            }
            default: {
                PageViewActivity activity = presenter.activity;
                // While the gesture helper's flag is set, the whole refresh is skipped and the
                // menus stay as they were.
                if (activity.bookPageView.gestureHelper.flag) {
                    return;
                }
                if (activity.isPaused() && !activity.settings.isLocked() && activity.firstLoad) {
                    // The saved state is registered only while paused, unlocked and on first load,
                    // with a TaskHandler of kind 20 wrapping this runnable.
                    ChangeRegistry.register(activity, activity.bookShelf, activity.settings.getSavedState(),
                            new TaskHandler(this, (byte) 20));
                }
                activity.hasScrollRatio = true;
                // hasScrollRatio is already true here, so the block turns on ended-or-locked and
                // isRestored. It repairs a negative progress or page index; for example,
                // currentPageIndex -1 becomes getEdgePageNumber(false).
                if ((activity.isEnded() || activity.settings.isLocked())
                        && activity.hasScrollRatio && activity.isRestored) {
                    double progress = activity.progressPercent;
                    if (0.0d > progress) {
                        activity.refreshReadingProgress();
                    }
                    int pos = activity.currentPageIndex;
                    if (pos < 0) {
                        activity.currentPageIndex = activity.getEdgePageNumber(false);
                    }
                }
                // Comic viewers skip cache saving and the page number text.
                if (!(activity instanceof ComicViewerActivity)) {
                    DeviceUtil.saveCacheData(activity.getApplicationContext(), activity.bookId2,
                            activity.bookPageView.getCacheData());
                    activity.headerMenu.updatePageNumberText();
                }
                Button prevBtn = activity.findViewById(2131297901);
                Button nextBtn = activity.findViewById(2131297498);
                prevBtn.setOnClickListener(new PageNavigationClickListener(activity, (byte) 0));
                nextBtn.setOnClickListener(new PageNavigationClickListener(activity, (byte) 1));
                // First open after init, for non-comic, non-resumed books: the last saved location
                // URI wins, otherwise page 1 is used. Clearing isInitialized keeps this from
                // running on later refreshes.
                if (activity.isInitialized && !activity.settings.isResumed()
                        && !(activity instanceof ComicViewerActivity)) {
                    if (!activity.isLoading) {
                        if (!TextUtil.isEmpty(activity.settings.getLastLocation())) {
                            Uri uri = Uri.parse(activity.settings.getLastLocation());
                            activity.bookPageView.openUri(uri);
                        } else {
                            activity.bookPageView.goToPage(1, null);
                        }
                    }
                    activity.hasSeenNotice = true;
                    activity.updateSavedPosition();
                    activity.isInitialized = false;
                }
                activity.headerMenu.setBookPageNoVisible(true);
                activity.viewerMenu.refreshSeekBarStyle();
                activity.viewerMenu.initPageSeekBar();
                activity.viewerMenu.setProgressBarVisible(true);
                return;
            }
        }
    }
}
