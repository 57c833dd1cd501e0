/*
 * Pairs each value slot with a callback slot at the same index, both arrays sized alike.
 */
package unnamed;

public final class CallbackSlots {
    public final Object[] values;
    public final SlotCallback[] callbacks;

    public CallbackSlots(int size, CallContext context) {
        values = new Object[size];
        callbacks = new SlotCallback[size];
    }
}
