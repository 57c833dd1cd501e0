/*
 * Adapts one of six delegate function types to a lifecycle Observer. Each constructor fixes a tag
 * and stores the delegate. onChanged, getDelegate, equals and hashCode all switch on that tag to
 * cast the delegate back to its type. A changed value goes straight to the delegate's invoke. Two
 * adapters are equal when the other object is both an Observer and a DelegateProvider and returns
 * the very same delegate object, and the hash is the delegate's own.
 */
package unnamed;

import androidx.lifecycle.Observer;

import io.grpc.ClientStreamTracer$1;

// The tags of ObserverAdapter2 that nothing in the tree creates any more (every caller wraps a Function1, tag 1),
// moved here verbatim so that ObserverAdapter2 compiles. This file stays in pending/.
public final class ObserverAdapter2UncreatedRoles implements Observer, DelegateProvider {
    /**
     * Picks the delegate's type: 0 is Callback3, 2 and 4 are Consumer2, 3 is Subscriber2 and 5 is
     * Emitter. Any other value, including the 6 set by the Handler2 constructor, falls to the
     * Handler2 branch.
     */
    public final byte tag;
    /**
     * Held as the common DelegateFunction type. Each switch casts it to the type its tag names, so
     * the tag and the delegate's real type must agree or a ClassCastException follows.
     */
    public final DelegateFunction delegate;

    public ObserverAdapter2UncreatedRoles(Handler2 function) {
        this.tag = 6;
        this.delegate = function;
    }

    public ObserverAdapter2UncreatedRoles(Callback3 function) {
        this.tag = 0;
        // The decoded string is not used.
        ClientStreamTracer$1.equals("", -84);
        this.delegate = function;
    }

    public ObserverAdapter2UncreatedRoles(Emitter function) {
        this.tag = 5;
        ClientStreamTracer$1.equals("", 3);
        this.delegate = function;
    }

    public ObserverAdapter2UncreatedRoles(Consumer2 function) {
        this.tag = 2;
        StringCodec.decodeXor(2365, "");
        this.delegate = function;
    }

    /**
     * The marker byte only tells this overload apart from the one-argument Consumer2 constructor;
     * it selects tag 4 and is not stored.
     */
    public ObserverAdapter2UncreatedRoles(Consumer2 function, byte marker) {
        this.tag = 4;
        StringCodec.decodeXor(2385, "");
        this.delegate = function;
    }

    public ObserverAdapter2UncreatedRoles(Subscriber2 function) {
        this.tag = 3;
        ClientStreamTracer$1.equals("", 5);
        this.delegate = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Tags 2 and 4 both hold a Consumer2 and behave the same way here; they differ only in the
        // stored tag value.
        switch (this.tag) {
            case 2: {
                final Consumer2 consumer2 = (Consumer2) this.delegate;
                final Object apply = value;
                consumer2.invoke(apply);
                break;
            }
            case 3: {
                final Subscriber2 subscriber2 = (Subscriber2) this.delegate;
                final Object call = value;
                subscriber2.invoke(call);
                break;
            }
            case 4: {
                final Consumer2 consumer3 = (Consumer2) this.delegate;
                final Object subscribe = value;
                consumer3.invoke(subscribe);
                break;
            }
            case 5: {
                final Emitter emitter = (Emitter) this.delegate;
                final Object headers = value;
                emitter.invoke(headers);
                break;
            }
            case 0: {
                final Callback3 callback3 = (Callback3) this.delegate;
                final Object headers2 = value;
                callback3.invoke(headers2);
                break;
            }
            // Reached for tag 6 and for any tag value that no case names.
            default: {
                final Handler2 handler2 = (Handler2) this.delegate;
                final Object headers3 = value;
                handler2.invoke(headers3);
                break;
            }
        }
    }

    @Override
    public final DelegateFunction getDelegate() {
        // Every branch returns the same stored object; the casts only check it against the type
        // the tag names.
        switch (this.tag) {
            case 2: {
                return (Consumer2) this.delegate;
            }
            case 3: {
                return (Subscriber2) this.delegate;
            }
            case 4: {
                return (Consumer2) this.delegate;
            }
            case 5: {
                return (Emitter) this.delegate;
            }
            case 0: {
                return (Callback3) this.delegate;
            }
            default: {
                return (Handler2) this.delegate;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        // Every branch runs the same two type checks and then compares delegates by reference, so
        // the other adapter's tag plays no part. A tag-2 adapter and a tag-4 adapter around the
        // same Consumer2 are therefore equal.
        switch (this.tag) {
            case 2: {
                // Both checks must pass, so an object that provides a delegate but is not an
                // Observer is never equal.
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Consumer2 consumer2 = (Consumer2) this.delegate;
                // Identity comparison: a different delegate object that is equal by its own equals
                // still makes the adapters unequal.
                return consumer2 == ((DelegateProvider) o).getDelegate();
            }
            case 3: {
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Subscriber2 subscriber2 = (Subscriber2) this.delegate;
                return subscriber2 == ((DelegateProvider) o).getDelegate();
            }
            case 4: {
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Consumer2 consumer3 = (Consumer2) this.delegate;
                return consumer3 == ((DelegateProvider) o).getDelegate();
            }
            case 5: {
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Emitter emitter = (Emitter) this.delegate;
                return emitter == ((DelegateProvider) o).getDelegate();
            }
            case 0: {
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Callback3 callback3 = (Callback3) this.delegate;
                return callback3 == ((DelegateProvider) o).getDelegate();
            }
            default: {
                if (!(o instanceof Observer)) {
                    return false;
                }
                if (!(o instanceof DelegateProvider)) {
                    return false;
                }
                final Handler2 handler2 = (Handler2) this.delegate;
                return handler2 == ((DelegateProvider) o).getDelegate();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's own hash code. Adapters that equals treats as equal share one
        // delegate object and so get the same hash.
        switch (this.tag) {
            case 2: {
                return ((Consumer2)this.delegate).hashCode();
            }
            case 3: {
                return ((Subscriber2)this.delegate).hashCode();
            }
            case 4: {
                return ((Consumer2)this.delegate).hashCode();
            }
            case 5: {
                return ((Emitter)this.delegate).hashCode();
            }
            case 0: {
                return ((Callback3)this.delegate).hashCode();
            }
            default: {
                return ((Handler2)this.delegate).hashCode();
            }
        }
    }
}
