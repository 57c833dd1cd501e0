/*
 * Keeps a bound connection to an Android billing service on top of ConnectionManager and routes
 * requests through it. send starts binding and sets state2 to 1, while shutdown unbinds and sets
 * it to 3; isConnected needs state 2 and both serviceInterface and connection2 to be set. The
 * request methods pass a numeric request code to scheduleRequest. scheduleRequest takes the future
 * from connectFuture, adds a 28,500 ms timer on a lazily created shared scheduler, and runs a
 * ConnectTask on the manager's executor once the future settles. Outcomes and failures are
 * reported as typed messages or events through broadcastDispatcher.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import io.grpc.ClientStreamTracer$1;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingConnection extends ConnectionManager {

    /**
     * Service handle checked by isConnected. shutdown clears it to null, so a later isConnected
     * returns false until it is set again.
     */
    public volatile ServiceInterface2 serviceInterface;

    /**
     * Service connection passed to bindService and unbindService. send and shutdown both replace
     * it with a fresh ServiceConnector, so after a shutdown it is never null, and isConnected
     * still fails because of state2.
     */
    public volatile ServiceConnector connection2;

    /**
     * The same Context given to the superclass, kept here for binding, unbinding and
     * package-manager queries.
     */
    public final Context context2;
    /**
     * Connection state read and written under the instance lock: 0 means not bound (initial, or
     * after a failed bind), 1 means binding has started, and 3 means shut down. isConnected
     * accepts only 2.
     */
    public volatile byte state2 = 0;

    /**
     * Created on first use in scheduleRequest and nulled by shutdown after shutdownNow, so the
     * next scheduleRequest builds a new one.
     */
    public volatile ScheduledExecutorService scheduler;

    /**
     * Passes everything to the superclass and keeps the context for its own binding work.
     */
    public BillingConnection(
            final MultiTypeHandler dispatcher,
            final Context androidContext,
            final ClientOptions clientOptions,
            final ClientListener client
    ) {
        super(dispatcher, androidContext, clientOptions, client);
        this.context2 = androidContext;
    }

    /**
     * Same as the other constructor, but without client options.
     */
    public BillingConnection(
            final MultiTypeHandler dispatcher,
            final Context androidContext,
            final ClientListener client
    ) {
        super(dispatcher, androidContext, client);
        this.context2 = androidContext;
    }

    /**
     * Overriding methods here hide the ConnectionManager versions from outside code. These static
     * helpers let other classes reach the superclass behaviour on a given instance through the
     * private forwarders at the end of the class.
     */
    public static void callSuperRequestWithListener(final BillingConnection connection,
            final AuthRequest request, final Callback6 listener) {
        connection.superRequestWithListener(request, listener);
    }

    public static void callSuperRequestWithCallback(final BillingConnection connection,
            final Request request, final Callback7 callback) {
        connection.superRequestWithCallback(request, callback);
    }

    public static void callSuperHandleRequest(final BillingConnection connection,
            final MultiCallback2 callback, final Sink ack) {
        connection.superHandleRequest(callback, ack);
    }

    /**
     * The three checks run under the instance lock so they see one consistent snapshot of state2
     * and both handles. Any missing piece makes the result false.
     */
    public final boolean isConnected() {
        synchronized (this) {
            if (state2 != 2) return false;
            if (serviceInterface == null) return false;
            if (connection2 == null) return false;
        }
        return true;
    }

    public final BillingResult delete(final int tag, final int extra) {
        // The encoded text is chosen by a run-time key check before it is decoded.
        final int seed = ClientStreamTracer$1.equals();
        // The BillingResult carries the caller's extra value as its code. It is broadcast as type
        // 93 with the given tag before it is returned, so listeners see it even if the caller
        // drops it.
        final String encoded = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 80);
        BillingResult result = ErrorCodes.of(extra, ClientStreamTracer$1.equals(encoded, 315));
        broadcastResult(93, tag, result);
        return result;
    }

    /**
     * When connected, the result comes from a ServiceCallable for this request code. Otherwise the
     * method logs, broadcasts type 94 with code -1, and returns a future already holding 0.
     * Callers such as launchBillingFlow treat that 0 as a cue to fall back to the superclass path.
     */
    public final ResultFuture connectFuture(final int requestCode) {
        if (isConnected()) {
            return DialogUtil.submit(new ServiceCallable(requestCode, this));
        }
        final int tagSeed = ClientStreamTracer$1.equals();
        final String tagKey = (tagSeed << 2) % tagSeed != 0 ? ClientStreamTracer$1.equals("", 53) : "";
        final String tag = ClientStreamTracer$1.equals(tagKey, 129);
        final int messageSeed = ClientStreamTracer$1.equals();
        final String messageKey = messageSeed * 5 % messageSeed == 0 ? "" : StringDecoder.decode(48, "");
        Logger3.logInfo(tag, ClientStreamTracer$1.equals(messageKey, 4));
        final int errorSeed = ClientStreamTracer$1.equals();
        final String errorKey = (errorSeed << 2) % errorSeed != 0 ? StringDecoder.decode(79, "") : "";
        // The type 94 / tag 28 broadcast is sent on every disconnected call, before the caller
        // gets its completed future.
        broadcastResult(94, 28, ErrorCodes.of(-1, ClientStreamTracer$1.equals(errorKey, 44)));
        return new ImmediateFuture(Integer.valueOf(0));
    }

    /**
     * Wraps the result in a message with an unspecified action. The null check fails fast with a
     * descriptive message before anything reaches the dispatcher.
     */
    public final void broadcastResult(final int type, final int tag, final BillingResult result) {
        BroadcastMessage message = BroadcastFactory.createMessage(type, tag, result, null,
                BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED);
        final int seed = ClientStreamTracer$1.equals();
        final String encoded = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 90);
        Objects.requireNonNull(message, ClientStreamTracer$1.equals(encoded, 85));
        broadcastDispatcher.dispatchMessage(message);
    }

    /**
     * Events carry only a type. shutdown sends 27 and send sends 26 when already connected.
     */
    public final void broadcastEvent(final int type) {
        BroadcastEvent event = BroadcastFactory.createEvent(type, BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED);
        final int seed = StringDecoder.seed();
        final String encoded = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(106, "");
        Objects.requireNonNull(event, StringDecoder.decode(5, encoded));
        broadcastDispatcher.dispatchEvent(event);
    }

    /**
     * The future from connectFuture may already be done, for example the immediate 0 when
     * disconnected. In that case no timer is added and the ConnectTask listener is attached
     * straight to it.
     */
    public final void scheduleRequest(final int requestCode, final androidx.core.util.Consumer function, final Runnable commandTask) {
        ResultFuture result = connectFuture(requestCode);
        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        final ScheduledExecutorService scheduledService;
        synchronized (BillingConnection.this) {
            // Lazy creation inside the lock keeps every caller on one shared single-thread
            // scheduler and avoids creating two when calls race.
            if (scheduler == null) scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduledService = scheduler;
        }
        // Only a pending future needs the timeout, because a completed one would fire its
        // listeners at once anyway.
        if (!result.isDone()) {
            // A pending result is wrapped together with a timer scheduled on the shared scheduler.
            final TimeoutFuture timeoutFuture = new TimeoutFuture();
            // The wrapper keeps the pending future as timeoutTask, and the trigger gets the
            // wrapper as its payload.
            timeoutFuture.timeoutTask = result;
            final DispatchRunnable timeoutTrigger = new DispatchRunnable();
            timeoutTrigger.payload = timeoutFuture;
            // The trigger runs either when this 28,500 ms timer fires or, through the listener
            // below, as soon as the pending future completes, whichever comes first.
            timeoutFuture.timer = scheduledService.schedule(timeoutTrigger, 28500L, timeUnit);
            // InlineExecutor runs the trigger on whatever thread completes the future, so no
            // scheduler hop is needed.
            result.addListener(timeoutTrigger, InlineExecutor.INSTANCE);
            result = timeoutFuture;
        }
        // From here result is the wrapper if a timer was added, so ConnectTask reacts to the timed
        // outcome and not the raw one.
        final ConnectTask listener = new ConnectTask(BillingConnection.this, requestCode,
                function, commandTask);
        final ExecutorService dispatcher = getExecutor();
        // The listener is dispatched on the manager's executor. It receives the request code, the
        // consumer and the upload task to run.
        result.addListener(new MultiTaskRunnable2LibraryParts(result, listener, (byte) 0), dispatcher);
    }

    @Override
    public final void requestWithListener(final AuthRequest request, final Callback6 listener) {
        // Request code 3. The UploadTask uses flag 11 with false, and the wrapper holds the
        // listener with flag 4.
        scheduleRequest(3, new RequestWrapper2(listener, (byte) 4),
                new UploadTask(BillingConnection.this, request, listener,
                        (byte) 11, false));
    }

    @Override
    public final void requestWithCallback(final Request request, final Callback7 callback) {
        // Request code 4. The UploadTask uses flag 10, and the wrapper holds both the request and
        // the callback.
        scheduleRequest(4, new RequestWrapper2(request, callback),
                new UploadTask(BillingConnection.this, request, callback,
                        (byte) 10, false));
    }

    @Override
    public final void shutdown() {
        // The whole teardown holds the instance lock, so send and isConnected cannot observe a
        // half-cleared state.
        synchronized (BillingConnection.this) {
            broadcastEvent(27);
            try {
                // Unbinding is attempted only when both handles exist. The replacement connector
                // means a later send never rebinds with the old connection object.
                if (connection2 != null && serviceInterface != null) {
                    final int tagSeed = ClientStreamTracer$1.equals();
                    final String tagKey = (tagSeed << 2) % tagSeed != 0 ? StringDecoder.decode(28, "") : "";
                    final String tag = ClientStreamTracer$1.equals(tagKey, 1749);
                    final int messageSeed = ClientStreamTracer$1.equals();
                    final String messageKey = messageSeed * 5 % messageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 38);
                    Logger3.logDebug(tag, ClientStreamTracer$1.equals(messageKey, 4));
                    context2.unbindService(connection2);
                    connection2 = new ServiceConnector(this, (byte) 1);
                }
                // Cleared even when no binding existed, so isConnected fails from here on.
                serviceInterface = null;
                // shutdownNow stops pending timeout timers. Nulling the field lets scheduleRequest
                // create a new scheduler later.
                if (scheduler != null) {
                    scheduler.shutdownNow();
                    scheduler = null;
                }
            } catch (RuntimeException x) {
                final int tagSeed = ClientStreamTracer$1.equals();
                final String tagKey = tagSeed * 5 % tagSeed != 0 ? ClientStreamTracer$1.equals("", 90) : "";
                final String tag = ClientStreamTracer$1.equals(tagKey, 54);
                final int messageSeed = ClientStreamTracer$1.equals();
                final String messageKey = messageSeed * 5 % messageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 94);
                Logger3.logError(tag, ClientStreamTracer$1.equals(messageKey, -65), x);
            } finally {
                // Runs even when unbinding throws a RuntimeException (logged above), so the object
                // always ends in state 3.
                state2 = 3;
            }
        }
        // Called outside the lock, after local teardown is done.
        super.shutdown();
    }

    @Override
    public final BillingResult launchBillingFlow(final Activity activity, final BookTaskHandler task) {
        // Request code 2. When disconnected, this future already holds 0.
        final Future future = connectFuture(2);
        int result = 0;
        try {
            // A positive value is treated as an error code. On timeout or any other failure,
            // including unboxing a null, result stays 0.
            result = (Integer) future.get(28500L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException x) {
            broadcastResult(102, 28, ErrorCodes.CONNECTION_FAILED);
            final int tagSeed = StringDecoder.seed();
            final String tagKey = (tagSeed << 2) % tagSeed == 0 ? "" : ClientStreamTracer$1.equals("", 53);
            final String tag = StringDecoder.decode(5, tagKey);
            final int messageSeed = StringDecoder.seed();
            final String messageKey = messageSeed * 5 % messageSeed != 0 ? ClientStreamTracer$1.equals("", 36) : "";
            Logger3.logError(tag, StringDecoder.decode(162, messageKey), x);
        } catch (Exception x) {
            // Restores the interrupt flag that Future.get cleared before the failure is reported
            // as type 95.
            if (x instanceof InterruptedException) Thread.currentThread().interrupt();
            broadcastResult(95, 28, ErrorCodes.CONNECTION_FAILED);
            final int tagSeed = StringDecoder.seed();
            final String tagKey = tagSeed * 3 % tagSeed != 0 ? ClientStreamTracer$1.equals("", 56) : "";
            final String tag = StringDecoder.decode(-23, tagKey);
            final int messageSeed = StringDecoder.seed();
            final String messageKey = (messageSeed << 2) % messageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 41);
            Logger3.logError(tag, StringDecoder.decode(28, messageKey), x);
        }
        BillingResult billingFlow;
        // Example: disconnected gives 0, so the superclass launches the flow. A value of 5 instead
        // goes to delete(2, 5), which returns a result with code 5.
        if (result <= 0) {
            try {
                return super.launchBillingFlow(activity, task);
            } catch (Exception x) {
                // A throwing superclass launch is turned into LAUNCH_FAILED, broadcast as type 103
                // with tag 2, and returned instead of propagating.
                billingFlow = ErrorCodes.LAUNCH_FAILED;
                broadcastResult(103, 2, billingFlow);
                final int tagSeed = StringDecoder.seed();
                final String tagKey = (tagSeed << 2) % tagSeed != 0 ? StringDecoder.decode(125, "") : "";
                final String tag = StringDecoder.decode(2109, tagKey);
                final int messageSeed = StringDecoder.seed();
                final String messageKey = (messageSeed << 2) % messageSeed == 0 ? "" : StringDecoder.decode(42, "");
                Logger3.logError(tag, StringDecoder.decode(155, messageKey), x);
            }
        } else {
            // delete already broadcasts type 93. postDeferred then handles the same result before
            // it is returned.
            billingFlow = delete(2, result);
            postDeferred(billingFlow);
        }
        return billingFlow;
    }

    @Override
    public final void handleRequest(final MultiCallback2 callback, final Sink ack) {
        // Request code 7. The UploadTask uses flag 9, and the wrapper holds the ack sink with flag
        // 2.
        scheduleRequest(7, new RequestWrapper2(ack, (byte) 2),
                new UploadTask(BillingConnection.this, callback, ack,
                        (byte) 9, false));
    }

    @Override
    public final void send(final ResultCallback6 callback) {
        // All state checks and the state change to 1 happen under the lock, so two concurrent
        // sends cannot both start a bind.
        synchronized (BillingConnection.this) {
            // Already connected: logs and sends event 26, with no new binding.
            if (isConnected()) {
                final int tagSeed = ClientStreamTracer$1.equals();
                final String tagKey = tagSeed * 5 % tagSeed == 0 ? "" : ClientStreamTracer$1.equals("", 115);
                final String tag = ClientStreamTracer$1.equals(tagKey, 53);
                final int messageSeed = ClientStreamTracer$1.equals();
                final String messageKey = (messageSeed << 2) % messageSeed != 0 ? StringDecoder.decode(86, "") : "";
                Logger3.logDebug(tag, ClientStreamTracer$1.equals(messageKey, 4));
                broadcastEvent(26);
            } else if (state2 == 1) {
                final int tagSeed = ClientStreamTracer$1.equals();
                final String tagKey = tagSeed * 5 % tagSeed == 0 ? "" : StringDecoder.decode(113, "");
                final String tag = ClientStreamTracer$1.equals(tagKey, 4);
                final int messageSeed = ClientStreamTracer$1.equals();
                final String messageKey = (messageSeed << 1) % messageSeed != 0 ? StringDecoder.decode(69, "") : "";
                Logger3.logInfo(tag, ClientStreamTracer$1.equals(messageKey, 819));
            } else if (state2 == 3) {
                final int tagSeed = ClientStreamTracer$1.equals();
                final String tagKey = (tagSeed << 2) % tagSeed == 0 ? "" : ClientStreamTracer$1.equals("", 108);
                final String tag = ClientStreamTracer$1.equals(tagKey, 4);
                final int messageSeed = ClientStreamTracer$1.equals();
                final String messageKey = messageSeed * 5 % messageSeed != 0 ? ClientStreamTracer$1.equals("", 126) : "";
                Logger3.logInfo(tag, ClientStreamTracer$1.equals(messageKey, 151));
                final int errorSeed = ClientStreamTracer$1.equals();
                final String errorKey = errorSeed * 5 % errorSeed == 0 ? "" : ClientStreamTracer$1.equals("", 69);
                broadcastResult(38, 26, ErrorCodes.of(-1, ClientStreamTracer$1.equals(errorKey, 1833)));
            } else {
                // Reached from state 0, or from state 2 with a missing handle. The state is set
                // before binding so a nested or concurrent send sees a bind in progress.
                state2 = 1;
                final int startTagSeed = ClientStreamTracer$1.equals();
                final String startTagKey = startTagSeed * 3 % startTagSeed != 0 ? ClientStreamTracer$1.equals("", 8) : "";
                final String startTag = ClientStreamTracer$1.equals(startTagKey, 1333);
                final int startMessageSeed = ClientStreamTracer$1.equals();
                final String startMessageKey = (startMessageSeed << 1) % startMessageSeed != 0 ? StringDecoder.decode(114, "") : "";
                Logger3.logDebug(startTag, ClientStreamTracer$1.equals(startMessageKey, -107));
                connection2 = new ServiceConnector(BillingConnection.this, (byte) 1);
                final int actionSeed = ClientStreamTracer$1.equals();
                final String actionKey = (actionSeed << 2) % actionSeed == 0 ? "" : StringDecoder.decode(14, "");
                Intent intent = new Intent(ClientStreamTracer$1.equals(actionKey, 6));
                final int packageSeed = ClientStreamTracer$1.equals();
                final String packageKey = (packageSeed << 2) % packageSeed != 0 ? ClientStreamTracer$1.equals("", 76) : "";
                intent.setPackage(ClientStreamTracer$1.equals(packageKey, 5));
                final Context androidContext = context2;
                // Resolves which services handle the action within the set package. Only the first
                // match is used.
                final List<ResolveInfo> services = androidContext.getPackageManager().queryIntentServices(intent, 0);
                boolean bound = false;
                // Reported type when the service cannot be bound.
                int failureType = 1;
                if (services == null || services.isEmpty()) {
                    failureType = 41;
                } else {
                    final ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        final String packageName = serviceInfo.packageName;
                        final String className = serviceInfo.name;
                        final int expectedSeed = ClientStreamTracer$1.equals();
                        final String expectedKey = (expectedSeed << 1) % expectedSeed == 0 ? "" : ClientStreamTracer$1.equals("", 96);
                        // Binds only when the resolved package equals the expected value and a
                        // class name exists. Anything else is logged and left unbound.
                        if (Objects.equals(packageName, ClientStreamTracer$1.equals(expectedKey, -33)) && className != null) {
                            final ComponentName component = new ComponentName(packageName, className);
                            // The copy gets an explicit component, which bindService requires on
                            // current Android, and the query intent stays unchanged.
                            final Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bound = androidContext.bindService(bindIntent, connection2, Context.BIND_AUTO_CREATE);
                            if (bound) {
                                final int tagSeed = ClientStreamTracer$1.equals();
                                final String tagKey = tagSeed * 5 % tagSeed == 0 ? "" : ClientStreamTracer$1.equals("", 124);
                                final String tag = ClientStreamTracer$1.equals(tagKey, 105);
                                final int messageSeed = ClientStreamTracer$1.equals();
                                final String messageKey = messageSeed * 5 % messageSeed == 0 ? "" : StringDecoder.decode(14, "");
                                Logger3.logDebug(tag, ClientStreamTracer$1.equals(messageKey, 225));
                            } else {
                                final int tagSeed = ClientStreamTracer$1.equals();
                                final String tagKey = tagSeed * 3 % tagSeed != 0 ? StringDecoder.decode(18, "") : "";
                                final String tag = ClientStreamTracer$1.equals(tagKey, 609);
                                final int messageSeed = ClientStreamTracer$1.equals();
                                final String messageKey = (messageSeed << 1) % messageSeed != 0 ? ClientStreamTracer$1.equals("", 40) : "";
                                Logger3.logInfo(tag, ClientStreamTracer$1.equals(messageKey, -44));
                            }
                        } else {
                            final int tagSeed = ClientStreamTracer$1.equals();
                            final String tagKey = (tagSeed << 1) % tagSeed != 0 ? ClientStreamTracer$1.equals("", 13) : "";
                            final String tag = ClientStreamTracer$1.equals(tagKey, 29);
                            final int messageSeed = ClientStreamTracer$1.equals();
                            final String messageKey = (messageSeed << 1) % messageSeed != 0 ? StringDecoder.decode(105, "") : "";
                            Logger3.logInfo(tag, ClientStreamTracer$1.equals(messageKey, 18));
                        }
                        // Set whether or not the bind worked, but read only when bound is false.
                        failureType = 39;
                    }
                }
                // Any path that did not bind returns state2 to 0, so a later send can try again.
                // It also broadcasts the failure with tag 26 and code 2.
                if (!bound) {
                    state2 = 0;
                    final int tagSeed = ClientStreamTracer$1.equals();
                    final String tagKey = (tagSeed << 1) % tagSeed == 0 ? "" : ClientStreamTracer$1.equals("", 70);
                    final String tag = ClientStreamTracer$1.equals(tagKey, 795);
                    final int messageSeed = ClientStreamTracer$1.equals();
                    final String messageKey = (messageSeed << 2) % messageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 58);
                    Logger3.logDebug(tag, ClientStreamTracer$1.equals(messageKey, 150));
                    final int errorSeed = ClientStreamTracer$1.equals();
                    final String errorKey = (errorSeed << 2) % errorSeed == 0 ? "" : ClientStreamTracer$1.equals("", 5);
                    broadcastResult(failureType, 26, ErrorCodes.of(2, ClientStreamTracer$1.equals(errorKey, 1323)));
                }
            }
        }
        // Runs after the lock is released and for every branch above, including already connected,
        // in progress and shut down.
        connect(callback, 0);
    }

    /**
     * Private forwarders used by the static helpers near the top of the class, since super calls
     * are only legal inside the subclass.
     */
    private void superRequestWithListener(final AuthRequest request, final Callback6 listener) {
        super.requestWithListener(request, listener);
    }

    private void superRequestWithCallback(final Request request, final Callback7 callback) {
        super.requestWithCallback(request, callback);
    }

    private void superHandleRequest(final MultiCallback2 callback, final Sink ack) {
        super.handleRequest(callback, ack);
    }
}
