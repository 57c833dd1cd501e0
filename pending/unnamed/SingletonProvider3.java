/*
 * A Provider whose get result is chosen by the byte given to the constructor. 0 returns the empty
 * set, 1 to 4 call ExecutorsRegistrar methods and 5 calls FirebaseMessaging.k. Every other value,
 * negatives included, falls through to FirebaseMessaging.h.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class SingletonProvider3 implements Provider {
    public final byte type;

    public SingletonProvider3(byte b) {
        this.type = b;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // The switch runs again on every get call, so whether repeated calls return the same
        // object depends on the called methods, not on this class.
        switch (this.type) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            default:
                return FirebaseMessaging.h();
        }
    }
}
