/*
 * Lays out two page slots, each a GestureController with its own ReaderState, either as a single
 * page or as the two halves of a spread. setLayoutMode works out each slot's fit scale from its
 * page size and the mode, multiplies it by the user zoom, then calls positionItems and measure;
 * setScale repeats those two calls after a zoom change. measure centres pages inside the zoomed
 * container and stores per-slot offsets, which positionItems adds to the layout origin to give
 * each slot's start position. saveState copies the start positions, scales and scroll into saved
 * fields, and getBounds and drawItems draw from that snapshot. The dispatch methods send a
 * FloodFillTask for each slot that is active, not mid-gesture, and has both a message and a focus
 * size.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class FlowLayout {

    // Scroll
    public float scrollX, scrollY;
    /**
     * View size in unzoomed units; measure, setLayoutMode and getBounds all stop early or return
     * null when either value is zero or negative.
     */
    public float width, height;

    /**
     * Layout origin taken by saveState; getBounds adds the saved scroll to it to place the
     * snapshot rectangle.
     */
    public float baseX, baseY;
    /**
     * Gaps that positionItems and saveState multiply by the current zoom, so the gap grows as the
     * user zooms in.
     */
    public float spacingX, spacingY;
    /**
     * Set by setLayoutMode only when every slot with a page size also had a readiness size;
     * cleared by reset and copied into savedDirty by saveState.
     */
    public boolean dirty;

    /**
     * Always exactly two slots, created in the constructor; slot 0 is used as the reference for
     * zoom, the fit test and the view size.
     */
    public final GestureController[] items;

    // Layout
    public float offsetX, offsetY;
    /**
     * FIT_PAGE until setLayoutMode runs; setLayoutMode stores the new mode before checking the
     * view size, so the mode changes even when no layout is done.
     */
    public PageSizeMode mode;
    public float paddingStart, paddingTop;

    public boolean clipped;
    public boolean animating;
    /**
     * Set by the first setLayoutMode pass that scales a slot; until then getScale(false) gives 1
     * and the extent, height and hit-test methods return 0 or -1.
     */
    public boolean laidOut;

    /**
     * Scroll at the moment of saveState, read by getBounds so drawing follows the snapshot rather
     * than the live scroll.
     */
    public float savedScrollX, savedScrollY;

    /**
     * Gates getScale(true): before a snapshot taken while dirty, the saved zoom reads as 1.
     */
    public boolean savedDirty;


    /**
     * Each slot gets its own new ReaderState built from the same three collaborators, while both
     * slots share the two Animator2 instances.
     */
    public FlowLayout(DownloadCallback outputBus, BookCache eventSender, AppActionHandler appActionHandler, Animator2 fileDownloadManager, Animator2 imageDecoder) {

        mode = PageSizeMode.FIT_PAGE;
        items = new GestureController[2];

        for (int i = 0; i < 2; i++) {
            items[i] = new GestureController(new ReaderState(outputBus, eventSender, appActionHandler), fileDownloadManager, imageDecoder);
        }
    }

    /**
     * Two passes over the slots: the first collects the left and right column widths and the
     * tallest height, and the second turns them into each slot's offsetX and offsetY. If an active
     * slot still has zero size, the method returns before the second pass and keeps the old
     * offsets.
     */
    public final void measure() {

        if (width <= 0f || height <= 0f) {
            return;
        }

        GestureController[] items = this.items;
        float maxHeight;
        float column1Width;
        float column2Width;

        {
            int index = 0;
            int size = items.length;
            maxHeight = 0f;
            column1Width = 0f;
            column2Width = 0f;
            for (int i = index; i < size; i++) {
                GestureController item = items[i];
                // The false argument asks for current sizes, not the ones saved by saveState.
                float gestureControllerWidth = item.getScaledWidth(false);
                float gestureControllerScaledHeight = item.getScaledHeight(false);
                if (gestureControllerWidth == 0f || gestureControllerScaledHeight == 0f) {
                    if (item.isActive()) {
                        return;
                    }
                } else {
                    PageInfo pageInfo = item.pageInfo;
                    // A SINGLE page adds to the height but to neither column width.
                    if (pageInfo == PageInfo.LEFT) {
                        column1Width = gestureControllerWidth;
                    } else if (pageInfo == PageInfo.RIGHT) {
                        column2Width = gestureControllerWidth;
                    }
                    if (maxHeight < gestureControllerScaledHeight) {
                        maxHeight = gestureControllerScaledHeight;
                    }
                }
            }
        }


        GestureController[] items1 = this.items;
        int i1 = 0;
        int size1 = items1.length;
        for (int i = i1; i < size1; i++) {
            GestureController gestureController = items1[i];
            float offsetX;
            float offsetY;

            float gestureControllerWidth = gestureController.getScaledWidth(false);
            float gestureControllerScaledHeight = gestureController.getScaledHeight(false);
            if (gestureControllerWidth == 0f || gestureControllerScaledHeight == 0f) {
                continue;
            }
            float gestureControllerScaleY = gestureController.scale;
            // The container is scaled by the user zoom (scale) so offsets are in the same units
            // as getScaledWidth.
            float containerWidth = this.width * gestureControllerScaleY;
            // The container is at least as tall as the tallest page. Example: height 800 at zoom 1
            // with pages 700 and 600 tall gives offsetY 50 and 100; with a 900 tall page the
            // container becomes 900.
            float maxHeight1 = Math.max(this.height * gestureControllerScaleY, maxHeight);
            offsetY = (maxHeight1 - gestureControllerScaledHeight) * 0.5f;
            PageSizeMode mode = this.mode;
            // FIT_HEIGHT lays the spread out side by side at full height, with the right page
            // starting after the left column.
            if (mode == PageSizeMode.FIT_HEIGHT) {
                boolean isCurrentModeFit = isFitting();
                PageInfo pageInfo1 = gestureController.pageInfo;
                if (pageInfo1 == PageInfo.RIGHT) {
                    // When only one half of a spread is shown, the right page is shifted by its
                    // own width so it sits where it would beside a left page.
                    if (isCurrentModeFit) {
                        offsetX = gestureControllerWidth;
                    } else {
                        offsetX = column1Width;
                    }
                } else {
                    offsetX = 0f;
                }
                if (pageInfo1 == PageInfo.SINGLE) {
                    offsetX = (containerWidth - gestureControllerWidth) * 0.5f;
                } else if (!isCurrentModeFit) {
                    // Centres the pair when it is narrower than the container. Example: container
                    // 1000, columns 300 and 400 give a margin of 150, so the left page starts at
                    // 150 and the right at 450.
                    float maxFoldWidth = column1Width + column2Width;
                    if (containerWidth > maxFoldWidth) {
                        offsetX = offsetX + ((containerWidth - maxFoldWidth) * 0.5f);
                    }
                }
            } else if (mode == PageSizeMode.FIT_PAGE) {
                PageInfo pageInfo = gestureController.pageInfo;
                if (pageInfo == PageInfo.LEFT) {
                    // The left page is right-aligned to the centre line. Example: container 1000,
                    // left width 300, right width 400 gives max(500, 400) - 300 = 200, so it
                    // covers 200 to 500. If one page is wider than half the container, the line
                    // moves out to that width.
                    offsetX = Math.max(containerWidth / 2, Math.max(gestureControllerWidth, column2Width)) - gestureControllerWidth;
                } else if (pageInfo == PageInfo.RIGHT) {
                    // The right page starts at the centre line, or at the wider column's width
                    // when that is larger; with the numbers above it starts at 500.
                    offsetX = Math.max(Math.max(column1Width, gestureControllerWidth), containerWidth / 2);
                } else {
                    offsetX = (containerWidth - gestureControllerWidth) * 0.5f;
                }
            } else {
                // FIT_WIDTH and any other mode put every page at the left edge.
                offsetX = 0f;
            }
            // A page wider or taller than the container gives a negative centring offset, so
            // offsets are clamped to start at the container edge.
            if (offsetX < 0.0f) {
                offsetX = 0.0f;
            }
            if (offsetY < 0.0f) {
                offsetY = 0.0f;
            }
            gestureController.offsetX = offsetX;
            gestureController.offsetY = offsetY;
        }
    }

    /**
     * Start position is spacing times zoom, plus the layout offset, padding and scroll, plus the
     * slot's own offset. The slot offsets are whatever measure last stored, and setLayoutMode and
     * setScale call this method before measure.
     */
    public final void positionItems() {
        GestureController[] items = this.items;
        int index = 0;
        int size = items.length;
        for (int i = index; i < size; i++) {
            GestureController gestureController = items[i];
            float left = spacingX * getScale(false) + offsetX + paddingStart + scrollX;
            float top = spacingY * getScale(false) + offsetY + paddingTop + scrollY;
            ReaderState state = gestureController.state;
            PointF pos = state.startPosition;
            float pos_x = left + gestureController.offsetX;
            float pos_y = top + gestureController.offsetY;
            pos.set(pos_x, pos_y);
        }
    }

    /**
     * Clears scroll, layout and dirty state and resets each slot; the mode, padding and the fields
     * saved by saveState are left as they are.
     */
    public final void reset() {
        this.scrollX = this.scrollY = 0.0f;
        this.laidOut = false;
        this.dirty = false;


        GestureController[] items = this.items;
        int size = items.length;
        for (int i = 0; i < size; i++) {
            items[i].reset();
        }
    }

    /**
     * Does the same as dispatchItemUpdatesFlag(false).
     */
    public final void dispatchItemUpdates() {
        GestureController[] items = this.items;
        int i = 0;
        int length = items.length;
        while (i < length) {
            GestureController gestureController = items[i];
            if (gestureController.isActive() && !gestureController.isPanningOrZooming()) {
                ReaderState state = gestureController.state;
                PointF pos = state.startPosition;
                float x = pos.x;
                float y = pos.y;
                float scale = state.scaleX;
                // An update is sent only for active, non-fitting slots that have both a page key and
                // a size. The flag is always false here.
                if (state.lastMessage != null && state.lastFocus != null) {
                    short id = state.mode;
                    state.pool.send(new FloodFillTask(state, id, x, y, scale, false));
                }
            }
            i += 1;
        }
    }

    /**
     * Sends each eligible slot's current start position, scale and mode to its ReaderState's pool,
     * passing the flag through to the task.
     */
    public final void dispatchItemUpdatesFlag(boolean paramBoolean) {
        GestureController[] items = this.items;

        int index = 0;
        int size = items.length;

        for (; index < size; index++) {
            GestureController gestureController = items[index];

            // Inactive slots and slots being panned or zoomed are skipped, so no task is sent
            // while a gesture is under way.
            if (!gestureController.isActive()) {
                continue;
            }
            if (gestureController.isPanningOrZooming()) {
                continue;
            }
            ReaderState state = gestureController.state;
            PointF pos = state.startPosition;
            float x = pos.x;
            float y = pos.y;
            float scale = state.scaleX;
            String label = state.lastMessage;
            // Both lastMessage and lastFocus must be present; a slot missing either is skipped.
            if (label == null) {
                continue;
            }
            Size obj = state.lastFocus;
            if (obj == null) {
                continue;
            }

            short id = state.mode;
            BookCache sender = state.pool;
            sender.send(new FloodFillTask(state, id, x, y, scale, paramBoolean));

        }

    }

    /**
     * Draws each slot that has a viewport inside the snapshot rectangle from getBounds; if
     * getBounds gives null, nothing is drawn.
     */
    public final void drawItems(SelectionHandle paramt) {

        RectF bounds = getBounds();
        if (bounds == null) {
            return;
        }

        GestureController[] items = this.items;
        int i = 0;
        int length = items.length;

        while (i < length) {
            GestureController item = items[i];
            Viewport viewport = item.getViewport();
            if (viewport != null) {
                int[] ids = (int[]) viewport.ids;
                Rect rect1 = viewport.bounds;
                Size size = viewport.size;
                // Without bounds the page is placed by the fitted layout computed here.
                // Otherwise it is drawn at the position and scale saved by saveState.
                Rect viewBounds = item.bounds;
                if (viewBounds == null) {

                    int sourceWidth = size.width;
                    PageInfo pageInfo = item.pageInfo;

                    // Half of the bounds for each page of a spread
                    float areaWidth;
                    if (pageInfo == PageInfo.LEFT || pageInfo == PageInfo.RIGHT) {
                        areaWidth = bounds.width() / 2.0F;
                    } else {
                        areaWidth = bounds.width();
                    }
                    float areaHeight = bounds.height();
                    float sourceHeight = size.height;
                    // The fit scale is the reciprocal of the larger size ratio, so the page fits
                    // both ways. Example: source 1000 by 1500 in a 500 by 800 area gives ratios 2
                    // and 1.875, so fitScale 0.5 and a 500 by 750 page.
                    float fitScale = 1.0F / Math.max(sourceWidth / areaWidth, sourceHeight / areaHeight);
                    float scaledWidth = sourceWidth * fitScale;
                    float scaledHeight = sourceHeight * fitScale;

                    float offset;
                    if (pageInfo == PageInfo.LEFT) {
                        // A left page is right-aligned to the middle of the bounds and a right
                        // page starts at the middle; with the numbers above the left offset is 0,
                        // the right is 500, and offsetTop is 25.
                        offset = areaWidth - scaledWidth;
                    } else if (pageInfo == PageInfo.RIGHT) {
                        offset = areaWidth;
                    } else {
                        offset = (areaWidth - scaledWidth) / 2.0F;
                    }
                    float offsetTop = (areaHeight - scaledHeight) / 2.0F;
                    float currentLeft = bounds.left + offset;
                    float currentTop = bounds.top + offsetTop;
                    paramt.setColor(0);
                    paramt.setViewportRectScaled(ids[0], size.width, size.height, rect1, rect1, currentLeft, currentTop, fitScale);

                } else {
                    // Uses the end position and scale copied by saveState, not the live start
                    // position.
                    PointF lastPos = item.state.endPosition;
                    float curX = lastPos.x;
                    float curY = lastPos.y;
                    float curScale = item.state.scaleY;
                    paramt.setColor(0);
                    paramt.setViewportRectScaled(ids[0], size.width, size.height, rect1, viewBounds, curX, curY, curScale);
                }
            }
            i += 1;
        }
    }

    /**
     * The first slot that is not IDLE decides the result: it returns null if the view has no size
     * or the rectangle misses the view, and otherwise returns the snapshot rectangle. With every
     * slot IDLE it returns null.
     */
    public final RectF getBounds() {
        GestureController[] controllers = this.items;
        int index = 0;
        int size = controllers.length;
        for (int i = index; i < size; i++) {
            if (controllers[i].phase != GestureState.IDLE) {
                if (width <= 0.0F || height <= 0.0F) {
                    return null;
                }

                float scale = getScale(true);
                float left = baseX + savedScrollX;
                float top = baseY + savedScrollY;
                // The rectangle is at least the zoomed view size, and wider or taller if the saved
                // content extent is larger.
                float right = Math.max(width * scale, getTotalExtent(true)) + left;
                float bottom = Math.max(height * scale, getMaxItemHeight(true)) + top;

                boolean intersects = isWithinBounds(left, top, right, bottom);

                if (intersects) {
                    return new RectF(left, top, right, bottom);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the slot's pageIndex; the argument must be 0 or 1, since items has two entries.
     */
    public final int getItemId(int paramIndex) {
        return items[paramIndex].pageIndex;
    }

    /**
     * Returns the slot's pageIndex when its current rectangle overlaps the view, and -1 for a
     * zero-size slot or one that lies outside.
     */
    public final int getItemIdIfVisible(int paramIndex) {

        GestureController item = items[paramIndex];
        float itemWidth = item.getScaledWidth(false);
        float itemHeight = item.getScaledHeight(false);

        if (itemWidth == 0.0F) {
            return -1;
        }
        if (itemHeight == 0.0F) {
            return -1;
        }
        // getCenterX is used as the left edge of the rectangle, as in getItemIndexAt.
        float left = item.getCenterX();
        float top = item.state.startPosition.y;
        boolean visible = isWithinBounds(left, top, itemWidth + left, itemHeight + top);
        if (!visible) {
            return -1;
        }
        return item.pageIndex;

    }

    public final float getScale(boolean flag) {
        // With flag set, the saved values are used, and the zoom is recovered as saved scale
        // divided by fit scale. Example: saved scale 1.0 and baseScale 0.5 give 2.0. Before layout, or
        // before a dirty snapshot, the zoom is 1.
        if (flag ? savedDirty : laidOut) {
            // Slot 0 stands for both slots; setScale always gives them the same zoom.
            GestureController item = items[0];
            if (!flag) {
                return item.scale;
            }
            return item.state.scaleY / item.baseScale;
        }
        return 1.0F;
    }

    /**
     * Tallest scaled height among the slots, current or saved by the flag; 0 before layout or when
     * every slot has zero height.
     */
    public final float getMaxItemHeight(boolean flag) {

        if (!laidOut) {
            return 0.0F;

        }
        GestureController[] items = this.items;

        int index = 0;
        int size = items.length;

        float maxHeight = 0.0F;
        for (int i = index; i < size; i++) {
            float scaledHeight = items[i].getScaledHeight(flag);
            if (scaledHeight == 0.0F) {
                continue;
            }
            if (maxHeight < scaledHeight) {
                maxHeight = scaledHeight;
            }
        }
        return maxHeight;
    }

    /**
     * Width of the content row, current or saved by the flag. FIT_WIDTH gives slot 0's width, and
     * FIT_HEIGHT gives twice slot 0's current width when fitting, otherwise the sum of both
     * widths.
     */
    public final float getTotalExtent(boolean forSaved) {
        if (!laidOut) {
            return 0.0F;
        }

        GestureController[] controllers = items;
        if (mode == PageSizeMode.FIT_WIDTH) {
            GestureController controller = controllers[0];

            return controller.getScaledWidth(forSaved);
        }
        // FIT_PAGE and other modes: a SINGLE page returns its own width straight away, otherwise
        // the spread takes twice the widest half. Example: halves 300 and 400 give 800.
        if (mode != PageSizeMode.FIT_HEIGHT) {
            int index = 0;
            int size = controllers.length;

            float maxWidth = 0.0F;
            for (int i = index; i < size; i++) {
                GestureController gestureController1 = controllers[i];
                float scaledWidth2 = gestureController1.getScaledWidth(forSaved);
                if (scaledWidth2 == 0.0F) {
                    continue;
                }
                if (gestureController1.pageInfo == PageInfo.SINGLE) {
                    return scaledWidth2;
                }
                if (maxWidth < scaledWidth2) {
                    maxWidth = scaledWidth2;
                }
            }
            return maxWidth * 2.0F;
        }
        boolean isCurrentModeFit = isFitting();
        if (isCurrentModeFit) {
            return controllers[0].getScaledWidth(false) * 2.0F;
        }
        if (!laidOut) {
            return 0.0F;
        }
        float totalWidth = 0.0F;
        for (int i = 0; i < controllers.length; i++) {
            totalWidth += controllers[i].getScaledWidth(forSaved);
        }
        return totalWidth;
    }

    /**
     * Hit test in current coordinates; the first slot whose rectangle holds the point wins, and
     * the result is its pageIndex, not the slot index. Left and top edges count as inside, right
     * and bottom edges do not.
     */
    public final int getItemIndexAt(float paramFloat1, float paramFloat2) {
        if (!laidOut) {
            return -1;
        }

        GestureController[] items = this.items;
        int i = 0;
        int length = items.length;

        for (; i < length; i++) {
            GestureController gestureController = items[i];
            float gestureControllerWidth = gestureController.getScaledWidth(false);
            float gestureControllerHeight = gestureController.getScaledHeight(false);


            if (!(gestureControllerWidth == 0f || gestureControllerHeight == 0f)) {
                float focusX = gestureController.getCenterX();
                if (paramFloat1 >= focusX) {
                    if (paramFloat1 < gestureController.getCenterX() + gestureControllerWidth) {
                        float currentTop = gestureController.state.startPosition.y;
                        if (paramFloat2 >= currentTop) {
                            if (paramFloat2 < currentTop + gestureControllerHeight) {
                                return gestureController.pageIndex;
                            }
                        }
                    }
                }
            }


        }
        return -1;


    }

    /**
     * Overlap test against the rectangle from the origin to slot 0's firstFocus size. The
     * comparisons are strict, so a rectangle that only touches an edge counts as outside; with no
     * firstFocus the result is false.
     */
    public final boolean isWithinBounds(float minX, float minY, float maxX, float maxY) {

        Size viewSize = items[0].state.firstFocus;
        if (viewSize == null) {
            return false;
        }

        boolean minXLess = minX < viewSize.width;
        if (!minXLess) {
            return false;
        }
        if (!(maxX > 0.0F)) {
            return false;
        }
        if (!(minY < viewSize.height)) {
            return false;
        }
        if (!(maxY > 0.0F)) {
            return false;
        }
        return true;
    }

    /**
     * Sets each slot's base fit scale for the new mode and its effective scale, then lays out.
     * This needs a positive view size and, for active slots, a known page size.
     */
    public final void setLayoutMode(PageSizeMode newMode) {
        this.mode = newMode;


        if (width <= 0.0F || height <= 0.0F) {
            return;
        }

        int dirtyAccumulator = 0;
        int allReady = 1;
        GestureController[] items123 = this.items;

        int size1 = items123.length;
        int i = 0;
        while (i < size1) {
            GestureController gesture = items123[i];

            Size pageSize = gesture.getSize();
            ReaderState state = gesture.state;

            // A slot with no page size is skipped if inactive, but if it is active the whole pass
            // stops with no layout and laidOut unchanged.
            if (pageSize == null) {
                if (gesture.isActive()) {
                    return;
                }
            } else {
                int pageHeight = pageSize.height;

                int pageWidth = pageSize.width;

                Size size;
                // The readiness size is lastFocus for an active slot and the slot's own size for a
                // PENDING one; any other phase, or a null size, clears allReady so dirty is not
                // set.
                if (gesture.isActive()) {
                    size = state.lastFocus;
                } else if (gesture.phase == GestureState.PENDING) {
                    size = gesture.size;
                } else {
                    size = null;
                }
                if (size == null) {
                    allReady = 0;
                }

                // Ordinal 1 fits the width, ordinal 2 the height, anything else the whole page
                float scale;
                int ordinal = newMode.ordinal();
                if (ordinal == 1) {
                    // Example: view width 1080 and page width 1200 give a width-fit scale of 0.9.
                    scale = width / pageWidth;
                } else if (ordinal == 2) {
                    scale = height / pageHeight;
                } else {
                    PageInfo pageInfo = gesture.pageInfo;
                    float availableWidth;
                    if (pageInfo == PageInfo.LEFT || pageInfo == PageInfo.RIGHT) {
                        availableWidth = width / 2.0F;
                    } else {
                        availableWidth = width;
                    }
                    // Example: a 1080 by 1920 view with an 800 by 1200 spread page gives an
                    // available width of 540, so min(0.675, 1.6) = 0.675.
                    scale = Math.min(availableWidth / pageWidth, height / pageHeight);
                }

                // baseScale keeps the base fit scale and scale the user zoom. The effective scale is
                // their product and must be positive.
                gesture.baseScale = scale;
                scale *= gesture.scale;
                // On a non-positive product the pass stops; slots already handled keep their new
                // scales, and positionItems and measure are not called.
                if (scale <= 0f) {
                    Checks.fail();
                    return;
                }
                state.scaleX = scale;
                dirtyAccumulator = 1;
            }
            i++;

        }
        // Runs only if at least one slot was scaled; the later layout calls see laidOut still in
        // its old state until this block sets it.
        if (dirtyAccumulator != 0) {
            positionItems();
            measure();
            laidOut = true;
            if (allReady != 0) {
                this.dirty = true;
            }
        }


    }

    /**
     * Snapshots the live layout for drawing: each slot's start position and scale become its end
     * position and scaleY, and the origin, scroll and dirty flag are saved.
     */
    public final void saveState() {
        GestureController[] items = this.items;

        int index = 0;
        int size = items.length;
        for (int i = index; i < size; i++) {
            GestureController gestureController = items[i];
            ReaderState state = gestureController.state;
            state.endPosition.set(state.startPosition);
            state.scaleY = state.scaleX;
        }

        float spacingX = this.spacingX;
        float scale = this.getScale(false);
        // The origin uses the zoom at save time; getScale(true) later recovers that zoom from the
        // saved scaleY.
        baseX = scale * spacingX + this.offsetX + this.paddingStart;
        float spacingY = this.spacingY;
        scale = this.getScale(false);
        baseY = scale * spacingY + this.offsetY + this.paddingTop;
        this.savedScrollX = this.scrollX;
        this.savedScrollY = this.scrollY;
        this.savedDirty = this.dirty;
    }

    // True when the first page is half of a spread and the second slot is idle
    public final boolean isFitting() {
        // Outside FIT_HEIGHT this fails a check and returns false; measure and getTotalExtent call
        // it only in FIT_HEIGHT.
        if (this.mode != PageSizeMode.FIT_HEIGHT) {
            Checks.fail();
            return false;
        }

        GestureController[] controllers = this.items;
        GestureController firstItem = controllers[0];
        // The test reads slot 0's own size, not its lastFocus.
        Size defaultSize = firstItem.size;
        PageInfo pageInfo = firstItem.pageInfo;
        if (defaultSize == null) {
            return false;
        }
        if (pageInfo != PageInfo.LEFT && pageInfo != PageInfo.RIGHT) {
            return false;
        }
        return controllers[1].phase == GestureState.IDLE;
    }

    /**
     * Gives every slot the same user zoom and recomputes its effective scale from the baseScale
     * set by setLayoutMode. Example: baseScale 0.5 and factor 2 give scaleX 1.0. A non-positive
     * product stops the loop before the layout calls, and laidOut is never changed here.
     */
    public final void setScale(float scaleFactor) {
        final GestureController[] controllers = this.items;
        int index = 0;
        for (int len = controllers.length; index < len; ++index) {
            final GestureController it = controllers[index];
            it.scale = scaleFactor;
            float scale = it.baseScale * scaleFactor;
            if (scale <= 0.0F) {
                Checks.fail();
                return;
            }
            it.state.scaleX = scale;
        }

        this.positionItems();
        this.measure();
    }
}
