package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * The comic pager's model of a book (PagerView.pager): its pages grouped into sheets (one page, or the two pages
 * of a spread), the nine sheets around the current one that are loaded (sheets[4] is the current sheet, the others
 * the sheets before and after it in order), the zoom, and where the strip of sheets stands in the view.
 *
 * offsetX/offsetY are the strip's position in view pixels. Page by page, sheet k starts k * (view size + page gap)
 * along the paging axis and a sheet's own pan is its scrollX/scrollY; in continuous scroll the sheets follow one
 * another at their laid-out sizes (FlowLayoutHelper's lines) times the zoom, with an unzoomed page gap between
 * them, and the strip's cross axis pans with the other offset. Left to right and top to bottom the strip moves
 * towards negative offsets; right to left the first sheet stands at the right edge and the offset grows.
 */
public final class PageLayout implements LayoutTarget {
    public static final Object lock = new Object();

    public final PagerView view;
    public final Book2 book;
    public final ViewerStageChangeListener stageListener;
    public final boolean rightToLeft;
    public final BookCache cache;
    public final FlowLayoutHelper layoutHelper;
    public final FlowLayout[] sheets = new FlowLayout[9];
    // The sheet index that each of sheets holds, -1 for none.
    public final int[] sheetIds = new int[9];
    // Always empty: nothing registers a listener on the layout.
    public final ArrayList listeners = new ArrayList();
    public ArrayList pages;
    public BlankPage[] blankPages;
    public boolean spread;
    public int currentIndex;
    public int prevCacheExtent;
    public int nextCacheExtent;
    public boolean started;
    public boolean ready;
    public boolean animating;
    public Size viewSize;
    public float offsetX;
    public float offsetY;
    // The zoom of the continuous strip; page by page each sheet keeps its own.
    public float scale = 1.0f;

    public PageLayout(PagerView view, Book2 book, ViewerStageChangeListener stageListener) {
        this.view = view;
        this.book = book;
        this.stageListener = stageListener;
        this.rightToLeft = book.isEnabled();
        DownloadCallback host = new DownloadCallback(this, (byte) 1);

        BookCache cache = new BookCache();
        // the tile workers' loader (ResolveTask2, TileRenderTask) reads the book's images
        cache.loader = new TaggedHandler(((BookDocument) book).archive, (byte) 9);
        cache.linkQueue = new LinkedBlockingQueue();
        // tile jobs in priority, then sequence order (KeyedComparator kind 4)
        cache.renderQueue = new PriorityBlockingQueue(11, new KeyedComparator((byte) 4));
        cache.prefetchQueue = new PriorityBlockingQueue(11, new KeyedComparator((byte) 4));
        cache.inFlight = new ConcurrentHashMap();
        cache.workers = new QueueWorkerThread[7];
        cache.view = view;
        this.cache = cache;

        FlowLayoutHelper helper = new FlowLayoutHelper(((BookDocument) book).source.cache, view.loadExecutor);
        helper.listener = host;
        // told when its lines are laid out (checkAndLayout: onLayoutReady)
        helper.config = host;
        this.layoutHelper = helper;

        AppActionHandler gestureConfig = new AppActionHandler((byte) 0);
        // a page first shows as one preview bitmap (ThreadTaskRunner kind 3), then as tiles of its zoom level
        Animator2 previewSettings = new Animator2();
        previewSettings.tileSize = RegionLoader.maxCachedWidth;
        Animator2 tileSettings = new Animator2();
        tileSettings.tileSize = 256;
        for (int i = 0; i < sheets.length; i++) {
            sheets[i] = new FlowLayout(host, cache, gestureConfig, previewSettings, tileSettings);
            sheetIds[i] = -1;
        }
        BlankPage[] blanks = view.blankPageData;
        this.blankPages = blanks == null ? null : blanks.clone();
        buildPages(view.isSpreadActive());
    }

    // The book's pages, then the blank pages, grouped into sheets: with spreads the first page stands alone and
    // the others go in pairs (Book2.collectEntries puts them in reading order).
    public final void buildPages(boolean spread) {
        ArrayList all = new ArrayList();
        ArrayList bookPages = ((BookDocument) this.book).pages;
        int end = Math.min(this.book.end, bookPages.size());
        int sheet = 0;
        int i = Math.max(this.book.start, 0);
        if (spread && i < end) {
            all.add(new PageEntry((OverlayBuilder) bookPages.get(i), PageInfo.SINGLE, sheet++));
            i++;
        }
        while (i < end) {
            OverlayBuilder first = (OverlayBuilder) bookPages.get(i);
            if (!spread) {
                all.add(new PageEntry(first, PageInfo.SINGLE, sheet++));
                i++;
                continue;
            }
            OverlayBuilder second = i + 1 < end ? (OverlayBuilder) bookPages.get(i + 1) : null;
            sheet = this.book.collectEntries(all, first, second, sheet);
            i += second == null ? 1 : 2;
        }
        BlankPage[] blanks = this.blankPages;
        if (blanks != null) {
            for (BlankPage blank : blanks) {
                all.add(blank);
            }
        }
        this.spread = spread;
        this.pages = all;
        FlowLayoutHelper helper = this.layoutHelper;
        helper.mainHandler.post(new RefreshTask(helper, (byte) 1));
        helper.children = all;
        helper.sizes = new Size[all.size()];
        helper.laidOut = false;
        helper.ready = false;
    }

    // Ready once the pages' lines are laid out (told through setReady, or found when the last size came in) and the
    // view's size is known.
    public final boolean isReady() {
        return (this.ready || this.layoutHelper.laidOut) && this.viewSize != null && this.pages != null
                && !this.pages.isEmpty();
    }

    public final void setReady(boolean ready) {
        synchronized (lock) {
            this.ready = ready;
            if (ready) {
                moveToPage(this.currentIndex);
            }
        }
        this.view.requestRender();
        this.view.drawingAreaNotifier.notifyChanged();
        notifyStage(ready ? PageEvent.SETTLED : PageEvent.STARTED);
    }

    @Override
    public final void onLayoutReady(boolean ready) {
        setReady(ready);
    }

    public final void notifyStage(PageEvent stage) {
        ViewerStageChangeListener listener = this.stageListener;
        if (listener != null) {
            listener.onStageChanged(this, stage);
        }
    }

    public final boolean hasLayout() {
        return isReady() && this.sheets[4].laidOut;
    }

    // Shown while the view still holds this layout and knows its size.
    public final boolean isVisible() {
        return this.view.pager == this && this.viewSize != null;
    }

    public final boolean needsReload() {
        if (!isReady()) {
            return true;
        }
        return this.sheetIds[4] != getCurrentSheetIndex();
    }

    public final void setDirty(boolean dirty) {
        for (FlowLayout sheet : this.sheets) {
            sheet.dirty = dirty;
        }
        if (!dirty) {
            // a new surface size (PagerRenderer.onSurfaceChanged): the sheets are laid out and placed again
            relayout(false);
        }
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public final boolean isLinkHighlightEnabled() {
        return this.view.getLinkRectColor() != 0;
    }

    public final void setViewSize(int width, int height) {
        Size size = new Size(width, height);
        this.viewSize = size;
        for (FlowLayout sheet : this.sheets) {
            for (GestureController slot : sheet.items) {
                slot.state.firstFocus = size;
            }
        }
        FlowLayoutHelper helper = this.layoutHelper;
        helper.mainHandler.post(new StateApplier(helper, width, height));
    }

    // The layout is done again: the sheets follow the view's settings, the pages' sizes are asked for where they
    // are not known, and the current page is shown again (at zoom 1 when reset is asked and the view does not
    // keep its zoom).
    public final void relayout(boolean reset) {
        synchronized (lock) {
            boolean spread = this.view.isSpreadActive();
            if (spread != this.spread) {
                buildPages(spread);
            }
            if (reset && !this.view.keepScale) {
                this.scale = 1.0f;
                for (FlowLayout sheet : this.sheets) {
                    sheet.reset();
                }
                for (int i = 0; i < this.sheetIds.length; i++) {
                    this.sheetIds[i] = -1;
                }
            }
            FlowLayoutHelper helper = this.layoutHelper;
            Size size = this.viewSize;
            if (size != null) {
                helper.width = size.width;
                helper.height = size.height;
            }
            if (!helper.tryAssignPlaceholder()) {
                helper.checkAndLayout();
            }
            if (!helper.ready) {
                helper.mainHandler.post(new RefreshTask(helper, (byte) 0));
            }
            moveToPage(this.currentIndex);
        }
        this.view.requestRender();
        this.view.drawingAreaNotifier.notifyChanged();
    }

    public final void relayout() {
        relayout(false);
    }

    // The sizes already known are dropped and asked for again.
    public final void invalidateLayout() {
        synchronized (lock) {
            FlowLayoutHelper helper = this.layoutHelper;
            helper.mainHandler.post(new RefreshTask(helper, (byte) 1));
            helper.sizes = new Size[this.pages.size()];
            helper.laidOut = false;
            helper.ready = false;
            this.ready = false;
        }
        notifyStage(PageEvent.STARTED);
    }

    // Every sheet lets its pages go and loads them again; with resetZoom the zoom goes back to 1.
    public final void reload(boolean resetZoom) {
        synchronized (lock) {
            for (int i = 0; i < this.sheets.length; i++) {
                this.sheets[i].reset();
                this.sheetIds[i] = -1;
            }
        }
        relayout(resetZoom);
    }

    public final void release() {
        synchronized (lock) {
            for (int i = 0; i < this.sheets.length; i++) {
                this.sheets[i].reset();
                this.sheetIds[i] = -1;
            }
            this.ready = false;
        }
    }

    public final PageEntry getPageEntry(int index) {
        ArrayList pages = this.pages;
        if (pages == null || index < 0 || index >= pages.size()) {
            return null;
        }
        return (PageEntry) pages.get(index);
    }

    public final boolean isPageUnavailable(int index) {
        PageEntry entry = getPageEntry(index);
        return entry == null || entry instanceof BlankPage;
    }

    public final boolean isZoomLocked(int index) {
        return isPageUnavailable(index);
    }

    public final int getSheetCount() {
        ArrayList pages = this.pages;
        if (pages == null || pages.isEmpty()) {
            return 0;
        }
        return ((PageEntry) pages.get(pages.size() - 1)).limit + 1;
    }

    public final int getCurrentSheetIndex() {
        PageEntry entry = getPageEntry(this.currentIndex);
        return entry == null ? 0 : entry.limit;
    }

    public final int firstPageOf(int sheet) {
        ArrayList pages = this.pages;
        for (int i = 0; i < pages.size(); i++) {
            if (((PageEntry) pages.get(i)).limit == sheet) {
                return i;
            }
        }
        return -1;
    }

    // --- sheet geometry ---

    public final boolean isVertical() {
        return this.view.verticalScroll;
    }

    public final float getViewExtent() {
        Size size = this.viewSize;
        if (size == null) {
            return 0.0f;
        }
        return isVertical() ? size.height : size.width;
    }

    public final float getCrossExtent() {
        Size size = this.viewSize;
        if (size == null) {
            return 0.0f;
        }
        return isVertical() ? size.width : size.height;
    }

    public final PageSizeMode getLineMode() {
        PageSizeMode mode = this.view.getScaleType();
        if (mode == PageSizeMode.FIT_WIDTH || mode == PageSizeMode.FIT_HEIGHT) {
            return mode;
        }
        return PageSizeMode.FIT_PAGE;
    }

    // A sheet's laid-out size at zoom 1 in continuous scroll (null before the layout).
    public final SizeF getLine(int sheet) {
        FlowLayoutHelper helper = this.layoutHelper;
        if (!helper.laidOut) {
            return null;
        }
        PageSizeMode mode = getLineMode();
        ArrayList lines = helper.getLines(this.spread && mode == PageSizeMode.FIT_HEIGHT, mode);
        if (sheet < 0 || sheet >= lines.size()) {
            return null;
        }
        return (SizeF) lines.get(sheet);
    }

    // The unzoomed length of a sheet along the paging axis.
    public final float getLineLength(int sheet) {
        if (!this.view.isContinuous()) {
            return getViewExtent();
        }
        SizeF line = getLine(sheet);
        if (line == null) {
            return getViewExtent();
        }
        return isVertical() ? line.height : line.width;
    }

    // Where sheet starts along the paging axis, from the strip's start.
    public final float getSheetStart(int sheet) {
        float gap = this.view.pageGap;
        if (!this.view.isContinuous()) {
            return sheet * (getViewExtent() + gap);
        }
        float start = 0.0f;
        for (int i = 0; i < sheet; i++) {
            start += getLineLength(i) * this.scale + gap;
        }
        return start;
    }

    public final float getTotalLength() {
        int count = getSheetCount();
        if (count == 0) {
            return 0.0f;
        }
        return getSheetStart(count - 1) + getLineLength(count - 1) * (this.view.isContinuous() ? this.scale : 1.0f);
    }

    // The widest sheet across the paging axis, zoomed (continuous scroll).
    public final float getCrossLength() {
        float max = 0.0f;
        for (int i = 0, count = getSheetCount(); i < count; i++) {
            SizeF line = getLine(i);
            if (line != null) {
                max = Math.max(max, isVertical() ? line.width : line.height);
            }
        }
        return Math.max(max * this.scale, getCrossExtent());
    }

    // The strip offset that brings sheet to the view's start.
    public final float getStripOffset(int sheet) {
        float start = getSheetStart(sheet);
        if (!isVertical() && this.rightToLeft) {
            return start;
        }
        return -start;
    }

    public final float getPageOffsetX(int sheet) {
        if (isVertical()) {
            return this.view.isContinuous() ? this.offsetX : 0.0f;
        }
        return clampX(getStripOffset(sheet));
    }

    public final float getPageOffsetY(int sheet) {
        if (!isVertical()) {
            return this.view.isContinuous() ? this.offsetY : 0.0f;
        }
        return clampY(getStripOffset(sheet));
    }

    // Going forward a sheet's start comes to the view's start; going back its end comes to the view's end.
    public final float getSheetOffsetX(int sheet, boolean forward) {
        if (forward || isVertical()) {
            return getPageOffsetX(sheet);
        }
        float over = getLineLength(sheet) * this.scale - getViewExtent();
        float offset = getStripOffset(sheet);
        return clampX(this.rightToLeft ? offset + over : offset - over);
    }

    public final float getSheetOffsetY(int sheet, boolean forward) {
        if (forward || !isVertical()) {
            return getPageOffsetY(sheet);
        }
        float over = getLineLength(sheet) * this.scale - getViewExtent();
        return clampY(getStripOffset(sheet) - over);
    }

    public final float getMinOffsetX() {
        if (isVertical()) {
            return this.view.isContinuous() ? Math.min(0.0f, getCrossExtent() - getCrossLength()) : 0.0f;
        }
        if (this.rightToLeft) {
            return 0.0f;
        }
        return Math.min(0.0f, getViewExtent() - getTotalLength());
    }

    public final float getMaxOffsetX() {
        if (isVertical() || !this.rightToLeft) {
            return 0.0f;
        }
        return Math.max(0.0f, getTotalLength() - getViewExtent());
    }

    public final float getMinOffsetY() {
        if (!isVertical()) {
            return this.view.isContinuous() ? Math.min(0.0f, getCrossExtent() - getCrossLength()) : 0.0f;
        }
        return Math.min(0.0f, getViewExtent() - getTotalLength());
    }

    public final float clampX(float x) {
        return Math.max(getMinOffsetX(), Math.min(x, getMaxOffsetX()));
    }

    public final float clampY(float y) {
        return Math.max(getMinOffsetY(), Math.min(y, 0.0f));
    }

    // Page by page: how far the strip stands from the current sheet's place along the paging axis.
    public final float getDragOffset() {
        if (this.view.isContinuous()) {
            return 0.0f;
        }
        int sheet = getCurrentSheetIndex();
        if (isVertical()) {
            return this.offsetY - getPageOffsetY(sheet);
        }
        return this.offsetX - getPageOffsetX(sheet);
    }

    // The left edge of a sheet's pan: the sheet's zoomed width past the view.
    public final float getSheetMinX(FlowLayout sheet) {
        Size size = this.viewSize;
        float width = size == null ? 0.0f : size.width;
        return width - Math.max(sheet.getScale(false) * width, sheet.getTotalExtent(false));
    }

    public final float getSheetMinY(FlowLayout sheet) {
        Size size = this.viewSize;
        float height = size == null ? 0.0f : size.height;
        return height - Math.max(sheet.getScale(false) * height, sheet.getMaxItemHeight(false));
    }

    // Gaps between sheets do not zoom: the part of a distance from the strip's start that is gap (across, the zooms
    // measure that distance as dx plus the view's width: PinchZoomListener, PageScrollAnimator).
    public final float computeOffset(float dx, float dy) {
        float distance = Math.abs(isVertical() ? dy : dx + getViewExtent());
        float gap = this.view.pageGap;
        float total = 0.0f;
        float position = 0.0f;
        for (int i = 0, count = getSheetCount(); i < count - 1; i++) {
            position += getLineLength(i) * this.scale;
            if (position >= distance) {
                break;
            }
            position += gap;
            total += gap;
        }
        return total;
    }

    // --- zoom and moves ---

    public final float getScale() {
        if (this.view.isContinuous()) {
            return this.scale;
        }
        return this.sheets[4].getScale(false);
    }

    public final void setScale(float scale) {
        if (this.view.isContinuous()) {
            this.scale = scale;
            for (FlowLayout sheet : this.sheets) {
                sheet.setScale(scale);
            }
            return;
        }
        this.sheets[4].setScale(scale);
    }

    public final void scrollBy(float dx, float dy) {
        this.offsetX -= dx;
        this.offsetY -= dy;
        if (this.view.isContinuous()) {
            this.offsetX = clampX(this.offsetX);
            this.offsetY = clampY(this.offsetY);
        } else if (isVertical()) {
            this.offsetY = Math.max(getStripOffset(getSheetCount() - 1), Math.min(this.offsetY, 0.0f));
            this.offsetX = 0.0f;
        } else {
            float last = getStripOffset(getSheetCount() - 1);
            this.offsetX = Math.max(Math.min(last, 0.0f), Math.min(this.offsetX, Math.max(last, 0.0f)));
            this.offsetY = 0.0f;
        }
    }

    // Moves the current sheet's pan (page by page), within its edges when clamp is asked.
    public final void scrollTo(float x, float y, boolean clamp) {
        FlowLayout sheet = this.sheets[4];
        if (clamp) {
            x = Math.max(getSheetMinX(sheet), Math.min(x, 0.0f));
            y = Math.max(getSheetMinY(sheet), Math.min(y, 0.0f));
        }
        sheet.scrollX = x;
        sheet.scrollY = y;
        sheet.positionItems();
    }

    // True while the current, zoomed sheet can still pan in the motion's direction (the motion moves it, not the
    // strip).
    public final boolean handleMotion(float dx, float dy) {
        if (this.view.isContinuous() || getDragOffset() != 0.0f) {
            return false;
        }
        FlowLayout sheet = this.sheets[4];
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (dx > 0.0f) {
                return sheet.scrollX < 0.0f;
            }
            return dx < 0.0f && sheet.scrollX > getSheetMinX(sheet);
        }
        if (dy > 0.0f) {
            return sheet.scrollY < 0.0f;
        }
        return sheet.scrollY > getSheetMinY(sheet);
    }

    // The page becomes the current one and the strip stands at its sheet.
    public final void moveToPage(int index) {
        ArrayList pages = this.pages;
        if (pages == null || pages.isEmpty()) {
            return;
        }
        this.currentIndex = Math.max(0, Math.min(index, pages.size() - 1));
        int sheet = getCurrentSheetIndex();
        if (isVertical()) {
            this.offsetY = getPageOffsetY(sheet);
        } else {
            this.offsetX = getPageOffsetX(sheet);
        }
        this.view.thresholdHelper.offset = sheet;
        invalidate(false);
    }

    public final void updateLayout(boolean reset) {
        for (int i = 0; i < this.sheets.length; i++) {
            FlowLayout sheet = this.sheets[i];
            if (reset) {
                sheet.scrollX = 0.0f;
                sheet.scrollY = 0.0f;
            }
            placeSheet(i);
        }
    }

    public final void invalidate() {
        invalidate(false);
    }

    // After a move: the current sheet follows the strip's position, the nine sheets around it are loaded and
    // placed; with zooming the current sheet's pages ask for their tiles again.
    public final void invalidate(boolean zooming) {
        synchronized (lock) {
            if (!isReady()) {
                return;
            }
            int count = getSheetCount();
            int current = findSheetAt();
            if (current != getCurrentSheetIndex()) {
                int first = firstPageOf(current);
                if (first >= 0) {
                    this.currentIndex = first;
                }
            }
            if (getDragOffset() == 0.0f) {
                this.view.thresholdHelper.offset = current;
            }
            FlowLayout[] old = this.sheets.clone();
            int[] oldIds = this.sheetIds.clone();
            boolean[] taken = new boolean[old.length];
            for (int i = 0; i < this.sheets.length; i++) {
                int wanted = current + i - 4;
                this.sheets[i] = null;
                for (int j = 0; j < old.length; j++) {
                    if (!taken[j] && oldIds[j] == wanted && wanted >= 0 && wanted < count) {
                        this.sheets[i] = old[j];
                        taken[j] = true;
                        break;
                    }
                }
                this.sheetIds[i] = this.sheets[i] != null ? wanted : -1;
            }
            for (int i = 0; i < this.sheets.length; i++) {
                if (this.sheets[i] != null) {
                    continue;
                }
                for (int j = 0; j < old.length; j++) {
                    if (!taken[j]) {
                        taken[j] = true;
                        old[j].reset();
                        this.sheets[i] = old[j];
                        break;
                    }
                }
            }
            for (int i = 0; i < this.sheets.length; i++) {
                int sheet = current + i - 4;
                boolean inReach = sheet >= 0 && sheet < count && isInCacheReach(sheet);
                if (!inReach) {
                    if (this.sheetIds[i] != -1) {
                        this.sheets[i].reset();
                        this.sheetIds[i] = -1;
                    }
                    continue;
                }
                if (this.sheetIds[i] != sheet) {
                    loadSheet(this.sheets[i], sheet);
                    this.sheetIds[i] = sheet;
                }
                placeSheet(i);
            }
            if (zooming) {
                this.sheets[4].dispatchItemUpdatesFlag(true);
            }
        }
    }

    // The sheet nearest to the strip's position (page by page), or the one at the view's middle (continuous).
    public final int findSheetAt() {
        int count = getSheetCount();
        if (count == 0) {
            return 0;
        }
        float main = isVertical() ? -this.offsetY : (this.rightToLeft ? this.offsetX : -this.offsetX);
        if (!this.view.isContinuous()) {
            float step = getViewExtent() + this.view.pageGap;
            int sheet = step <= 0.0f ? 0 : Math.round(main / step);
            return Math.max(0, Math.min(sheet, count - 1));
        }
        float middle = main + getViewExtent() / 2.0f;
        for (int i = 0; i < count; i++) {
            if (middle < getSheetStart(i) + getLineLength(i) * this.scale + this.view.pageGap) {
                return i;
            }
        }
        return count - 1;
    }

    // Page by page every loaded sheet is in reach; in continuous scroll those that stand within the cache extents
    // before and after the view.
    public final boolean isInCacheReach(int sheet) {
        if (!this.view.isContinuous()) {
            return true;
        }
        float main = isVertical() ? -this.offsetY : (this.rightToLeft ? this.offsetX : -this.offsetX);
        float start = getSheetStart(sheet) - main;
        float end = start + getLineLength(sheet) * this.scale;
        return end >= -this.prevCacheExtent && start <= getViewExtent() + this.nextCacheExtent;
    }

    // The sheet's pages go into its slots; a slot that gets a new page loads it (DispatchRunnable3 kind 0).
    public final void loadSheet(FlowLayout layout, int sheet) {
        layout.reset();
        Size size = this.viewSize;
        int slot = 0;
        ArrayList pages = this.pages;
        for (int i = 0; i < pages.size() && slot < layout.items.length; i++) {
            PageEntry entry = (PageEntry) pages.get(i);
            if (entry.limit != sheet) {
                continue;
            }
            GestureController item = layout.items[slot++];
            synchronized (item) {
                item.pageIndex = i;
                item.pageInfo = entry.mode;
                item.overlay = entry.context;
                item.state.firstFocus = size;
                Size[] sizes = this.layoutHelper.sizes;
                item.size = sizes != null && i < sizes.length ? sizes[i] : null;
                if (entry instanceof BlankPage || entry.context == null) {
                    continue;
                }
                item.phase = GestureState.PENDING;
                String key = i + "_" + entry.context.tileUrl();
                item.tileKey = key;
                item.mainHandler.post(new DispatchRunnable3(item, key, (byte) 0));
            }
        }
        if (this.view.isContinuous()) {
            layout.setScale(this.scale);
        }
    }

    // Places sheets[index] in the view and lays its pages out.
    public final void placeSheet(int index) {
        FlowLayout layout = this.sheets[index];
        int sheet = this.sheetIds[index];
        Size size = this.viewSize;
        if (sheet < 0 || size == null) {
            return;
        }
        boolean vertical = isVertical();
        float gap = this.view.pageGap;
        if (!this.view.isContinuous()) {
            layout.width = size.width;
            layout.height = size.height;
            layout.spacingX = 0.0f;
            layout.spacingY = 0.0f;
            float start = getSheetStart(sheet);
            if (vertical) {
                layout.offsetX = 0.0f;
                layout.offsetY = this.offsetY + start;
            } else {
                layout.offsetX = this.rightToLeft ? this.offsetX - start : this.offsetX + start;
                layout.offsetY = 0.0f;
            }
        } else {
            SizeF line = getLine(sheet);
            float lineWidth = line == null ? size.width : line.width;
            float lineHeight = line == null ? size.height : line.height;
            float before = 0.0f;
            for (int i = 0; i < sheet; i++) {
                before += getLineLength(i);
            }
            layout.scrollX = 0.0f;
            layout.scrollY = 0.0f;
            if (vertical) {
                layout.width = size.width;
                layout.height = lineHeight;
                layout.spacingX = 0.0f;
                layout.spacingY = before;
                layout.offsetX = this.offsetX;
                layout.offsetY = this.offsetY + sheet * gap;
            } else if (this.rightToLeft) {
                layout.width = lineWidth;
                layout.height = size.height;
                layout.spacingX = -(before + lineWidth);
                layout.spacingY = 0.0f;
                layout.offsetX = size.width + this.offsetX - sheet * gap;
                layout.offsetY = this.offsetY;
            } else {
                layout.width = lineWidth;
                layout.height = size.height;
                layout.spacingX = before;
                layout.spacingY = 0.0f;
                layout.offsetX = this.offsetX + sheet * gap;
                layout.offsetY = this.offsetY;
            }
        }
        layout.setLayoutMode(this.view.getScaleType());
        layout.positionItems();
    }

    // Sheets whose pages got their size are laid out again; while the view scrolls or zooms only the sheet itself.
    public final void refresh(FlowLayout layout, boolean busy) {
        synchronized (lock) {
            for (GestureController item : layout.items) {
                if (item.pageIndex >= 0 && item.size == null) {
                    Size[] sizes = this.layoutHelper.sizes;
                    if (sizes != null && item.pageIndex < sizes.length) {
                        item.size = sizes[item.pageIndex];
                    }
                }
            }
            for (int i = 0; i < this.sheets.length; i++) {
                if (this.sheets[i] == layout) {
                    placeSheet(i);
                }
            }
            if (!busy) {
                invalidate(false);
            }
        }
    }

    public final void refresh() {
        synchronized (lock) {
            for (int i = 0; i < this.sheets.length; i++) {
                placeSheet(i);
            }
            invalidate(true);
        }
    }

    public final void setErrorImage(int index, Viewport image) {
        for (FlowLayout sheet : this.sheets) {
            for (GestureController item : sheet.items) {
                if (item.isPage(index)) {
                    item.viewport = image;
                }
            }
        }
    }

    // --- what is shown ---

    // A page of the sheet as it is drawn now; null when the sheet does not show it or it has no size yet.
    public final Highlight findPageStatus(FlowLayout layout, int index) {
        if (index < 0) {
            return null;
        }
        for (GestureController item : layout.items) {
            if (!item.isPage(index)) {
                continue;
            }
            float width = item.getScaledWidth(false);
            float height = item.getScaledHeight(false);
            if (width == 0.0f || height == 0.0f) {
                return null;
            }
            PointF position = item.state.startPosition;
            RectF rect = new RectF(position.x, position.y, position.x + width, position.y + height);
            OverlayBuilder overlay = item.overlay;
            return new Highlight(index, overlay == null ? "" : overlay.rootPath(), rect, item.state.scaleX);
        }
        return null;
    }

    public final ArrayList getPageStatuses() {
        ArrayList statuses = new ArrayList();
        for (FlowLayout sheet : this.sheets) {
            for (int i = 0; i < sheet.items.length; i++) {
                Highlight status = findPageStatus(sheet, sheet.getItemIdIfVisible(i));
                if (status != null) {
                    statuses.add(status);
                }
            }
        }
        return statuses;
    }

    public final ArrayList getVisiblePageIndexes() {
        ArrayList indexes = new ArrayList();
        for (FlowLayout sheet : this.sheets) {
            for (int i = 0; i < sheet.items.length; i++) {
                int index = sheet.getItemIdIfVisible(i);
                if (index >= 0 && !indexes.contains(index)) {
                    indexes.add(index);
                }
            }
        }
        return indexes;
    }

    // The link area under a point of the view: its link (first) and its rectangle in page units (bounds).
    public final MultiCallback findLinkAt(float x, float y) {
        for (FlowLayout sheet : this.sheets) {
            int index = sheet.getItemIndexAt(x, y);
            Highlight status = findPageStatus(sheet, index);
            if (status == null) {
                continue;
            }
            PageEntry entry = getPageEntry(index);
            if (entry == null || entry.context == null) {
                return null;
            }
            JsonObjectList links = entry.context.buildOverlay();
            if (links == null) {
                return null;
            }
            float pageX = (x - status.rect.left) / status.getScale();
            float pageY = (y - status.rect.top) / status.getScale();
            for (Object item : links.items) {
                Link2 link = (Link2) item;
                for (Object r : link.rects) {
                    RectF rect = (RectF) r;
                    if (rect.contains(pageX, pageY)) {
                        return new MultiCallback((byte) 7, link, rect, false);
                    }
                }
            }
            return null;
        }
        return null;
    }

    // --- finding pages by their place in the book ---

    // The page whose folder is the path.
    public final int findPageIndex(String path) {
        ArrayList pages = this.pages;
        for (int i = 0; i < pages.size(); i++) {
            OverlayBuilder page = ((PageEntry) pages.get(i)).context;
            if (page != null && path.equals(page.rootPath())) {
                return i;
            }
        }
        return -1;
    }

    // The last page whose folder the path lies in (a file of the page), else -1.
    public final int findClosestPageIndex(String path) {
        ArrayList pages = this.pages;
        int found = -1;
        for (int i = 0; i < pages.size(); i++) {
            OverlayBuilder page = ((PageEntry) pages.get(i)).context;
            if (page != null && path.startsWith(page.rootPath())) {
                found = i;
            }
        }
        return found;
    }

    // The page of the spine item with this id.
    public final int findIndex(String id) {
        ArrayList pages = this.pages;
        for (int i = 0; i < pages.size(); i++) {
            OverlayBuilder page = ((PageEntry) pages.get(i)).context;
            if (page != null && page.tileProvider != null && id.equals(page.tileProvider.extra)) {
                return i;
            }
        }
        return -1;
    }

    // The page of the spine item at this path.
    public final int findIndexByPath(String path) {
        ArrayList pages = this.pages;
        for (int i = 0; i < pages.size(); i++) {
            OverlayBuilder page = ((PageEntry) pages.get(i)).context;
            if (page != null && page.tileProvider != null && path.equals(page.tileProvider.target)) {
                return i;
            }
        }
        return -1;
    }
}
