package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// Run under the viewer's lock (EpubViewerActivity.launchCollect): the index of the page that a content uri points
// at, -1 when no page of the book holds it.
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
        return this.activity.pageView.getPageIndex(this.uri);
    }
}
