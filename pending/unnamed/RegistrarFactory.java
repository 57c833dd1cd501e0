/*
 * Acts as one Firebase ComponentFactory whose create call is routed by a byte fixed at
 * construction: each value from 0 to 11 picks a static method on one of the imported registrar or
 * publisher classes, which builds the component from the given container.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Factory for firebase component registration.
 */
public final class RegistrarFactory implements ComponentFactory {
    /**
     * Chosen once in the constructor and never changed, so each instance always delegates to the
     * same method.
     */
    public final byte componentType;

    public RegistrarFactory(byte type) {
        this.componentType = type;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The container is passed through unchanged; this method adds no caching or checks of its
        // own.
        switch (componentType) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return DefaultUserAgentPublisher.a(container);
            case 2:
                return ExecutorsRegistrar.g(container);
            case 3:
                return ExecutorsRegistrar.e(container);
            case 4:
                return ExecutorsRegistrar.a(container);
            case 5:
                return ExecutorsRegistrar.d(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseSessionsRegistrar.b(container);
            case 8:
                return FirebaseSessionsRegistrar.a(container);
            case 9:
                return FirestoreRegistrar.a(container);
            case 10:
                return TransportRegistrar.c(container);
            case 11:
                return TransportRegistrar.b(container);
            // Any value outside 0 to 11, negative ones included, ends up here rather than failing.
            default:
                return TransportRegistrar.a(container);
        }
    }
}
