package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Gets the picture of one page for the page viewer's image share (PageViewActivity.turnPage): the part of
// the page inside its bounds is kept; while pages are queued the next one is taken, then the kept parts, joined in
// reading order, go to the share (cropBitmap).
public final class PageCaptureCallback implements ResultCallback4 {
    public final PageViewActivity activity;
    public final IndexedBounds bounds;
    public final boolean multiple;
    public final int width;
    public final int height;

    public PageCaptureCallback(PageViewActivity activity, IndexedBounds bounds, boolean multiple, int width, int height) {
        this.activity = activity;
        this.bounds = bounds;
        this.multiple = multiple;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object value) {
        PageViewActivity activity = this.activity;
        Bitmap page = (Bitmap) value;
        if (activity.highlightList == null) {
            activity.highlightList = new LinkedList();
        }
        if (page != null) {
            RectF area = this.bounds == null ? null : this.bounds.bounds;
            activity.highlightList.add(area == null ? page
                    : activity.cropBitmap(page.getWidth(), page.getHeight(), area, page));
        }
        if (this.multiple && activity.bookmarkList != null && !activity.bookmarkList.isEmpty()) {
            activity.turnPage(this.width, this.height, true);
            return;
        }
        LinkedList parts = activity.highlightList;
        activity.highlightList = null;
        activity.cropBitmap(join(parts, activity.getReaderSettings().layoutDirection != Orientation.HORIZONTAL));
    }

    // The pages side by side, as tall as the tallest, or, stacked (a layout that is not horizontal), one under the
    // other, as wide as the widest, as the EPUB viewer joins its crops (EpubViewerActivity.mergePageBitmaps); null when
    // none was taken.
    public static Bitmap join(LinkedList parts, boolean stacked) {
        if (parts == null || parts.isEmpty()) {
            return null;
        }
        if (parts.size() == 1) {
            return (Bitmap) parts.getFirst();
        }
        int totalWidth = 0;
        int maxHeight = 0;
        for (Object part : parts) {
            Bitmap bitmap = (Bitmap) part;
            totalWidth = stacked ? Math.max(totalWidth, bitmap.getWidth()) : totalWidth + bitmap.getWidth();
            maxHeight = stacked ? maxHeight + bitmap.getHeight() : Math.max(maxHeight, bitmap.getHeight());
        }
        Bitmap joined = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        int left = 0;
        for (Object part : parts) {
            Bitmap bitmap = (Bitmap) part;
            canvas.drawBitmap(bitmap, stacked ? 0f : left, stacked ? left : 0f, null);
            left += stacked ? bitmap.getHeight() : bitmap.getWidth();
        }
        return joined;
    }
}
