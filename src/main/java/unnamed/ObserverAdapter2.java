/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged value is passed
 * to the wrapped function, which provide hands back. Equality and hashing follow that function, so
 * two adapters built around the same function instance compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import io.grpc.ClientStreamTracer$1;

public final class ObserverAdapter2 implements Observer, DelegateProvider {
    public final byte tag;
    public final Function1 delegate;

    public ObserverAdapter2(Function1 function) {
        // The tag is fixed at 1, so the case 1 branch in onChanged always runs, as do the default
        // branches elsewhere.
        this.tag = 1;
        ClientStreamTracer$1.equals("", 141);
        this.delegate = function;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.tag) {
            case 1: {
                final Function1 listener2 = (Function1) this.delegate;
                final Object build = value;
                listener2.invoke(build);
                break;
            }
        }
    }

    @Override
    public final Function1 provide() {
        switch (this.tag) {
            default: {
                return (Function1) this.delegate;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        switch (this.tag) {
            default: {
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Function1 listener2 = (Function1) this.delegate;
                // This compares by reference, so adapters around distinct but equal functions are
                // unequal.
                return listener2 == ((DelegateProvider) o).provide();
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.tag) {
            default: {
                return ((Function1)this.delegate).hashCode();
            }
        }
    }
}
