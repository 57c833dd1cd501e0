package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import com.talbeza.bookreader.BookPageView;

// The book page view as the pinch zoom listener of its page surfaces: the zoom handlers (PinchZoomListener,
// PinchZoomListener2) reach the view's zoom listeners through it.
public final class BookPageHolder implements PageHolder, ViewerComponent2, PinchGestureListener {
    public final BookPageView pageView;

    public BookPageHolder(BookPageView pageView) {
        this.pageView = pageView;
    }

    // Where the touch of a zoom gesture is, in the view's coordinates.
    public static PointF toTouchPoint(MotionEvent event) {
        return new PointF(event.getX(), event.getY());
    }
}
