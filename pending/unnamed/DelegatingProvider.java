/*
 * Provider whose get() chooses between two factory calls by kind. Kind 0 passes input as a String
 * to ComponentDiscovery.a; any other kind passes it as a FirebaseApp to FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class DelegatingProvider implements Provider {
    public final byte kind;
    public final Object input;

    /**
     * input must match the type that kind casts to, or get() throws ClassCastException.
     */
    public DelegatingProvider(Object obj, byte b) {
        this.kind = b;
        this.input = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.input);
            default:
                return FirebaseInstallations.e((FirebaseApp) this.input);
        }
    }
}
