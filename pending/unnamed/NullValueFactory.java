/*
 * Implements the script null value: it is false as a boolean, 0.0 as a number and "null" as text,
 * and its property lookup yields ScriptValue.NULL. Its iterator is null, and calling any method on
 * it throws an IllegalStateException that names the method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// The script value for null (ScriptValue.NULL): false, 0 and "null" as text. Any method call on it throws.
public final class NullValueFactory implements ScriptValue {
    @Override
    public final ScriptValue invokeMethod(String name, CallContext context, ArrayList args) {
        throw new IllegalStateException("null has no function ".concat(name));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by class alone, which fits the constant hash of 1: any two instances are
        // equal and hash alike.
        return other instanceof NullValueFactory;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue getProperty() {
        return ScriptValue.NULL;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final String asString() {
        return "null";
    }
}
