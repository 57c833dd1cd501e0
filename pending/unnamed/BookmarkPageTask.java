package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// The header's bookmark button while the page's address is not known yet (PageViewActivity.authorName empty): asks the
// page view for the current page's address, keeps it as PageLoadCallback does and bookmarks the page.
// (EpubViewerMenuClickListener2 names it ShowMenuTask, a name that the viewer's menu coroutine also has.)
public final class BookmarkPageTask implements Runnable {
    public final PageViewActivity activity;

    public BookmarkPageTask(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PageViewActivity activity = this.activity;
        activity.bookPageView.getCurrentPageUri(value -> {
            Uri uri = (Uri) value;
            if (uri == null) {
                return;
            }
            String address = PageViewActivity.prefixIfMatching(uri.toString());
            if (!StringUtils2.isNullOrEmpty(address)) {
                activity.authorName = address;
                activity.addBook(address);
            }
        });
    }
}
