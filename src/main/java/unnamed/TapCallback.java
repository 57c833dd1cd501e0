/*
 * Passes a gesture event to the BookPageView's tap listener as a TouchPoint; the kind byte fixed
 * at construction decides which tap type gets through.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

/**
 * Routes a gesture to the page's navigator. Kind 0 forwards only SINGLE_TAP taps to onSingleTap; every
 * other kind forwards only DOUBLE_TAP taps to onDoubleTap.
 */
public final class TapCallback
{
    public final byte kind;

    public final BookGestureListener owner;

    public TapCallback(BookGestureListener listener, byte kind)
    {
        this.kind = kind;
        this.owner = listener;
    }

    public final void execute(GestureEvent tapEvent)
    {
        BookGestureListener listener = this.owner;

        switch (this.kind)
        {
            case 0:
            {
                // The owner's target must be a BookPageView, or this cast throws
                // ClassCastException.
                final BookPageView page = (BookPageView) listener.target;
                final PageNavigator navi = page.tapEventListener;

                // With no listener attached, the tap is dropped without effect.
                if (navi == null)
                {
                    return;
                }

                TapKind kind = tapEvent.kind;

                if (kind != TapKind.SINGLE_TAP)
                {
                    return;
                }

                // The event is converted only after both checks pass, and the listener receives
                // the TouchPoint rather than the raw event.
                TouchPoint point = BookGestureListener.convertEvent(tapEvent);

                page.tapEventListener.onSingleTap(point);

                break;
            }

            default:
            {
                // Same lookup as kind 0, so the same cast requirement and null check apply.
                final BookPageView page = (BookPageView) listener.target;
                final PageNavigator navi = page.tapEventListener;

                if (navi == null)
                {
                    return;
                }

                TapKind kind = tapEvent.kind;

                // Unlike kind 0, this branch ignores SINGLE_TAP and acts only on DOUBLE_TAP.
                if (kind != TapKind.DOUBLE_TAP)
                {
                    return;
                }

                TouchPoint point = BookGestureListener.convertEvent(tapEvent);

                page.tapEventListener.onDoubleTap(point);

                break;
            }
        }
    }
}
