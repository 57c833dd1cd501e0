/*
 * Lists the billing broadcast actions, each with a byte code from 0 to 3. toString returns the
 * code as a decimal string, for example "2" for LOCAL_PURCHASES_UPDATED_ACTION.
 */
package unnamed;

public enum BillingBroadcastAction {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final byte value;

    BillingBroadcastAction(int value) {
        this.value = (byte) value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
