/*
 * Models the script undefined value. It has no callable methods, is falsy, converts to NaN and to
 * the string "undefined", and any property read gives ScriptValue.UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    @Override
    public final ScriptValue invokeMethod(String name, CallContext context, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator iterator2() {
        // Returns null instead of an iterator, so callers must check for null before iterating.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Every UndefinedValue equals every other UndefinedValue, so equality does not depend on
        // identity.
        return other instanceof UndefinedValue;
    }

    @Override
    public final ScriptValue getProperty() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "undefined";
    }
}
