package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Reopens a book at the page it was left at, once the screen's layout is done: the saved page and count go
// back to the screen and the book is loaded at the anchor of the segment that holds the saved page
// (AppState.requestPages), or at its start when that anchor is not known.
public final class RestorePageRunnable implements Runnable, PageLocationCallback {
    public final PageViewActivity activity;
    public final ChapterGroup chapters;
    public final int pageCount;
    public final int page;
    public final BookSource3 file;

    public RestorePageRunnable(PageViewActivity activity, ChapterGroup chapters, int pageCount, int page, BookSource3 file) {
        this.activity = activity;
        this.chapters = chapters;
        this.pageCount = pageCount;
        this.page = page;
        this.file = file;
    }

    @Override
    public final void run() {
        this.activity.pageCount = this.pageCount;
        this.activity.currentPage = this.page;
        if (this.chapters == null) {
            onPageChanged(null);
        } else {
            AppState.requestPages(this.page, this.chapters, this);
        }
    }

    @Override
    public final void onPageChanged(String location) {
        if (location == null) {
            this.activity.bookPageView.loadContent(this.file.getContent(), null);
        } else {
            this.activity.bookPageView.loadContent(this.file.getContent(), Uri.parse(PageViewActivity.prefixIfMatching(location)));
        }
    }
}
