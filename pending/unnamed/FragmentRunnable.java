/*
 * Runnable bound to a HostActivity whose kind byte picks the action: kind 0 invalidates the
 * options menu, and any other kind runs HostActivity.performPending. For that second path, two
 * failures are swallowed when their message matches exactly: an IllegalStateException about acting
 * after onSaveInstanceState, and a NullPointerException from a null FragmentHostCallback handler.
 * Every other exception is rethrown.
 */
package unnamed;

public final class FragmentRunnable implements Runnable {
    public final HostActivity target;
    public final byte kind;

    public FragmentRunnable(HostActivity hostActivity, byte b) {
        super();
        this.kind = b;
        this.target = hostActivity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        HostActivity hostActivity = this.target;
        switch(kind) {
            case 0: {
                hostActivity.invalidateOptionsMenu();
                return;
            }
            default: {
                try {
                    HostActivity.performPending(hostActivity);
                    return;
                }
                catch(IllegalStateException illegalStateException) {
                    // The match is on exact message text, so the same exception type with other
                    // wording still propagates to the caller.
                    if(!Checks.areEqual(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }

                    return;
                }
                catch(NullPointerException nullPointerException) {
                    if(!Checks.areEqual(nullPointerException.getMessage(), "Attempt to invoke virtual method \'android.os.Handler android.app.FragmentHostCallback.getHandler()\' on a null object reference")) {
                        throw nullPointerException;
                    }

                    return;
                }
            }
        }
    }
}
