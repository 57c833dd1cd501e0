package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import com.android.billingclient.api.BillingResult;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.ConnectionResult;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runnable that multiplexes many unrelated callbacks through one class; kind selects the branch in
 * run() and target holds the object that branch casts and acts on, so a kind paired with the wrong
 * target type fails with ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public Object target;

    /**
     * Kind 20 with a null target: run() returns at once until target is assigned.
     */
    public DispatchRunnable() {
        this.kind = (byte) 20;
    }

    public DispatchRunnable(PurchaseReceiver receiver, boolean flag) {
        this.kind = (byte) 22;
        this.target = receiver;
    }

    /**
     * The fragment argument is not kept, and kind 13 does nothing when run.
     */
    public DispatchRunnable(ConnectionErrorDialogFragment fragment, DialogBuilder builder) {
        this.kind = (byte) 13;
        this.target = builder;
    }

    /**
     * The caller must pass a target whose type matches the branch for this kind; any value outside
     * 0 to 27 falls through to the default branch.
     */
    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The extra argument is accepted but not stored; only target and kind take effect.
     */
    public DispatchRunnable(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                ((Toolbar) this.target).u();
                return;
            case 1: {
                MenuPanelHolder menuPanelHolder = (MenuPanelHolder) this.target;
                PanelCallback panelCallback = menuPanelHolder.d;
                Menu menu = menuPanelHolder.g0();
                MenuBuilder bucket;
                if (menu instanceof MenuBuilder) {
                    bucket = (MenuBuilder) menu;
                } else {
                    bucket = null;
                }
                if (bucket != null) {
                    bucket.stopDispatchingItemsChanged();
                }
                // stopDispatchingItemsChanged() and startDispatchingItemsChanged() bracket the rebuild; the
                // second runs in finally, so an exception from the callback still reaches it.
                try {
                    menu.clear();
                    // If either the create or prepare callback returns false, the menu is cleared
                    // again so a partly built menu is never left showing.
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (bucket != null) {
                        bucket.startDispatchingItemsChanged();
                    }
                }
            }
            case 2: {
                BookshelfSyncListener bookshelfSyncListener = ((ViewHolderRef) this.target).b.c;
                // Moves the selection one position before the first visible position; case 3 is
                // the same with one after.
                bookshelfSyncListener.setPointSelectionUi(bookshelfSyncListener.getFirstVisiblePositionUi() - 1);
                return;
            }
            case 3: {
                BookshelfSyncListener bookshelfSyncListener = ((ViewHolderRef) this.target).b.c;
                bookshelfSyncListener.setPointSelectionUi(bookshelfSyncListener.getFirstVisiblePositionUi() + 1);
                return;
            }
            case 4: {
                BookshelfDragController bookshelfDragController = (BookshelfDragController) this.target;
                bookshelfDragController.e.b();
                // The field is cleared after b() so the finished object is not reused; a new
                // ViewBinding is made only when position l is not negative and its view exists.
                bookshelfDragController.e = null;
                i = bookshelfDragController.l;
                if (i >= 0) {
                    View view = bookshelfDragController.c.P(i);
                    if (view != null) {
                        TaggedHolder taggedDispatcher = bookshelfDragController.f;
                        new ViewBinding(taggedDispatcher, view);
                        return;
                    }
                }
                return;
            }
            case 5:
                ((LoadCallback) this.target).onLoaded(MultiHandler.mapAllTo(BookSource5.GRANTED));
                return;
            case 6:
                ((DragHelper) this.target).p(0);
                return;
            case 7: {
                BaseViewPager baseViewPager = (BaseViewPager) this.target;
                baseViewPager.setScrollState(0);
                baseViewPager.p();
                return;
            }
            case 8: {
                BookListAdapter5 bookListAdapter5 = (BookListAdapter5) this.target;
                AuthState authState = (AuthState) bookListAdapter5.h;
                LineAuthenticationActivity lineAuthenticationActivity = (LineAuthenticationActivity) bookListAdapter5.a;
                // The activity is told to finish only if d is not 3 and the activity is not
                // already finishing.
                if (authState.d != 3 && !lineAuthenticationActivity.isFinishing()) {
                    lineAuthenticationActivity.a(ParcelEpsilon.e);
                    return;
                }
                return;
            }
            case 9: {
                ConnectionRequest connectionRequest = (ConnectionRequest) this.target;
                NotificationHelper notificationHelper = connectionRequest.d;
                Context context = connectionRequest.c;
                notificationHelper.getClass();
                // getAndSet(true) lets only the first run cancel the notification; later runs do
                // nothing.
                if (!PlayServicesChecker.initialized.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException e) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                        return;
                    }
                }
                return;
            }
            case 10:
                ((ConnectionClient) this.target).g();
                return;
            case 11: {
                ConnectionService connectionService = ((ConnectionClient) ((TaggedWrapper) this.target).delegate).d;
                connectionService.setTarget(connectionService.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 12: {
                ClientConnection clientConnection = (ClientConnection) this.target;
                clientConnection.j.b(new ConnectionResult(4, null, null));
                return;
            }
            case 13:
                return;
            case 14: {
                TimeoutQueue timeoutQueue = (TimeoutQueue) this.target;
                ReentrantLock reentrantLock = timeoutQueue.o;
                // TimeoutQueue.k runs under the queue's lock, and unlock is in finally so an
                // exception cannot leave the lock held.
                reentrantLock.lock();
                try {
                    TimeoutQueue.k(timeoutQueue);
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            }
            case 15: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                // The holder is checked, released and re-checked under its lock; if it is still
                // held after d(), the count is set to 1 and e() is called, so the timeout ends
                // with the holder released.
                synchronized (wakeLockHolder.a) {
                    if (wakeLockHolder.b()) {
                        Log.e("WakeLock", wakeLockHolder.j + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLockHolder.d();
                        if (wakeLockHolder.b()) {
                            wakeLockHolder.c = 1;
                            wakeLockHolder.e();
                        }
                    }
                }
                return;
            }
            case 16: {
                IOException exception = new IOException("TIMEOUT");
                // c() is given a TIMEOUT IOException; the warning is logged only when c() returns
                // true.
                if (((ResponseWaiter) this.target).c(exception)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 17: {
                QueuedTask queuedTask = (QueuedTask) this.target;
                try {
                    ((ConnectionManager) queuedTask.b).A.A();
                } catch (Throwable e) {
                    // Tag and message are decoded at runtime before logging the failure
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 3 % seed;
                    String tag;
                    if (check != 0) {
                        tag = StringCodec.A(79, "\u001c84r6,63;+y?:?5~2/36\"(e2/!'-");
                    } else {
                        tag = "AmijnfnIgeh`{";
                    }
                    String decodedTag = ClientStreamTracer$1.equals(tag, 3);
                    int seed2 = ClientStreamTracer$1.equals();
                    int check2 = (seed2 << 2) % seed2;
                    String message;
                    if (check2 != 0) {
                        message = ClientStreamTracer$1.equals("?,-*asr20# .++62hm:", 87);
                    } else {
                        message = "Hvluafz{{6tyuvrrz>pnCkohlh`[lx}enkKybq|z{stl|~5";
                    }
                    Logger3.j(decodedTag, ClientStreamTracer$1.equals(message, 525), e);
                }
                return;
            }
            case 18: {
                BindingConnection bindingConnection = (BindingConnection) this.target;
                ConnectionManager connectionManager = bindingConnection.e;
                // The state is reset to 0 before the rate-limited result is reported and delivered
                // to the connection.
                connectionManager.setState(0);
                BillingResult errorCode = ErrorCodes.RATE_LIMITED;
                connectionManager.reportResult(24, bindingConnection.d, errorCode);
                bindingConnection.d(errorCode);
                return;
            }
            case 19: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                // A null pending result is allowed and skipped; finish() must be called exactly
                // once per broadcast, so this runnable should run only once.
                if (pendingResult != null) {
                    pendingResult.finish();
                }
                return;
            }
            case 20: {
                TimeoutFuture timeoutFuture = (TimeoutFuture) this.target;
                if (timeoutFuture == null) {
                    return;
                }
                ResultFuture delegate = timeoutFuture.r;
                if (delegate == null) {
                    return;
                }
                // Clearing target makes a second run() return at the null check, so the timeout or
                // propagation happens at most once per instance.
                this.target = null;
                // The delegate is not yet done, so the timer won: the timeout failure is set
                // before the delegate is cancelled, and the outer finally cancels it even if
                // building the message throws.
                if (!delegate.isDone()) {
                    // Timer fired first: fail with a timeout and cancel the delegate
                    try {
                        String message = "Timed out";
                        try {
                            Delayed timer = timeoutFuture.s;
                            // The timer is cleared before the failure is set, so it is read at
                            // most once.
                            timeoutFuture.s = null;
                            if (timer != null) {
                                // getDelay is negative once the scheduled time has passed; the
                                // absolute value measures how late this ran, e.g. -25 gives 25,
                                // and the message mentions it only when over 10 ms.
                                long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                if (abs > 10L) {
                                    message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                }
                            }
                            message = message + ": " + delegate.toString();
                        } finally {
                            FailureHolder failureHolder = new FailureHolder(new FutureTimeoutException(message));
                            // e0 is used as compare-and-set from null, so the failure is set only
                            // if no result was set before, and completion work in i() runs only
                            // for the winner.
                            if (FutureSetter.g.e0(timeoutFuture, null, failureHolder)) {
                                TimeoutFuture.i(timeoutFuture);
                            }
                        }
                    } finally {
                        delegate.cancel(true);
                    }
                    return;
                }
                // The delegate is done; the outcome is copied into timeoutFuture unless
                // timeoutFuture already holds a value.
                Object value = timeoutFuture.a;
                if (value == null) {
                    if (delegate.isDone()) {
                        Object result = TimeoutFuture.g(delegate);
                        if (FutureSetter.g.e0(timeoutFuture, null, result)) {
                            TimeoutFuture.i(timeoutFuture);
                        }
                        return;
                    }
                    // A notifier is installed first, then registered on the delegate; if
                    // registration throws, the notifier is replaced by the failure so
                    // timeoutFuture does not stay pending.
                    FutureNotifier futureNotifier = new FutureNotifier(timeoutFuture, delegate);
                    if (FutureSetter.g.e0(timeoutFuture, null, futureNotifier)) {
                        try {
                            delegate.a(futureNotifier, DirectExecutor.INSTANCE);
                            return;
                        } catch (Throwable th) {
                            FailureHolder failureHolder;
                            try {
                                failureHolder = new FailureHolder(th);
                            } catch (Exception | Error ignored) {
                                // Creating the holder can itself fail, for example when memory
                                // runs out, so a prebuilt holder from FailureHolder.b is used
                                // instead.
                                failureHolder = FailureHolder.b;
                            }
                            FutureSetter.g.e0(timeoutFuture, futureNotifier, failureHolder);
                            return;
                        }
                    }
                    // The compare-and-set lost, so another value was set concurrently and is read
                    // again for the cancel check below.
                    value = timeoutFuture.a;
                }
                // If timeoutFuture was cancelled, the delegate is cancelled with the same flag,
                // taken from the CancelledResult.
                if (value instanceof CancelledResult) {
                    delegate.cancel(((CancelledResult) value).a);
                }
                return;
            }
            case 21:
                // The listener is read and called while holding the lock, so it cannot be swapped
                // between the null check and the call.
                synchronized (((LockedHolder) this.target).c) {
                    Listener2 listener = (Listener2) ((LockedHolder) this.target).d;
                    if (listener != null) {
                        listener.b();
                    }
                }
                return;
            case 22:
                ((BackoffConfig) ((PurchaseReceiver) this.target).d).F();
                return;
            case 23: {
                AppIdRequest appIdRequest = ((ServiceDelegate) this.target).c;
                Context context = ((AppContext) appIdRequest.a).a;
                AppIdRequest.F(appIdRequest, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 24: {
                AppIdRequest appIdRequest = ((ServiceDelegate) ((ServiceHolder) this.target).c).c;
                TaskScheduler taskScheduler = ((AppContext) appIdRequest.a).t;
                AppContext.k(taskScheduler);
                taskScheduler.w(new ServiceCallback(appIdRequest, (byte) 2));
                return;
            }
            case 25: {
                ForegroundEvent foregroundEvent = (ForegroundEvent) this.target;
                SessionTracker2 sessionTracker = (SessionTracker2) foregroundEvent.c.b;
                long timestamp = foregroundEvent.a;
                long elapsedMillis = foregroundEvent.b;
                sessionTracker.l();
                AppContext appContext = (AppContext) sessionTracker.a;
                LoggerSet loggerSet = appContext.s;
                Context context = appContext.a;
                AppContext.k(loggerSet);
                loggerSet.w.a("Application going to the background");
                ConsentHolder consentHolder = appContext.r;
                AppContext.i(consentHolder);
                consentHolder.D.a(true);
                sessionTracker.l();
                sessionTracker.d = true;
                AppConfig2 appConfig = appContext.g;
                // The session is ended here only when appConfig.A() is false.
                if (!appConfig.A()) {
                    SessionManager sessionManager = sessionTracker.f;
                    sessionManager.a(false, false, elapsedMillis);
                    sessionManager.c.a();
                }
                AppContext.k(loggerSet);
                loggerSet.v.b("Application backgrounded at: timestamp_millis", timestamp);
                AppIdStore appIdStore = appContext.z;
                AppContext.j(appIdStore);
                appIdStore.l();
                AppContext storeContext = (AppContext) appIdStore.a;
                appIdStore.m();
                AppIdRequest request = storeContext.q();
                request.l();
                request.m();
                boolean schedule;
                // When request.z() is true, the task is scheduled only if the database store's
                // t0() value is at least 242600; otherwise it always is.
                if (request.z()) {
                    DatabaseStore databaseStore = ((AppContext) request.a).v;
                    AppContext.i(databaseStore);
                    schedule = databaseStore.t0() >= 242600;
                } else {
                    schedule = true;
                }
                if (schedule) {
                    AppIdRequest request2 = storeContext.q();
                    request2.l();
                    request2.m();
                    RequestInfo requestInfo = request2.A(true);
                    request2.D(new DatabaseTask(request2, requestInfo, (byte) 2));
                }
                // The upload scheduling below runs only when the S0 flag is enabled.
                if (!appConfig.z(null, FeatureFlags2.S0)) {
                    return;
                }
                DatabaseStore databaseStore2 = appContext.v;
                AppContext.i(databaseStore2);
                boolean c0 = databaseStore2.c0(context.getPackageName(), appConfig.c);
                long latency;
                // The latency is 1000 ms when c0 returns true; otherwise it comes from the E flag
                // for this package.
                if (!c0) {
                    latency = appConfig.u(context.getPackageName(), FeatureFlags2.E);
                } else {
                    latency = 1000L;
                }
                AppContext.k(loggerSet);
                loggerSet.x.b("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
                AppContext.h(appContext.H);
                appContext.H.q(latency);
                return;
            }
            case 26: {
                BackoffConfig backoffConfig = (BackoffConfig) this.target;
                backoffConfig.f().l();
                backoffConfig.u = new MultiCallback3(backoffConfig);
                ErrorReporter errorReporter = new ErrorReporter(backoffConfig);
                errorReporter.n();
                backoffConfig.c = errorReporter;
                ClientInfo clientInfo = backoffConfig.a;
                AppConfig2 appConfig = backoffConfig.h0();
                CommonUtils2.checkNotNull(clientInfo);
                appConfig.d = clientInfo;
                InstallConfig installConfig = new InstallConfig(backoffConfig);
                installConfig.n();
                backoffConfig.s = installConfig;
                ConfigFetcher configFetcher = new ConfigFetcher(backoffConfig);
                configFetcher.n();
                backoffConfig.f = configFetcher;
                ErrorRecord errorRecord = new ErrorRecord(backoffConfig, (byte) 1);
                errorRecord.n();
                backoffConfig.r = errorRecord;
                ServiceRegistry serviceRegistry = new ServiceRegistry(backoffConfig);
                serviceRegistry.n();
                backoffConfig.e = serviceRegistry;
                backoffConfig.d = new PurchaseReceiver(backoffConfig);
                // B and C differ when not all upload components finished their setup; the mismatch
                // is logged but setup carries on.
                if (backoffConfig.B != backoffConfig.C) {
                    backoffConfig.b().f.c(backoffConfig.B, "Not all upload components initialized", backoffConfig.C);
                }
                // The initialized flag is set only after every component above is created and
                // assigned.
                backoffConfig.w.set(true);
                backoffConfig.b().x.a("UploadController is now fully initialized");
                backoffConfig.f().l();
                ErrorReporter errorReporter2 = backoffConfig.c;
                BackoffConfig.L(errorReporter2);
                errorReporter2.E();
                ErrorReporter errorReporter3 = backoffConfig.c;
                BackoffConfig.L(errorReporter3);
                errorReporter3.l();
                errorReporter3.m();
                if (errorReporter3.X()) {
                    FlagValue flagValue = FeatureFlags2.u0;
                    long maxAge = (Long) flagValue.a(null);
                    // A configured age of 0 turns the cleanup off.
                    if (maxAge != 0L) {
                        // Drop trigger uris older than the configured age
                        SQLiteDatabase database = errorReporter3.i0();
                        AppContext appContext = (AppContext) errorReporter3.a;
                        appContext.x.getClass();
                        // Rows whose timestamp lies more than the age away from now in either
                        // direction are deleted; e.g. with age 1000 and now 5000, rows stamped
                        // 3999 or 6001 are removed.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagValue.a(null))});
                        if (delete > 0) {
                            LoggerSet loggerSet = appContext.s;
                            AppContext.k(loggerSet);
                            loggerSet.x.b("Deleted stale trigger uris. rowsDeleted", delete);
                        }
                    }
                }
                long storedTime = backoffConfig.s.r.a();
                // A stored time of 0 means no time has been recorded, so the current time is
                // written once; later runs keep the first value.
                if (storedTime == 0L) {
                    TimestampPref timestampPref = backoffConfig.s.r;
                    ((BackgroundExecutor) backoffConfig.e()).getClass();
                    timestampPref.b(System.currentTimeMillis());
                }
                backoffConfig.F();
                return;
            }
            case 27: {
                AppContext appContext = (AppContext) this.target;
                DatabaseStore databaseStore = appContext.v;
                AppIdStore appIdStore = appContext.z;
                AppContext.i(databaseStore);
                databaseStore.l();
                // Only when u0() returns exactly 1 does the trigger registration go on; any other
                // value logs and returns.
                if (databaseStore.u0() != 1L) {
                    LoggerSet loggerSet = appContext.s;
                    AppContext.k(loggerSet);
                    loggerSet.s.a("registerTrigger called but app not eligible");
                    return;
                }
                AppContext.j(appIdStore);
                appIdStore.l();
                TriggerCallback triggerCallback = appIdStore.v;
                if (triggerCallback != null) {
                    triggerCallback.a();
                }
                AppContext.j(appIdStore);
                // The trigger work runs on a new thread, so run() returns without waiting for it.
                Thread thread = new Thread(new ThreadTask(appIdStore, (byte) 3));
                thread.start();
                return;
            }
            default: {
                AppContext appContext = (AppContext) ((MultiActionReceiver) this.target).b;
                AppContext.h(appContext.H);
                appContext.H.q(((Long) FeatureFlags2.D.a(null)).longValue());
                return;
            }
        }
    }
}
