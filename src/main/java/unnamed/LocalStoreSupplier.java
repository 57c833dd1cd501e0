/*
 * Serves as both a javax.inject Provider and a Firestore Supplier over one LocalStore. The kind
 * byte chooses what get returns: 0 gives the current user's index manager, 1 gives the current
 * user's local documents, and any other value gives the result of LocalStore.k.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreSupplier implements javax.inject.Provider, Supplier {
    public final byte kind;
    public final LocalStore store;

    public LocalStoreSupplier(LocalStore localStore, byte kind) {
        this.kind = kind;
        this.store = localStore;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        LocalStore localStore = this.store;
        // Kind is fixed at construction, so each instance always calls the same accessor.
        switch (kind) {
            case 0:
                return localStore.getIndexManagerForCurrentUser();
            case 1:
                return localStore.getLocalDocumentsForCurrentUser();
            default:
                return LocalStore.k(localStore);
        }
    }
}
