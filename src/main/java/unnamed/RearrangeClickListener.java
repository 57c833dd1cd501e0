package unnamed;

/** The header's rearrange listener on screens that have no list to rearrange (kind 9: the continuations screen). */
public final class RearrangeClickListener implements PurchaseCallback {
    public final byte kind;

    public RearrangeClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void refreshBookmarks() {
    }

    @Override
    public final void resetBookmarks() {
    }
}
