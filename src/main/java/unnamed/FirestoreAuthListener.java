/*
 * Bridges Firebase auth callbacks to a FirebaseAuthCredentialsProvider. Each callback is passed
 * unchanged, together with the stored provider, to one of the provider's static methods.
 */
package unnamed;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

public final class FirestoreAuthListener implements IdTokenListener, Deferred.DeferredHandler {
    public final FirebaseAuthCredentialsProvider provider;

    public FirestoreAuthListener(FirebaseAuthCredentialsProvider provider) {
        this.provider = provider;
    }

    @Override // com.google.firebase.auth.internal.IdTokenListener
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        // The token result goes to the static c along with the wrapped provider.
        FirebaseAuthCredentialsProvider.c(this.provider, internalTokenResult);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // When the deferred dependency resolves, its Provider is handed to the static b.
        FirebaseAuthCredentialsProvider.b(this.provider, provider);
    }
}
