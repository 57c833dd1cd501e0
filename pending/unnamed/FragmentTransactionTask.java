/*
 * Runnable that acts on one stored transaction by mode: mode 0 passes it to the manager's a
 * method, and any other mode removes it from both the manager's b and c collections.
 */
package unnamed;

public final class FragmentTransactionTask implements Runnable {
    public final byte mode;
    public final androidx.fragment.app.h manager;
    public final androidx.fragment.app.b0 transaction;

    public FragmentTransactionTask(androidx.fragment.app.h manager, androidx.fragment.app.b0 transaction, byte mode) {
        this.mode = mode;
        this.manager = manager;
        this.transaction = transaction;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.manager.a(this.transaction);
                return;
            }
            // Every nonzero mode byte lands here, not only 1.
            default: {
                this.manager.b.remove(this.transaction);
                this.manager.c.remove(this.transaction);
            }
        }
    }
}
