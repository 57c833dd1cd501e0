/*
 * Relays viewer core events to the surface view and its listeners. onStateUpdated compares the
 * core's readiness, page count and animation state with the values kept from the previous call,
 * then resets gestures, notifies load listeners, queues native commands, publishes visible page
 * ranges with read statistics and settles pending callbacks; the kept values are written only at
 * its end. onContentReset clears part of that kept state so the next update is seen as starting
 * from idle. onPageListChanged may start a highlight for a newly shown oversized page, replaces
 * the page list, and queues one native request per readable range.
 */
package jp.welvimex.android.mars.core;

import android.util.Pair;

import android.os.Build;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;

import com.talbeza.bookreader.BookPageView;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

import unnamed.AnimationState3;
import unnamed.BookSession;
import unnamed.ViewportState;
import unnamed.AccessibilityAnnouncer;
import unnamed.PageListModel;
import unnamed.PageReadTracker;
import unnamed.NativeCallbackRequest;
import unnamed.ScaleHandler;
import unnamed.DefaultPosition;
import unnamed.PageEntry2;
import unnamed.PageLoader;
import unnamed.AccessibilityFocusView;
import unnamed.PageStats;
import unnamed.StatsListener;
import unnamed.BookPageHolder;
import unnamed.PageLoadListener;
import unnamed.HighlightSet;
import unnamed.ContentHost;
import unnamed.LoadState3;
import unnamed.ViewerComponent2;
import unnamed.ContentComponent;
import unnamed.PageChangedListener;
import unnamed.ViewerListener;
import unnamed.CallbackHolder2;
import unnamed.HighlightPainter;

public final class ViewerSyncListener implements ViewerListener {
    public final ViewerSurfaceView owner;
    /**
     * Snapshot of contentLoaded, page count and animation state from the last onStateUpdated, used
     * to detect transitions between calls.
     */
    public boolean lastReady;
    public int lastPageCount;
    public AnimationState3 lastState;

    public ViewerSyncListener(ViewerSurfaceView owner) {
        this.owner = owner;
        this.lastReady = false;
        this.lastPageCount = 0;
        this.lastState = AnimationState3.IDLE;
    }

    @Override
    public final void onOpened() {}

    @Override
    public final void onClosed() {}

    @Override
    public final void onLoadStateChanged() {
        // Mirrors the core's loaded flag into the viewport coordinator as LOADED or NOT_LOADED.
        ViewerSurfaceView owner = this.owner;
        ViewportCoordinator viewportCoordinator = owner.viewportCoordinator;
        if (owner.viewerCore.isLoaded()) {
            viewportCoordinator.loadState = LoadState3.LOADED;
        } else {
            viewportCoordinator.loadState = LoadState3.NOT_LOADED;
        }
    }

    @Override
    public final void onStateUpdated() {
        // Each transition flag below compares these saved values with the core's current ones, so
        // a change is detected on the first call that sees it.
        boolean wasReady = this.lastReady;
        ViewerSurfaceView owner = this.owner;
        ViewerCore viewerCore = owner.viewerCore;
        viewerCore.checkNotDestroyed();
        boolean ready = viewerCore.contentLoaded;
        int lastCount = this.lastPageCount;
        int pageCount = owner.getPageCount();
        AnimationState3 lastStateValue = this.lastState;
        viewerCore.checkNotDestroyed();
        AnimationState3 state = viewerCore.animationState;
        // the viewer left its idle state, or all pages went away
        boolean restarted = (state != AnimationState3.IDLE && lastStateValue == AnimationState3.IDLE)
                || (pageCount == 0 && lastCount > 0);
        // Example: page count going from 0 to 5 sets pagesAppeared, but it only acts when
        // restarted is false, because of the else-if below.
        boolean pagesAppeared = pageCount > 0 && lastCount == 0;
        boolean leftAnimationFinished = state != AnimationState3.ANIMATION_FINISHED
                && lastStateValue == AnimationState3.ANIMATION_FINISHED;
        // Leaving LOADING for any other state clears the paused flag.
        if (state != AnimationState3.LOADING && lastStateValue == AnimationState3.LOADING) {
            owner.paused = false;
        }
        if (restarted) {
            // On restart the touch phase returns to default and the panel is opened with the
            // layout-pending flag; the analysis listener must be a BookPageHolder or the cast
            // fails.
            owner.touchState.phase = DefaultPosition.DEFAULT;
            boolean viewerLayoutPending = owner.pageLayout.layoutPending;
            ViewerSurfaceView.assertMainThread();
            ViewerComponent2 component = owner.analysisListener;
            if (component != null) {
                ((BookPageHolder) component).pageView.gestureHelper.openPanel(viewerLayoutPending);
            }
        } else if (pagesAppeared) {
            ViewerSurfaceView.assertMainThread();
            ViewerComponent2 component = owner.analysisListener;
            if (component != null) {
                ((BookPageHolder) component).pageView.gestureHelper.runPendingActions(true);
            }
        }
        if (leftAnimationFinished) {
            viewerCore.checkNotDestroyed();
            // queue the '>' command for the native core
            int position = viewerCore.commandBuffer.position();
            // If a put overflows, expandBuffer gets the position from before the write and the put
            // is retried until it fits; loadBytecode is called only once the command is in the
            // buffer.
            while (true) {
                try {
                    viewerCore.commandBuffer.put((byte) '>');
                    break;
                } catch (BufferOverflowException e) {
                    viewerCore.expandBuffer(position);
                }
            }
            viewerCore.loadBytecode();
        }

        // Example: IDLE to LOADING counts as a change because it leaves IDLE, LOADING to ANIMATING
        // does not, and any move into or out of SCROLLING does.
        boolean stateChanged = lastStateValue != state
                && (lastStateValue == AnimationState3.SCROLLING
                        || state == AnimationState3.SCROLLING
                        || lastStateValue == AnimationState3.IDLE);
        if (wasReady != ready || stateChanged) {
            ViewerSurfaceView.assertMainThread();
            ContentComponent contentComponent = owner.drawListener;
            if (contentComponent != null) {
                PageLoadListener loadListener = ((ContentHost) contentComponent).view.drawListener;
                if (loadListener != null) {
                    // While scrolling the listener gets onReleased even if content is loaded;
                    // onLoaded comes only when ready and not scrolling.
                    if (ready && state != AnimationState3.SCROLLING) {
                        loadListener.onLoaded();
                    } else {
                        loadListener.onReleased();
                    }
                }
            }
        }

        // The viewport block reads the displayed pages and item positions from the controller's
        // core, with checkNotDestroyed before every field read.
        final ViewportState zoomState = owner.zoomState;
        ViewerSurfaceView controller = (ViewerSurfaceView) zoomState.controller;
        int focusedPage = controller.getFocusedPage();
        ViewerCore core = controller.viewerCore;
        core.checkNotDestroyed();
        int firstPage = core.readingFirstPage;
        core.checkNotDestroyed();
        int secondPage = core.readingSecondPage;
        core.checkNotDestroyed();
        int left = core.firstPageInItem;
        core.checkNotDestroyed();
        int top = core.secondPageInItem;
        core.checkNotDestroyed();
        int right = core.firstPageCountInItem;
        core.checkNotDestroyed();
        int bottom = core.secondPageCountInItem;
        // Nothing is published unless one of the four item values differs from the last published
        // set; the stored set changes only when notify is true, so an unpublished change is
        // checked again on the next call.
        if (left != zoomState.left || top != zoomState.top
                || right != zoomState.right || bottom != zoomState.bottom) {
            // -3 marks a displayed page that is not known yet
            boolean pagesUnknown = firstPage == -3 || secondPage == -3;
            core.checkNotDestroyed();
            core.checkNotDestroyed();
            int focusedY = core.focusedPage;
            // Any negative focused page is normalised to -1, which the check below treats as no
            // focus.
            if (focusedY < 0) {
                focusedY = -1;
            }
            boolean focusedOnDisplayed = false;
            if (focusedY >= 0) {
                core.checkNotDestroyed();
                if (focusedY == core.readingFirstPage) {
                    focusedOnDisplayed = true;
                } else {
                    core.checkNotDestroyed();
                    focusedOnDisplayed = focusedY == core.readingSecondPage;
                }
            }
            boolean notify;
            // When the focused page is shown, publish only once the motion has finished, both
            // pages are known and they differ from the last settled pair; otherwise publish right
            // after an animation or scroll finishes, or whenever a page is still unknown.
            if (focusedOnDisplayed) {
                notify = !pagesUnknown
                        && (state == AnimationState3.ANIMATION_FINISHED || state == AnimationState3.SCROLL_FINISHED)
                        && (firstPage != zoomState.settledFirstPage || secondPage != zoomState.settledSecondPage);
            } else {
                notify = (state == AnimationState3.ANIMATION_FINISHED && lastStateValue == AnimationState3.ANIMATING)
                        || (state == AnimationState3.SCROLL_FINISHED && lastStateValue == AnimationState3.SCROLLING)
                        || pagesUnknown;
            }
            if (notify) {
                zoomState.left = left;
                zoomState.top = top;
                zoomState.right = right;
                zoomState.bottom = bottom;
                final PageListModel pageState = controller.pageListModel;
                // The same four values are copied into the page list model before its listeners
                // are notified.
                pageState.visibleLeft = left;
                pageState.visibleTop = top;
                pageState.visibleRight = right;
                pageState.visibleBottom = bottom;
                pageState.notifyChanged();
                ViewerSurfaceView.assertMainThread();

                final PageChangedListener readListener = controller.pageChangedListener;

                if (readListener != null) {
                    controller.getReadingFirstPage();
                    controller.getReadingSecondPage();
                    core.checkNotDestroyed();
                    boolean notAtFirstPage = !core.firstPageReached;
                    core.checkNotDestroyed();
                    boolean notAtLastPage = !core.lastPageReached;

                    final PageReadTracker tracker = (PageReadTracker) readListener;
                    long viewChangeTime = System.currentTimeMillis();
                    final BookPageView bookPageView = tracker.pageView;
                    final StatsListener listener = bookPageView.pageChangeListener;
                    if (listener != null) {
                        // Indices are made one-based for the stats, and -1 stays -1. Example:
                        // pageIndex 4 with focusedPage 6 gives 5 and 7.
                        int lastOneBased = tracker.pageIndex;
                        if (lastOneBased != -1) {
                            lastOneBased += 1;
                        } else {
                            lastOneBased = -1;
                        }
                        int focusedOneBased = focusedPage != -1 ? focusedPage + 1 : -1;
                        long lastChangeTime = tracker.readStartTime;
                        // Time since the previous page change, cast to int; -1 when no earlier
                        // time was recorded.
                        int elapsedMs = lastChangeTime != -1L ? (int) (viewChangeTime - lastChangeTime) : -1;
                        PageStats stats = new PageStats(
                                lastOneBased,
                                focusedOneBased,
                                elapsedMs,
                                notAtFirstPage,
                                notAtLastPage
                        );
                        listener.onPageChange(stats);
                    }
                    // The tracker is updated even when no stats listener is set, so the next
                    // elapsed time counts from this change.
                    tracker.pageIndex = focusedPage;
                    tracker.readStartTime = viewChangeTime;
                    AccessibilityFocusView focusView = bookPageView.progressView;
                    // On API 30 and above, with accessibility enabled, the progress view sends a
                    // window content change event (type 2048) carrying the state description
                    // change type (64).
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (focusView.accessibilityManager.isEnabled()) {
                            AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType(2048);
                            event.setContentChangeTypes(64);
                            focusView.sendAccessibilityEventUnchecked(event);
                        }
                    }
                }
            }
        }

        core.checkNotDestroyed();
        core.checkNotDestroyed();
        int currentY = core.focusedPage;
        if (currentY < 0) {
            currentY = -1;
        }
        // Settles the displayed pair once the focused page is on screen, both pages are known and
        // the motion has finished; this pair is what the focusedOnDisplayed check above compares
        // against.
        if (currentY >= 0) {
            core.checkNotDestroyed();
            boolean displayed = currentY == core.readingFirstPage;
            if (!displayed) {
                core.checkNotDestroyed();
                displayed = currentY == core.readingSecondPage;
            }
            if (displayed && firstPage != -3 && secondPage != -3
                    && (state == AnimationState3.ANIMATION_FINISHED || state == AnimationState3.SCROLL_FINISHED)) {
                zoomState.settledFirstPage = firstPage;
                zoomState.settledSecondPage = secondPage;
                CallbackHolder2 pending = (CallbackHolder2) zoomState.pendingCallback;
                if (pending != null) {
                    // The pending callback is cleared before it is invoked, so it fires at most
                    // once, and a callback that sets a new pending one keeps it.
                    zoomState.pendingCallback = null;
                    BookPageView.invokeCallback(pending.callback, Boolean.TRUE);
                }
            }
        }
        state.ordinal();
        // Saved last, so every check above compared against the previous call's values.
        this.lastReady = ready;
        this.lastPageCount = pageCount;
        this.lastState = state;
    }

    @Override
    public final void onRendered() {}

    @Override
    public final void onContentReset() {
        // lastReady is kept while page count and state reset, so the next onStateUpdated sees
        // pages appearing or a move out of IDLE as fresh transitions.
        lastPageCount = 0;
        lastState = AnimationState3.IDLE;
        ViewerSurfaceView.assertMainThread();
        ViewerComponent2 component = owner.analysisListener;
        if (component != null) {
            BookPageView pageView = ((BookPageHolder) component).pageView;
            pageView.resetPages();
            pageView.gestureHelper.runPendingActions(false);
        }
    }

    @Override
    public final void onRefreshRequested() {
        owner.requestFrame();
    }

    @Override
    public final void onPageListChanged(int index, ArrayList list) {
        // The entry at index is the one now shown; its short name is compared with the current
        // entry of the old list, which must happen before the list is replaced below.
        PageEntry2 pageEntry = (PageEntry2) list.get(index);
        ViewerSurfaceView owner = this.owner;
        ViewerLayout layout = owner.pageLayout;
        PageListModel pageState = owner.pageListModel;
        ViewerCore ownerCore = owner.viewerCore;
        int spreadFlags = ownerCore.getSpreadFlags(1);
        HighlightSet highlightSet = owner.accessScrollListener;
        if (highlightSet != null) {
            String pageIdentifier = pageEntry.getShortName();
            ArrayList pages = pageState.entries;
            String existingIdentifier;
            if (pages.isEmpty()) {
                existingIdentifier = null;
            } else {
                PageEntry2 entry = (PageEntry2) pages.get(pageState.currentIndex);
                existingIdentifier = entry.getShortName();
            }
            if (!pageIdentifier.equals(existingIdentifier) && spreadFlags != 1) {
                // Page size at scale 1.0, scaled for the alignment, is checked against the view:
                // flag 2 tests width, 3 height, 4 either. Example: scaled width 1200 in a
                // 1080-wide view with flag 2 starts the highlight.
                int widthScaled = layout.computeScaledWidth(layout.getPageAlignment(), layout.computePageSize(1.0F));
                int viewerWidth2 = layout.viewWidth;
                boolean firstWouldExceedWidth = widthScaled > viewerWidth2;
                int heightScaled = layout.computeScaledHeight(layout.getPageAlignment(), layout.computePageSize(1.0F));
                int viewerHeight2 = layout.viewHeight;
                boolean firstWouldExceedHeight = heightScaled > viewerHeight2;
                if (spreadFlags == 2 && firstWouldExceedWidth ||
                        spreadFlags == 3 && firstWouldExceedHeight ||
                        spreadFlags == 4 && (firstWouldExceedWidth || firstWouldExceedHeight)) {
                    HighlightSet currentSet = owner.accessScrollListener;
                    String shownIdentifier = pageEntry.getShortName();

                    HighlightPainter currentHighlight = ((ScaleHandler) currentSet).view.backgroundHolder;
                    // The painter is deactivated, given the result of adding the shown name to its
                    // entries and which dimensions overflow, then started and redrawn.
                    currentHighlight.active = false;
                    currentHighlight.newlyShown = currentHighlight.entries.add(shownIdentifier);
                    currentHighlight.exceedsHeight = firstWouldExceedHeight;
                    currentHighlight.exceedsWidth = firstWouldExceedWidth;
                    currentHighlight.start();
                    currentHighlight.invalidate();
                }
            }
        }
        // The model keeps its own list object; its contents are replaced by the new list and then
        // listeners are notified.
        pageState.currentIndex = index;
        ArrayList pages2 = pageState.entries;
        pages2.clear();
        pages2.addAll(list);
        pageState.notifyChanged();

        BookSession session = owner.scrollController;
        PageListModel pageState2 = ((ViewerSurfaceView) session.controller).pageListModel;
        // Readable ranges come from the session controller's model, collecting the start and end
        // index of each valid entry.
        boolean hasReadable = pageState2.hasReadable();
        if (hasReadable) {
            ArrayList readablePages = new ArrayList<>();
            ArrayList pages3 = pageState2.entries;
            int size = pages3.size();
            for (int i = 0; i < size; ++i) {
                PageEntry2 page = (PageEntry2) pages3.get(i);
                if (page.valid) {
                    Pair locationPair = new Pair(Integer.valueOf(page.startIndex), Integer.valueOf(page.endIndex));
                    readablePages.add(locationPair);
                }
            }
            boolean ready = !readablePages.isEmpty();
            if (ready) {
                // Each batch gets the next sequence number, passed with the ranges to the
                // announcer.
                int sequenceId = ++session.requestSequence;
                AccessibilityAnnouncer announcer = new AccessibilityAnnouncer(session, sequenceId, readablePages);
                boolean totalsReady = !readablePages.isEmpty();
                if (totalsReady) {
                    // All loaders of the batch share one result array with a slot per range and a
                    // one-element progress array; each loader is given its own slot index.
                    final String[] storage = new String[readablePages.size()];
                    final int[] progress = new int[1];
                    int totalPages = readablePages.size();
                    for (int idx = 0; idx < totalPages; ++idx) {
                        final int slot = idx;
                        Pair<Integer, Integer> entry = (Pair) readablePages.get(idx);
                        ViewerSurfaceView openController = (ViewerSurfaceView) session.controller;
                        final ArrayList<Pair> queue = readablePages;
                        final AccessibilityAnnouncer finalAnnouncer = announcer;
                        final int startOneBased = (Integer) entry.first;
                        final int endOneBased = (Integer) entry.second;
                        PageLoader loader = new PageLoader(
                                storage,
                                slot,
                                progress,
                                queue,
                                finalAnnouncer
                        );
                        ViewerCore viewerCore = openController.viewerCore;
                        NativeCallbackRequest callbackRequest = new NativeCallbackRequest(loader);
                        // The loader, wrapped in a NativeCallbackRequest, is stored in the object
                        // registry and the returned id is written into the command.
                        int callbackId = viewerCore.objectRegistry.append(callbackRequest);
                        // queue a request for the page range; the result arrives through the callback
                        int writeIndex = viewerCore.commandBuffer.position();
                        // Command layout: the byte 64, then callback id, start and end as ints; on
                        // overflow the buffer is expanded from writeIndex and the whole command is
                        // written again.
                        while (true) {
                            try {
                                viewerCore.commandBuffer.put((byte) 64);
                                viewerCore.commandBuffer.putInt(callbackId);
                                viewerCore.commandBuffer.putInt(startOneBased);
                                viewerCore.commandBuffer.putInt(endOneBased);
                                break;
                            } catch (BufferOverflowException e) {
                                viewerCore.expandBuffer(writeIndex);
                            }
                        }
                        viewerCore.loadBytecode();
                    }
                    // Returns after queuing every request; the session announce below runs only
                    // when the model reports readable entries but none is valid.
                    return;
                }
                announcer.accept(new String[0]);
                return;
            }
            session.announce("");
        }
    }
}
