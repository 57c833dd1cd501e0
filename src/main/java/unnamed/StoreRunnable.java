/*
 * Runnable that calls one of three static LocalStore methods on the stored instance. Kind 0
 * selects e, kind 1 selects o, and any other value selects r.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

public final class StoreRunnable implements Runnable
{
    public final byte kind;
    public final LocalStore store;

    public StoreRunnable(LocalStore store, byte kind)
    {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
            case 0:
                LocalStore.e(store);
                break;

            case 1:
                LocalStore.o(store);
                break;

            default:
                LocalStore.r(store);
                break;
        }

    }
}
