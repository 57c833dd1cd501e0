/*
 * Places a FrameLayout overlay over the activity's coordinator layout and later removes it. show()
 * saves the page view's tap listener, clears it, gives the overlay its own touch listener, stores
 * the view and callback, adds the view and tells the view model. hide() undoes this in the same
 * order: it restores the listener, removes the view, releases the callback and notifies the view
 * model. The view field is the shared state: non-null means showing.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class ViewOverlayPresenter implements Overlay {
    public FrameLayout view;
    public PageNavigator savedTapListener;
    public MultiCallback2 callback;
    public final EpubViewerActivity activity;

    @Override
    public final void show(FrameLayout view, MultiCallback2 callback) {
        // Throws NullPointerException on a null view before any field changes.
        view.getClass();
        if (this.view == null) {
            BookPageView pageView = this.activity.pageView;
            if (pageView != null) {
                // remember the page's tap listener so hide() can restore it
                PageNavigator tapEventListener = pageView.getTapEventListener();
                // Only a non-null listener is kept, so a listener saved earlier survives if the
                // page has none now.
                if (tapEventListener != null) {
                    this.savedTapListener = tapEventListener;
                }
                BookPageView pageView2 = this.activity.pageView;
                if (pageView2 != null) {
                    // The page view receives no tap events while the overlay is up.
                    pageView2.setTapEventListener((PageNavigator) null);
                    view.setOnTouchListener(new TouchModeListener((byte) 0));
                    // From here isShowing() returns true.
                    this.view = view;
                    this.callback = callback;
                    // -1 is MATCH_PARENT, so the overlay fills the coordinator layout in both
                    // directions.
                    CoordinatorLayout.LayoutParams param = new CoordinatorLayout.LayoutParams(-1, -1);
                    ViewGroup coordinatorLayout = this.activity.coordinatorLayout;
                    if (coordinatorLayout != null) {
                        coordinatorLayout.addView(view, param);
                        this.activity.getViewModel().onOverlayShown();
                        return;
                    } else {
                        ErrorThrower.fail(ClientStreamTracer$1.equals("", 6));
                    }
                    // throw null raises a NullPointerException if fail() returns.
                    throw null;
                }
                ErrorThrower.fail(ClientStreamTracer$1.equals("", 97));
                throw null;
            }
            ErrorThrower.fail(ClientStreamTracer$1.equals("", 179));
            throw null;
        } else {
            // When already showing, the stored callback is released; the view and callback passed
            // in are left unused.
            MultiCallback2 savedCallback = this.callback;
            if (savedCallback != null) {
                savedCallback.release();
            }
        }
    }

    @Override
    public final boolean isShowing() {
        FrameLayout view = this.view;
        return view != null;
    }

    @Override
    public final void hide() {
        // Calling hide() when nothing is showing does nothing, so repeated calls are harmless.
        boolean isShowing = this.isShowing();
        if (isShowing) {
            PageNavigator savedTapListener = this.savedTapListener;
            if (savedTapListener != null) {
                BookPageView pageView = this.activity.pageView;
                if (pageView != null) {
                    pageView.setTapEventListener(savedTapListener);
                } else {
                    ErrorThrower.fail(StringDecoder.decode(38, ""));
                    throw null;
                }
            }
            // Cleared so a later hide() cannot restore a stale listener, since show() only
            // overwrites it when the page has one.
            this.savedTapListener = (PageNavigator) null;
            FrameLayout view = this.view;
            if (view != null) {
                ViewGroup coordinatorLayout = this.activity.coordinatorLayout;
                if (coordinatorLayout != null) {
                    coordinatorLayout.removeView(view);
                } else {
                    ErrorThrower.fail(StringDecoder.decode(5, ""));
                    throw null;
                }
            }
            // Cleared before the callback is released and the view model is told, so isShowing()
            // is false by then.
            this.view = (FrameLayout) null;
            MultiCallback2 callback = this.callback;
            if (callback != null) {
                callback.release();
            }
            this.callback = (MultiCallback2) null;
            // The view model is notified only after all state is reset.
            this.activity.getViewModel().onOverlayHidden();
        }
    }

    public ViewOverlayPresenter(EpubViewerActivity activity) {
        this.activity = activity;
    }
}
