package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Kind 0, the page viewer menu's bookmark button (EpubViewerMenu.showPageAction): the addresses of the pages shown
// come back from the page view; the page is bookmarked under the last one's address (PageViewActivity.addBook), which
// is also kept as the shown page's address, as the header's bookmark button does (BookmarkPageTask).
public final class PageActionCallback implements ResultCallback4 {
    public final PageViewActivity activity;
    public final byte kind;

    public PageActionCallback(PageViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        String last = PageViewActivity.lastUriString((Uri[]) value);
        if (StringUtils2.isNullOrEmpty(last)) {
            return;
        }
        String address = PageViewActivity.prefixIfMatching(last);
        if (StringUtils2.isNullOrEmpty(address)) {
            return;
        }
        this.activity.authorName = address;
        this.activity.addBook(address);
    }
}
