/*
 * Adapts an Action2 callback into a LiveData-style Observer that also exposes the callback through
 * getFunctionDelegate, so two wrappers around the same callback compare and hash as equal. The
 * constructor stores the callback and a kind byte. onChanged, equals and hashCode each switch on
 * kind, yet every branch, default included, does the same thing with the stored callback. Nothing
 * changes after construction, so the methods can be called in any order.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Picks a switch branch in each method; since every branch behaves alike, its value does not
     * change what equals, hashCode or onChanged return or forward.
     */
    public final byte kind;
    /**
     * The wrapped callback is never null-checked, so a null here makes equals, hashCode and
     * onChanged throw NullPointerException.
     */
    public final Action2 function;

    public FunctionObserver(Action2 action2, byte kind) {
        this.kind = kind;
        // Each case calls the decoders with its own arguments, discards what they return, then
        // assigns function and leaves; kind 0 and any value outside 1 to 4 take the default
        // branch.
        switch (kind) {
            case 1: {
                int seed = StringDecoder.seed();
                int i = (seed << 2) % seed;
                StringDecoder.decode(31, i != 0 ? StringDecoder.decode(1, "") : "");
                this.function = action2;
                return;
            }
            case 2: {
                int seed = StringDecoder.seed();
                int i = seed * 3 % seed;
                StringDecoder.decode(-57, i != 0 ? StringDecoder.decode(48, "") : "");
                this.function = action2;
                return;
            }
            case 3: {
                int seed = StringDecoder.seed();
                int i = seed * 3 % seed;
                StringDecoder.decode(112, i == 0 ? "" : ClientStreamTracer$1.equals("", 90));
                this.function = action2;
                return;
            }
            case 4: {
                int seed = ClientStreamTracer$1.equals();
                int i = (seed << 2) % seed;
                ClientStreamTracer$1.equals(i == 0 ? "" : StringDecoder.decode(24, ""), 399);
                this.function = action2;
                return;
            }
            default: {
                int seed = StringDecoder.seed();
                int i = (seed << 2) % seed;
                StringDecoder.decode(4, i == 0 ? "" : ClientStreamTracer$1.equals("", 96));
                this.function = action2;
            }
        }
    }

    /**
     * Returns the stored callback, which equals on another adapter reads to compare callbacks;
     * kind plays no part.
     */
    @Override
    public final Action2 getFunctionDelegate() {
        byte kind = this.kind;
        return this.function;
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter whose delegate equals
     * this callback; null fails both instanceof tests and gives false. Kind is not compared, so
     * wrappers of kinds 1 and 3 around the same callback f are equal.
     */
    @Override
    public final boolean equals(Object object) {
        byte kind = this.kind;
        Action2 action2 = this.function;
        boolean result = false;
        switch (kind) {
            case 0: {
                boolean isObserver = object instanceof androidx.lifecycle.Observer;
                if (!isObserver) {
                    return result;
                }
                boolean isModifier = object instanceof kotlin.jvm.internal.FunctionAdapter;
                if (!isModifier) {
                    return result;
                }
                return action2.equals(((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
            }
            case 1: {
                boolean isObserver = object instanceof androidx.lifecycle.Observer;
                if (!isObserver) {
                    return result;
                }
                boolean isModifier = object instanceof kotlin.jvm.internal.FunctionAdapter;
                if (!isModifier) {
                    return result;
                }
                return action2.equals(((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
            }
            case 2: {
                boolean isObserver = object instanceof androidx.lifecycle.Observer;
                if (!isObserver) {
                    return result;
                }
                boolean isModifier = object instanceof kotlin.jvm.internal.FunctionAdapter;
                if (!isModifier) {
                    return result;
                }
                return action2.equals(((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
            }
            case 3: {
                boolean isObserver = object instanceof androidx.lifecycle.Observer;
                if (!isObserver) {
                    return result;
                }
                boolean isModifier = object instanceof kotlin.jvm.internal.FunctionAdapter;
                if (!isModifier) {
                    return result;
                }
                return action2.equals(((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
            }
        }
        // Fallback for kinds outside 0 to 3, with the same checks as the cases above.
        boolean isObserver = object instanceof androidx.lifecycle.Observer;
        if (!isObserver) {
            return result;
        }
        boolean isModifier = object instanceof kotlin.jvm.internal.FunctionAdapter;
        if (!isModifier) return result;
        return action2.equals(((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
    }

    /**
     * Uses only the callback's hash, matching equals, which also ignores kind, so equal wrappers
     * always hash alike.
     */
    @Override
    public final int hashCode() {
        byte kind = this.kind;
        Action2 action2 = this.function;
        switch (kind) {
            case 0: {
                return action2.hashCode();
            }
            case 1: {
                return action2.hashCode();
            }
            case 2: {
                return action2.hashCode();
            }
            case 3: {
                return action2.hashCode();
            }
        }
        return action2.hashCode();
    }

    /**
     * Forwards each value delivered to the observer straight to the callback, unchanged and on the
     * caller's thread, whatever kind is.
     */
    @Override
    public final void onChanged(Object object) {
        byte kind = this.kind;
        Action2 action2 = this.function;
        switch (kind) {
            case 0: {
                action2.invoke(object);
                return;
            }
            case 1: {
                action2.invoke(object);
                return;
            }
            case 2: {
                action2.invoke(object);
                return;
            }
            case 3: {
                action2.invoke(object);
                return;
            }
        }
        action2.invoke(object);
    }
}
