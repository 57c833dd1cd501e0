/*
 * Runs one queued task chosen by type against a single captured target. Most kinds forward to a
 * library object in one call. Kind 0 loads font information and builds a typeface and its
 * metadata, then reports success or failure to the loader's callback under its lock and releases
 * the loader in both cases. Kind 15 sends ON_PAUSE and then ON_STOP for a lifecycle state,
 * depending on its counters. Kind 18 re-schedules itself while a side sheet is being dragged and
 * settles the sheet otherwise. Unknown types do nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.nio.MappedByteBuffer;
import java.util.Iterator;

// The kinds of DispatchTask2 that are decompiled library internals, moved here verbatim so that DispatchTask2
// compiles: emoji2's font-request metadata load (0), a FragmentManager internal (2), MaterialButton's (10),
// Flutter's platform-view visibility (14), ProcessLifecycleOwner's delayed pause/stop (15), SideSheetBehavior's
// state settling (18, created by GlVertexBufferLibraryParts's side-sheet kind), TextInputLayout's relayout (21) and
// Crashlytics' user metadata (28). The app's own code creates none of them, so this file stays in pending/.
public final class DispatchTask2LibraryParts implements Runnable {
    /**
     * Selects the branch in run; values without a case fall to the empty default.
     */
    public final byte type;

    /**
     * Cast to the type that the chosen branch expects.
     */
    public final Object target;

    public DispatchTask2LibraryParts(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                FontLoader fontLoader = (FontLoader) target;
                // Returns early with no callback; in that case release is not called and nothing
                // is loaded.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = fontLoader.fetchFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {}
                    }
                    // Any non-zero result code becomes a RuntimeException whose message is the
                    // code, for example code 1 gives "1". The catch below turns it into onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("" + resultCode + "");
                    }
                    LoadedFont loadedFont;
                    try {
                        // The two trace sections are nested and each is closed in a finally block,
                        // so begin and end calls stay balanced even when loading throws.
                        Trace.beginSection("");
                        Typeface typeface = TypefaceFactory.create(fontLoader.context, new FontInfo[]{fontInfo}, 0);
                        Context context = fontLoader.context;
                        MappedByteBuffer buffer = FontFiles.mapFile(fontInfo.uri, context);
                        // A missing mapped buffer or typeface is reported as a failure rather than
                        // delivered half-built.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("");
                        }
                        try {
                            Trace.beginSection("");
                            loadedFont = new LoadedFont(typeface, FontFiles.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // during loading; if it is null, the result is dropped.
                    synchronized (fontLoader.lock) {
                        FontCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(loadedFont);
                        }
                    }
                    // Release runs on success and, below, on failure, so the loader is released
                    // once per load attempt that gets past the early return.
                    fontLoader.release();
                } catch (Throwable error) {
                    synchronized (fontLoader.lock) {
                        FontCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    fontLoader.release();
                }
                break;
            }
            case 2: {
                // An empty o list makes this kind a no-op. A non-empty one ends in the exception
                // that TextFormatter.castFailure builds.
                Iterator it = ((androidx.fragment.app.FragmentManager) target).o.iterator();
                if (it.hasNext()) {
                    throw TextFormatter.castFailure(it);
                }
                break;
            }
            case 10: { ((MaterialButton) target).e(); break; }
            case 14: { ((VisibilityController) target).setVisible(false); break; }
            case 15: { LifecycleState2 lifecycleState = (LifecycleState2) target;
                LifecycleEventDispatcher dispatcher = lifecycleState.dispatcher;
                // ON_PAUSE goes out only when no component is resumed, and pauseSent is set before
                // the dispatch.
                if (lifecycleState.resumedCount == 0) {
                    lifecycleState.pauseSent = true;
                    dispatcher.dispatch(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs both zero started components and a pause already sent, so a stop
                // never comes before its pause. For example, counts of 0 and 0 send both events,
                // while 1 resumed with no earlier pause sends neither.
                if (lifecycleState.startedCount != 0) {
                    break;
                }
                if (!lifecycleState.pauseSent) {
                    break;
                }
                dispatcher.dispatch(Lifecycle.Event.ON_STOP);
                lifecycleState.stopSent = true;
                break;
            }
            case 18: { GlVertexBufferLibraryParts vertexBuffer = (GlVertexBufferLibraryParts) target;
                // Cleared on every run, before the dragging check.
                vertexBuffer.dirty = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) vertexBuffer.bufferIds;
                // While the sheet is being dragged, the same count is scheduled again instead of
                // settling the sheet. Otherwise the sheet settles to that count only when its h
                // state is 2.
                if (sideSheetBehavior.i != null && sideSheetBehavior.i.isDragging()) {
                    vertexBuffer.scheduleFlush(vertexBuffer.count);
                    break;
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(vertexBuffer.count);
                }
                break;
            }
            case 21: {
                ((TextInputLayout) target).e.requestLayout();
                break;
            }
            case 28: { UserMetadata.a((UserMetadata) target); break; }
            default:
                break;
        }
    }
}
