/*
 * Manages platform views hosted in a SurfaceHost. viewRecords maps view ids to PlatformViewWrapper
 * records and viewOverlays maps ids to overlay views. pendingViewIds decides which records stay
 * attached, and shownViewIds decides which overlays may be shown. updateViews releases and removes
 * unlisted records, reattaches listed ones and folds their readiness into the flag that gates
 * overlays. attachViews switches the host renderer to an overlay surface once and records that in
 * paused, which updateViews then reads. Also provides error helpers, dp-to-pixel conversion and
 * the hooks that attach or detach the view held by accessibilityBridge.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.HashSet;

public final class VisibilityController implements ViewController {
    public Context context;

    public io.flutter.embedding.engine.renderer.e surfaceRenderer;

    public FlutterJNI flutterJni = null;

    public int viewportCount = 0;

    /**
     * Set by attachViews after the switch to the overlay surface; while true, attachViews does
     * nothing and updateViews skips release() on the views it removes.
     */
    public boolean paused = false;

    /**
     * When false, attachViews returns at once, and updateViews no longer hides listed overlays
     * just because a view is not ready.
     */
    public boolean visible = true;

    public final ActivityHolder platformViewCallbacks = new ActivityHolder(this, (byte) 27);

    public final ReaderActionHandler channelHandlers = new ReaderActionHandler((byte) 22);

    public final HashMap platformViewMap = new HashMap();

    public final FlutterViewHolder accessibilityBridge = new FlutterViewHolder();

    public final HashMap platformViewTypes = new HashMap();

    /**
     * View id to PlatformViewWrapper; walked by destroyAllViews and updateViews.
     */
    public final SparseArray viewRecords = new SparseArray();

    /**
     * Ids whose records updateViews keeps attached; records with any other id are hidden and
     * removed from flutterView.
     */
    public final HashSet pendingViewIds = new HashSet();

    /**
     * Ids of overlays in viewOverlays that updateViews may make visible.
     */
    public final HashSet shownViewIds = new HashSet();

    public final SparseArray overlayViews = new SparseArray();

    public final SparseArray viewTypes = new SparseArray();

    public final SparseArray viewOverlays = new SparseArray();

    public io.flutter.plugin.editing.b textInputPlugin;

    public final TypedDispatcher sharedState;

    public CallbackHub platformViews;

    public SurfaceHost flutterView;

    public VisibilityController() {
        // Every controller shares the first TypedDispatcher stored in DEFAULT_VALUE; a new one is
        // created only while none is stored.
        TypedDispatcher object = TypedDispatcher.DEFAULT_VALUE;
        if (object == null) {
            object = new TypedDispatcher((byte) 20);
            TypedDispatcher.DEFAULT_VALUE = object;
        }
        this.sharedState = object;
    }

    /**
     * Codes 0 and 1 return without effect. Any other code throws IllegalStateException, with a
     * message built from text, the code and arg.text, so callers can use this as a status check.
     */
    public static void throwBadState(ErrorCodeBuilder arg) {
        int i = arg.code;
        if (i == 0)
            return;
        if (i == 1)
            return;
        StringBuilder stringBuilder = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String prefix = "";
        if (seed * 5 % seed != 0)
            prefix = StringDecoder.decodeXor(36, prefix);
        seed = StringFormatter.appendWithInt(5, prefix, stringBuilder, i);
        String separator = "";
        if (seed * 5 % seed != 0)
            separator = StringDecoder.decodeXor(9, separator);
        throw new IllegalStateException(StringFormatter.appendAndBuild(stringBuilder.append(StringDecoder.decodeXor(1519, separator)), arg.text, ""));
    }

    /**
     * Never returns normally. A key with a non-null entry in the channelHandlers map throws
     * ClassCastException; any other key throws IllegalStateException with the key in the message.
     */
    public final void throwUnknownKey(ErrorCodeBuilder arg) {
        String str;
        str = arg.key;
        if (((HashMap) channelHandlers.target).get(str) != null) {
            throw new ClassCastException();
        }
        StringBuilder stringBuilder = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String prefix = "";
        if ((seed << 1) % seed != 0)
            prefix = ClientStreamTracer$1.equals("", 118);
        throw new IllegalStateException(TextUtil.concat(5, prefix, stringBuilder, str));
    }

    /**
     * Releases every record and closes its surfaceResource, but leaves the entries in viewRecords,
     * so later calls to updateViews still visit them.
     */
    public final void destroyAllViews() {
        int i = 0;
        while (true) {
            SparseArray sparseArray = viewRecords;
            int i2 = sparseArray.size();
            if (i < i2) {
                PlatformViewWrapper platformViewWrapper = (PlatformViewWrapper) sparseArray.valueAt(i);
                platformViewWrapper.release();
                platformViewWrapper.surfaceResource.close();
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * The arg flag goes in as the caller's readiness and is ANDed with isReady() of each listed
     * record. A single record that is not ready therefore turns it false for the overlay pass that
     * follows.
     */
    public final void updateViews(boolean arg) {
        SparseArray sparseArray;
        int i = 0;
        while (true) {
            sparseArray = viewRecords;
            int i2 = sparseArray.size();
            if (i < i2) {
                int i3 = sparseArray.keyAt(i);
                PlatformViewWrapper platformViewWrapper = (PlatformViewWrapper) sparseArray.valueAt(i);
                boolean z = pendingViewIds.contains(i3);
                if (!z) {
                    boolean z2 = paused;
                    if (!z2) {
                        // Skipped once paused is true, so after attachViews has switched surfaces
                        // the removed views are only hidden and detached, not released.
                        platformViewWrapper.release();
                    }
                    // 8 is View.GONE, so the wrapper takes no layout space before it is removed
                    // from the host.
                    platformViewWrapper.setVisibility(8);
                    flutterView.removeView(platformViewWrapper);
                } else {
                    SurfaceHost surfaceHost = flutterView;
                    RendererHost flutterView = surfaceHost.flutterView;
                    // Attaching happens only while the host has a RendererHost; readiness is still
                    // checked either way.
                    if (flutterView != null)
                        platformViewWrapper.attach(flutterView.renderer);
                    arg &= platformViewWrapper.isReady();
                }
                i++;
            } else {
                break;
            }
        }
        int i3 = 0;
        while (true) {
            sparseArray = viewOverlays;
            int i4 = sparseArray.size();
            if (i3 < i4) {
                int key = sparseArray.keyAt(i3);
                View view = (View) sparseArray.get(key);
                // Shown only for listed overlays, and hidden while not ready if visibility is synchronized
                boolean contains = !shownViewIds.contains(key) || !arg && visible ? false : true;
                // Example: with arg false and visible true, a listed overlay gets 8 (GONE); with
                // arg true or visible false it gets 0 (VISIBLE).
                view.setVisibility(contains ? 0 : 8);
                i3++;
            } else {
                break;
            }
        }
    }

    /**
     * Needs flutterView set; runs the switch at most once per paused cycle, because it returns
     * early once paused is true.
     */
    public final void attachViews() {
        if (!visible) {
            return;
        }
        boolean flag2 = paused;
        if (flag2) {
            return;
        }
        SurfaceHost surfaceHost = this.flutterView;
        // The current renderer is paused before it is replaced and saved as previousRenderer, so
        // it can be told apart from the overlay surface.
        surfaceHost.renderer.pause();
        OverlaySurface overlaySurface = surfaceHost.overlaySurface;
        if (overlaySurface == null) {
            // On the first call, creates an overlay sized to the host and adds it as a child view;
            // later calls resize the existing overlay to the host's current size instead.
            overlaySurface = new OverlaySurface(surfaceHost.getContext(), surfaceHost.getWidth(), surfaceHost.getHeight(), OverlayFormat.DEFAULT);
            surfaceHost.addView(surfaceHost.overlaySurface = overlaySurface);
        } else {
            overlaySurface.resize(surfaceHost.getWidth(), surfaceHost.getHeight());
        }
        surfaceHost.previousRenderer = surfaceHost.renderer;
        overlaySurface = surfaceHost.overlaySurface;
        surfaceHost.renderer = overlaySurface;
        RendererHost flutterView = surfaceHost.flutterView;
        // paused becomes true whether or not a RendererHost exists; without one the overlay is
        // installed but not attached to a renderer.
        if (flutterView != null) {
            overlaySurface.attach(flutterView.renderer);
            this.paused = true;
        } else {
            this.paused = true;
        }
    }

    public final int dpToPx(double arg) {
        // Scales by the display density and rounds half up. For example, 3 dp at density 1.5 gives
        // 4.5, which rounds to 5 px, and 10 dp at density 2.0 gives 20.
        return (int)Math.round(arg * (double)context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void attachView(io.flutter.view.b arg) {
        accessibilityBridge.flutterView = arg;
    }

    @Override
    public final void setMode(int arg) {
        // Ids missing from platformViewMap only trigger Diagnostics.report() when viewTypes has an
        // entry for them; otherwise the call does nothing.
        boolean flag = isModeEnabled(arg);
        SparseArray map;
        if (!flag) {
            map = viewTypes;
            Object map2 = map.get(arg);
            if (map2 == null)
                return;
            Diagnostics.report();
            return;
        }
        ((PlatformViewEntry)platformViewMap.get(arg)).getClass();
    }

    @Override
    public final boolean isModeEnabled(int arg) {
        return platformViewMap.containsKey(arg);
    }

    @Override
    public final void detachView() {
        accessibilityBridge.flutterView = null;
    }
}
