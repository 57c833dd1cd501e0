/*
 * Wraps a touch listener so that a finished touch is reported to an owner. Both views are held
 * through weak references, so this listener does not keep them alive. On ACTION_UP, while both
 * views can still be reached, it logs an event for the owner. Every event is then passed on to the
 * delegate listener taken from the secondary view at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;

public final class TouchTrackingListener implements View.OnTouchListener {
    public final WeakReference primaryView;
    public final WeakReference secondaryView;
    public final View.OnTouchListener delegate;
    public final EventSource owner;

    public TouchTrackingListener(EventSource owner, View primaryView, View secondaryView) {
        int i = ClientStreamTracer$1.equals();
        String strDecodeXor = (i * 5) % i == 0 ? "" : StringDecoder.decodeXor(32, "");
        ClientStreamTracer$1.equals(strDecodeXor, 1827);
        int i1 = ClientStreamTracer$1.equals();
        String strEquals = (i1 * 3) % i1 == 0 ? "" : ClientStreamTracer$1.equals("", 79);
        ClientStreamTracer$1.equals(strEquals, 2);
        int i2 = ClientStreamTracer$1.equals();
        String strEquals2 = (i2 << 2) % i2 != 0 ? ClientStreamTracer$1.equals("", 83) : "";
        ClientStreamTracer$1.equals(strEquals2, 4);
        this.owner = owner;
        this.secondaryView = new WeakReference(secondaryView);
        this.primaryView = new WeakReference(primaryView);
        // The delegate is captured once. A listener set on the secondary view later is not seen
        // here.
        this.delegate = ClickListenerFactory.getTouchListener(secondaryView);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i1 = StringDecoder.nextKey();
        String equals = (i1 * 3) % i1 != 0 ? ClientStreamTracer$1.equals("", 71) : "";
        StringDecoder.decodeXor(127, equals);
        int i2 = StringDecoder.nextKey();
        equals = (i2 << 1) % i2 == 0 ? "" : StringDecoder.decodeXor(47, "");
        StringDecoder.decodeXor(3, equals);
        View view1 = (View) this.primaryView.get();
        View view2 = (View) secondaryView.get();
        // Reported on ACTION_UP while both views are still alive
        if (view1 != null && view2 != null && motionEvent.getAction() == 1) {
            MultiModeHandlerLibraryParts.logEvent(this.owner, view1, view2);
        }
        View.OnTouchListener delegate = this.delegate;
        // The delegate's answer decides whether the event is consumed. With no delegate, this
        // returns false and the event continues to other handlers.
        return delegate != null && delegate.onTouch(view, motionEvent);
    }
}
