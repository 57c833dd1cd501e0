package unnamed;

import com.talbeza.bookreader.BookPageView;

/** Piece 4's name for the book page view's helper (BookListCallback3 kind 3, gestureHelper); nothing reads it. */
public final class PinchZoomDetector {
    public final BookPageView view;
    public final byte kind;

    public PinchZoomDetector(BookPageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
