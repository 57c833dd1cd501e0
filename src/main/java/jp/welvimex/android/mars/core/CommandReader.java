/*
 * Reads the payload of one viewer command from a DataInputStream and applies it to the shared
 * ViewerCore. The command kind is the byte fixed at construction, and accept switches on it.
 * Depending on the kind, it resolves the pending touch on each surface view into a gesture event,
 * draws the current page frame, sends state events, completes registered callbacks by id, or
 * rebuilds the page-count cache JSON. Strings are read through ViewerCore.readString. Every case
 * must read its fields in the exact order the sender wrote them, because any later reads from the
 * same stream depend on that position.
 */
package jp.welvimex.android.mars.core;

import android.net.Uri;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Checks;
import unnamed.ApkEntryHelper;
import unnamed.ChapterSource;
import unnamed.CommonUtils2;
import unnamed.GestureEvent;
import unnamed.GestureHandler2;
import unnamed.GestureType;
import unnamed.JavaScriptMessageListener;
import unnamed.KeyValuePair;
import unnamed.NativeCallbackRequest;
import unnamed.FontFamily;
import unnamed.ServiceHolder;
import unnamed.PageCacheKind;
import unnamed.CallbackHolder2;
import unnamed.PageCountsCacheListener;
import unnamed.PageEntry2;
import unnamed.PageOrientation;
import unnamed.PageProgression;
import unnamed.TouchGesture;
import unnamed.ViewState;
import unnamed.TapCallback;
import unnamed.PlaybackCommandHandler;
import unnamed.RenderMode;
import unnamed.ResultCallback4;
import unnamed.PageLoader;
import unnamed.ResultConsumer;
import unnamed.ScaleMode;
import unnamed.SizeClass;
import unnamed.StateEvent;
import unnamed.StreamFilter;
import unnamed.StringDecoder;
import unnamed.TaskDispatcher3;
import unnamed.ThrowingAdapter;
import unnamed.ViewerListener;
import unnamed.ViewerState;

/**
 * A StreamFilter whose behaviour depends only on commandType. Kinds 0 to 18 have their own cases,
 * and any other value falls through to the page-count cache reader in the default branch.
 */
public final class CommandReader implements StreamFilter {
    public final byte commandType;
    /**
     * Shared viewer state that every case reads from and writes to: listener lists, id-keyed
     * callback registries, error handlers, the compositor and the session cache listener.
     */
    public final ViewerCore core;

    @Override // unnamed.StreamFilter
    public boolean accept(DataInputStream in) throws IOException {
        switch (this.commandType) {
            case 0: {
                // Link tap. Each view that holds a pending touch gets a LINK event carrying the
                // parsed URI. The touch is then cleared so that no later command in the same round
                // resolves it a second time.
                String uri = this.core.readString(in);
                for (ServiceHolder listener : this.core.selectionListeners) {
                    ViewerSurfaceView view = listener.service;
                    TouchGesture touch = view.pendingTouch;
                    if (touch != null) {
                        TapCallback callback = touch.callback;
                        touch.handled = true;
                        callback.execute(new GestureEvent(touch.kind, touch.x, touch.y, true, GestureType.LINK, Uri.parse(uri), null));
                        view.pendingTouch = null;
                    }
                }
                return true;
            }
            case 1: {
                // A fresh CommandBuffer replaces the compositor on every call. The flush is
                // written only when a page controller is attached; without one the buffer is
                // created but never started.
                this.core.compositor = new CommandBuffer(this.core);
                ViewerPageController pageController = this.core.displayCallback;
                if (pageController != null) {
                    pageController.start(this.core.compositor);
                    this.core.writeFlushCommand();
                }
                return true;
            }
            case 2: {
                // Clearing both handled flags here means that a later load-state command (case 16)
                // will not emit recovery events for errors raised before this reset.
                this.core.opfErrorHandlerBridge.handled = false;
                this.core.navErrorHandler.handled = false;
                for (ViewerListener listener : this.core.searchListeners) {
                    listener.onContentReset();
                }
                return true;
            }
            case 3: {
                ViewerPageController pageController = this.core.displayCallback;
                // Draws nothing unless a page controller exists and a compositor has already been
                // created by case 1. The command still reports success.
                if (pageController != null && this.core.compositor != null) {
                    ViewerSurfaceView view = (ViewerSurfaceView) pageController.target;
                    ViewerStateController stateController = view.layoutController;
                    RenderMode renderMode = stateController.state;
                    TileRenderListener rightLoader = stateController.rightLoader;
                    TileRenderListener leftLoader = stateController.leftLoader;
                    if (renderMode != null) {
                        // With the page transition IDLE, drawing goes through the vertical
                        // navigator's overlay renderer. Any other transition state uses the
                        // horizontal page-curl path in the else branch.
                        if (view.getPageTransitionAnimation() == ViewState.IDLE) {
                            // Cross-fade between both pages, weighted by the transition progress
                            PageAnimator transition = view.verticalNavigator;
                            Renderer renderer = transition.overlayPaint;
                            int ordinal = renderMode.ordinal();
                            // Render modes 0 and 1 draw one page at full opacity. isLoadingIdle
                            // chooses between the left and right loader.
                            if (ordinal == 0 || ordinal == 1) {
                                if (transition.viewer.isLoadingIdle()) {
                                    renderer.clearAlpha = 255;
                                    renderer.render(leftLoader);
                                    transition.drawRegions(leftLoader);
                                } else {
                                    renderer.clearAlpha = 255;
                                    renderer.render(rightLoader);
                                    transition.drawRegions(rightLoader);
                                }
                            } else if (ordinal == 2) {
                                // The outgoing page gets (1 - progress) of full opacity and the
                                // incoming page gets the remainder. For example, progress 0.25
                                // gives (int)(0.75 * 255) = 191 for the left page and 255 - 191 =
                                // 64 for the right page.
                                int alpha = renderer.clearAlpha = (int) ((1.0f - transition.progress) * 255.0f);
                                renderer.render(leftLoader);
                                renderer.clearAlpha = 255 - alpha;
                                renderer.render(rightLoader);
                                transition.drawRegions(rightLoader);
                            } else if (ordinal == 3) {
                                // Same weighting as mode 2 with the roles swapped: the right page
                                // is drawn first at the fading alpha, and the left page is blended
                                // over it.
                                int alpha = renderer.clearAlpha = (int) ((1.0f - transition.progress) * 255.0f);
                                renderer.render(rightLoader);
                                renderer.clearAlpha = 255 - alpha;
                                renderer.render(leftLoader);
                                transition.drawRegions(leftLoader);
                            } else {
                                // Any render-mode ordinal above 3 ends the command with false
                                // before anything is drawn.
                                Checks.unreachable();
                                return false;
                            }
                        } else {
                            PageLoaders pageLoaders = view.horizontalNavigator;
                            PageCurlRenderer leftCurl = pageLoaders.vertices;
                            PageCurlRenderer rightCurl = pageLoaders.curlMesh;
                            SizeClass sizeClass = pageLoaders.state;
                            ViewerCore viewerCore = pageLoaders.viewer;
                            // In the EXPANDED size class, two pages are laid down and then the
                            // curl mesh is drawn over them. Smaller classes draw one base page
                            // plus the curl.
                            if (sizeClass == SizeClass.EXPANDED) {
                                if (viewerCore.isLoadingIdle()) {
                                    leftCurl.drawFrame(leftLoader, null);
                                    pageLoaders.drawPages(pageLoaders.rightPage, rightLoader, null);
                                } else {
                                    leftCurl.drawFrame(rightLoader, null);
                                    pageLoaders.drawPages(pageLoaders.leftPage, leftLoader, null);
                                }
                                // Curl mode 0 passes the right loader as front and the left loader
                                // as back, and mode 1 swaps them. Any other mode draws no curl
                                // over the base pages.
                                int ordinal = rightCurl.mode.ordinal();
                                if (ordinal == 0) {
                                    pageLoaders.drawPages(rightCurl, rightLoader, leftLoader);
                                } else if (ordinal == 1) {
                                    pageLoaders.drawPages(rightCurl, leftLoader, rightLoader);
                                }
                            } else if (viewerCore.isLoadingIdle()) {
                                leftCurl.drawFrame(leftLoader, null);
                                pageLoaders.drawPages(rightCurl, rightLoader, null);
                            } else {
                                leftCurl.drawFrame(rightLoader, null);
                                pageLoaders.drawPages(rightCurl, leftLoader, null);
                            }
                        }
                    }
                }
                return true;
            }
            case 4: {
                // Page-list update: a selected index, then exactly two entries. Each entry begins
                // with a presence flag, and an absent entry becomes a default PageEntry2 with no
                // further bytes read.
                int readInt = in.readInt();
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < 2; i++) {
                    if (!in.readBoolean()) {
                        arrayList.add(new PageEntry2());
                    } else {
                        // Field order for a present entry is two ints, then three strings. The
                        // first int and first string build the ApkEntryHelper, and the second int
                        // and the remaining strings go into PageEntry2.
                        int readInt2 = in.readInt();
                        int readInt3 = in.readInt();
                        String readString = this.core.readString(in);
                        String readString2 = this.core.readString(in);
                        String readString3 = this.core.readString(in);
                        int equals = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(equals * 3 % equals == 0 ? "" : ClientStreamTracer$1.equals("", 119), 245);
                        ApkEntryHelper entryHelper = new ApkEntryHelper(readInt2, readString);
                        arrayList.add(new PageEntry2(readInt2, readInt3, readString2, readString3, entryHelper));
                    }
                }
                // The selected index must be 0 or 1, or ArrayList.get throws
                // IndexOutOfBoundsException. Listeners hear about the new list only when the
                // selected entry is valid.
                PageEntry2 pageEntry2 = (PageEntry2) arrayList.get(readInt);
                if (pageEntry2.valid) {
                    for (ViewerListener listener : this.core.searchListeners) {
                        listener.onPageListChanged(readInt, arrayList);
                    }
                }
                return true;
            }
            case 5: {
                // State code from the sender. Codes with no matching ViewerState are reported as
                // UNKNOWN. Code 0 returns false at the first pending listener; when there are no
                // listeners, the code is consumed and accepted.
                int readInt4 = in.readInt();
                for (StateListener stateListener : this.core.pendingListeners) {
                    if (readInt4 == 0) {
                        ViewerState ignored = ViewerState.OPF_RECOVERED;
                        Checks.unreachable();
                        return false;
                    }
                    ViewerState viewerState = ViewerState.UNKNOWN;
                    // Linear scan of all ViewerState values, keeping the first whose code matches.
                    // The scan is repeated for each listener, so every listener receives an event
                    // for the same state.
                    for (ViewerState candidate : ViewerState.values()) {
                        if (candidate.code == readInt4) {
                            viewerState = candidate;
                            break;
                        }
                    }
                    stateListener.onStateChanged(new StateEvent(viewerState));
                }
                return true;
            }
            case 6: {
                // Every compositor listener is cast to PageLoadListener, and any other type would
                // throw ClassCastException. Each listener's view is asked to draw a new frame.
                for (Object listener : this.core.compositorListeners) {
                    PageLoadListener pageLoadListener = (PageLoadListener) listener;
                    pageLoadListener.view.requestFrame();

                }
                return true;
            }
            case 7: {
                // Callback id followed by a result. A result of -1 leaves the callback registered.
                // A result of -2 removes it and delivers -1 with nothing posted. Any other value
                // posts a CommandRunnable for the id and then delivers the value; for example, id
                // 7 with result 3 removes callback 7, posts the runnable and passes 3 to the
                // consumer.
                int readInt5 = in.readInt();
                int readInt6 = in.readInt();
                CallbackRegistry callbackRegistry = this.core.dispatcher;
                SparseArray sparseArray = callbackRegistry.callbacks;
                if (readInt6 != -1) {
                    ResultConsumer resultConsumer = (ResultConsumer) sparseArray.get(readInt5);
                    if (resultConsumer != null) {
                        // The entry is removed before delivery, so a repeated id finds nothing and
                        // is ignored.
                        sparseArray.remove(readInt5);
                        if (readInt6 == -2) {
                            resultConsumer.accept(-1);
                        } else {
                            callbackRegistry.viewer.postToMainThread(new CommandRunnable(callbackRegistry, readInt5));
                            resultConsumer.accept(readInt6);
                        }
                    }
                }
                return true;
            }
            case 8: {
                // Text result for a tap. The event fires only if the touch was not already
                // handled, for instance by a link command earlier in the same round. The pending
                // touch is cleared either way.
                String text = this.core.readString(in);
                for (ServiceHolder listener : this.core.selectionListeners) {
                    ViewerSurfaceView view = listener.service;
                    TouchGesture touch = view.pendingTouch;
                    if (touch != null) {
                        TapCallback callback = touch.callback;
                        if (!touch.handled) {
                            touch.handled = true;
                            callback.execute(new GestureEvent(touch.kind, touch.x, touch.y, true, GestureType.TEXT, null, text));
                        }
                        view.pendingTouch = null;
                    }
                }
                return true;
            }
            case 9: {
                // Carries no payload, and the loop has no effect on the listeners.
                for (ServiceHolder listener : this.core.selectionListeners) {
                    listener.getClass();
                }
                return true;
            }
            case 10: {
                // Answer to one request in a batch. take removes the request by id; an unknown id
                // raises an empty-state error and the command returns false.
                int readInt7 = in.readInt();
                NativeCallbackRequest nativeCallbackRequest = (NativeCallbackRequest) this.core.objectRegistry.take(readInt7);
                if (nativeCallbackRequest == null) {
                    ThrowingAdapter.throwEmptyState();
                    return false;
                }
                // Every request in a batch shares one collector state: the final consumer, the
                // list of requests, a one-element int array used as a shared counter, and the
                // results array in which this request owns the slot at collector.index.
                PageLoader collector = nativeCallbackRequest.collector;
                ResultConsumer consumer = (ResultConsumer) collector.owner;
                ArrayList requests = (ArrayList) collector.extra;
                int[] counter = (int[]) collector.source;
                String[] results = (String[]) collector.target;
                // Flag 1 carries a string that is stored in this request's slot. Any other flag
                // leaves the slot as it was. Both paths advance the shared counter, so with three
                // requests the consumer receives the array on the third answer, failed slots
                // included.
                if (in.readByte() == 1) {
                    String result = this.core.readString(in);
                    results[collector.index] = result;
                    // Deliver once every pending request has answered
                    if (++counter[0] == requests.size()) {
                        consumer.accept(results);
                    }
                } else if (++counter[0] == requests.size()) {
                    consumer.accept(results);
                }
                return true;
            }
            case 11: {
                // Keyed JSON lookup. take removes the pending entry by id, and the payload is a
                // JSON object from which the value under the entry's key is passed to the
                // callback.
                int readInt8 = in.readInt();
                KeyValuePair keyValuePair = (KeyValuePair) this.core.pendingCallbacks.take(readInt8);
                if (keyValuePair == null) {
                    ThrowingAdapter.throwEmptyState();
                    return false;
                }
                ResultCallback4 resultCallback4 = (ResultCallback4) keyValuePair.value.callback;
                if (in.readByte() == 1) {
                    String json = this.core.readString(in);
                    String str;
                    try {
                        // getString throws when the key is absent or the text is not a JSON
                        // object. Both cases log a warning and return false without invoking the
                        // callback. A flag other than 1 sends null to the callback instead.
                        str = new JSONObject(json).getString(keyValuePair.key);
                    } catch (JSONException e) {
                        TaskDispatcher3.logWarning(e);
                        return false;
                    }
                    resultCallback4.accept(str);
                } else {
                    resultCallback4.accept(null);
                }
                return true;
            }
            case 12: {
                // Message id and JSON text from the page script. Each view with a message listener
                // parses the text on its own. A message of type "internal-play" only records the
                // id as the view's pendingIndex; any other type is forwarded with its id.
                int readInt9 = in.readInt();
                String readString4 = this.core.readString(in);
                for (ServiceHolder listener : this.core.selectionListeners) {
                    JavaScriptMessageListener messageListener = listener.service.javaScriptMessageListener;
                    if (messageListener != null) {
                        PlaybackCommandHandler playbackCommandHandler = (PlaybackCommandHandler) messageListener;
                        try {
                            JSONObject jSONObject = new JSONObject(readString4);
                            if ("internal-play".equals(jSONObject.getString("type"))) {
                                playbackCommandHandler.view.pendingIndex = readInt9;
                            } else {
                                playbackCommandHandler.onReceiveJsMessage(readInt9, jSONObject);
                            }
                        } catch (JSONException e2) {
                        }
                    }
                }
                return true;
            }
            case 13: {
                // Resource tap. The URL's extension is mapped to a MIME type, and the prefix of
                // that type selects MEDIA, SECONDARY_MEDIA or OTHER for the gesture event.
                String uri3 = this.core.readString(in);
                for (ServiceHolder listener : this.core.selectionListeners) {
                    ViewerSurfaceView view = listener.service;
                    TouchGesture touch = view.pendingTouch;
                    if (touch == null) {
                        continue;
                    }
                    TapCallback callback = touch.callback;
                    touch.handled = true;
                    // For a URL with no recognisable extension this yields an empty extension,
                    // which hasExtension rejects, so the fallback branch below is taken.
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri3);
                    boolean hasExtension = MimeTypeMap.getSingleton().hasExtension(fileExtensionFromUrl);
                    // Resolve the MIME type, with a fixed mapping for one extension the platform does not know
                    String mimeType;
                    if (hasExtension) {
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri3));
                    } else {
                        int equals = ClientStreamTracer$1.equals();
                        String encodedExtension = equals * 5 % equals != 0 ? ClientStreamTracer$1.equals("", 115) : "rcee";
                        if (ClientStreamTracer$1.equals(encodedExtension, 5).equals(fileExtensionFromUrl)) {
                            int equals2 = ClientStreamTracer$1.equals();
                            mimeType = ClientStreamTracer$1.equals((equals2 << 1) % equals2 == 0 ? "" : StringDecoder.decode(18, ""), 4);
                        } else {
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri3));
                        }
                    }
                    int equals3 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((equals3 << 2) % equals3 == 0 ? "" : ClientStreamTracer$1.equals("", 74), 188);
                    // Pick the gesture type from the MIME type prefix
                    boolean isMedia = false;
                    if (mimeType != null) {
                        int equals4 = ClientStreamTracer$1.equals();
                        isMedia = mimeType.startsWith(ClientStreamTracer$1.equals((equals4 << 2) % equals4 != 0 ? StringDecoder.decode(91, "") : "", 1075));
                    }
                    // The first prefix check takes priority. SECONDARY_MEDIA is tried only when
                    // the MEDIA prefix does not match.
                    if (isMedia) {
                        callback.execute(new GestureEvent(touch.kind, touch.x, touch.y, true, GestureType.MEDIA, Uri.parse(uri3), null));
                    } else {
                        boolean isSecondaryMedia = false;
                        if (mimeType != null) {
                            int equals5 = ClientStreamTracer$1.equals();
                            isSecondaryMedia = mimeType.startsWith(ClientStreamTracer$1.equals((equals5 << 1) % equals5 != 0 ? ClientStreamTracer$1.equals("", 27) : "lkfol", 5));
                        }
                        if (isSecondaryMedia) {
                            callback.execute(new GestureEvent(touch.kind, touch.x, touch.y, true, GestureType.SECONDARY_MEDIA, Uri.parse(uri3), null));
                        } else {
                            callback.execute(new GestureEvent(touch.kind, touch.x, touch.y, true, GestureType.OTHER, Uri.parse(uri3), null));
                        }
                    }
                    // Cleared after the event so that a later command in the same round skips this
                    // view.
                    view.pendingTouch = null;
                }
                return true;
            }
            case 14: {
                int readInt10 = in.readInt();
                // Java evaluates arguments left to right, so the boolean is read after the int,
                // matching the stream order. The runner is posted to the main handler with a 5 ms
                // delay instead of running on the reading thread.
                this.core.mainHandler.postDelayed(new PendingTaskRunner(this.core, readInt10, in.readBoolean()), 5L);
                return true;
            }
            case 15: {
                // Page callback id and a flag. An unknown id still returns true after both values
                // have been read. With the flag false, each listener completes the callback with
                // FALSE immediately. With the flag true, the same callback is parked in every
                // view's zoom state to be completed later.
                int readInt11 = in.readInt();
                boolean readBoolean = in.readBoolean();
                CallbackHolder2 pageCallback = (CallbackHolder2) this.core.pageIds.take(readInt11);
                if (pageCallback == null) {
                    return true;
                }
                for (ServiceHolder listener : this.core.selectionListeners) {
                    if (!readBoolean) {
                        listener.getClass();
                        BookPageView.invokeCallback(pageCallback.callback, Boolean.FALSE);
                        continue;
                    }
                    listener.service.zoomState.pendingCallback = pageCallback;
                }
                return true;
            }
            case 16: {
                // A true flag sets FORWARD and a false flag sets REVERSE.
                boolean readBoolean2 = in.readBoolean();
                this.core.loadingState = readBoolean2 ? PageProgression.FORWARD : PageProgression.REVERSE;
                ViewerErrorHandler viewerErrorHandler = this.core.opfErrorHandlerBridge;
                // Each error handler that was flagged clears its flag and sends exactly one
                // recovery event. Later load-state commands stay silent until that handler is
                // flagged again.
                if (viewerErrorHandler.handled) {
                    viewerErrorHandler.handled = false;
                    for (StateListener stateListener : viewerErrorHandler.viewerCore.pendingListeners) {
                        stateListener.onStateChanged(new StateEvent(ViewerState.OPF_RECOVERED));
                    }
                }
                ViewerErrorHandler viewerErrorHandler2 = this.core.navErrorHandler;
                if (viewerErrorHandler2.handled) {
                    viewerErrorHandler2.handled = false;
                    for (StateListener stateListener : viewerErrorHandler2.viewerCore.pendingListeners) {
                        stateListener.onStateChanged(new StateEvent(ViewerState.NAV_RECOVERED));
                    }
                }
                // Search listeners are told about the load-state change whether or not any
                // recovery event was sent.
                for (ViewerListener listener : this.core.searchListeners) {
                    listener.onLoadStateChanged();
                }
                return true;
            }
            case 17: {
                String uri4 = this.core.readString(in);
                // External link tap. It follows the case 0 flow but reports EXTERNAL, and every
                // view with a pending touch receives the event.
                for (ServiceHolder listener : this.core.selectionListeners) {
                    ViewerSurfaceView view = listener.service;
                    TouchGesture touch = view.pendingTouch;
                    if (touch == null) {
                        continue;
                    }
                    TapCallback callback = touch.callback;
                    touch.handled = true;
                    callback.execute(new GestureEvent(touch.kind, touch.x, touch.y, true, GestureType.EXTERNAL, Uri.parse(uri4), null));
                    view.pendingTouch = null;
                }
                return true;
            }
            case 18: {
                // Both values are read only to move the stream past this command's payload. They
                // are discarded, and the loop has no effect.
                in.readInt();
                in.readBoolean();
                for (ServiceHolder listener : this.core.selectionListeners) {
                    listener.getClass();
                }
                return true;
            }
            default: {
                // Page-count cache. When sessionState is null, the command returns true without
                // reading any further bytes.
                PageCountsCacheListener cacheListener = this.core.sessionState;
                if (cacheListener != null) {
                    int readInt13 = in.readInt();
                    // A chapter count followed by that many fixed-order records. A negative count
                    // makes the array allocation throw.
                    ChapterSource[] chapterSourceArr = new ChapterSource[readInt13];
                    for (int i = 0; i < readInt13; i++) {
                        ChapterSource chapterSource = new ChapterSource();
                        chapterSource.index = in.readInt();
                        // Enum fields arrive as single bytes used directly as indices into
                        // values(). A byte that is negative or past the last constant throws
                        // ArrayIndexOutOfBoundsException.
                        chapterSource.layout = PageCacheKind.values()[in.readByte()];
                        chapterSource.width = in.readInt();
                        chapterSource.height = in.readInt();
                        chapterSource.fontSize = in.readInt();
                        chapterSource.writingMode = PageOrientation.values()[in.readByte()];
                        // Boolean fields are encoded as bytes, and only the value 1 counts as
                        // true.
                        chapterSource.spreadEnabled = in.readByte() == 1;
                        chapterSource.pageDirection = ScaleMode.values()[in.readByte()];
                        chapterSource.lineHeight = in.readInt();
                        chapterSource.textAlign = FontFamily.values()[in.readByte()];
                        chapterSource.scaleX = in.readFloat();
                        chapterSource.scaleY = in.readFloat();
                        chapterSource.vertical = in.readByte() == 1;
                        chapterSource.marginTop = in.readInt();
                        chapterSource.marginRight = in.readInt();
                        chapterSource.marginBottom = in.readInt();
                        chapterSource.marginLeft = in.readInt();
                        chapterSource.fontFamily = this.core.readString(in);
                        chapterSource.stylesheet = this.core.readString(in);
                        // Page counts are length-prefixed ints. copyOf with the same length yields
                        // an equal-sized array.
                        int readInt14 = in.readInt();
                        int[] iArr = new int[readInt14];
                        for (int j = 0; j < readInt14; j++) {
                            iArr[j] = in.readInt();
                        }
                        chapterSource.pageCounts = Arrays.copyOf(iArr, readInt14);
                        chapterSourceArr[i] = chapterSource;
                    }
                    // Assumes the session listener is a GestureHandler2, since the resulting JSON
                    // is stored on its BookPageView.
                    BookPageView bookPageView = ((GestureHandler2) this.core.sessionState).bookPageView;
                    String json;
                    try {
                        JSONObject object = new JSONObject();
                        JSONArray array = new JSONArray();
                        // Produces an object holding the literal version 105 and a "pagecache"
                        // array with one CommonUtils2.toJson element per chapter, in stream order.
                        object.put("version", 105);
                        for (int i = 0; i < readInt13; i++) {
                            array.put(CommonUtils2.toJson(chapterSourceArr[i]));
                        }
                        object.put("pagecache", array);
                        json = object.toString();
                    } catch (JSONException e) {
                        // On a JSON failure the error is logged, cacheData keeps its previous
                        // value, and the command returns false.
                        TaskDispatcher3.logError(e);
                        return false;
                    }
                    bookPageView.cacheData = json;
                }
                return true;
            }
        }
    }

    /**
     * Performs no range check on commandType. Any byte outside 0 to 18 selects the default
     * cache-reading branch when accept runs.
     */
    public CommandReader(ViewerCore core, byte commandType) {
        this.commandType = commandType;
        this.core = core;
    }
}
