/*
 * Builds builder-based billing messages and shortens exception text for logging. buildEvent fills
 * a ProgressMessage from a BillingResult and optional arguments, then nests it in a
 * BroadcastMessage with a request code and an action. buildStatus builds a BroadcastEvent from an
 * index and an action. Each method catches its own failures, logs them through Logger6 and returns
 * null instead of throwing.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import io.grpc.ClientStreamTracer$1;

/**
 * Builds progress, broadcast and status messages and gives short descriptions of exceptions.
 */
public abstract class BroadcastFactory {
    public static final int CODE = 0;

    /**
     * Joins the simple class name and the message with no separator, then cuts the text to 40
     * characters. For example, an IllegalStateException with the message "bad" gives
     * "IllegalStateExceptionbad", which is 24 characters and kept whole. Returns null for null
     * input or when building the text fails.
     */
    public static String describeException(Exception e) {
        if (e == null) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(e.getClass().getSimpleName());
            String message = e.getMessage();
            sb.append(message != null ? message : "");
            String detail = sb.toString();
            return detail.length() > 40 ? detail.substring(0, 40) : detail;
        } catch (Throwable ignored) {
            int seed = ClientStreamTracer$1.equals();
            String tag = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 49) : "", 112);
            int seed1 = ClientStreamTracer$1.equals();
            Logger6.error(tag, ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? StringDecoder.decodeXor(126, "") : "", 6), ignored);
            return null;
        }
    }

    public static BroadcastMessage buildEvent(int index, int requestId, BillingResult billingRequest, String progress,
                                              BillingBroadcastAction broadcastAction) {
        try {
            ProgressMessageOrBuilder progressBuilder = ProgressMessage.newBuilder();
            // Every direct write to progressBuilder.instance below comes right after a copyOnWrite
            // call; keep that pairing when adding fields.
            progressBuilder.copyOnWrite();
            ProgressMessage.setRevision((ProgressMessage) progressBuilder.instance, billingRequest.revision);
            progressBuilder.copyOnWrite();
            ProgressMessage.setLabel((ProgressMessage) progressBuilder.instance, billingRequest.label);

            // Populate optional metadata fields when provided
            if (billingRequest.count != 0) {
                progressBuilder.copyOnWrite();
                ProgressMessage.setCount((ProgressMessage) progressBuilder.instance, billingRequest.count);
            }
            // As with count, zero counts as absent, so the kind field is set only for a non-zero
            // index.
            if (index != 0) {
                progressBuilder.copyOnWrite();
                ProgressMessage.setKind((ProgressMessage) progressBuilder.instance, index);
            }
            if (progress != null) {
                progressBuilder.copyOnWrite();
                ProgressMessage.setSummary((ProgressMessage) progressBuilder.instance, progress);
            }

            BroadcastMessageOrBuilder eventBuilder = BroadcastMessage.newBuilder();
            // The progress builder itself, not a built message, is passed to the event builder as
            // its first value.
            eventBuilder.setFirstValue(progressBuilder);
            eventBuilder.copyOnWrite();
            // requestId is always stored as the code, even when it is zero.
            BroadcastMessage.setCode((BroadcastMessage) eventBuilder.instance, requestId);

            // Attach the action unless it is unspecified
            if (!broadcastAction.equals(BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                eventBuilder.copyOnWrite();
                BroadcastMessage.setAction((BroadcastMessage) eventBuilder.instance, broadcastAction);
            }

            return (BroadcastMessage) eventBuilder.build();

        } catch (Throwable ignored) {
            int seed = ClientStreamTracer$1.equals();
            String tag = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decodeXor(94, "") : "", 43);
            int seed1 = ClientStreamTracer$1.equals();
            Logger6.error(tag, ClientStreamTracer$1.equals(seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 6), 1681), ignored);
            return null;
        }
    }

    /**
     * Stores index with no zero check, unlike buildEvent, and puts the action in the field that
     * setSize writes.
     */
    public static BroadcastEvent buildStatus(int index, BillingBroadcastAction broadcastAction) {
        try {
            BroadcastEventOrBuilder statusBuilder = BroadcastEvent.newBuilder();
            statusBuilder.copyOnWrite();
            BroadcastEvent.setIndex((BroadcastEvent) statusBuilder.instance, index);

            // Attach the action unless it is unspecified
            if (!broadcastAction.equals(BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                statusBuilder.copyOnWrite();
                BroadcastEvent.setSize((BroadcastEvent) statusBuilder.instance, broadcastAction);
            }

            return (BroadcastEvent) statusBuilder.build();

        } catch (Exception ignored) {
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decodeXor(5, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 85));
            int seed1 = StringDecoder.seed();
            Logger6.error(tag, StringDecoder.decodeXor(145, (seed1 << 2) % seed1 != 0 ? ClientStreamTracer$1.equals("", 63) : ""), ignored);
            return null;
        }
    }
}
