package unnamed;

import com.talbeza.bookreader.BookPageView;

/** Whether a pinch zoom is going on in a book page view's pager: no page numbers are read meanwhile. */
public final class PinchZoomDetector {
    public final BookPageView view;
    public final byte kind;
    public boolean zooming;

    public PinchZoomDetector(BookPageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
