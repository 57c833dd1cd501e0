/*
 * Serves as both a ValueProvider and a Firestore Supplier by forwarding to static helpers along
 * with the stored index. load passes the task to FirebaseAuthCredentialsProvider.a, and get calls
 * LocalStore.a. target must be of the type the called method casts to, or a ClassCastException is
 * thrown.
 */
package unnamed;

import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class SupplierAdapter implements ValueProvider, Supplier {

    public final Object target;
    public final int index;

    public SupplierAdapter(int index, Object o) {
        this.target = o;
        this.index = index;
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.target, this.index, task);
    }

    @Override
    public final Object get() {
        return LocalStore.a((LocalStore) this.target, this.index);
    }
}
