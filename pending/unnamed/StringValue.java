/*
 * Wraps a non-null Java string as a script-engine value, converts it to boolean, number and string
 * for the engine, and compares by content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// A string value of the script engine.
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        // Rejecting null here lets every other method use value without a null check.
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public final ScriptValue getProperty() {
        return new StringValue(this.value);
    }

    @Override
    public final ScriptValue invokeMethod(String name, CallContext context, ArrayList arguments) {
        // Only toString is supported and it returns this same object; any other name, such as
        // length, throws.
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(name.concat(" is not a String function"));
    }

    @Override
    public final Boolean asBoolean() {
        // Any non-empty string is true, including "0" and "false".
        return Boolean.valueOf(!this.value.isEmpty());
    }

    @Override
    public final Double asNumber() {
        // The empty string counts as 0, text that Double cannot parse, such as abc, becomes NaN
        // instead of throwing, and 12.5 becomes 12.5.
        if (this.value.isEmpty()) {
            return Double.valueOf(0.0d);
        }
        try {
            return Double.valueOf(this.value);
        } catch (NumberFormatException e) {
            return Double.valueOf(Double.NaN);
        }
    }

    @Override
    public final String asString() {
        return this.value;
    }

    // Iterates over the indices of the characters.
    @Override
    public final Iterator iterator2() {
        return new KindIterator(this, (byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StringValue && this.value.equals(((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the value in double quotes, so abc prints as "abc".
        return "\"" + this.value + "\"";
    }
}
