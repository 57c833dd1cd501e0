package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Each page change in the page viewer updates its reading progress and menu.
public final class PageChangeHandler implements StatsListener {
    public final PageViewActivity activity;

    public PageChangeHandler(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChange(PageStats stats) {
        if (stats.pageIndex <= 0) {
            return;
        }
        this.activity.updateReadingProgress();
        this.activity.updateMenuVisibility();
    }
}
