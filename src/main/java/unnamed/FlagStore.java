package unnamed;

// The int settings of the error report: kind 0 the flags, 1 the notification id, 2 the group notification id.
public final class FlagStore {
    public final byte kind;
    public int value;

    public FlagStore(byte kind) {
        this.kind = kind;
    }

    public final int get() {
        return this.value;
    }

    public final int set(int value) {
        this.value = value;
        return value;
    }
}
