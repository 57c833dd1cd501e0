package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.Rect;

import java.util.Iterator;

import unnamed.GestureHandler;
import unnamed.LayoutTreeNode;
import unnamed.PageSide;
import unnamed.RenderMode;
import unnamed.StatusCode;
import unnamed.StringDecoder;
import unnamed.ViewState;

public final class PageAnimator {

    public final ViewerCore viewer;
    public final ViewerPageController viewerHolder;
    public final GestureHandler gestureHandler;

    public long startTime;
    public short duration;

    public StatusCode transitionType;
    public float progress;

    public CommandBuffer renderer;

    public int frameIndex;
    public int frameCount;

    public final Renderer overlayPaint;
    public final LayoutTreeNode rectDrawer;

    {
        overlayPaint = new Renderer();
        overlayPaint.clearAlpha = 0xFF;
        rectDrawer = new LayoutTreeNode();
    }

    public PageAnimator(
            Context context, ViewerCore viewer,
            ViewerPageController viewerHolder) {
        this.viewer = viewer;
        this.viewerHolder = viewerHolder;
        this.gestureHandler = new GestureHandler(this,
                context.getApplicationContext());
    }

    public final boolean startTransition(StatusCode transitionType, PageSide side) {
        ViewerSurfaceView view = (ViewerSurfaceView) viewerHolder.target;

        if (isAnimating()) {
            return false;
        }

        ViewerCore viewer = view.viewerCore;
        ViewerLayout pageLayout = view.pageLayout;

        switch (view.pageChangingGesture.ordinal()) {
            case 2:
            case 3:
                if (side == PageSide.CENTER) {
                    return false;
                }
                break;
        }

        if (pageLayout.computeViewState() != ViewState.IDLE) {
            return false;
        }

        boolean vertical = pageLayout.vertical;
        boolean isLoading = viewer.isLoadingIdle();
        viewer.checkNotDestroyed();
        boolean textMode = viewer.lastPageReached;
        viewer.checkNotDestroyed();
        boolean pdfMode = viewer.firstPageReached;

        switch (transitionType.ordinal()) {
            case 0:
                if (vertical && textMode == false) {
                    view.requestMovingBlock(false);
                }
                if (!pageLayout.canScrollUp()) {
                    return false;
                }
                if (isLoading) {
                    viewerHolder.requestPreviousPage();
                } else {
                    viewerHolder.requestNextPage();
                }
                break;

            case 1:
                if (vertical && pdfMode == false) {
                    view.requestMovingBlock(false);
                }
                if (!pageLayout.canScrollDown()) {
                    return false;
                }
                if (isLoading) {
                    viewerHolder.requestNextPage();
                } else {
                    viewerHolder.requestPreviousPage();
                }
                break;

            case 2:
                if (vertical == false) {
                    if (!isLoading) {
                        if (textMode == false) {
                            view.requestMovingBlock(false);
                        }
                    } else if (pdfMode == false) {
                        view.requestMovingBlock(false);
                    }
                }
                if (!pageLayout.canScrollRight()) {
                    return false;
                }
                viewerHolder.requestNextPage();
                break;

            case 3:
                if (vertical == false) {
                    if (isLoading) {
                        if (textMode == false) {
                            view.requestMovingBlock(false);
                        }
                    } else if (pdfMode == false) {
                        view.requestMovingBlock(false);
                    }
                }
                if (!pageLayout.canScrollLeft()) {
                    return false;
                }
                viewerHolder.requestPreviousPage();
                break;

            default:
                int key = StringDecoder.key();
                String encoded;
                if (key * 3 % key == 0) {
                    encoded = "<0(>?)70.|";
                } else {
                    encoded = StringDecoder.decode(114, "\u0007\u001489");
                }
                throw new IllegalArgumentException(StringDecoder.decode(88, encoded) + transitionType);
        }

        this.transitionType = transitionType;
        this.startTime = System.currentTimeMillis();
        this.duration = 250;

        advanceAnimation();

        view.postInvalidateOnAnimation();

        return true;
    }

    public final boolean advanceAnimation() {
        if (isAnimating()) {
            float ratio = (float) (System.currentTimeMillis() - startTime) / duration;
            if(ratio > 1) {
                progress = 1;
            }
            else {
                progress = ratio;
            }

            ViewerCore viewer = ((ViewerSurfaceView) viewerHolder.target).viewerCore;
            viewer.writeFlushCommand();
            viewer.loadBytecode();
            return true;
        } else if (transitionType != null) {
            finishAnimation();
        }
        return false;
    }

    public final boolean isAnimating() {
        if (transitionType == null || startTime == 0 || duration == 0) {
            return false;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            return (elapsed < duration);
        }
    }

    public final void finishAnimation() {
        if (transitionType != null) {
            ViewerSurfaceView view = (ViewerSurfaceView) viewerHolder.target;
            ViewerStateController layout = view.layoutController;
            ViewerLayout pageLayout = view.pageLayout;

            layout.setState(pageLayout.isIdleState() ? RenderMode.IDLE : RenderMode.ACTIVE);
            pageLayout.layoutPreviousPage();
            pageLayout.layoutNextPage();
            pageLayout.updateRenderState();

            FlingController pageTrackerController = view.flingController;
            if (!pageTrackerController.touching && !view.isAnimating()) {
                pageTrackerController.settle();
            }
        }

        transitionType = null;
        startTime = 0;
        duration = 0;
        progress = 0;
        overlayPaint.clearAlpha = 0xFF;
    }

    public final void drawRegions(TileRenderListener target) {
        if (renderer == null) {
            return;
        }

        Iterator iterator = target.getRects().iterator();
        while (iterator.hasNext()) {
            Rect rect = (Rect) iterator.next();

            float scale = target.getOffset();
            float density = target.getZoom();
            rectDrawer.drawBorderedRect(rect, scale, density, true, true);
        }
    }
}
