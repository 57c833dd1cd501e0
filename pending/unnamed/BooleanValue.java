/*
 * Immutable boolean for the script engine that converts to string, number and Boolean forms and
 * exposes toString as its only callable method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// A boolean value of the script engine (ScriptValue.TRUE and ScriptValue.FALSE).
public final class BooleanValue implements ScriptValue {
    public final boolean value;

    /**
     * A null Boolean becomes false.
     */
    public BooleanValue(Boolean value) {
        if (value == null) {
            this.value = false;
        } else {
            this.value = value.booleanValue();
        }
    }

    @Override
    public final ScriptValue getProperty() {
        // Returns a new equal wrapper, not this.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final ScriptValue invokeMethod(String name, CallContext context, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Every name other than toString throws IllegalArgumentException naming the method.
        throw new IllegalArgumentException(name.concat(" is not a Boolean function"));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false to 0.0.
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Iterator iterator2() {
        // Not iterable: returns null rather than an empty iterator.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another BooleanValue with the same value, consistent with hashCode.
        return other instanceof BooleanValue && this.value == ((BooleanValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.value);
    }
}
