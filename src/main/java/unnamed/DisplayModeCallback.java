package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * Receives the page numbers that the page viewer shows (one page, or two side by side). Kind 0: a page turn
 * counts as that many pages read; kind 1: the viewer's display mode is that count.
 */
public final class DisplayModeCallback implements ResultCallback4 {
    public final PageViewActivity activity;
    public final byte kind;

    public DisplayModeCallback(PageViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        int[] pages = (int[]) value;
        int count = pages == null || pages.length == 0 ? 1 : pages.length;
        if (this.kind == 0) {
            this.activity.movePage(count);
        } else {
            this.activity.setDisplayMode(count);
        }
    }
}
