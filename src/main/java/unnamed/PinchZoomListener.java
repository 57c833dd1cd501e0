/*
 * Turns pinch gestures into zoom and scroll changes on a pager view, keeping the point under the
 * fingers fixed while the scale stays between 1 and the view's maximum. onScaleBegin decides
 * whether a gesture may start and, in paged mode, records the start scale and focus anchor that
 * onScale later uses. Each callback also forwards a zoom event with the current zoom to the page
 * view's scale listener when a gesture listener, that listener and, for start and stop, a previous
 * touch event exist.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.talbeza.bookreader.BookPageView;

/**
 * Handles pinch-zoom gestures on a PagerView.
 */
public final class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Distance from the gesture's first focus point to the current sheet's scroll position,
     * captured at gesture start and scaled with the zoom in paged mode.
     */
    public final PointF focusAnchor;
    public final PagerView view;
    /**
     * Pager scale when the gesture began; the paged branch divides by it, so it is set only in
     * onScaleBegin.
     */
    public float scaleAtStart;

    public PinchZoomListener(PagerView view) {
        focusAnchor = new PointF();
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        PagerView view = this.view;
        PageLayout pager = view.pager;
        // Returning true while the pager is not ready or an animation runs consumes the event
        // without changing the scale.
        if (!PagerView.isPagerReady(pager) || !pager.hasLayout() || view.animationHelper.isRunning()) {
            return true;
        }
        float newScale;
        float scaleFactor = detector.getScaleFactor();
        float scale = pager.getScale();
        float zoom = scale * scaleFactor;
        PageLayout pageLayout = pager;
        // A pinch past a limit the scale already sits on is ignored, so no redundant refresh or
        // listener events happen.
        if (zoom > view.maxScale) {
            if (pageLayout.getScale() == view.maxScale) {
                return true;
            }
        }
        if (zoom < 1 && pageLayout.getScale() == 1) {
            return true;
        }
        if (zoom > view.maxScale) {
            zoom = view.maxScale;
        }
        // Example: scale 2, factor 1.5, maximum 4 gives zoom 3 and newScale 3; factor 3 gives 6,
        // clamped to 4.
        newScale = zoom < 1 ? 1 : zoom;

        synchronized (PageLayout.lock) {
            if (view.isContinuous()) {
                // Scale around the focus point, corrected by the layout's distance offset.
                float xDist = pageLayout.offsetX - detector.getFocusX();
                float yDist = pageLayout.offsetY - detector.getFocusY();

                float offset = pageLayout.computeOffset(xDist, yDist);
                if (view.verticalScroll) {
                    yDist += offset;
                } else {
                    xDist = xDist - offset + view.pageSize.width;
                }

                // The ratio of new to old scale moves the content by dist·(1 − ratio), keeping the
                // focus point steady: a distance of −100 with ratio 1.5 scrolls by 50.
                scale = newScale / pageLayout.getScale();
                pageLayout.setScale(newScale);
                pageLayout.scrollBy(xDist - xDist * scale, yDist - yDist * scale);
                pageLayout.invalidate(true);
            } else {
                // The anchor grows with the total zoom since the gesture began: anchor x −200,
                // start scale 1 and newScale 2 give −400, so a focus x of 300 scrolls to −100.
                float focusPageOffsetX = focusAnchor.x * (newScale / scaleAtStart);
                float focusPageOffsetY = focusAnchor.y * (newScale / scaleAtStart);
                pageLayout.setScale(newScale);
                pageLayout.scrollTo(detector.getFocusX() + focusPageOffsetX, detector.getFocusY() + focusPageOffsetY, true);
                pageLayout.sheets[4].dispatchItemUpdatesFlag(true);
            }
            pageLayout.refresh();
        }

        view.notifyPageStateChanged();
        view.drawingAreaNotifier.notifyChanged();

        ZoomTarget target = view.pinchGestureListener;
        if (target == null)
            return true;

        float zoom2 = view.getZoomScale();
        // The gesture listener is assumed to be a BookPageHolder; any other type throws
        // ClassCastException.
        OutlineLoader outlineLoader = ((BookPageHolder) target).pageView.scaleListener;
        if (outlineLoader == null)
            return true;

        ZoomEvent event = new ZoomEvent(zoom2, null);
        outlineLoader.onDispose(event);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        PagerView view = this.view;
        PageLayout pager = view.pager;
        float velocity;
        // Returning false makes ScaleGestureDetector skip the rest of this gesture, so no onScale
        // or onScaleEnd follows.
        if (!PagerView.isPagerReady(pager) || !pager.hasLayout() || pager.isZoomLocked(view.getCurrentPageIndex()) || view.animationHelper.isRunning()) {
            return false;
        }

        if (!view.isContinuous()) {
            // Refuse to zoom while the pager is moving too fast.
            velocity = pager.getDragOffset();
            // A drag offset beyond 30 in either direction counts as too fast to begin zooming.
            if (velocity > 30 || velocity < -30) {
                return false;
            }
            view.panBy(velocity, velocity);
            scaleAtStart = pager.getScale();
            FlowLayout[] pages = pager.sheets;
            focusAnchor.set(pages[4].scrollX - detector.getFocusX(),
                    pages[4].scrollY - detector.getFocusY());
        }

        ZoomTarget target = view.pinchGestureListener;
        if (target == null)
            return true;

        float zoom = view.getZoomScale();
        BookPageView pageView = ((BookPageHolder) target).pageView;
        OutlineLoader outlineLoader = pageView.scaleListener;
        if (outlineLoader == null)
            return true;

        MotionEvent event = pageView.prevTouchEvent;
        if (event == null)
            return true;

        PointF touchEvent = BookPageHolder.toTouchPoint(event);
        ZoomEvent zoomEvent = new ZoomEvent(zoom, touchEvent);
        outlineLoader.onStart(zoomEvent);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        PagerView view = this.view;

        // No pager operation performed here.

        GestureTracker manipulationNotifier = view.manipulationNotifier;
        // State is captured before completion is dispatched, so listeners of the notifier see the
        // final zoom.
        manipulationNotifier.captureState();
        manipulationNotifier.dispatchComplete();

        ZoomTarget target = view.pinchGestureListener;
        if (target == null)
            return;

        float zoom = view.getZoomScale();
        BookPageView pageView = ((BookPageHolder) target).pageView;
        OutlineLoader outlineLoader = pageView.scaleListener;
        if (outlineLoader == null)
            return;

        MotionEvent event = pageView.prevTouchEvent;
        if (event == null)
            return;

        ZoomEvent zoomEvent = new ZoomEvent(zoom, BookPageHolder.toTouchPoint(event));
        outlineLoader.onStop(zoomEvent);
    }
}
