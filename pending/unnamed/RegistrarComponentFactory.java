/*
 * Adapts one of three Firebase component registrars to ComponentFactory: create switches on kind
 * and calls the matching registrar class's static a method with the stored registrar and the
 * container. Kind 0 selects Crashlytics, 1 In-App Messaging display, and any other value In-App
 * Messaging; each branch casts registrar, so a registrar of another type throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final byte kind;
    public final ComponentRegistrar registrar;

    public RegistrarComponentFactory(ComponentRegistrar registrar, byte kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
        }
    }
}
