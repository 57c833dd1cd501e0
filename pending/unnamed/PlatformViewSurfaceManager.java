/*
 * Implements ViewController by storing the Flutter view passed to attachView in viewCallbacks and
 * clearing it in detachView. It holds context, FlutterJNI, surface and SurfaceControl references,
 * plus SparseArrays keyed by view id. Every SurfaceControl transaction it creates is recorded in
 * transactionLog. The constructor makes sure RequestBuilder.instance exists before anything else
 * runs.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceControl;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.HashSet;

public final class PlatformViewSurfaceManager implements ViewController {
    public ReaderActionHandler surfaceSession;
    public Context context;
    public FlutterJNI flutterJni = null;
    public SurfaceHost channel;
    public TaskHandler renderer;
    public Surface surface = null;
    public SurfaceControl surfaceControl = null;
    public final HashSet pendingViews = new HashSet();
    public final ActionDispatcher2 releaseTask = new ActionDispatcher2(this, (byte) 23);
    public final FlutterViewHolder viewCallbacks = new FlutterViewHolder();
    public final SparseArray viewsById = new SparseArray();
    public final SparseArray disposedViews = new SparseArray();
    public final ArrayList transactionLog = new ArrayList();
    public final ArrayList queuedActions = new ArrayList();

    public PlatformViewSurfaceManager() {
        // Creates the shared instance on first use
        if (RequestBuilder.instance == null) {
            RequestBuilder.instance = new RequestBuilder((byte) 20);
        }
    }

    /**
     * Each new transaction is also appended to transactionLog, so the list grows by one per call;
     * nothing in this class removes entries.
     */
    public final SurfaceControl.Transaction createTransaction() {
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        this.transactionLog.add(transaction);
        return transaction;
    }

    @Override // unnamed.ViewController
    public final void attachView(io.flutter.view.b flutterView) {
        this.viewCallbacks.flutterView = flutterView;
    }

    @Override // unnamed.ViewController
    public final void detachView() {
        this.viewCallbacks.flutterView = null;
    }

    @Override // unnamed.ViewController
    public final boolean isModeEnabled(int viewId) {
        return false;
    }

    @Override // unnamed.ViewController
    public final void setMode(int viewId) {
        if (this.viewsById.get(viewId) != null) {
            ThrowingAdapter.fail();
        }
    }
}
