package unnamed;

/**
 * Fixed-size pool of slots, each created from the same configuration.
 */
public final class SlotPool {
    public final int size;

    public final ProxyWrapper[] slots;

    public long timestamp;

    public SlotPool(int size, SlotConfig config) {

        this.size = size;
        this.slots = new ProxyWrapper[size];
        for (int i = 0; i < size; i++) {
            slots[i] = new ProxyWrapper(config);
        }
    }
}
