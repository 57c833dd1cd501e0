/*
 * Holds the state for binding to one fixed remote review service: the context, its intent, a
 * binder bridge, queued requests and the waiters that must hear about binder death. getHandler
 * gives each component name a single background HandlerThread and shares it across instances
 * through a static map. onBinderDied fails every registered waiter with a RemoteException while
 * holding the lock, then empties the set. The per-instance fields are guarded by the lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    /**
     * Shared across all instances and keyed by component name; access must be synchronized on the
     * map itself.
     */
    public static final HashMap handlers = new HashMap();
    public final WeakReference activityRef;
    public boolean connected;
    public final Context context;
    public ServiceConnector connector;
    public final String componentName;
    public final Intent serviceIntent;
    public final ContextBinder serviceBridge;
    public final ArrayList pendingRequests = new ArrayList();
    public final HashSet deathListeners = new HashSet();
    public ReviewServiceInterface taskRunner;
    /**
     * Guards deathListeners, so adding and notifying waiters must both hold it.
     */
    public final Object lock = new Object();
    public final BinderDeathHandler deathRecipient = new BinderDeathHandler(this, (byte) 1);
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    public ReviewServiceConnection(Context context, ContextBinder contextBinder, Intent intent) {
        this.context = context;
        this.serviceBridge = contextBinder;
        this.componentName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        // The weak reference starts out empty, so no activity is held.
        this.activityRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        HashMap hashMap = handlers;
        // Checking and inserting under one lock ensures that concurrent callers create only one
        // thread per name.
        synchronized (hashMap) {
            if (!hashMap.containsKey(this.componentName)) {
                // Priority 10 is Android's background thread priority; the thread is started
                // before its looper is read.
                HandlerThread handlerThread = new HandlerThread(this.componentName, 10);
                handlerThread.start();
                hashMap.put(this.componentName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) hashMap.get(this.componentName);
        }
        return handler;
    }

    public final void onBinderDied() {
        synchronized (this.lock) {
            Iterator it = this.deathListeners.iterator();
            while (it.hasNext()) {
                ((ResponseWaiter) it.next()).setError(new RemoteException(String.valueOf(this.componentName).concat(" : Binder has died.")));
            }
            // Clearing after notifying means a second death signal does not fail the same waiters
            // again.
            this.deathListeners.clear();
        }
    }
}
