/*
 * Runs mapBroadcastActions and computeInitialValue when the interface is initialised, through its
 * two constant fields. mapBroadcastActions builds an immutable map from three billing broadcast
 * action strings to BillingBroadcastAction constants and returns true.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public interface PurchaseBroadcastRegistry {
    static int computeInitialValue() {
        return 0;
    }

    static boolean mapBroadcastActions() {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(119, "foktimsok6/310"), 152);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decodeXor(106, ""), 215);
        int seed3 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed3 << 2) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 11), 2065);
        // Keys and values alternate in the array, and 3 is the number of pairs.
        CompactImmutableMap.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingBroadcastAction.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingBroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", BillingBroadcastAction.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }

    /**
     * Interface fields are implicitly public static final, so these initialisers run once, with
     * initialValue always 0 and registered always true.
     */
    int initialValue = computeInitialValue();
    boolean registered = mapBroadcastActions();
}
