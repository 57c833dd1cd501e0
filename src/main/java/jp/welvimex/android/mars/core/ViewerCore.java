/*
 * Bridges Java code to a native page-rendering engine through an opaque context handle kept in
 * nativeContext. Outgoing requests are encoded as tagged binary commands in commandBuffer and
 * handed to the engine in one batch by loadBytecode. The private on-prefixed methods, which
 * nothing in this class calls, take results back: they copy engine state into the public fields,
 * decode message batches through messageHandlers, and notify the listener sets. The constructor
 * creates the context and registers the handlers; attachDisplay, resizeDisplay and the command
 * writers come after it; destroy comes last, and later calls fail in checkNotDestroyed.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;
import unnamed.ThrowingDecoder;
import unnamed.ColorValue;
import unnamed.BookshelfSyncManager;
import unnamed.ColorInfo;
import unnamed.EventType;
import unnamed.PageProgression;
import unnamed.Result3;
import unnamed.ResultCode;
import unnamed.RegionType;
import unnamed.BitmapConsumerAdapter;
import unnamed.InitParamKey;
import unnamed.PageMode;
import unnamed.SelectionFlag;
import unnamed.SelectionEventListener;
import unnamed.TextColor;
import unnamed.AnimationState3;
import unnamed.SelectionOverlayView;
import unnamed.MessageBuffer;
import unnamed.LinkResolver;
import unnamed.PageSize;
import unnamed.SpreadState;
import unnamed.DefaultPosition;
import unnamed.TaggedHolder;
import unnamed.PageStateListener;
import unnamed.TaskDispatcher3;
import unnamed.StringCodec;
import unnamed.ServiceHolder;
import unnamed.DialogBuilder;
import unnamed.PageSwitchListener;
import unnamed.ChapterSource;
import unnamed.QuadPoints;
import unnamed.PageCountsCacheListener;
import unnamed.ContentHost;
import unnamed.Logger4;
import unnamed.RenderMode;
import unnamed.PageBuilder;
import unnamed.StreamFilter;
import unnamed.ViewerListener;
import unnamed.CallbackHolder2;

class ViewerCore {

    /**
     * Supplies stored page counts to the engine as one binary blob; the constructor registers an
     * instance with the native context, and caches stays null until something assigns it.
     */
    static class StoredPageCountsCacheProvider {
        public ChapterSource[] caches;

        /**
         * Writes each source as a run of big-endian fields with no padding. The fixed part is 62
         * bytes, plus two 4-byte string length prefixes and a 4-byte count, then the string bytes
         * and 4 bytes per page count. For example, a 10-byte font family, a 20-byte stylesheet and
         * 100 counts take 74 + 30 + 400 = 504 bytes.
         */
        public static void writeCountCaches(ByteBuffer dest, ChapterSource[] sources) {
            for (ChapterSource source : sources) {
                dest.putInt(source.index);
                dest.putInt(source.layout.ordinal());
                dest.putInt(source.width);
                dest.putInt(source.height);
                dest.putInt(source.fontSize);
                dest.putInt(source.writingMode.ordinal());
                dest.put(source.spreadEnabled ? (byte) 1 : (byte) 0);
                dest.putInt(source.pageDirection.ordinal());
                dest.putInt(source.lineHeight);
                dest.putInt(source.textAlign.ordinal());
                dest.putFloat(source.scaleX);
                dest.putFloat(source.scaleY);
                dest.put(source.vertical ? (byte) 1 : (byte) 0);
                dest.putInt(source.marginTop);
                dest.putInt(source.marginRight);
                dest.putInt(source.marginBottom);
                dest.putInt(source.marginLeft);
                ViewerCore.putString(dest, source.fontFamily);
                ViewerCore.putString(dest, source.stylesheet);
                // The count goes before the values so a reader knows how many ints follow for this
                // source.
                dest.putInt(source.pageCounts.length);
                for (int count : source.pageCounts) {
                    dest.putInt(count);
                }
            }
        }

        /**
         * Returns null while caches is unset. Otherwise it returns a direct buffer holding the
         * entry count and then every entry, with its position left just past the last byte rather
         * than flipped.
         */
        public ByteBuffer fetchStoredPageCountCaches() {
            if (this.caches == null) {
                return null;
            }
            ByteBuffer dest = ByteBuffer.allocateDirect(5120);
            // Grow the buffer until every cache entry fits.
            while (true) {
                try {
                    dest.putInt(this.caches.length);
                    writeCountCaches(dest, this.caches);
                    return dest;
                } catch (BufferOverflowException overflow) {
                    // The new buffer starts empty, so the loop rewrites the whole blob from the
                    // count onward instead of continuing the partial write; capacities run 5120,
                    // 10240, 20480 and so on.
                    dest = ByteBuffer.allocateDirect(dest.capacity() << 1);
                }
            }
        }

        public StoredPageCountsCacheProvider() {}
    }

    static interface ViewerClient {
        String getDefaultVideoPosterMimeType();

        InputStream getDefaultVideoPosterStream();
    }

    /**
     * Every listener set is backed by a ConcurrentHashMap, so callbacks can iterate it while other
     * threads add or remove listeners without a ConcurrentModificationException.
     */
    public final Set<ViewerListener> searchListeners = Collections.newSetFromMap(new ConcurrentHashMap<ViewerListener, Boolean>());
    public final Set compositorListeners = Collections.newSetFromMap(new ConcurrentHashMap());
    public final Set<ServiceHolder> selectionListeners = Collections.newSetFromMap(new ConcurrentHashMap<ServiceHolder, Boolean>());
    public final Set blockingTaskListeners = Collections.newSetFromMap(new ConcurrentHashMap());
    public final Set resizeListeners = Collections.newSetFromMap(new ConcurrentHashMap());
    public final Set<StateListener> pendingListeners = Collections.newSetFromMap(new ConcurrentHashMap<StateListener, Boolean>());
    /**
     * Indexed by the first byte of each incoming message in onHandleMessages; the constructor
     * fills every slot from 0 to 21.
     */
    public final StreamFilter[] messageHandlers = new StreamFilter[22];
    public final DialogBuilder bitmapReceivers = new DialogBuilder();
    public final DialogBuilder pendingCallbacks = new DialogBuilder();
    public final DialogBuilder pageIds = new DialogBuilder((byte) 12, 0);
    public final DialogBuilder objectRegistry = new DialogBuilder();
    public final ViewerErrorHandler opfErrorHandlerBridge = new ViewerErrorHandler(this);
    public final ViewerErrorHandler navErrorHandler = new ViewerErrorHandler(this);
    public final StoredPageCountsCacheProvider pageCountsCacheProvider = new StoredPageCountsCacheProvider();
    public final ViewerPageController pageLimitProvider = new ViewerPageController(this);
    /**
     * Pool of MessageBuffer objects reused by onHandleMessages so each batch does not allocate new
     * streams.
     */
    public final LinkedList pendingMessages = new LinkedList();
    /**
     * Spare command buffers for loadBytecode; only buffers whose capacity matches the current
     * command buffer are added, and expandBuffer empties it.
     */
    public final LinkedList bufferPool = new LinkedList();
    /**
     * Null after destroy; checkNotDestroyed and loadBytecode test this field to decide whether the
     * engine still exists.
     */
    public byte[] nativeContext;
    /**
     * Scratch array for readString, grown on demand and reused across calls.
     */
    public byte[] stringBuffer;
    /**
     * Three spread slots indexed 0 to 2; the shift methods move rects between neighbouring slots,
     * with slot 1 between 0 and 2.
     */
    public final SpreadState[] spreadStates = new SpreadState[3];
    public final Rect[] spreadRects = new Rect[3];
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CallbackRegistry dispatcher = new CallbackRegistry(this);
    /**
     * Collects encoded commands until loadBytecode sends them; writers record the position first
     * so a failed write can be redone in a larger buffer.
     */
    public ByteBuffer commandBuffer;
    public boolean isSurfaceAttached;
    public PageCountsCacheListener sessionState;
    public ViewerPageController displayCallback;
    public CommandBuffer compositor;
    public OpfErrorHandler customOpfErrorHandler;
    public NavErrorHandler customNavErrorHandler;
    public PageProgression loadingState;
    public AnimationState3 animationState;
    public int displayModeIndex;
    /**
     * These starting values hold until the first onUpdateStates call overwrites them.
     */
    public int pageCount = 0;
    public int focusedPage = -1;
    public int focusedSide = 0;
    public int readingFirstPage = -1;
    public int readingSecondPage = -1;
    public int firstPageInItem = -1;
    public int secondPageInItem = -1;
    public int firstPageCountInItem = 0;
    public int secondPageCountInItem = -1;
    public int firstItemIndex = -1;
    public int secondItemIndex = 0;
    public int itemCount;
    public int paginatedItemCount;
    public RegionType firstPageSpread = RegionType.DEFAULT;
    public RegionType secondPageSpread = RegionType.DEFAULT;
    public boolean contentLoaded;
    public boolean firstPageReached;
    public boolean lastPageReached;
    public boolean canMoveLeft;
    public boolean canMoveRight;
    /**
     * Stays -1 until the engine reports a count through onSearchFinished or
     * onSearchMatchCountUpdated.
     */
    public int searchMatchCount = -1;
    public int searchFocusIndex = -1;
    public DisplayablePageProvider displayablePageProvider;
    public final float density;

    private native void nativeAttachDisplay(byte[] context, Surface surface);

    private native void nativeAttachSpreadToCompositor(byte[] context, byte[] compositor, int spreadIndex);

    private native void nativeBindCompositorAsTexture(byte[] context, byte[] compositor);

    private native void nativeBindIndexArray(byte[] context, byte[] indexArray);

    private native void nativeBindVertexArray(byte[] context, byte[] vertexArray);

    private native void nativeCapturePage(byte[] context, int pageIndex, int width, int height, BitmapReceiver receiver);

    private native byte[] nativeCreateCompositor(byte[] context, boolean enabled);

    private native byte[] nativeCreateContext(float density);

    private native byte[] nativeCreateIndexArray(byte[] context, int size);

    private native byte[] nativeCreateVertexArray(byte[] context, int size);

    private native void nativeDestroyCompositor(byte[] compositor);

    private native void nativeDestroyContext(byte[] context);

    private native void nativeDestroyIndexArray(byte[] indexArray);

    private native void nativeDestroyVertexArray(byte[] vertexArray);

    private native void nativeDetachDisplay(byte[] context);

    private native void nativeDetachSpreadFromCompositor(byte[] context, int spreadIndex);

    private native void nativeFlushChromiumStartupTasks();

    private native long nativeGetSizeByScaling(byte[] context, int spreadIndex, float scale);

    private native void nativeLoadBytecode(byte[] context, byte[] bytecode, int offset, int length);

    private native void nativeOpenContainerViaApi(byte[] context, FileProvider fileProvider, int mode, int flags, int startPage, int startPosition, int displayableLimitPage, int fallbackPage);

    private native void nativeResizeDisplay(byte[] context, int width, int height);

    private native void nativeSetChromiumParams(MarsInitParams params);

    private native void nativeSetCompositorListener(byte[] context, byte[] compositor, CompositorListener listener);

    private native void nativeSetNavErrorHandler(byte[] context, NavErrorHandler handler);

    private native void nativeSetOpfErrorHandler(byte[] context, OpfErrorHandler handler);

    private native void nativeSetPageCountsCacheProvider(byte[] context, StoredPageCountsCacheProvider provider);

    private native void nativeSetViewerClient(byte[] context, ViewerClient client);

    private native void nativeShowPage(byte[] context, int pageId, int page);

    private native void nativeUpdateIndexArray(byte[] context, byte[] indexArray, ByteBuffer data);

    private native void nativeUpdateVertexArray(byte[] context, byte[] vertexArray, ByteBuffer data);

    /**
     * Returns an ordinal rather than the enum: ALLOWED once the surface view's layout controller
     * has a state, DEFERRED before that.
     */
    private int onAttemptToRender() {
        return ((ViewerSurfaceView) this.displayCallback.target).layoutController.state != null ? RenderMode.ALLOWED.ordinal() : RenderMode.DEFERRED.ordinal();
    }

    /**
     * Asks the owner of each registered listener to schedule a new frame.
     */
    private void onFinishBlockingTask() {
        for (Object listener : this.blockingTaskListeners) {
            ((PageStateListener) listener).owner.requestFrame();
        }
    }

    private void onFinishNonBlockingTask() {
        for (Object listener : this.blockingTaskListeners) {
            ((PageStateListener) listener).owner.requestFrame();
        }
    }

    private void onFinishResizeImmediately() {
        for (Object listener : this.resizeListeners) {
            ((PageSwitchListener) listener).owner.requestFrame();
        }
    }

    /**
     * Takes the receiver registered under requestId out of bitmapReceivers, so each id is served
     * once; an unknown id reaches throwEmptyState.
     */
    private void onGenerateBitmap(int requestId, Object bitmap) {
        BitmapReceiver bitmapReceiver = (BitmapReceiver) this.bitmapReceivers.take(requestId);
        if (bitmapReceiver != null) {
            bitmapReceiver.onBitmapCreated((Bitmap) bitmap);
        } else {
            ThrowingAdapter.throwEmptyState();
        }
    }

    /**
     * Decodes a batch of engine messages. It reuses a pooled MessageBuffer, copies the batch into
     * its array, and dispatches each message to the handler chosen by its leading byte until a
     * handler returns false.
     */
    private void onHandleMessages(byte[] messages) {
        MessageBuffer messageBuffer;
        if (!this.pendingMessages.isEmpty()) {
            messageBuffer = (MessageBuffer) this.pendingMessages.pop();
        } else {
            messageBuffer = new MessageBuffer();
            messageBuffer.bytes = new byte[64];
            messageBuffer.inputStream = new ByteArrayInputStream(messageBuffer.bytes);
            messageBuffer.dataInputStream = new DataInputStream(messageBuffer.inputStream);
        }
        // Grows to twice the batch length, so a 100-byte batch against the 64-byte default gets a
        // 200-byte array; the streams are rebuilt because they hold the old array.
        if (messageBuffer.bytes.length < messages.length) {
            messageBuffer.bytes = new byte[messages.length << 1];
            messageBuffer.inputStream = new ByteArrayInputStream(messageBuffer.bytes);
            messageBuffer.dataInputStream = new DataInputStream(messageBuffer.inputStream);
        }
        // A ByteArrayInputStream reads the array it was built over, so this copy is what the
        // handlers see; bytes past the batch length remain from earlier batches.
        System.arraycopy(messages, 0, messageBuffer.bytes, 0, messages.length);
        DataInputStream dataInputStream = messageBuffer.dataInputStream;
        try {
            // Held for the whole batch so state changes made by the handlers are not interleaved
            // with other synchronized work on this object.
            synchronized (this) {
                // Each handler reports whether more messages follow.
                do {
                } while (this.messageHandlers[dataInputStream.readByte()].accept(dataInputStream));
            }
            // reset returns the stream to its start so the next batch in this buffer reads from
            // its first byte; the buffer goes back into the pool only after a clean pass.
            messageBuffer.inputStream.reset();
            this.pendingMessages.push(messageBuffer);
        } catch (IOException readError) {
            // A read failure becomes an unchecked exception, and that buffer is not returned to
            // the pool.
            throw new RuntimeException();
        }
    }

    private void onLoadAdjacentSpread() {
        for (Object listener : this.resizeListeners) {
            ((PageSwitchListener) listener).owner.requestFrame();
        }
    }

    /**
     * Stores the count before notifying, so listeners that read searchMatchCount see the new
     * value.
     */
    private void onSearchFinished(int matchCount) {
        this.searchMatchCount = matchCount;
        for (Object listener : this.searchListeners) {
            ((ViewerListener) listener).onSearchFinished();
        }
    }

    private void onSearchMatchCountUpdated(int matchCount) {
        this.searchMatchCount = matchCount;
        for (Object listener : this.searchListeners) {
            ((ViewerListener) listener).getClass();
        }
    }

    /**
     * Stores focusIndex before the listeners run so they can read it as the current focus.
     */
    private void onSearchMatchFocusUpdated(int matchIndex, int focusIndex) {
        this.searchFocusIndex = focusIndex;
        for (Object listener : this.searchListeners) {
            ((ViewerListener) listener).onSearchFocusChanged();
        }
    }

    private void onSearchReachedToEnd() {
        for (Object listener : this.searchListeners) {
            ((ViewerListener) listener).onSearchReachedEnd();
        }
    }

    /**
     * Turns the engine's flat selection report into a result and applies it to each selection
     * listener's surface view, either clearing, refocusing or replacing the shown selection
     * depending on selectionType and the mode ordinal.
     */
    private void onSelectionBoundsChanged(String text, int selectionType, int startPage, int startLeft, int startTop, int startRight, int startBottom, int endPage, int endLeft, int endTop, int endRight, int endBottom, int startColor, int endColor, boolean enabled, int modeOrdinal, byte[] quadData) {
        // Each quad takes 36 bytes, so 108 bytes yield 3 quads; integer division drops a partial
        // tail, so 40 bytes yield 1.
        int quadCount = quadData.length / 36;
        ArrayList quads = new ArrayList(quadCount);
        int noneOrdinal = EventType.NONE.ordinal();
        Result3 result;
        if (selectionType != noneOrdinal) {
            Rect startRect = new Rect(startLeft, startTop, startRight, startBottom);
            Rect endRect = new Rect(endLeft, endTop, endRight, endBottom);
            // Colors arrive as ordinals; a value outside the enum range throws
            // ArrayIndexOutOfBoundsException.
            TextColor startTextColor = TextColor.values()[startColor];
            TextColor endTextColor = TextColor.values()[endColor];
            TaggedHolder start = new TaggedHolder((byte) 22, startRect, startTextColor, false);
            TaggedHolder end = new TaggedHolder((byte) 22, endRect, endTextColor, false);
            result = new Result3(ResultCode.SUCCESS, new BookshelfSyncManager(start, end, enabled));
            ByteArrayInputStream stream = new ByteArrayInputStream(quadData);
            // All quads are read one after another from the same stream, each starting where the
            // previous one ended.
            for (int i = 0; i < quadCount; i++) {
                try {
                    quads.add(QuadPoints.read(stream));
                } catch (IOException e) {
                    // The return is reached only if wrapAndThrow returns, and in that case no
                    // listener is notified.
                    TaskDispatcher3.wrapAndThrow(e);
                    return;
                }
            }
        } else {
            result = Result3.EMPTY;
        }
        for (Object element : this.selectionListeners) {
            ServiceHolder serviceHolder = (ServiceHolder) element;
            // PageMode is looked up again for each listener; an out-of-range ordinal throws before
            // that listener is touched.
            PageMode mode = PageMode.values()[modeOrdinal];
            ViewerSurfaceView viewerSurfaceView = serviceHolder.service;
            Logger4 selectionState = viewerSurfaceView.touchState;
            // a result with no selection is Result3.EMPTY, whose code is OK
            EventType type = result.code == ResultCode.SUCCESS ? EventType.SELECTION : EventType.NONE;
            BookshelfSyncManager bounds = result.cause;
            // With no selection reported, shown state is torn down only when it is visible,
            // initialized and has text; otherwise the listener is skipped.
            if (type == EventType.NONE) {
                DefaultPosition state = (DefaultPosition) selectionState.phase;
                if (state == DefaultPosition.HIDDEN) {
                    continue;
                }
                if (!selectionState.initialized) {
                    continue;
                }
                String selectedText = (String) selectionState.registry;
                if (selectedText == null) {
                    continue;
                }
                // Clears the stored selection and the initialized flag before the page view is
                // reset, then drops the text last.
                selectionState.worker = null;
                Logger4.checkMainThread();
                SelectionEventListener selectionEventListener = (SelectionEventListener) selectionState.config;
                selectionState.initialized = false;
                if (selectionEventListener != null) {
                    BookPageView pageView = ((ContentHost) selectionEventListener).view;
                    pageView.pendingPageUris = null;
                    LinkResolver selectionCallback = pageView.selectionListener;
                    if (selectionCallback != null) {
                        // The view's pending page URIs, callback popup, overlay handles and
                        // selection drawables are all reset so nothing of the old selection stays
                        // drawn.
                        StringCodec.toList(selectedText).size();
                        selectionCallback.hide();
                    }
                    SelectionOverlayView overlay = pageView.overlayView;
                    overlay.endHandle = null;
                    overlay.startHandle = null;
                    overlay.invalidate();
                    pageView.startSelectionDrawable = null;
                    pageView.endSelectionDrawable = null;
                }
                selectionState.registry = null;
                continue;
            }
            // CLEAR mode removes the selection whatever bounds were reported.
            if (mode == PageMode.CLEAR) {
                viewerSurfaceView.clearSelection();
                continue;
            }
            // FOCUS mode reuses an existing selection by re-sending the centres of its start and
            // end bounds; only when none exists does it need the reported bounds.
            if (mode == PageMode.FOCUS) {
                PageBuilder currentSelection = (PageBuilder) selectionState.worker;
                if (currentSelection != null) {
                    RectF startBounds = (RectF) currentSelection.context;
                    RectF endBounds = (RectF) currentSelection.source;
                    viewerSurfaceView.updateSelection(startBounds.centerX(), startBounds.centerY(), endBounds.centerX(), endBounds.centerY());
                    continue;
                }
                if (type != EventType.SELECTION) {
                    ThrowingAdapter.throwEmptyState();
                    return;
                }
                if (bounds == null) {
                    ThrowingAdapter.throwEmptyState();
                    return;
                }
                TaggedHolder start = (TaggedHolder) bounds.primary;
                // The flag records whether the reported start rectangle has any area; it is copied
                // first so the holder's rect is not touched.
                boolean empty = new Rect((Rect) start.first).isEmpty();
                SelectionFlag flag = empty ? SelectionFlag.EMPTY : SelectionFlag.NON_EMPTY;
                ViewerCore viewerCore = viewerSurfaceView.viewerCore;
                viewerCore.checkNotDestroyed();
                // The starting position lets expandBuffer keep only the bytes before this command,
                // so the retry writes command 38 and its flag byte again in full.
                int position = viewerCore.commandBuffer.position();
                while (true) {
                    try {
                        viewerCore.commandBuffer.put((byte) 38);
                        viewerCore.commandBuffer.put((byte) (flag != SelectionFlag.EMPTY ? 1 : 0));
                        break;
                    } catch (BufferOverflowException overflow) {
                        viewerCore.expandBuffer(position);
                    }
                }
                // Sends the command batch at once instead of waiting for the next loadBytecode
                // call.
                viewerCore.loadBytecode();
                continue;
            }
            if (type != EventType.SELECTION) {
                continue;
            }
            if (bounds == null) {
                ThrowingAdapter.throwEmptyState();
                return;
            }
            TaggedHolder start = (TaggedHolder) bounds.primary;
            TaggedHolder end = (TaggedHolder) bounds.secondary;
            // Copies are taken so the offsets below do not change the rects held in the result.
            Rect rect = new Rect((Rect) start.first);
            Rect rect2 = new Rect((Rect) end.first);
            int height = rect2.bottom - rect2.top;
            int width = rect2.right - rect2.left;
            // When the end rect is at least as tall as wide, both rects move one pixel left;
            // otherwise they move one pixel up. For example, an end rect 10 wide and 30 tall
            // shifts left.
            if (height >= width) {
                rect.offset(-1, 0);
                rect2.offset(-1, 0);
            } else {
                rect.offset(0, -1);
                rect2.offset(0, -1);
            }
            // The popup and handles are hidden before updatePage receives the new selection and
            // its quads.
            viewerSurfaceView.selectionPopup.dismiss();
            viewerSurfaceView.selectionHandles.hide();
            selectionState.updatePage(text, new PageBuilder(new RectF(rect), new RectF(rect2), (TextColor) start.second, (TextColor) end.second, bounds.enabled, quads));
        }
    }

    /**
     * Mirrors the engine's state into the public fields and the three SpreadState objects, then
     * notifies search listeners. Arguments are stored by position, so the order of parameters must
     * stay in step with the caller that passes them.
     */
    private void onUpdateStates(byte displayModeOrdinal, int stateFlags, int leftOffset, int topOffset, int newPageCount, int newCurrentPageIndex, int newSpreadIndex, int newSpreadDirection, int newSpreadAlignment, int layoutModeOrdinal, int defaultLayoutModeOrdinal, int newSpreadFlags, int newSpreadOffset, int newSpreadScale, int newSpreadPosition, int newSpreadAnchor, int newSpreadState, float offsetX0, float offsetY0, float scale0, int positionX0, int positionY0, int flags0, float offsetX1, float offsetY1, float scale1, int positionX1, int positionY1, int flags1, float offsetX2, float offsetY2, float scale2, int positionX2, int positionY2, int flags2) {
        // The AnimationState3 lookup is redone only when the ordinal changes; the constructor sets
        // the index to -1 so the first call always looks it up.
        if (this.displayModeIndex != displayModeOrdinal) {
            this.displayModeIndex = displayModeOrdinal;
            this.animationState = AnimationState3.values()[displayModeOrdinal];
        }
        // Single bits of stateFlags: 0x1 loaded, 0x40 first page, 0x80 last page, 0x4000 left,
        // 0x8000 right; for 0x4041 contentLoaded, firstPageReached and canMoveLeft are true.
        this.contentLoaded = (stateFlags & 1) != 0;
        this.firstPageReached = (stateFlags & 0x40) != 0;
        this.lastPageReached = (stateFlags & 0x80) != 0;
        this.canMoveLeft = (stateFlags & 0x4000) != 0;
        this.canMoveRight = (stateFlags & 0x8000) != 0;
        this.itemCount = leftOffset;
        this.paginatedItemCount = topOffset;
        this.pageCount = newPageCount;
        this.focusedPage = newCurrentPageIndex;
        this.focusedSide = newSpreadIndex;
        this.readingFirstPage = newSpreadDirection;
        this.readingSecondPage = newSpreadAlignment;
        this.firstPageInItem = newSpreadFlags;
        this.secondPageInItem = newSpreadOffset;
        this.firstPageCountInItem = newSpreadScale;
        this.secondPageCountInItem = newSpreadPosition;
        this.firstItemIndex = newSpreadAnchor;
        this.secondItemIndex = newSpreadState;
        this.firstPageSpread = RegionType.values()[layoutModeOrdinal];
        this.secondPageSpread = RegionType.values()[defaultLayoutModeOrdinal];
        SpreadState[] spreadStateArr = this.spreadStates;
        SpreadState first = spreadStateArr[0];
        // Computed before the new values are written; doing it later would always compare equal
        // and onSpreadFlagsChanged would never fire.
        boolean flagsChanged = first.flags != flags0 || spreadStateArr[1].flags != flags1 || spreadStateArr[2].flags != flags2;
        first.offsetX = offsetX0;
        first.offsetY = offsetY0;
        first.scale = scale0;
        first.positionX = positionX0;
        first.positionY = positionY0;
        first.flags = flags0;
        SpreadState second = spreadStateArr[1];
        second.offsetX = offsetX1;
        second.offsetY = offsetY1;
        second.scale = scale1;
        second.positionX = positionX1;
        second.positionY = positionY1;
        second.flags = flags1;
        SpreadState third = spreadStateArr[2];
        third.offsetX = offsetX2;
        third.offsetY = offsetY2;
        third.scale = scale2;
        third.positionX = positionX2;
        third.positionY = positionY2;
        third.flags = flags2;
        // Every listener gets onStateUpdated, and onSpreadFlagsChanged only when the flags of any
        // spread differ from their previous values.
        for (Object element : this.searchListeners) {
            ViewerListener listener = (ViewerListener) element;
            listener.onStateUpdated();
            if (flagsChanged) {
                listener.onSpreadFlagsChanged();
            }
        }
    }

    /**
     * Writes a 4-byte length and then the UTF-8 bytes; null is written as length 0 with no bytes.
     * readString reads a 2-byte length instead, so outgoing and incoming strings use different
     * prefixes.
     */
    public static void putString(ByteBuffer byteBuffer, String str) {
        if (str == null) {
            byteBuffer.putInt(0);
            return;
        }
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        byteBuffer.putInt(bytes.length);
        byteBuffer.put(bytes);
    }

    public static byte[] createCompositor(ViewerCore viewerCore, byte[] context, boolean enabled) {
        return viewerCore.nativeCreateCompositor(context, enabled);
    }

    /**
     * Attaches a surface to the engine and, when both a display callback and a compositor are set,
     * starts rendering with that compositor.
     */
    public final void attachDisplay(Surface surface) {
        checkNotDestroyed();
        // Pending startup tasks are flushed before the surface is attached.
        nativeFlushChromiumStartupTasks();
        nativeAttachDisplay(this.nativeContext, surface);
        this.isSurfaceAttached = true;
        if (this.displayCallback != null && this.compositor != null) {
            this.displayCallback.start(this.compositor);
        }
    }

    /**
     * Asks the engine to render one page into a bitmap of the given size. A book with no pages
     * reaches throwEmptyState; an index outside 0 to pageCount - 1 or a non-positive size reaches
     * throwEmptyArgument.
     */
    public final void capturePage(int pageIndex, int width, int height, BitmapConsumerAdapter receiver) {
        checkNotDestroyed();
        assertMainThread();
        checkNotDestroyed();
        int count = this.pageCount;
        if (count > 0) {
            if (pageIndex >= 0 && pageIndex < count) {
                if (width > 0) {
                    if (height > 0) {
                        nativeCapturePage(this.nativeContext, pageIndex, width, height, receiver);
                        return;
                    }
                }
            }
            ThrowingAdapter.throwEmptyArgument();
        } else {
            ThrowingAdapter.throwEmptyState();
        }
    }

    /**
     * Tears down the engine and drops every buffer and listener set; after this, methods that call
     * checkNotDestroyed throw.
     */
    public final void destroy() {
        checkNotDestroyed();
        // The display is detached first because detachDisplay returns early once nativeContext is
        // null.
        if (this.isSurfaceAttached) {
            detachDisplay();
        }
        nativeDestroyContext(this.nativeContext);
        this.nativeContext = null;
        // Nulling the command buffer makes writeFlushCommand and loadBytecode return early instead
        // of writing to a stale buffer.
        this.stringBuffer = null;
        this.commandBuffer = null;
        this.bufferPool.clear();
        this.selectionListeners.clear();
        this.compositorListeners.clear();
        this.searchListeners.clear();
        this.blockingTaskListeners.clear();
        this.resizeListeners.clear();
    }

    /**
     * Stops rendering and detaches the surface; it does nothing once the context is gone.
     */
    public final void detachDisplay() {
        if (this.nativeContext == null) {
            return;
        }
        if (this.displayCallback != null && this.compositor != null) {
            // The callback is released while the native display is still attached.
            this.displayCallback.release();
        }
        nativeDetachDisplay(this.nativeContext);
        this.isSurfaceAttached = false;
        // The compositor is dropped so a later attachDisplay does not restart with this one.
        this.compositor = null;
    }

    /**
     * Only spread indexes 0 to 2 are accepted; anything else reaches throwEmptyArgument.
     */
    public final void detachSpreadFromCompositor(int spreadIndex) {
        assertMainThread();
        if (spreadIndex >= 0 && spreadIndex < 3) {
            nativeDetachSpreadFromCompositor(this.nativeContext, spreadIndex);
        } else {
            ThrowingAdapter.throwEmptyArgument();
        }
    }

    /**
     * Throws IllegalStateException once nativeContext is null, which happens after destroy.
     */
    public final void checkNotDestroyed() {
        if (this.nativeContext != null) {
            return;
        }
        int seed = ClientStreamTracer$1.equals();
        String message = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "";
        throw new IllegalStateException(ClientStreamTracer$1.equals(message, 5));
    }

    /**
     * Sends the collected commands to the engine and starts a new batch, reusing a pooled buffer
     * when one is available.
     */
    public final void loadBytecode() {
        if (this.nativeContext == null) {
            return;
        }
        ByteBuffer byteBuffer = this.commandBuffer;
        // The new current buffer keeps the old capacity when freshly allocated, so after an
        // expansion to 2048 later batches also get 2048.
        this.commandBuffer = this.bufferPool.isEmpty() ? ByteBuffer.allocateDirect(this.commandBuffer != null ? this.commandBuffer.capacity() : 1024) : (ByteBuffer) this.bufferPool.pop();
        // Only the bytes up to the current position are passed, which is the length of the batch
        // just written.
        nativeLoadBytecode(this.nativeContext, byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.position());
        byteBuffer.clear();
        // After clear the old buffer is pooled only if its size matches, so the pool never mixes
        // capacities.
        if (byteBuffer.capacity() == this.commandBuffer.capacity()) {
            this.bufferPool.push(byteBuffer);
        }
    }

    /**
     * Creates the native context for the display density and wires the message handlers and error
     * and cache providers; a failed context creation throws RuntimeException.
     */
    public ViewerCore(Context context) {
        // At construction the pool is empty and commandBuffer is still null, so this always
        // allocates 1024 bytes.
        this.commandBuffer = this.bufferPool.isEmpty() ? ByteBuffer.allocateDirect(this.commandBuffer != null ? this.commandBuffer.capacity() : 1024) : (ByteBuffer) this.bufferPool.pop();
        this.stringBuffer = new byte[64];
        this.compositor = null;
        this.displayCallback = null;
        // Runs before the native context is created.
        Mars.initialize(context);
        this.animationState = AnimationState3.DEFAULT;
        this.displayModeIndex = -1;
        // Every spread starts with scale 1, zero position and flags, and an empty rect, until
        // onUpdateStates reports real values.
        for (int i = 0; i < 3; i++) {
            SpreadState spreadState = new SpreadState();
            spreadState.offsetX = 1.0F;
            spreadState.offsetY = 0.0F;
            spreadState.scale = 1.0F;
            spreadState.positionX = 0;
            spreadState.positionY = 0;
            spreadState.flags = 0;
            this.spreadStates[i] = spreadState;
            this.spreadRects[i] = new Rect(0, 0, 0, 0);
        }
        this.density = context.getResources().getDisplayMetrics().density;
        byte[] createdContext = nativeCreateContext(this.density);
        this.nativeContext = createdContext;
        if (createdContext != null) {
            // Each slot gets a handler tagged with a byte; the slot number is the message type
            // byte, which differs from the tag, for example slot 13 holds tag 4.
            this.messageHandlers[0] = new ThrowingDecoder((byte) 7);
            this.messageHandlers[1] = new CommandReader(this, (byte) 2);
            this.messageHandlers[2] = new CommandReader(this, (byte) 5);
            this.messageHandlers[3] = new CommandReader(this, (byte) 6);
            this.messageHandlers[4] = new CommandReader(this, (byte) 1);
            this.messageHandlers[5] = new CommandReader(this, (byte) 3);
            this.messageHandlers[6] = new CommandReader(this, (byte) 16);
            this.messageHandlers[13] = new CommandReader(this, (byte) 4);
            this.messageHandlers[7] = new CommandReader(this, (byte) 14);
            this.messageHandlers[8] = new CommandReader(this, (byte) 18);
            this.messageHandlers[10] = new CommandReader(this, (byte) 0);
            this.messageHandlers[11] = new CommandReader(this, (byte) 17);
            this.messageHandlers[9] = new CommandReader(this, (byte) 13);
            this.messageHandlers[12] = new CommandReader(this, (byte) 9);
            this.messageHandlers[14] = new CommandReader(this, (byte) 7);
            this.messageHandlers[15] = new ThrowingDecoder((byte) 8);
            this.messageHandlers[16] = new CommandReader(this, (byte) 11);
            this.messageHandlers[17] = new CommandReader(this, (byte) 8);
            this.messageHandlers[18] = new CommandReader(this, (byte) 12);
            this.messageHandlers[19] = new CommandReader(this, (byte) 19);
            this.messageHandlers[20] = new CommandReader(this, (byte) 15);
            this.messageHandlers[21] = new CommandReader(this, (byte) 10);
            // The error handlers and the page-count provider are registered only after a context
            // exists.
            nativeSetOpfErrorHandler(createdContext, this.opfErrorHandlerBridge);
            nativeSetNavErrorHandler(this.nativeContext, this.navErrorHandler);
            nativeSetPageCountsCacheProvider(this.nativeContext, this.pageCountsCacheProvider);
            return;
        }
        int seed = StringDecoder.seed();
        String message = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(69, "");
        throw new RuntimeException(StringDecoder.decode(-44, message));
    }

    /**
     * Passes only when the calling thread's looper is the main looper; on any other thread it
     * throws IllegalStateException.
     */
    public static void assertMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        int seed = StringDecoder.seed();
        String message = seed * 3 % seed == 0 ? "" : StringDecoder.decode(14, "");
        throw new IllegalStateException(StringDecoder.decode(45, message));
    }

    /**
     * Writes command 55 with the marker count and, for each marker, its name, value, a constant 1
     * byte and its color value.
     */
    public final void writeSelectionList(ArrayList markers) {
        checkNotDestroyed();
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            ColorValue color = ((ColorInfo) markers.get(i)).color;
        }
        // On overflow the buffer is expanded keeping only the bytes before this command, and the
        // whole list is written again.
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 55);
                this.commandBuffer.putInt(markers.size());
                int count = markers.size();
                for (int i = 0; i < count; i++) {
                    ColorInfo marker = (ColorInfo) markers.get(i);
                    putString(this.commandBuffer, marker.name);
                    putString(this.commandBuffer, marker.value);
                    this.commandBuffer.put((byte) 1);
                    this.commandBuffer.putInt(marker.color.value());
                }
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Opens a container through the file provider, passing flags 0 and the displayable-limit and
     * fallback pages from pageLimitProvider.
     */
    public final void openContainer(TaggedHolder fileProvider, int mode, int startPage, int startPosition) {
        checkNotDestroyed();
        nativeOpenContainerViaApi(this.nativeContext, fileProvider, mode, 0, startPage, startPosition, this.pageLimitProvider.getDisplayableLimitPage(), this.pageLimitProvider.getFallbackPage());
    }

    /**
     * The runnable is wrapped in a CommandTask tagged 2 and posted to the main looper, so it runs
     * on the main thread.
     */
    public final void postToMainThread(Runnable runnable) {
        this.mainHandler.post(new CommandTask(this, runnable, (byte) 2));
    }

    /**
     * Reads an unsigned 2-byte length (0 to 65535) and then that many UTF-8 bytes. A 100-byte
     * string against the 64-byte buffer grows it to 200; the buffer is reused by later calls.
     */
    public final String readString(DataInput dataInput) throws IOException {
        int length = dataInput.readUnsignedShort();
        byte[] buffer = this.stringBuffer;
        if (buffer.length < length) {
            buffer = new byte[length << 1];
            this.stringBuffer = buffer;
        }
        dataInput.readFully(buffer, 0, length);
        return new String(this.stringBuffer, 0, length, StandardCharsets.UTF_8);
    }

    public final void resizeDisplay(int width, int height) {
        checkNotDestroyed();
        nativeResizeDisplay(this.nativeContext, width, height);
    }

    /**
     * Appends the single-byte command 3; it returns early after destroy because the command buffer
     * is null.
     */
    public final void writeFlushCommand() {
        ByteBuffer byteBuffer = this.commandBuffer;
        if (byteBuffer == null) {
            return;
        }
        int position = byteBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 3);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Doubles the capacity and copies only the first length bytes, so a partial command written
     * after that point is dropped and the caller writes it again. The pool is emptied because its
     * buffers are now smaller than the current one.
     */
    public final void expandBuffer(int length) {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(this.commandBuffer.capacity() << 1);
        allocateDirect.put(this.commandBuffer.array(), this.commandBuffer.arrayOffset(), length);
        this.commandBuffer = allocateDirect;
        this.bufferPool.clear();
    }

    public final void setInitParams(MarsInitParams marsInitParams) {
        nativeSetChromiumParams(marsInitParams);
    }

    /**
     * Writes the command byte and the rotated value, so 0x11223344 is stored as 0x22334411.
     */
    public final void writeCommandWithInt(byte command, int value) {
        checkNotDestroyed();
        // Rotates the value left by one byte, moving the top byte to the bottom.
        int rotated = (value >> 16 & 0xff) << 24 | (value >> 8 & 0xff) << 16 | (value & 0xff) << 8 | value >>> 24;
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put(command);
                this.commandBuffer.putInt(rotated);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Writes the command byte, a byte that is 1 when colorValue is enabled and 0 otherwise, and
     * the 4-byte value.
     */
    public final void writeCommandWithPage(byte command, ColorValue colorValue) {
        checkNotDestroyed();
        int enabledFlag = colorValue.enabled ? 1 : 0;
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put(command);
                this.commandBuffer.put((byte) enabledFlag);
                this.commandBuffer.putInt(colorValue.value());
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Uses the same layout as writeSubCommand, sub-command 7 followed by the mode, but checks
     * first that the engine still exists.
     */
    public final void writeDisplayMode(int mode) {
        checkNotDestroyed();
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 1);
                this.commandBuffer.put((byte) 7);
                this.commandBuffer.putInt(mode);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    public static void destroyCompositor(ViewerCore viewerCore, byte[] compositor) {
        viewerCore.nativeDestroyCompositor(compositor);
    }

    public static void attachSpreadToCompositor(ViewerCore viewerCore, byte[] context, byte[] compositor, int spreadIndex) {
        viewerCore.nativeAttachSpreadToCompositor(context, compositor, spreadIndex);
    }

    public static void bindCompositorAsTexture(ViewerCore viewerCore, byte[] context, byte[] compositor) {
        viewerCore.nativeBindCompositorAsTexture(context, compositor);
    }

    public static void setCompositorListener(ViewerCore viewerCore, byte[] context, byte[] compositor, TileRenderListener tileRenderListener) {
        viewerCore.nativeSetCompositorListener(context, compositor, tileRenderListener);
    }

    public static byte[] createIndexArray(ViewerCore viewerCore, byte[] context, int size) {
        return viewerCore.nativeCreateIndexArray(context, size);
    }

    public static void destroyIndexArray(ViewerCore viewerCore, byte[] indexArray) {
        viewerCore.nativeDestroyIndexArray(indexArray);
    }

    public static void updateIndexArray(ViewerCore viewerCore, byte[] context, byte[] indexArray, ByteBuffer data) {
        viewerCore.nativeUpdateIndexArray(context, indexArray, data);
    }

    public static void bindIndexArray(ViewerCore viewerCore, byte[] context, byte[] indexArray) {
        viewerCore.nativeBindIndexArray(context, indexArray);
    }

    public static byte[] createVertexArray(ViewerCore viewerCore, byte[] context, int size) {
        return viewerCore.nativeCreateVertexArray(context, size);
    }

    public static void destroyVertexArray(ViewerCore viewerCore, byte[] vertexArray) {
        viewerCore.nativeDestroyVertexArray(vertexArray);
    }

    public static void updateVertexArray(ViewerCore viewerCore, byte[] context, byte[] vertexArray, ByteBuffer data) {
        viewerCore.nativeUpdateVertexArray(context, vertexArray, data);
    }

    public static void bindVertexArray(ViewerCore viewerCore, byte[] context, byte[] vertexArray) {
        viewerCore.nativeBindVertexArray(context, vertexArray);
    }

    /**
     * Writes command 1, the sub-command byte and a 4-byte value; the position taken first lets an
     * overflow retry rewrite all six bytes.
     */
    public static void writeSubCommand(ViewerCore viewerCore, byte subCommand, int value) {
        int position = viewerCore.commandBuffer.position();
        while (true) {
            try {
                viewerCore.commandBuffer.put((byte) 1);
                viewerCore.commandBuffer.put(subCommand);
                viewerCore.commandBuffer.putInt(value);
                return;
            } catch (BufferOverflowException overflow) {
                viewerCore.expandBuffer(position);
            }
        }
    }

    /**
     * Writes command 23, the key ordinal byte and the length-prefixed query.
     */
    public final void writeSearchQuery(InitParamKey key, String query) {
        checkNotDestroyed();
        // The ordinal is kept to its low 8 bits; ordinals above 127 come out as negative bytes
        // with the same bits.
        byte keyOrdinal = (byte) (key.ordinal() & 255);
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 23);
                this.commandBuffer.put(keyOrdinal);
                putString(this.commandBuffer, query);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Moves rect 1 into slot 2 and rect 0 into slot 1, then empties slot 0. The copy into 2 must
     * come before slot 1 is overwritten, and each setSpreadRect also writes a command, so the
     * engine gets three rect updates before command 21.
     */
    public final void shiftSpreadsLeft() {
        checkNotDestroyed();
        Rect[] rectArr = this.spreadRects;
        Rect rect = rectArr[1];
        setSpreadRect(2, rect.left, rect.top, rect.right, rect.bottom);
        Rect rect2 = rectArr[0];
        setSpreadRect(1, rect2.left, rect2.top, rect2.right, rect2.bottom);
        setSpreadRect(0, 0, 0, 0, 0);
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 21);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Mirror of shiftSpreadsLeft: rect 1 goes to 0, rect 2 to 1, slot 2 is emptied, and command 22
     * follows the three rect updates.
     */
    public final void shiftSpreadsRight() {
        checkNotDestroyed();
        Rect[] rectArr = this.spreadRects;
        Rect rect = rectArr[1];
        setSpreadRect(0, rect.left, rect.top, rect.right, rect.bottom);
        Rect rect2 = rectArr[2];
        setSpreadRect(1, rect2.left, rect2.top, rect2.right, rect2.bottom);
        setSpreadRect(2, 0, 0, 0, 0);
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 22);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * Returns the scale last reported by onUpdateStates; the zero after throwEmptyArgument is
     * reached only if that call returns.
     */
    public final float getSpreadScale(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return 0.0F;
        }
        return this.spreadStates[index].scale;
    }

    public final int getSpreadWidth(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return 0;
        }
        return this.spreadRects[index].width();
    }

    /**
     * Moves the rect by dx and dy through setSpreadRect, so the engine is told as well; for
     * example (10, 20, 110, 220) with dx 5 and dy -3 becomes (15, 17, 115, 217).
     */
    public final void offsetSpreadRect(int index, int dx, int dy) {
        checkNotDestroyed();
        if (index < 0) {
            ThrowingAdapter.throwEmptyArgument();
            return;
        }
        if (index < 3) {
            Rect rect = this.spreadRects[index];
            setSpreadRect(index, rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
            return;
        }
        ThrowingAdapter.throwEmptyArgument();
    }

    /**
     * Updates the local copy and writes command 18: index byte and four ints, 18 bytes in all.
     */
    public final void setSpreadRect(int index, int left, int top, int right, int bottom) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return;
        }
        this.spreadRects[index].set(left, top, right, bottom);
        int position = this.commandBuffer.position();
        while (true) {
            try {
                this.commandBuffer.put((byte) 18);
                this.commandBuffer.put((byte) index);
                this.commandBuffer.putInt(left);
                this.commandBuffer.putInt(top);
                this.commandBuffer.putInt(right);
                this.commandBuffer.putInt(bottom);
                return;
            } catch (BufferOverflowException overflow) {
                expandBuffer(position);
            }
        }
    }

    /**
     * No destroyed check is made here before the client is passed to the engine.
     */
    public final void setViewerClient(ViewerClient viewerClient) {
        nativeSetViewerClient(this.nativeContext, viewerClient);
    }

    /**
     * Registers callbackHolder in pageIds and passes the id that append returns to the engine
     * along with the page.
     */
    public final void showPage(int page, CallbackHolder2 callbackHolder) {
        checkNotDestroyed();
        int pageId = this.pageIds.append(callbackHolder);
        nativeShowPage(this.nativeContext, pageId, page);
    }

    /**
     * Writes the action index, the pointer count and, for each pointer, its id, x, y and size; two
     * pointers take 8 + 2 * 16 = 40 bytes.
     */
    public final void writeTouchEvent(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        this.commandBuffer.putInt(motionEvent.getActionIndex());
        this.commandBuffer.putInt(pointerCount);
        for (int i = 0; i < pointerCount; i++) {
            this.commandBuffer.putInt(motionEvent.getPointerId(i));
            this.commandBuffer.putFloat(motionEvent.getX(i));
            this.commandBuffer.putFloat(motionEvent.getY(i));
            this.commandBuffer.putFloat(motionEvent.getSize(i));
        }
    }

    /**
     * Asks the engine for the spread size at a scale. The result packs width in the low 32 bits
     * and height in the high 32 bits, so 0x0000012C000000C8 gives 200 by 300.
     */
    public final PageSize getPageSize(int spreadIndex, float scale, int width, int height) {
        checkNotDestroyed();
        if (spreadIndex < 0 || spreadIndex >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return null;
        }
        long nativeGetSizeByScaling = nativeGetSizeByScaling(this.nativeContext, spreadIndex, scale);
        // A zero result for spreads 0 and 2 falls back to scaling the given size, so 100 by 80 at
        // scale 1.5 gives 150 by 120; for spread 1 zero is returned as 0 by 0.
        if (nativeGetSizeByScaling == 0 && spreadIndex != 1) {
            return new PageSize((int) (width * scale), (int) (height * scale));
        }
        return new PageSize((int) nativeGetSizeByScaling, (int) (nativeGetSizeByScaling >> 32));
    }

    /**
     * Returns a copy, so callers cannot change the stored rect without going through
     * setSpreadRect.
     */
    public final Rect getSpreadRect(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return null;
        }
        return new Rect(this.spreadRects[index]);
    }

    /**
     * Extracts bits 4 to 6 of the spread flags, giving 0 to 7; flags 0x35 give 3.
     */
    public final int getSpreadFlags(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return 0;
        }
        return (this.spreadStates[index].flags >> 4) & 7;
    }

    /** Whether the engine has reported the book opened (its page progression is known). */
    public final boolean isLoaded() {
        checkNotDestroyed();
        return this.loadingState != null;
    }

    /** Whether the book's pages progress from right to left, as the engine reported on opening. */
    public final boolean isReversed() {
        return this.loadingState == PageProgression.REVERSE;
    }

    /**
     * Returns true only when loadingState is REVERSE, the same test as isReversed, but it also
     * checks that the engine still exists.
     */
    public final boolean isLoadingIdle() {
        checkNotDestroyed();
        return this.loadingState == PageProgression.REVERSE;
    }

    // Whether the spread is laid out as two facing pages; either half may be empty (ViewerLayout.clampHorizontal).
    public final boolean isSpread(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return false;
        }
        return (this.spreadStates[index].flags & 2) != 0;
    }

    /**
     * Tests bit 0x4 of the flags last reported for that spread.
     */
    public final boolean isSpreadFlag4Set(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return false;
        }
        return (this.spreadStates[index].flags & 4) != 0;
    }

    /**
     * Tests bit 0x8 of the flags last reported for that spread.
     */
    public final boolean isSpreadFlag8Set(int index) {
        checkNotDestroyed();
        if (index < 0 || index >= 3) {
            ThrowingAdapter.throwEmptyArgument();
            return false;
        }
        return (this.spreadStates[index].flags & 8) != 0;
    }
}
