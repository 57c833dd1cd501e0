package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.coroutines.Continuation;

// Asks the page view, on the main thread, for the image of a page at the given size; the waiting coroutine gets
// the bitmap, or null when the page has none.
public final class PageBitmapRequest implements Runnable {
    public final EpubViewerActivity activity;
    public final int page;
    public final int width;
    public final int height;
    public final Continuation continuation;

    public PageBitmapRequest(EpubViewerActivity activity, int page, int width, int height, Continuation continuation) {
        this.activity = activity;
        this.page = page;
        this.width = width;
        this.height = height;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.activity.pageView.findTextOnPage(this.page, this.width, this.height, new AnchorUriCallback(this.continuation));
    }
}
