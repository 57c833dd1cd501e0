/*
 * Shows and hides an overlay on the EPUB viewer activity. show wraps the given layout in a new
 * colored FrameLayout and adds it to the activity's coordinator layout. It records that
 * FrameLayout as the activity's overlay container and takes the page view's tap listener away.
 * hide reverses these steps and releases the overlay. The activity's overlayContainer field is the
 * shared state meaning "showing". Both paths report to the activity's view model after that field
 * changes.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// The EPUB viewer's custom view: the page view hands it a view (a video's player) to show over the pages.
public final class EpubOverlayController implements Overlay {
    public final EpubViewerActivity activity;
    /**
     * The overlay callback from the last successful show; it is released and cleared in hide.
     */
    public MultiCallback2 overlayView;
    /**
     * The tap listener taken from the page view during show and restored in hide.
     */
    public PageNavigator savedTapListener;


    public EpubOverlayController(EpubViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hide() {
        // Hiding when nothing is shown is a no-op, so repeated calls are harmless.
        if (!isShowing()) return;

        PageNavigator savedListener = savedTapListener;

        // If show found no listener, nothing is restored and the page view keeps the null listener
        // that show set.
        if (savedListener != null) {
            BookPageView pageView = activity.pageView;
            if (pageView != null) {
                pageView.setTapEventListener(savedListener);
            } else {
                // A missing page view stops hide here, before the container is removed or the
                // overlay released.
                String msg = "";
                Checks.throwUninitialized(StringDecoder.decode(61, msg));
                throw null;
            }
        }

        savedTapListener = null;

        FrameLayout overlayContainer = activity.overlayContainer;
        if (overlayContainer != null) {
            ViewGroup coordinatorLayout = activity.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.removeView(overlayContainer);
            } else {
                String msg = "";
                Checks.throwUninitialized(StringDecoder.decode(1239, msg));
                throw null;
            }
        }

        // Clearing this field is what makes isShowing return false.
        activity.overlayContainer = null;

        MultiCallback2 overlay = overlayView;
        if (overlay != null) {
            overlay.release();
        }

        overlayView = null;
        activity.getViewModel().onOverlayHidden();
    }

    @Override
    public final boolean isShowing() {
        // The showing state comes only from the container field; there is no separate flag.
        if (activity.overlayContainer != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void show(FrameLayout layout, MultiCallback2 overlay) {
        EpubViewerActivity activity = this.activity;

        // already showing: only the current overlay is notified
        if (activity.overlayContainer != null) {
            // The new layout and overlay are not attached, and overlayView still refers to the
            // earlier overlay after its release.
            MultiCallback2 previous = overlayView;
            if (previous != null) {
                previous.release();
            }
            return;
        }

        BookPageView pageView = activity.pageView;
        if (pageView != null) {
            PageNavigator saved = pageView.getTapEventListener();
            // The listener is saved only when non-null, so savedTapListener keeps its previous
            // value otherwise.
            if (saved != null) {
                savedTapListener = saved;
            }
        } else {
            String p1 = "";
            Checks.throwUninitialized(StringDecoder.decode(3, p1));
            throw null;
        }

        BookPageView pageView2 = activity.pageView;
        if (pageView2 != null) {
            // Page taps are disabled for as long as the overlay is shown.
            pageView2.setTapEventListener(null);
            layout.setOnTouchListener(new TouchModeListener((byte) 1));
            overlayView = overlay;

            FrameLayout container = new FrameLayout(activity);
            container.setBackgroundColor(activity.getColor(2131099687));
            // Both sizes are -1 (MATCH_PARENT), so the layout fills the container, and below, the
            // container fills the coordinator layout.
            container.addView(layout, new FrameLayout.LayoutParams(-1, -1));

            CoordinatorLayout.LayoutParams containerParams = new CoordinatorLayout.LayoutParams(-1, -1);

            // By this point the tap listener is already cleared and overlayView set, so a missing
            // coordinator layout leaves both changed even though nothing is shown.
            ViewGroup coordinatorLayout = activity.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.addView(container, containerParams);
                // The container is recorded only after it is added, so isShowing turns true only
                // once the view is attached.
                activity.overlayContainer = container;
                activity.getViewModel().onOverlayShown();
                return;
            } else {
                String part1 = "";
                Checks.throwUninitialized(StringDecoder.decode(3, part1));
                throw null;
            }
        } else {
            String p1b = "";
            Checks.throwUninitialized(StringDecoder.decode(46, p1b));
            throw null;
        }
    }
}
