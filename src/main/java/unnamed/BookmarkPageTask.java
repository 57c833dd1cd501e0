package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// A header button while the page's address is not known yet (PageViewActivity.authorName empty): asks the page view
// for the current page's address, keeps it in authorName as updateMenuVisibility's own fetch does, then does what the
// button does with a known address (EpubViewerMenuClickListener2): kind 0 bookmarks the page (addBook), kind 1 removes
// the page's entry.
public final class BookmarkPageTask implements Runnable {
    public final PageViewActivity activity;
    public final byte kind;

    public BookmarkPageTask(PageViewActivity activity) {
        this(activity, (byte) 0);
    }

    public BookmarkPageTask(PageViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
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
            if (StringUtils2.isNullOrEmpty(address)) {
                return;
            }
            activity.authorName = address;
            if (this.kind == 0) {
                activity.addBook(address);
                return;
            }
            if (activity.cacheStore.removeEntry(activity.bookId2, address)) {
                activity.showToast(2131887562, null, false);
                activity.updateMenuVisibility();
            }
        });
    }
}
