package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Shows a book's video full screen over the page viewer (the book view hands it the player's view) and
// takes it away again when it ends, when the screen leaves or changes window mode.
public final class PageMenuHelper implements Overlay {
    public final PageViewActivity activity;
    public FrameLayout customView;
    public MultiCallback2 loader;

    public PageMenuHelper(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void show(FrameLayout adView, MultiCallback2 loader) {
        PageViewActivity activity = this.activity;
        FrameLayout container = activity.bookmarkContainer;
        if (container == null) {
            container = new FrameLayout(activity);
            activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
            activity.bookmarkContainer = container;
        }
        // A view still shown gives way to the new one; its player is the same and keeps the new video.
        if (this.customView != null) {
            container.removeView(this.customView);
        }
        this.customView = adView;
        this.loader = loader;
        container.addView(adView, new FrameLayout.LayoutParams(-1, -1));
        container.setVisibility(View.VISIBLE);
        activity.hideControls();
    }

    @Override
    public final boolean isShowing() {
        return this.customView != null;
    }

    @Override
    public final void hide() {
        FrameLayout container = this.activity.bookmarkContainer;
        if (container != null) {
            if (this.customView != null) {
                container.removeView(this.customView);
            }
            container.setVisibility(View.GONE);
        }
        // The player lets go of its video with the view.
        if (this.loader != null) {
            this.loader.release();
        }
        this.customView = null;
        this.loader = null;
    }
}
