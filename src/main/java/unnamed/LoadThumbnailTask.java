package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// Run under the viewer's lock (EpubViewerActivity.launchCollect): the number (from 1) of the page that a content uri
// points at, -1 when no page of the book holds it; its callers take it as a page number (the jump history's
// balloon, the contents' and highlights' progress), the page view's getPageIndex counts from 0.
public final class LoadThumbnailTask implements Action2 {
    public final EpubViewerActivity activity;
    public final Uri uri;
    public final byte kind;

    public LoadThumbnailTask(EpubViewerActivity activity, Uri uri, byte kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        int index = this.activity.pageView.getPageIndex(this.uri);
        return index < 0 ? index : index + 1;
    }
}
