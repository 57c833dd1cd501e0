/*
 * Places the viewer's three page slots and keeps them in step with scrolling, zoom and fit
 * settings. Each layout method takes a page size from viewer.getPageSize and an alignment from
 * computeAlignment, builds a rectangle relative to slot 1, and stores it with setSpreadRect.
 * scrollBy moves slot 1, lays out a neighbour as it comes into view, and shifts the slots and the
 * page-turn offset when the current page crosses the middle of the view. updateRenderState then
 * writes a command into the viewer's buffer, pushes the mode and zoom to the layout controller,
 * and maps the text selection onto the new slot 1 rectangle. Most geometry is measured on a page
 * box at least as large as the view, through getCenteredLeft and getCenteredTop.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.ThrowingAdapter;
import unnamed.ViewState;
import unnamed.RegionType;
import unnamed.RenderMode;
import unnamed.TextColor;
import unnamed.AnimationState3;
import unnamed.PageAlignment2;
import unnamed.PageSize;
import unnamed.ContentViewStyle;
import unnamed.BookTaskHandler;
import unnamed.AxisScroller;
import unnamed.SurfaceEdgeSnapper;
import unnamed.ViewHelpers;
import unnamed.QuadPoints;
import unnamed.FitMode;
import unnamed.Logger4;
import unnamed.PageBuilder;

/**
 * Lays out three page slots on the viewer (0 = previous, 1 = current, 2 = next) and moves them as
 * the user scrolls. In the slide state the neighbours sit beside the current page, separated by
 * settings.pageMargin. In any other state they are pinned to the view edges.
 */
public final class ViewerLayout {
    /**
     * Built with an accelerate-decelerate interpolator; stopScroll reads its source as the x axis
     * and its data as the y axis.
     */
    public final BookTaskHandler scroller;
    public final ViewerCore viewer;

    /**
     * When null, page-index changes, the layout listener and every surface-side step of
     * updateRenderState are skipped; otherwise its target is always cast to ViewerSurfaceView.
     */
    public ActionHandler pageHolder;

    /**
     * Chooses the paging axis; nearly every method branches on it to pick x or y.
     */
    public boolean vertical = false;
    // Keep scale: neighbouring pages take the current zoom instead of the view's size.
    public boolean scaleUp = false;

    /**
     * Read by computeAlignment and isPageLoaded; it is not set in the constructor, so it must be
     * assigned before those give fit-based results.
     */
    public FitMode fitMode;

    /**
     * pageMargin separates neighbouring slots (half of it is used at each crossing test); the
     * paddings bound selection coordinates in clampHorizontal and clampVertical.
     */
    public final ContentViewStyle settings;

    /**
     * Returned by computeViewState only when nothing forces the slide state.
     */
    public ViewState state = ViewState.SLIDE;
    // Fit pre-paginated pages to the side edge: with fit WIDTH, such spreads fill the view's width.
    public boolean active = false;
    /**
     * When true, layoutAll does a full layoutCurrentPage, which clears it; if that layout is
     * skipped during an animation the flag stays set, so a later layoutAll retries.
     */
    public boolean layoutPending;
    /**
     * Fallback that computeAlignment returns for several spread kinds when isPageLoaded is false.
     */
    public PageAlignment2 alignment = PageAlignment2.FIT_PAGE;

    /**
     * View size in pixels; every fit and centring calculation divides or compares against these.
     */
    public int viewWidth;
    public int viewHeight;

    public ViewerLayout(Context context, ViewerCore viewer, ContentViewStyle settings) {
        this.viewer = viewer;
        this.settings = settings;
        this.scroller = new BookTaskHandler(context, new AccelerateDecelerateInterpolator());

        // All slots start with zero size, which layoutAll reads as "not laid out yet" and
        // getCenteredLeft turns into 0.
        viewer.setSpreadRect(0, 0, 0, 0, 0);
        viewer.setSpreadRect(1, 0, 0, 0, 0);
        viewer.setSpreadRect(2, 0, 0, 0, 0);

        updateRenderState();
    }

    // Whether the scroll moves the trailing edge of the current page past the middle of the view.
    public final boolean passesNextBoundary(int translateX, int translateY) {
        // Half the margin, so a slot counts as crossing the middle when the gap between two pages
        // is centred on it.
        int pageSpacing = this.settings.pageMargin / 2;

        if (!this.vertical) {
            int halfViewWidth = this.viewWidth / 2;
            int pageLeft = this.getCenteredLeft();
            int movedPageLeft = pageLeft - translateX;
            int contentWidth = Math.max(this.viewer.getSpreadWidth(1), this.viewWidth);
            // If the edge was already past the middle before this move, report false, so one
            // crossing causes one slot shift; e.g. view 1000 wide, box 1000, margin 20, left 0:
            // 0+1000+10 = 1010 is not < 500, and a move of 600 gives -600+1010 = 410 < 500, so
            // true.
            if (pageLeft + contentWidth + pageSpacing < halfViewWidth) {
                return false;
            }
            return movedPageLeft + contentWidth + pageSpacing < halfViewWidth;
        } else {
            int halfViewHeight = this.viewHeight / 2;
            int pageTop = this.getCenteredTop();
            int movedPageTop = pageTop - translateY;
            int contentHeight = this.getContentHeight();

            // In reversed vertical order the next page lies above, so the trailing edge is the
            // top, and it crosses when it moves down to or past the middle.
            if (!this.viewer.isReversed()) {
                if (pageTop + contentHeight + pageSpacing < halfViewHeight) {
                    return false;
                }
                return movedPageTop + contentHeight + pageSpacing < halfViewHeight;
            } else {
                if (pageTop - pageSpacing >= halfViewHeight) {
                    return false;
                }
                return movedPageTop - pageSpacing >= halfViewHeight;
            }
        }
    }

    /**
     * True while a fling can still move content inside the current page box in its direction;
     * false when the box is already at that limit or the state is not slide. E.g. view 1000 wide,
     * box 1500 (overflow -500), left -500: a leftward fling (velocityX < 0) gives -500 > -500,
     * false; a rightward fling gives -500 < 0, true.
     */
    public final boolean isSwipe(float velocityX, float velocityY) {
        if (!this.isIdleState()) {
            return false;
        }

        int scrollX = this.getCenteredLeft();
        int remainingHorizontalScroll = this.getHorizontalOverflow();
        int scrollY = this.getCenteredTop();
        int remainingVerticalScroll = this.getVerticalOverflow();
        if (!this.vertical) {
            // A neighbour is already showing on one side; the caller gets false.
            if (scrollX > 0 || scrollX < remainingHorizontalScroll) {
                return false;
            }
        } else {
            if (scrollY > 0 || scrollY < remainingVerticalScroll) {
                return false;
            }
        }

        float absVelocityX = Math.abs(velocityX);
        float absVelocityY = Math.abs(velocityY);
        // A fling mostly across the paging axis returns true at once.
        if (this.vertical) {
            if (!(absVelocityX < absVelocityY)) {
                return true;
            }
        } else {
            if (!(absVelocityX > absVelocityY)) {
                return true;
            }
        }

        if (!this.vertical) {
            if (!(velocityX > 0.0f)) {
                return scrollX > remainingHorizontalScroll;
            }
            return scrollX < 0;
        }

        if (!(velocityY > 0.0f)) {
            return scrollY > remainingVerticalScroll;
        }
        return scrollY < 0;
    }

    /**
     * Order matters: neighbours are laid out first, then slots shift if the middle is crossed,
     * then slot 1 moves by the negated delta; the shift comes before that move, so the move
     * applies to whatever slot 1 holds after the shift.
     */
    public final void scrollBy(int scrollDeltaX, int scrollDeltaY) {
        if (scrollDeltaX == 0 && scrollDeltaY == 0) {
            return;
        }

        ViewerCore surfaceView = this.viewer;

        // Lay out the previous page once it starts to come into view.
        int remainingScroll = this.getRemainingScroll();
        // Reversed vertical order puts the previous page below, so the sign test flips; either way
        // the layout only runs while that side is not yet exposed, i.e. as it first becomes
        // visible.
        boolean reversedVertical = this.vertical && surfaceView.isReversed();
        if (reversedVertical ? remainingScroll >= 0 : remainingScroll <= 0) {
            boolean exposed;
            if (!this.vertical) {
                int newScrollLeft = this.getCenteredLeft() - scrollDeltaX;
                exposed = newScrollLeft > 0;
            } else {
                int newScrollTop = this.getCenteredTop() - scrollDeltaY;
                if (!surfaceView.isReversed()) {
                    exposed = newScrollTop > 0;
                } else {
                    // The previous page lies below here, so it shows once the box bottom (content
                    // height plus the new top) rises above the view bottom.
                    exposed = this.getContentHeight() + newScrollTop < this.viewHeight;
                }
            }
            if (exposed) {
                this.layoutPreviousPage();
            }
        }

        // Lay out the next page once it starts to come into view.
        remainingScroll = this.getRemainingScroll();
        reversedVertical = this.vertical && surfaceView.isReversed();
        if (reversedVertical ? remainingScroll <= 0 : remainingScroll >= 0) {
            boolean exposed;
            if (!this.vertical) {
                int newScrollLeft = this.getCenteredLeft() - scrollDeltaX;
                // The box is at least the view width, so the next page shows once its right edge
                // moves left of the view's right edge.
                exposed = Math.max(surfaceView.getSpreadWidth(1), this.viewWidth) + newScrollLeft < this.viewWidth;
            } else {
                int newScrollTop = this.getCenteredTop() - scrollDeltaY;
                if (!surfaceView.isReversed()) {
                    exposed = this.getContentHeight() + newScrollTop < this.viewHeight;
                } else {
                    exposed = newScrollTop > 0;
                }
            }
            if (exposed) {
                this.layoutNextPage();
            }
        }

        // A positive x delta moves content left, toward the next page; a negative one toward the
        // previous.
        if (!this.vertical) {
            if (scrollDeltaX > 0 && this.passesNextBoundary(scrollDeltaX, scrollDeltaY)) {
                surfaceView.shiftSpreadsRight();
                this.incrementPageIndex();
            } else if (scrollDeltaX < 0 && this.passesPreviousBoundary(scrollDeltaX, scrollDeltaY)) {
                surfaceView.shiftSpreadsLeft();
                this.decrementPageIndex();
            }
        } else {
            boolean reversed = surfaceView.isReversed();
            // Reversed vertical order swaps which y direction leads to the previous page.
            if (reversed ? scrollDeltaY > 0 : scrollDeltaY < 0) {
                if (this.passesPreviousBoundary(scrollDeltaX, scrollDeltaY)) {
                    surfaceView.shiftSpreadsLeft();
                    this.decrementPageIndex();
                }
            } else if (reversed ? scrollDeltaY < 0 : scrollDeltaY > 0) {
                if (this.passesNextBoundary(scrollDeltaX, scrollDeltaY)) {
                    surfaceView.shiftSpreadsRight();
                    this.incrementPageIndex();
                }
            }
        }

        surfaceView.offsetSpreadRect(1, -scrollDeltaX, -scrollDeltaY);

        if (this.isIdleState()) {
            // Neighbouring pages only follow the scroll along the paging axis.
            if (this.vertical) {
                scrollDeltaX = 0;
            } else {
                scrollDeltaY = 0;
            }

            // A slot with zero width holds no page and is left at zero, keeping the state
            // layoutAll tests for.
            if (surfaceView.getSpreadWidth(0) != 0) {
                surfaceView.offsetSpreadRect(0, -scrollDeltaX, -scrollDeltaY);
            }

            if (surfaceView.getSpreadWidth(2) != 0) {
                surfaceView.offsetSpreadRect(2, -scrollDeltaX, -scrollDeltaY);
            }
        }
    }

    // Whether the scroll moves the leading edge of the current page past the middle of the view.
    public final boolean passesPreviousBoundary(int v, int v1) {
        // Half the margin, as in passesNextBoundary. E.g. view 1000 wide, margin 20, left 0, v =
        // -600: before 0-10 < 500, after 600-10 = 590 >= 500, so true.
        int v3 = this.settings.pageMargin / 2;

        if (!this.vertical) {
            int halfViewWidth = this.viewWidth / 2;
            int centeredLeft = this.getCenteredLeft();
            int movedLeft = centeredLeft - v;
            // Already past the middle before the move, so this move is not the crossing.
            if (centeredLeft - v3 >= halfViewWidth) {
                return false;
            }
            return movedLeft - v3 >= halfViewWidth;
        }

        int halfViewHeight = this.viewHeight / 2;
        int centeredTop = this.getCenteredTop();
        int movedTop = centeredTop - v1;
        int contentHeight = this.getContentHeight();
        if (!this.viewer.isReversed()) {
            if (centeredTop - v3 >= halfViewHeight) {
                return false;
            }
            return movedTop - v3 >= halfViewHeight;
        } else {
            // In reversed vertical order the previous page lies below, so the leading edge is the
            // box bottom, crossing when it rises above the middle.
            if (centeredTop + contentHeight + v3 < halfViewHeight) {
                return false;
            }
            return movedTop + contentHeight + v3 < halfViewHeight;
        }
    }

    /**
     * Moves the surface's page-turn offset back one page, or forward one in reversed order.
     */
    public final void decrementPageIndex() {
        ActionHandler pageHolder = this.pageHolder;
        if (pageHolder == null) {
            return;
        }

        SurfaceEdgeSnapper pageScroller = ((ViewerSurfaceView) pageHolder.target).pageTurnController;
        boolean reversed = ((ViewerSurfaceView) pageScroller.surface).viewerCore.isReversed();
        // Reversed order counts the other way, so going to the previous slot increments the
        // offset.
        if (!reversed) {
            int previousIndex = pageScroller.offset;
            previousIndex--;
            pageScroller.offset = previousIndex;
        } else {
            int nextIndex = pageScroller.offset;
            nextIndex++;
            pageScroller.offset = nextIndex;
        }
    }

    /**
     * Positive when the box's leading edge has moved into the view (a gap before it), negative by
     * the excess when it has moved past its overflow limit, and 0 while within range. E.g. view
     * 1000 wide, box 1500, overflow -500: left 100 gives 100, left -300 gives 0, left -700 gives
     * -200.
     */
    public final int getRemainingScroll() {
        if (!this.vertical) {
            int scrollPosition = this.getCenteredLeft();

            if (scrollPosition > 0) {
                return scrollPosition;
            }
            int overflow = this.getHorizontalOverflow();
            if (scrollPosition >= overflow) {
                return 0;
            }
            return scrollPosition - overflow;
        } else {
            int scrollPosition = this.getCenteredTop();

            if (scrollPosition > 0) {
                return scrollPosition;
            }
            int overflow = this.getVerticalOverflow();
            if (scrollPosition < overflow) {
                return scrollPosition - overflow;
            }
            return 0;
        }
    }

    /**
     * Mirror of decrementPageIndex: forward one page, backward in reversed order.
     */
    public final void incrementPageIndex() {
        ActionHandler pageHolder = this.pageHolder;
        if (pageHolder == null) {
            return;
        }

        SurfaceEdgeSnapper scrollHelper = ((ViewerSurfaceView) pageHolder.target).pageTurnController;
        boolean reversed = ((ViewerSurfaceView) scrollHelper.surface).viewerCore.isReversed();
        if (!reversed) {
            int nextIndex = scrollHelper.offset;
            nextIndex++;
            scrollHelper.offset = nextIndex;
        } else {
            int previousIndex = scrollHelper.offset;
            previousIndex--;
            scrollHelper.offset = previousIndex;
        }
    }

    /**
     * Skipped while zooming or flinging, so slot 0 keeps its last rectangle until the next layout.
     */
    public final void layoutPreviousPage() {
        if (this.isAnimating()) {
            return;
        }

        float scale = this.getZoomScale();
        int availableWidth = this.viewWidth;
        int availableHeight = this.viewHeight;
        ViewerCore renderer = this.viewer;
        // Alignment comes from the page's size at scale 1, while the size used comes from the
        // slot's own scale times the current zoom.
        PageAlignment2 primaryAlignment = this.computeAlignment(0, renderer.getPageSize(0, 1.0f, availableWidth, availableHeight));
        PageSize primarySize = renderer.getPageSize(0, renderer.getSpreadScale(0) * scale, this.viewWidth, this.viewHeight);
        int previousWidth = this.computeScaledWidth(primaryAlignment, primarySize);
        int previousHeight = this.computeScaledHeight(primaryAlignment, primarySize);

        int left;
        int top;
        // Without keep-scale, or at zoom 1 or less, the neighbour takes a view-fitted size and
        // starts from the centred box; with it, it is enlarged by the zoom and anchored to slot
        // 1's corner.
        if (!this.scaleUp || !(scale > 1.0f)) {
            if (!this.vertical) {
                left = this.getCenteredLeft();
                top = 0;
            } else {
                left = this.viewWidth - previousWidth;
                top = this.getCenteredTop();
            }
        } else {
            previousWidth = (int) (previousWidth * scale);
            previousHeight = (int) (previousHeight * scale);
            left = this.getPageLeft();
            top = this.getPageTop();
        }

        if (!this.vertical) {
            // Keeps the neighbour's bottom from rising above the view bottom; fitted heights are
            // never below the view height, so this only limits how far up it goes. E.g. view 1000
            // high, height 2000, top -1500 becomes -1000.
            top = Math.max(top, this.viewHeight - previousHeight);
        } else {
            left = Math.max(left, this.viewWidth - previousWidth);
        }

        if (!this.vertical) {
            if (!this.isIdleState()) {
                left = this.viewWidth - previousWidth;
            } else {
                // Slide state: placed just before the current box, e.g. left 0, width 1000, margin
                // 20 gives left -1020, right -20.
                left = left - previousWidth - this.settings.pageMargin;
            }
        } else if (!this.isIdleState()) {
            if (renderer.isReversed()) {
                top = 0;
            } else {
                top = this.viewHeight - previousHeight;
            }
        } else if (!renderer.isReversed()) {
            top = top - previousHeight - this.settings.pageMargin;
        } else {
            // Reversed vertical order puts the previous page below slot 1, one margin past its
            // bottom.
            top = this.getPageHeight() + top + this.settings.pageMargin;
        }

        this.viewer.setSpreadRect(0, left, top, left + previousWidth, top + previousHeight);
    }

    /**
     * Mirror of layoutPreviousPage for slot 2, skipped while zooming or flinging.
     */
    public final void layoutNextPage() {
        if (!this.isAnimating()) {
            float scale = this.getZoomScale();
            int availableWidth = this.viewWidth;
            int availableHeight = this.viewHeight;
            ViewerCore renderer = this.viewer;

            PageAlignment2 targetAlignment = this.computeAlignment(2, renderer.getPageSize(2, 1.0f, availableWidth, availableHeight));
            PageSize targetSize = renderer.getPageSize(2, renderer.getSpreadScale(2) * scale, this.viewWidth, this.viewHeight);

            int previousWidth = this.computeScaledWidth(targetAlignment, targetSize);
            int previousHeight = this.computeScaledHeight(targetAlignment, targetSize);

            int left;
            int top;

            if (!this.scaleUp || !(scale > 1.0f)) {
                if (!this.vertical) {
                    left = this.getCenteredLeft();
                    top = 0;
                } else {
                    left = 0;
                    top = this.getCenteredTop();
                }
            } else {
                previousWidth = (int) (previousWidth * scale);
                previousHeight = (int) (previousHeight * scale);
                left = this.getPageLeft();
                top = this.getPageTop();
            }

            if (!this.vertical) {
                top = Math.max(top, this.viewHeight - previousHeight);
            } else {
                left = Math.max(left, this.viewWidth - previousWidth);
            }

            if (!this.vertical) {
                if (this.isIdleState()) {
                    int spacing = this.settings.pageMargin;

                    // Placed one margin past the current page's own width, not the box width, so a
                    // page narrower than the view leaves a larger visible gap.
                    left = renderer.getSpreadWidth(1) + left + spacing;
                } else {
                    left = 0;
                }
            } else if (!this.isIdleState()) {
                if (renderer.isReversed()) {
                    top = this.viewHeight - previousHeight;
                } else {
                    top = 0;
                }
            } else if (!renderer.isReversed()) {
                // Forward vertical order puts the next page below slot 1, one margin past its
                // bottom.
                top = this.getPageHeight() + top + this.settings.pageMargin;
            } else {
                // Reversed vertical order puts the next page above slot 1.
                top = top - this.settings.pageMargin - previousHeight;
            }

            this.viewer.setSpreadRect(2, left, top, left + previousWidth, top + previousHeight);
        }
    }

    /**
     * Resets slot 1 to the view-fitted size at scale 1, then rebuilds both neighbours from it;
     * they must come after, since they read slot 1's position and size.
     */
    public final void layoutCurrentPage() {
        if (this.isAnimating()) {
            return;
        }

        PageAlignment2 alignment = this.getPageAlignment();
        PageSize currentPageSize = this.computePageSize(1.0f);

        int contentWidth = this.computeScaledWidth(alignment, currentPageSize);
        int contentHeight = this.computeScaledHeight(alignment, currentPageSize);

        int left;
        if (!this.viewer.isReversed()) {
            left = 0;
        } else {
            // Reversed order right-aligns the page; fitted widths are never below the view width,
            // so left is zero or negative.
            left = this.viewWidth - contentWidth;
        }

        int top = 0;
        int right = left + contentWidth;
        int bottom = top + contentHeight;

        this.viewer.setSpreadRect(1, left, top, right, bottom);

        ActionHandler pageHolder = this.pageHolder;
        if (pageHolder != null) {
            ((ViewerSurfaceView) pageHolder.target).layoutListener.onLayout();
        }

        this.layoutPreviousPage();
        this.layoutNextPage();
        this.updateRenderState();

        this.layoutPending = false;
    }

    /**
     * Without a pending full layout, only slots that have no width yet are filled in, and the
     * render state is refreshed only if one was.
     */
    public final void layoutAll() {
        if (!this.layoutPending) {
            ViewerCore renderer = this.viewer;
            boolean changed = false;

            // Only pages that have not been laid out yet have no width.
            if (renderer.getSpreadWidth(0) == 0) {
                this.layoutPreviousPage();
                changed = true;
            }

            if (renderer.getSpreadWidth(2) == 0) {
                this.layoutNextPage();
                changed = true;
            }

            if (changed) {
                this.updateRenderState();
            }
        } else {
            this.layoutCurrentPage();
        }
    }

    /**
     * Writes one command byte into the viewer's command buffer and reloads it, then, when a page
     * holder is set, syncs the controller's mode and scale and moves the text selection onto slot
     * 1's new rectangle.
     */
    public final void updateRenderState() {
        ViewerCore viewerCore = this.viewer;
        viewerCore.assertMainThread();
        // The position before the write is what expandBuffer receives on each retry after an
        // overflow.
        int renderBufferPosition = viewerCore.commandBuffer.position();

        // Grow the command buffer and retry until the command fits.
        while (true) {
            try {
                viewerCore.commandBuffer.put((byte) 0x13);
                break;
            } catch (BufferOverflowException e) {
                viewerCore.expandBuffer(renderBufferPosition);
            }
        }

        viewerCore.loadBytecode();

        ActionHandler pageHolder = this.pageHolder;
        if (pageHolder == null) {
            return;
        }

        ViewerSurfaceView viewer = (ViewerSurfaceView) pageHolder.target;
        PageLoaders pageLoader = viewer.horizontalNavigator;
        ViewerLayout layoutContainer = viewer.pageLayout;
        ViewerStateController pageLayoutManager = viewer.layoutController;

        // The mode is left unchanged while either navigator animates; otherwise slide state maps
        // to IDLE and any other state to ACTIVE.
        if (!pageLoader.isAnimating() && !viewer.verticalNavigator.isAnimating()) {
            pageLayoutManager.setState(layoutContainer.isIdleState() ? RenderMode.IDLE : RenderMode.ACTIVE);
        }

        Logger4 screenBoundsProvider = viewer.touchState;
        Rect currentPageBounds = viewer.viewerCore.getSpreadRect(1);

        Rect previousPageBounds = (Rect) screenBoundsProvider.lastPageRect;

        // The new rectangle is stored first; the old one is kept only for remapping the selection
        // below.
        screenBoundsProvider.lastPageRect = currentPageBounds;

        if (previousPageBounds != null) {
            PageBuilder textContent = (PageBuilder) screenBoundsProvider.worker;

            if (textContent != null) {
                // Move the selection from the old page rectangle to the new one.
                RectF previousPageRect = (RectF) textContent.context;
                RectF targetRect = (RectF) textContent.source;
                // Ratio of new to old page width, applied to both axes. E.g. old width 1000, new
                // 1500 gives 1.5, so a 40-wide selection rect becomes 60 wide; positions go
                // through scaleAndOffset with the old and new rect origins.
                float scale = (float) currentPageBounds.width() / previousPageBounds.width();

                float scaledPreviousLeft = ViewHelpers.scaleAndOffset(previousPageRect.left, previousPageBounds.left, scale, currentPageBounds.left);
                float scaledPreviousTop = ViewHelpers.scaleAndOffset(previousPageRect.top, previousPageBounds.top, scale, currentPageBounds.top);
                float scaledPreviousRight = previousPageRect.width() * scale + scaledPreviousLeft;
                float scaledPreviousBottom = previousPageRect.height() * scale + scaledPreviousTop;

                float scaledTargetLeft = ViewHelpers.scaleAndOffset(targetRect.left, previousPageBounds.left, scale, currentPageBounds.left);
                float scaledTargetTop = ViewHelpers.scaleAndOffset(targetRect.top, previousPageBounds.top, scale, currentPageBounds.top);
                float scaledTargetRight = targetRect.width() * scale + scaledTargetLeft;
                float scaledTargetBottom = targetRect.height() * scale + scaledTargetTop;

                ArrayList<QuadPoints> adjustedChars = (ArrayList<QuadPoints>) ((PageBuilder) screenBoundsProvider.worker).chars;
                ArrayList<QuadPoints> scaledChars = new ArrayList<>(adjustedChars.size());

                int size = adjustedChars.size();
                // Each character quad is rebuilt with all four corners mapped and its flags
                // carried over, in a new list.
                for (int charIndex = 0; charIndex < size; charIndex++) {
                    QuadPoints unscaledChar = adjustedChars.get(charIndex);
                    PointF p4 = unscaledChar.bottomLeft;
                    PointF p3 = unscaledChar.bottomRight;
                    PointF p2 = unscaledChar.topRight;
                    PointF p1 = unscaledChar.topLeft;
                    scaledChars.add(new QuadPoints(
                            new PointF(ViewHelpers.scaleAndOffset(p1.x, previousPageBounds.left, scale, currentPageBounds.left),
                                    ViewHelpers.scaleAndOffset(p1.y, previousPageBounds.top, scale, currentPageBounds.top)),
                            new PointF(ViewHelpers.scaleAndOffset(p2.x, previousPageBounds.left, scale, currentPageBounds.left),
                                    ViewHelpers.scaleAndOffset(p2.y, previousPageBounds.top, scale, currentPageBounds.top)),
                            new PointF(ViewHelpers.scaleAndOffset(p3.x, previousPageBounds.left, scale, currentPageBounds.left),
                                    ViewHelpers.scaleAndOffset(p3.y, previousPageBounds.top, scale, currentPageBounds.top)),
                            new PointF(ViewHelpers.scaleAndOffset(p4.x, previousPageBounds.left, scale, currentPageBounds.left),
                                    ViewHelpers.scaleAndOffset(p4.y, previousPageBounds.top, scale, currentPageBounds.top)),
                            unscaledChar.flags));
                }

                PageBuilder currentTextContent = (PageBuilder) screenBoundsProvider.worker;
                RectF newPageRect = new RectF(scaledPreviousLeft, scaledPreviousTop, scaledPreviousRight, scaledPreviousBottom);
                RectF newTargetRect = new RectF(scaledTargetLeft, scaledTargetTop, scaledTargetRight, scaledTargetBottom);

                // The selection is replaced with a new PageBuilder carrying the mapped rects and
                // quads and the same colours and enabled flag.
                screenBoundsProvider.updatePage((String) screenBoundsProvider.registry, new PageBuilder(newPageRect, newTargetRect,
                        (TextColor) currentTextContent.host, (TextColor) currentTextContent.pages, currentTextContent.enabled, scaledChars));
            }
        }

        pageLayoutManager.scale = layoutContainer.getZoomScale();
        pageLayoutManager.rebuildPending();

        SurfaceEdgeSnapper scrollHelper = viewer.pageTurnController;
        int remainingScroll = ((ViewerSurfaceView) scrollHelper.surface).pageLayout.getRemainingScroll();

        // The page-turn offset is only cleared once the page box is back within its scroll range.
        if (remainingScroll != 0) {
            return;
        }

        scrollHelper.offset = 0;
    }

    /**
     * Clamps a selection x into the page content inside the scaled paddings, one scaled unit
     * further in. For a spread it also keeps x off a half that has no page and out of the gutter.
     * E.g. left 0, box 2000, zoom 1, density 1, padding 10: bounds 11 and 1989; the gutter runs
     * from 989 to 1011, and x = 1000 with reference 900 snaps to 989.
     */
    public final float clampHorizontal(float horizontalScroll, float verticalScroll) {
        ViewerCore renderer = this.viewer;

        boolean isSpread = renderer.isSpread(1);
        boolean reversed = renderer.isReversed();

        renderer.assertMainThread();
        // A negative reading index means that page of the spread is absent.
        boolean hasFirstPage = renderer.readingFirstPage >= 0;

        renderer.assertMainThread();
        boolean hasSecondPage = renderer.readingSecondPage >= 0;

        // In reversed order the two pages of a spread swap sides.
        boolean hasLeftPage = reversed ? hasSecondPage : hasFirstPage;
        boolean hasRightPage = reversed ? hasFirstPage : hasSecondPage;

        int pageLeft = this.getCenteredLeft();
        float density = renderer.density;
        float scale = this.getZoomScale() * density;

        float scaledPageLeftOffset = this.settings.paddingLeft * scale;
        float pageLeftF = pageLeft;
        float scaledPageLeft = scaledPageLeftOffset + pageLeftF + scale;
        // The outer bound only applies when that side of a spread holds a page.
        if (horizontalScroll < scaledPageLeft && (!isSpread || hasLeftPage)) {
            return scaledPageLeft;
        }

        int contentWidth = Math.max(renderer.getSpreadWidth(1), this.viewWidth);
        float scaledPageRightOffset = this.settings.paddingRight * scale;
        float contentWidthF = contentWidth;
        float scaledPageRight = contentWidthF - scaledPageRightOffset + pageLeftF - scale;
        if (horizontalScroll > scaledPageRight && (!isSpread || hasRightPage)) {
            return scaledPageRight;
        }

        if (!isSpread) {
            return horizontalScroll;
        }

        // Within a spread, snap to the half that holds a page.
        float halfContentWidth = contentWidthF / 2.0f;
        float updatedPageWidth = halfContentWidth + pageLeftF;
        float updatedPageRight = halfContentWidth - scaledPageRightOffset + pageLeftF - scale;
        float updatedPageLeft = halfContentWidth + scaledPageLeftOffset + pageLeftF + scale;

        if (!hasLeftPage && horizontalScroll < updatedPageLeft) {
            return updatedPageLeft;
        }

        if (!hasRightPage && horizontalScroll > updatedPageRight) {
            return updatedPageRight;
        }

        // Outside the gutter the x stands; inside it, the reference x picks the nearer page.
        if (!(horizontalScroll > updatedPageRight) || !(horizontalScroll < updatedPageLeft)) {
            return horizontalScroll;
        }

        if (verticalScroll < updatedPageWidth) {
            return updatedPageRight;
        }
        return updatedPageLeft;
    }

    /**
     * Clamps y between the top padding and the bottom padding, each scaled by zoom times density
     * and moved one scaled unit inward. E.g. top 0, content 1600, scale 1, paddings 10: range 11
     * to 1589.
     */
    public final float clampVertical(float verticalScroll) {
        int centeredTop = this.getCenteredTop();
        float density = this.viewer.density;
        float scale = this.getZoomScale() * density;

        float pageTop = centeredTop;
        float scaledPageTopOffset = this.settings.paddingTop * scale + pageTop + scale;

        if (verticalScroll < scaledPageTopOffset) {
            return scaledPageTopOffset;
        }

        return Math.min(verticalScroll, this.getContentHeight() - this.settings.paddingBottom * scale + pageTop - scale);
    }

    /**
     * Forward vertical order maps up to the viewer's right-move flag, reversed order to its
     * left-move flag; horizontal layouts never scroll up.
     */
    public final boolean canScrollUp() {
        if (this.vertical) {
            ViewerCore viewer = this.viewer;
            if (!viewer.isReversed()) {
                viewer.assertMainThread();
                return viewer.canMoveRight;
            } else {
                viewer.assertMainThread();
                return viewer.canMoveLeft;
            }
        } else {
            return false;
        }
    }

    public final boolean canScrollLeft() {
        if (this.vertical) {
            return false;
        } else {
            ViewerCore viewer = this.viewer;
            viewer.assertMainThread();
            return viewer.canMoveLeft;
        }
    }

    public final boolean canScrollRight() {
        if (this.vertical) {
            return false;
        } else {
            ViewerCore viewer = this.viewer;
            viewer.assertMainThread();
            return viewer.canMoveRight;
        }
    }

    /**
     * Mirror of canScrollUp with the flags swapped.
     */
    public final boolean canScrollDown() {
        if (this.vertical) {
            ViewerCore viewer = this.viewer;
            if (!viewer.isReversed()) {
                viewer.assertMainThread();
                return viewer.canMoveLeft;
            } else {
                viewer.assertMainThread();
                return viewer.canMoveRight;
            }
        } else {
            return false;
        }
    }

    /**
     * Forces slide whenever the page is zoomed, animating, larger than the view on either axis, or
     * outside its scroll range, and for the default state in vertical layouts; the stored state
     * only holds for a settled page box the size of the view.
     */
    public final ViewState computeViewState() {
        if (this.vertical) {
            if (this.state == ViewState.DEFAULT) {
                return ViewState.SLIDE;
            }
        }

        if (this.isAnimating()) {
            return ViewState.SLIDE;
        }

        float scale = this.getZoomScale();
        if (scale != 1.0f) {
            return ViewState.SLIDE;
        }

        if (this.getHorizontalOverflow() < 0) {
            return ViewState.SLIDE;
        }

        if (this.getVerticalOverflow() < 0) {
            return ViewState.SLIDE;
        }

        if (this.getRemainingScroll() != 0) {
            return ViewState.SLIDE;
        }

        return this.state;
    }

    public final int getPageHeight() {
        ViewerCore viewer = this.viewer;
        viewer.assertMainThread();
        return viewer.spreadRects[1].height();
    }

    public final PageSize computePageSize(float scale) {
        return this.viewer.getPageSize(1, scale, this.viewWidth, this.viewHeight);
    }

    public final PageAlignment2 getPageAlignment() {
        return this.computeAlignment(1, this.computePageSize(1.0f));
    }

    public final int getPageLeft() {
        ViewerCore viewer = this.viewer;
        viewer.assertMainThread();
        return viewer.spreadRects[1].left;
    }

    public final int getPageTop() {
        ViewerCore viewer = this.viewer;
        viewer.assertMainThread();
        return viewer.spreadRects[1].top;
    }

    /**
     * The page box height, never below the view height.
     */
    public final int getContentHeight() {
        return Math.max(this.getPageHeight(), this.viewHeight);
    }

    /**
     * Only FIT_WIDTH scales: page width is fitted to the view width and the height grows with it,
     * but never below the view height. E.g. view 1000x1600, page 500x1000: factor 2 gives 2000.
     */
    public final int computeScaledHeight(PageAlignment2 alignment, PageSize pageSize) {
        if (alignment != PageAlignment2.FIT_HEIGHT) {
            if (alignment == PageAlignment2.FIT_WIDTH) {
                float scaleFactor = (float) this.viewWidth / pageSize.width;
                return (int) Math.max(pageSize.height * scaleFactor, this.viewHeight);
            } else {
                return this.viewHeight;
            }
        } else {
            return this.viewHeight;
        }
    }

    /**
     * Only FIT_HEIGHT scales: page height fitted to the view height, width at least the view
     * width; both methods therefore never return less than the view.
     */
    public final int computeScaledWidth(PageAlignment2 alignment, PageSize pageSize) {
        if (alignment != PageAlignment2.FIT_HEIGHT) {
            return this.viewWidth;
        }
        float scaleFactor = (float) this.viewHeight / pageSize.height;
        return (int) Math.max(pageSize.width * scaleFactor, this.viewWidth);
    }

    /**
     * Returns a screen region of slot 1 by ordinal: 1 spans margin to centre, 2 the whole page, 3
     * centre to margin, and 0 gives null. Null also during animation or when the region lies fully
     * off screen.
     */
    public final RectF computeRegionRect(RegionType type) {
        if (this.isAnimating()) {
            return null;
        }

        ViewerCore viewer = this.viewer;
        Rect pageBounds = viewer.getSpreadRect(1);
        float scale = this.getZoomScale();
        PageSize pageSize = this.computePageSize(viewer.getSpreadScale(1) * scale);

        float width = viewer.getSpreadWidth(1);
        float height = this.getPageHeight();

        float horizontalMarginSpace = 0.0f;
        float verticalMarginSpace = 0.0f;

        PageAlignment2 alignment = this.getPageAlignment();
        // With FIT_PAGE the page sits centred inside the slot, so half the spare size is trimmed
        // on each side, e.g. slot 1200 wide, page 1000 gives 100.
        if (alignment == PageAlignment2.FIT_PAGE) {
            float pageSizeWidth = pageSize.width;
            if (pageSizeWidth < width) {
                horizontalMarginSpace = (width - pageSizeWidth) / 2.0f;
            }

            float pageSizeHeight = pageSize.height;
            if (pageSizeHeight < height) {
                verticalMarginSpace = (height - pageSizeHeight) / 2.0f;
            }
        }

        float left;
        float top;
        float right;
        float bottom;
        switch (type.ordinal()) {
            case 0: {
                return null;
            }
            case 1: {
                left = pageBounds.left + horizontalMarginSpace;
                top = pageBounds.top + verticalMarginSpace;
                right = pageBounds.centerX();
                bottom = pageBounds.bottom - verticalMarginSpace;
                break;
            }
            case 2: {
                left = pageBounds.left + horizontalMarginSpace;
                top = pageBounds.top + verticalMarginSpace;
                right = pageBounds.right - horizontalMarginSpace;
                bottom = pageBounds.bottom - verticalMarginSpace;
                break;
            }
            case 3: {
                left = pageBounds.centerX();
                top = pageBounds.top + verticalMarginSpace;
                right = pageBounds.right - horizontalMarginSpace;
                bottom = pageBounds.bottom - verticalMarginSpace;
                break;
            }
            default: {
                // Other ordinals go to throwEmptyState; null follows if it returns.
                ThrowingAdapter.throwEmptyState();
                return null;
            }
        }

        if (left < (float) this.viewWidth &&
                top < (float) this.viewHeight &&
                right > 0.0f &&
                bottom > 0.0f) {
            return new RectF(left, top, right, bottom);
        }

        return null;
    }

    /**
     * Zero or negative: how far the page box may scroll left. E.g. view 1000, page 1500 gives
     * -500.
     */
    public final int getHorizontalOverflow() {
        return this.viewWidth - Math.max(this.viewer.getSpreadWidth(1), this.viewWidth);
    }

    public final int getVerticalOverflow() {
        return this.viewHeight - this.getContentHeight();
    }

    /**
     * Left edge of the page box: a page narrower than the view is centred in it, so the box starts
     * half the gap earlier. E.g. view 1000, page 800 at left 100 gives 0. A zero-width slot gives
     * 0.
     */
    public final int getCenteredLeft() {
        int pageWidth = this.viewer.getSpreadWidth(1);

        if (pageWidth != 0) {
            int horizontalOffset = (Math.max(pageWidth, this.viewWidth) - pageWidth) / 2;
            return this.getPageLeft() - horizontalOffset;
        } else {
            return 0;
        }
    }

    /**
     * Same as getCenteredLeft on the y axis.
     */
    public final int getCenteredTop() {
        int pageHeight = this.getPageHeight();

        if (pageHeight != 0) {
            int verticalOffset = (Math.max(pageHeight, this.viewHeight) - pageHeight) / 2;
            return this.getPageTop() - verticalOffset;
        } else {
            return 0;
        }
    }

    public final PageAlignment2 computeAlignment(int index, PageSize pageSize) {
        ViewerCore viewer = this.viewer;
        viewer.assertMainThread();
        // Out-of-range indexes go to throwEmptyState, and null is returned if that returns.
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyState();
            return null;
        }

        // Two bits taken from bit 7 of the slot's state flags.
        int spreadType = viewer.spreadStates[index].flags >> 7 & 3;
        int orientation = viewer.getSpreadFlags(index);

        float pageWidth = pageSize.width;
        float pageHeight = pageSize.height;
        float availableWidth = this.viewWidth;
        float availableHeight = this.viewHeight;

        // Aspect tests: isPortrait when the page is narrower than the view, isLandscape when
        // relatively wider; both false when they match. E.g. view 1000x1600 (0.625), page 500x1000
        // (0.5) is portrait.
        boolean isPortrait = pageWidth / pageHeight < availableWidth / availableHeight;
        boolean isLandscape = pageHeight / pageWidth < availableHeight / availableWidth;

        // Checks run in this order, and the first match decides, so the fit-mode checks only apply
        // to slots whose flags are not 1.
        if (orientation == 1) {
            return this.isPageLoaded(index) ? PageAlignment2.FIT_WIDTH : this.alignment;
        }

        FitMode fit = this.fitMode;
        if (fit == FitMode.PAGE && spreadType == 2) {
            return this.alignment;
        }

        if (fit == FitMode.WIDTH && spreadType == 3) {
            return this.isPageLoaded(index) ? PageAlignment2.FIT_WIDTH : this.alignment;
        }

        if (orientation == 2) {
            if (isPortrait) {
                return this.isPageLoaded(index) ? PageAlignment2.FIT_WIDTH : this.alignment;
            }
            return PageAlignment2.FIT_HEIGHT;
        }

        if (orientation == 3) {
            return PageAlignment2.FIT_WIDTH;
        }

        if (orientation != 4) {
            return PageAlignment2.FIT_PAGE;
        }

        if (isPortrait) {
            return PageAlignment2.FIT_WIDTH;
        }

        // Equal aspect ratios fall through to FIT_PAGE.
        if (!isLandscape) {
            return PageAlignment2.FIT_PAGE;
        }
        return PageAlignment2.FIT_HEIGHT;
    }

    /**
     * True only when the active field is set, fitMode is WIDTH and the viewer's flag 4 is set for
     * that slot.
     */
    public final boolean isPageLoaded(int index) {
        if (!this.active) {
            return false;
        }

        if (this.fitMode != FitMode.WIDTH) {
            return false;
        }

        return this.viewer.isSpreadFlag4Set(index);
    }

    // The selection's x held on the page content (the reference point picks the side of a spread's gutter).
    public final float toContentX(float x, float reference) {
        return clampHorizontal(x, reference);
    }

    // The selection's y held on the page content.
    public final float toContentY(float y) {
        return clampVertical(y);
    }

    /**
     * True in the slide state, which computeViewState returns in every zoomed, animating,
     * overflowing or out-of-range case.
     */
    public final boolean isIdleState() {
        return this.computeViewState() == ViewState.SLIDE;
    }

    /**
     * Ratio of slot 1's actual size to its fitted size at its own scale, taking the larger axis; 1
     * during animation. E.g. fitted 1000x1600, slot 2000x3200 gives 2.
     */
    public final float getZoomScale() {
        if (this.isAnimating()) {
            return 1.0f;
        }

        PageAlignment2 alignment = this.getPageAlignment();
        ViewerCore viewer = this.viewer;
        PageSize pageSize = this.computePageSize(viewer.getSpreadScale(1));

        float horizontalScale = (float) viewer.getSpreadWidth(1) / this.computeScaledWidth(alignment, pageSize);
        float verticalScale = (float) this.getPageHeight() / this.computeScaledHeight(alignment, pageSize);

        return Math.max(horizontalScale, verticalScale);
    }

    /**
     * Zooming and flinging both count as animating.
     */
    public final boolean isAnimating() {
        ViewerCore viewer = this.viewer;
        viewer.assertMainThread();
        if (viewer.animationState == AnimationState3.ZOOMING) {
            return true;
        }

        viewer.assertMainThread();
        return viewer.animationState == AnimationState3.FLINGING;
    }

    /** The position of the page box, as the fling's scroller counts it: its left edge, 0 down to the overflow. */
    public final int currentX() {
        return this.getCenteredLeft();
    }

    public final int currentY() {
        return this.getCenteredTop();
    }

    /**
     * Zero or negative: the far limit of the box's left edge.
     */
    public final int maxScrollX() {
        return this.getHorizontalOverflow();
    }

    /**
     * Zero or negative: the far limit of the box's top edge.
     */
    public final int maxScrollY() {
        return this.getVerticalOverflow();
    }

    /** Ends a running scroll at once, each axis at its final position. */
    public final void stopScroll() {
        // Each axis jumps to its final value and is marked finished, with no further steps run.
        AxisScroller x = (AxisScroller) this.scroller.source;
        AxisScroller y = (AxisScroller) this.scroller.data;
        x.mCurr = x.mFinal;
        x.mFinished = true;
        y.mCurr = y.mFinal;
        y.mFinished = true;
    }
}
