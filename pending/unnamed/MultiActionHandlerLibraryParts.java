package unnamed;

// Kind 3 of MultiActionHandler, a decompiled library internal: the list-update callback of androidx's ListAdapter
// copy (ListAdapter3 makes it and its differ alone calls these), moved here verbatim so that MultiActionHandler names
// no library copy. This file stays in pending/.
public final class MultiActionHandlerLibraryParts {
    public final byte kind;
    public final Object target;

    public MultiActionHandlerLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void relayFirst(int i, int i2) {
        ((ListAdapter3) this.target).notifyItemRangeInserted(i, i2);
    }

    public final void relaySecond(int i, int i2) {
        ((ListAdapter3) this.target).notifyItemRangeRemoved(i, i2);
    }
}
