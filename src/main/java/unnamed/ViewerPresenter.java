package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Told by the page viewer's book view when its pages start loading and when they are shown; the work runs
// on the screen's thread (PageViewRefresher).
public final class ViewerPresenter implements PageChangeCallback {
    public final PageViewActivity activity;

    public ViewerPresenter(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReset() {
        this.activity.runOnUiThread(new PageViewRefresher(this, (byte) 0));
    }

    @Override
    public final void onPageChanged(boolean closed) {
        this.activity.runOnUiThread(new PageViewRefresher(this, (byte) 1));
    }
}
