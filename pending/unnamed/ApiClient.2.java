/*
 * Abstract client base whose operations, apart from attach and getLooper, throw
 * UnsupportedOperationException unless a subclass overrides them; all instances may share one
 * static set.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ApiClient {
    /**
     * WeakHashMap backing means a client in this set does not stay reachable through it alone; the
     * set itself is not synchronized.
     */
    public static final Set registeredClients = Collections.newSetFromMap(new WeakHashMap());

    public boolean process(SignInPermitLoader signInPermitLoader) {
        throw new UnsupportedOperationException();
    }

    public abstract Binder2 attach(Binder2 binder2);

    public void release() {
        throw new UnsupportedOperationException();
    }

    public void notSupportedWhileConnectionless() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    public abstract Looper getLooper();
}
