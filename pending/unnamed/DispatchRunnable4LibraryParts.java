package unnamed;

// Kind 3 of DispatchRunnable4, moved here verbatim so that DispatchRunnable4 compiles: a copy of the Flutter platform
// plugin's system UI listener (SystemUiVisibilityListener on SystemUiController, the plugin's PlatformPlugin), which
// tells the platform channel whether the system bars show. This file stays in pending/.
public final class DispatchRunnable4LibraryParts implements Runnable {
    public final Object target;
    public final int value;
    public final byte kind;

    public DispatchRunnable4LibraryParts(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        byte kind = this.kind;
            if (kind != 2) {
                SystemUiVisibilityListener listener = (SystemUiVisibilityListener) target;
                // Bit 4 set refreshes purchases with false, and clear refreshes with true.
                int flags = value & 4;
                if (flags != 0) {
                    listener.owner.billing.refreshPurchases(false);
                    return;
                } else {
                    listener.owner.billing.refreshPurchases(true);
                    return;
                }
            }

    }
}
