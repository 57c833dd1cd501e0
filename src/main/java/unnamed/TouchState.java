package unnamed;

import android.graphics.PointF;

import com.talbeza.bookreader.BookPageView;

/**
 * The drag of a text selection handle on a book page view: which handle is held and the offset
 * from the touch point to the handle's point.
 */
public final class TouchState implements TouchEventListener {
    public BookPageView view;
    public PointF offset;
    public boolean draggingStart;
    public boolean draggingEnd;
}
