/*
 * Provider that puts off one of two calls until get() runs, with the call picked by the kind byte
 * set at construction. Owner and argument are stored untyped and cast only inside get(), so a
 * mismatched pair fails with ClassCastException when get() is called, not when the adapter is
 * built.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ProviderAdapter implements Provider {
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public ProviderAdapter(Object owner, Object argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int flag = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;

        // Kind 0 treats owner as a ComponentRuntime and argument as a Component, and returns the
        // result of ComponentRuntime.a.
        switch (flag) {
            case 0: {
                ComponentRuntime runtime = (ComponentRuntime) owner;
                Component component = (Component) argument;
                return ComponentRuntime.a(runtime, component);
            }
            // Every kind other than 0, not only 1, lands here and casts owner to FirebaseApp and
            // argument to Context.
            default: {
                FirebaseApp app = (FirebaseApp) owner;
                Context context = (Context) argument;
                return FirebaseApp.b(app, context);
            }
        }
    }
}
