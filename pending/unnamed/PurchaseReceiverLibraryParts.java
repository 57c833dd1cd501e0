/*
 * A broadcast receiver with two roles, chosen by the constructor. Kind 0 maps a billing
 * broadcast's action to purchases-updated, local purchases-updated or alternative billing, then
 * reads a BillingResult and purchases from the extras. It reports the outcome through the
 * session's tracker and passes it to the session's listener. Any other kind tracks connectivity
 * for a BackoffConfig: on a matching action it re-reads readiness and posts a DispatchRunnable
 * only when readiness differs from lastConnected. The registration state lives in the inherited
 * registered and lastConnected fields, which the unregister methods clear.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

// The roles of PurchaseReceiver that belong to library copies: kind 0 is the billing library's receiver of
// purchase updates (PurchaseSession), kind 1 the measurement SDK's network-state receiver (BackoffConfig).
// Nothing in the app creates either (the billing stand-in never binds to the store); they stay here, out of
// the build.
public final class PurchaseReceiverLibraryParts extends PurchaseReceiver {
    /**
     * 0 means the purchase-session role and 1 the backoff role; onReceive treats any non-zero
     * value as the backoff role.
     */
    public final byte kind;
    public final Object owner;

    public PurchaseReceiverLibraryParts(PurchaseSession purchaseSession, boolean lastConnected) {
        super();
        this.kind = 0;
        this.owner = purchaseSession;
        // Only the backoff branch of onReceive compares this value; kind 0 never reads it in this
        // class.
        this.lastConnected = lastConnected;
    }

    public PurchaseReceiverLibraryParts(BackoffConfig backoffConfig) {
        super();
        this.kind = 1;
        this.owner = backoffConfig;
    }

    /**
     * Works only for kind 1, because the owner is cast to BackoffConfig.
     */
    public final void unregister() {
        BackoffConfig backoffConfig = (BackoffConfig) this.owner;
        backoffConfig.prepare();
        // The executor is flushed twice before the registered check, whether or not the receiver
        // is registered.
        backoffConfig.getExecutor().flush();
        backoffConfig.getExecutor().flush();
        if (this.registered) {
            backoffConfig.getLogger().debugLog.log("");
            this.registered = false;
            this.lastConnected = false;
            Context context = backoffConfig.holder.appContext;
            // Android throws IllegalArgumentException for a receiver it does not hold; here it is
            // logged rather than thrown, and both flags are already cleared.
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                backoffConfig.getLogger().errorLog.log("", e);
            }
        }
    }

    public final void unregisterFromContext(Context context) {
        // Two calls of this method on one receiver run one at a time, so only one of them
        // unregisters; the other finds registered false and only logs.
        synchronized (this) {
            if (this.registered) {
                context.unregisterReceiver(this);
                this.registered = false;
            } else {
                int seed = ClientStreamTracer$1.equals();
                String tag = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 27), 29);
                int seed2 = ClientStreamTracer$1.equals();
                Logger6.logDebug(tag, ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(93, ""), 935));
            }
        }
    }

    /**
     * Reports a failed outcome to the session's tracker. The owner must be a PurchaseSession, so
     * this applies to kind 0 only.
     */
    public final void deliverPurchaseResult(Bundle extras, BillingResult error, int result, BillingBroadcastAction query, long mode, boolean isDeny) {
        try {
            int seed = StringDecoder.seed();
            byte[] resultBits = extras.getByteArray(StringDecoder.decode(1591, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 105) : ""));
            PurchaseSession purchaseSession = (PurchaseSession) this.owner;
            // When the extras carry an encoded result, that result is parsed and reported.
            // Otherwise a result is built from 23, the broadcast code, the error and the action.
            if (resultBits != null) {
                DelayedWorkTracker tracker = (DelayedWorkTracker) purchaseSession.host;
                int seed2 = StringDecoder.seed();
                tracker.reportResult(BroadcastMessage.parse(extras.getByteArray(StringDecoder.decode(49, (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 77) : ""))), mode, isDeny);
            } else {
                ((DelayedWorkTracker) purchaseSession.host).reportResult(BroadcastFactory.buildResult(23, result, error, null, query), mode, isDeny);
            }
        } catch (Throwable th) {
            // Any failure while reading or reporting is logged and swallowed, so callers still go
            // on to notify the listener.
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decode(3, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 84) : "");
            int seed2 = StringDecoder.seed();
            Logger6.logDebug(tag, StringDecoder.decode(6, seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 14)));
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                // The action's hash is taken directly, so kind 0 needs an intent whose action is
                // non-null.
                PurchaseSession purchaseSession = (PurchaseSession) this.owner;
                String action = intent.getAction();
                int hashCode = action.hashCode();
                BillingBroadcastAction action3 = BillingBroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION;
                BillingBroadcastAction action2 = BillingBroadcastAction.PURCHASES_UPDATED_ACTION;
                BillingBroadcastAction action4 = BillingBroadcastAction.ALTERNATIVE_BILLING_ACTION;
                BillingBroadcastAction received = BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
                // The hash picks a case and equals confirms it; an action that matches no case
                // leaves BROADCAST_ACTION_UNSPECIFIED.
                switch (hashCode) {
                    case -1484087650: {
                        int seed = ClientStreamTracer$1.equals();
                        if (action.equals(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(98, "") : "", 1711))) {
                            received = action2;
                        }
                        break;
                    }
                    case -337612916: {
                        int seed = ClientStreamTracer$1.equals();
                        if (action.equals(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 36) : "", -67))) {
                            received = action3;
                        }
                        break;
                    }
                    case 345207161: {
                        int seed = ClientStreamTracer$1.equals();
                        if (action.equals(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(17, "") : "", 6))) {
                            received = action4;
                        }
                        break;
                    }
                }
                int code;
                // The code is 2 for the local and alternative-billing actions, 32 for
                // purchases-updated and 1 for an unspecified action. For example, an
                // alternative-billing broadcast gets 2 and so takes the builder branch below.
                if (received.equals(action3) || received.equals(action4)) {
                    code = 2;
                } else {
                    code = received.equals(action2) ? 32 : 1;
                }
                Bundle extras = intent.getExtras();
                // With no extras, control skips to the end of this case, which reports GONE.
                if (extras != null) {
                    BillingResult request;
                    // Only code-2 actions build the BillingResult field by field from the extras;
                    // the purchases-updated and unspecified actions read it with one helper call.
                    if (code != 2) {
                        int seed = ClientStreamTracer$1.equals();
                        request = Logger6.readRequest(intent, ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 1) : "", 1189));
                    } else {
                        int defaultCode = Logger6.defaultCode;
                        ErrorCodeBuilder newBuilder = BillingResult.newBuilder();
                        Bundle extras2 = intent.getExtras();
                        int seed = ClientStreamTracer$1.equals();
                        String codeTag = ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(67, ""), 3);
                        newBuilder.code = Logger6.readCode(codeTag, extras2);
                        BaseBundle extras3 = intent.getExtras();
                        int seed2 = ClientStreamTracer$1.equals();
                        String logTag = ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(95, ""), -94);
                        // The sub-code defaults to 0 when the extras lack the key or hold
                        // something other than an Integer there, and each of those cases is
                        // logged.
                        int i = 0;
                        if (extras3 != null) {
                            int seed3 = ClientStreamTracer$1.equals();
                            Object obj2 = extras3.get(ClientStreamTracer$1.equals(seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 102) : "", 1769));
                            if (obj2 != null) {
                                if (obj2 instanceof Integer) {
                                    i = ((Integer) obj2).intValue();
                                } else {
                                    String name = obj2.getClass().getName();
                                    int seed4 = ClientStreamTracer$1.equals();
                                    Logger6.logDebug(logTag, ClientStreamTracer$1.equals((seed4 << 2) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 80), 209).concat(name));
                                }
                            } else {
                                int seed4 = ClientStreamTracer$1.equals();
                                Logger6.logInfo(logTag, ClientStreamTracer$1.equals((seed4 << 2) % seed4 != 0 ? StringDecoder.decode(88, "") : "", 1265));
                            }
                        } else {
                            int seed3 = ClientStreamTracer$1.equals();
                            Logger6.logDebug(logTag, ClientStreamTracer$1.equals(seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 40) : "", 27));
                        }
                        newBuilder.subCode = i;
                        newBuilder.debugMessage = Logger6.readDebugMessage(codeTag, intent.getExtras());
                        request = newBuilder.build();
                    }
                    int seed4 = ClientStreamTracer$1.equals();
                    // The delay defaults to 0 and the flag to false when the extras lack them, and
                    // both travel with every report below.
                    long delayMs = extras.getLong(ClientStreamTracer$1.equals((seed4 << 2) % seed4 != 0 ? StringDecoder.decode(92, "") : "", 2193), 0L);
                    int seed5 = ClientStreamTracer$1.equals();
                    boolean mode = extras.getBoolean(ClientStreamTracer$1.equals((seed5 << 2) % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 79), 6), false);
                    // The alternative-billing and unspecified actions both return inside this
                    // block; only the two purchases-updated actions go on to read purchases.
                    if (!received.equals(action2) && !received.equals(action3)) {
                        if (received.equals(action4)) {
                            // A failed alternative-billing result is reported and passed on with
                            // an empty purchase list.
                            if (request.getResponseCode() != 0) {
                                deliverPurchaseResult(extras, request, code, received, delayMs, mode);
                                ClientOptions source = (ClientOptions) purchaseSession.source;
                                ImmutableArrayIterator iterator = ImmutableArrayIterators.EMPTY;
                                source.onPurchasesUpdated(request, ImmutableArray.EMPTY);
                                return;
                            }
                            // A successful alternative-billing result is logged, then reported as
                            // GONE to both the tracker and the listener.
                            int seed6 = ClientStreamTracer$1.equals();
                            String tag = ClientStreamTracer$1.equals((seed6 << 1) % seed6 != 0 ? StringDecoder.decode(91, "") : "", 6);
                            int seed7 = ClientStreamTracer$1.equals();
                            Logger6.logDebug(tag, ClientStreamTracer$1.equals(seed7 * 3 % seed7 != 0 ? StringDecoder.decode(55, "") : "", 4));
                            DelayedWorkTracker tracker = (DelayedWorkTracker) purchaseSession.host;
                            BillingResult gone = ErrorCodes.GONE;
                            tracker.reportResult(BroadcastFactory.buildResult(141, code, gone, null, received), delayMs, mode);
                            ClientOptions source = (ClientOptions) purchaseSession.source;
                            ImmutableArrayIterator iterator = ImmutableArrayIterators.EMPTY;
                            source.onPurchasesUpdated(gone, ImmutableArray.EMPTY);
                        }
                        return;
                    }
                    // Purchases arrive as two parallel lists of purchase JSON and signatures.
                    List purchaseJsons = extras.getStringArrayList("");
                    List signatures = extras.getStringArrayList("");
                    ArrayList purchases = new ArrayList<>();
                    if (purchaseJsons != null && signatures != null) {
                        Logger6.logInfo("", "" + purchaseJsons.size() + "");
                        // Entries are paired by index up to the shorter list: three JSON entries
                        // with two signatures yield at most two purchases. An entry that
                        // readPurchase returns null for is skipped.
                        for (int i2 = 0; i2 < purchaseJsons.size() && i2 < signatures.size(); i2++) {
                            Purchase readPurchase = Logger6.readPurchase((String) purchaseJsons.get(i2), (String) signatures.get(i2));
                            if (readPurchase != null) {
                                purchases.add(readPurchase);
                            }
                        }
                    } else {
                        // Without both lists a single purchase is read instead; if that read
                        // fails, the listener receives null rather than an empty list.
                        Purchase readPurchase2 = Logger6.readPurchase(extras.getString(""), extras.getString(""));
                        if (readPurchase2 == null) {
                            Logger6.logInfo("", "");
                            purchases = null;
                        } else {
                            purchases.add(readPurchase2);
                        }
                    }
                    // On success, an event is built from the code and action, its settings get the
                    // flag, and the event is dispatched on the tracker's channel. The delay is
                    // added to a copy of the channel only when it is non-zero. A failure goes to
                    // deliverPurchaseResult instead.
                    if (request.getResponseCode() == 0) {
                        DelayedWorkTracker tracker = (DelayedWorkTracker) purchaseSession.host;
                        WatchBlip event = BroadcastFactory.buildEvent(code, received);
                        try {
                            MessageBuilder eventBuilder = (WatchBlipBuilder) event.toBuilder();
                            MessageBuilder settingsBuilder = (Action) event.getSettings().toBuilder();
                            settingsBuilder.copyOnWrite();
                            ActionExecutorService.setEnabled((ActionExecutorService) settingsBuilder.instance, mode);
                            eventBuilder.copyOnWrite();
                            WatchBlip.setSettings((WatchBlip) eventBuilder.instance, (ActionExecutorService) settingsBuilder.build());
                            WatchBlip watchBlip = (WatchBlip) eventBuilder.build();
                            MethodChannel channel = (MethodChannel) tracker.taskHelper;
                            if (delayMs != 0L) {
                                MessageBuilder channelBuilder = (HttpClientParams) channel.toBuilder();
                                channelBuilder.copyOnWrite();
                                MethodChannel.getEndpoint((MethodChannel) channelBuilder.instance, delayMs);
                                channel = (MethodChannel) channelBuilder.build();
                            }
                            tracker.dispatchEvent(watchBlip, channel);
                        } catch (Throwable e) {
                            // A failure while building or dispatching the event is only logged, so
                            // the listener call that follows still runs.
                            int seed6 = ClientStreamTracer$1.equals();
                            String tag = ClientStreamTracer$1.equals(seed6 * 5 % seed6 != 0 ? StringDecoder.decode(46, "") : "", 10);
                            int seed7 = ClientStreamTracer$1.equals();
                            Logger6.logException(tag, ClientStreamTracer$1.equals(seed7 * 3 % seed7 == 0 ? "" : StringDecoder.decode(61, ""), 63), e);
                        }
                    } else {
                        deliverPurchaseResult(extras, request, code, received, delayMs, mode);
                    }
                    ((ClientOptions) purchaseSession.source).onPurchasesUpdated(request, purchases);
                    return;
                }
                // Reached only when the intent had no extras. A GONE result goes to the tracker,
                // and to the listener with null purchases when the session has one.
                int seed6 = ClientStreamTracer$1.equals();
                String tag = ClientStreamTracer$1.equals((seed6 << 1) % seed6 != 0 ? ClientStreamTracer$1.equals("", 87) : "", 5);
                int seed7 = ClientStreamTracer$1.equals();
                Logger6.logDebug(tag, ClientStreamTracer$1.equals(seed7 * 3 % seed7 == 0 ? "" : ClientStreamTracer$1.equals("", 54), 473));
                DelayedWorkTracker delayedWorkTracker2 = (DelayedWorkTracker) purchaseSession.host;
                BillingResult request2 = ErrorCodes.GONE;
                delayedWorkTracker2.reportSingle(BroadcastFactory.buildResult(11, code, request2, null, received));
                ClientOptions source = (ClientOptions) purchaseSession.source;
                if (source != null) {
                    source.onPurchasesUpdated(request2, null);
                }
                return;
            }
            default:
                // Connectivity role: actions other than the one it watches are only logged.
                BackoffConfig backoffConfig2 = (BackoffConfig) this.owner;
                backoffConfig2.prepare();
                String action7 = intent.getAction();
                backoffConfig2.getLogger().debugLog.log("", action7);
                // Only the watched action re-reads readiness. A change updates lastConnected and
                // posts a DispatchRunnable carrying the new state, so repeated broadcasts with
                // unchanged readiness do nothing.
                if ("".equals(action7)) {
                    BackoffConfig.prepareRecord(backoffConfig2.record);
                    boolean isReady = backoffConfig2.record.isReady();
                    boolean z = this.lastConnected;
                    if (z != isReady) {
                        this.lastConnected = isReady;
                        backoffConfig2.getExecutor().post(new DispatchRunnable(this, isReady));
                        return;
                    }
                    return;
                }
                backoffConfig2.getLogger().infoLog.log("", action7);
                return;
        }
    }
}
