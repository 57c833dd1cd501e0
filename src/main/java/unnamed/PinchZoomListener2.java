/*
 * Drives pinch-zoom on a ViewerSurfaceView through the three ScaleGestureDetector callbacks. A
 * pinch starts only when the page is nearly aligned, paging progress is low and no vertical
 * animation runs. The start step nudges the page into place, stores an anchor at the focus point
 * in pinchState and resets the page provider. Each scale step clamps the zoom between 1 and the
 * view's maximum and passes that anchor and the focus to the view. Begin, scale and end each
 * forward a ZoomEvent to the page view's scale listener when one is set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.talbeza.bookreader.BookPageView;

import jp.welvimex.android.mars.core.PageLoaders;
import jp.welvimex.android.mars.core.ViewerLayout;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class PinchZoomListener2 implements ScaleGestureDetector.OnScaleGestureListener {

  public PageAnchor pinchState;

  public final ViewerSurfaceView view;

  public PinchZoomListener2(ViewerSurfaceView viewerSurfaceView) {
    this.view = viewerSurfaceView;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    ViewerSurfaceView view = this.view;
    PageLoaders pageProvider = view.horizontalNavigator;
    ViewerLayout layout = view.pageLayout;

    // Declining while a layout is pending means the detector delivers no scale or end calls for
    // this gesture.
    if (layout.layoutPending) {
      return false;
    }

    // Offset needed to bring the page back inside its bounds before zooming.
    int dx = layout.getCenteredLeft();
    // A non-positive offset is compared with the overflow: dx -10 with overflow 5 gives -15, while
    // dx -10 with overflow -20 gives 0; a positive offset is kept unchanged.
    if (dx <= 0) {
      int w = layout.getHorizontalOverflow();

      if (dx < w) {
        dx = dx - w;
      } else {
        dx = 0;
      }
    }

    int dy = layout.getCenteredTop();
    if (dy <= 0) {
      int h = layout.getVerticalOverflow();

      if (dy < h) {
        dy = dy - h;
      } else {
        dy = 0;
      }
    }

    // The pinch starts only if at most 30 units of correction are needed on each axis.
    if (Math.abs(dx) <= 30 && Math.abs(dy) <= 30) {
      if (pageProvider.getProgress() <= 0.2f && !view.verticalNavigator.isAnimating()) {
        layout.scrollBy(dx, dy);

        // The anchor is taken after scrollBy so it reflects the corrected position; onScale later
        // reads it.
        this.pinchState = new PageAnchor(detector.getFocusX(), detector.getFocusY(), layout);

        PageHolder listener = view.pinchGestureListener;
        if (listener != null) {
          float scale = view.getZoomScale();
          // The listener is cast to BookPageHolder, so any other PageHolder type would fail here.
          BookPageView pageView = ((BookPageHolder) listener).pageView;
          OutlineLoader zoomListener = pageView.scaleListener;
          if (zoomListener != null) {
            MotionEvent event = pageView.prevTouchEvent;
            if (event != null) {
              zoomListener.onStart(new ZoomEvent(scale, BookPageHolder.toTouchPoint(event)));
            }
          }
        }

        pageProvider.reset();
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    ViewerSurfaceView view = this.view;
    // Stopping the fling controller first leaves no fling running once zooming ends.
    view.flingController.stop();

    PageHolder listener = view.pinchGestureListener;
    if (listener != null) {
      float scale = view.getZoomScale();
      BookPageView pageView = ((BookPageHolder) listener).pageView;
      OutlineLoader zoomListener = pageView.scaleListener;
      if (zoomListener == null) {
        return;
      }
      MotionEvent event = pageView.prevTouchEvent;
      if (event == null) {
        return;
      }
      zoomListener.onStop(new ZoomEvent(scale, BookPageHolder.toTouchPoint(event)));
    }
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    ViewerSurfaceView view = this.view;
    ViewerLayout layout = view.pageLayout;

    // Returning true consumes the factor, so the detector does not accumulate it across the
    // pending layout.
    if (layout.layoutPending) {
      return true;
    }

    float oldZoomScale = layout.getZoomScale();
    float newZoomScale = detector.getScaleFactor() * oldZoomScale;
    float max = view.maxScale;

    // Example: old zoom 2.0, factor 1.5 and max 2.5 give 3.0, which is clamped to 2.5.
    if (newZoomScale > max) {
      newZoomScale = max;
    } else if (newZoomScale < 1.0f) {
      newZoomScale = 1.0f;
    }

    // When the zoom is already at a limit, this skips applyPinchScale and the listener call.
    if (newZoomScale == oldZoomScale) {
      return true;
    }

    view.applyPinchScale(this.pinchState, detector.getFocusX(), detector.getFocusY(), newZoomScale);

    PageHolder listener1 = view.pinchGestureListener;
    if (listener1 != null) {
      float scale = view.getZoomScale();
      OutlineLoader zoomListener = ((BookPageHolder) listener1).pageView.scaleListener;
      if (zoomListener != null) {
        // Scale steps send a ZoomEvent without a touch point, unlike begin and end.
        zoomListener.onDispose(new ZoomEvent(scale, null));
      }
    }

    return true;
  }
}
