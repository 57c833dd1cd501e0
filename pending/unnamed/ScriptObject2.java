/*
 * Script object value backed by a HashMap from property names to ScriptValue entries. Reads return
 * ScriptValue.UNDEFINED for missing names, and writing a null value removes the property.
 * Conversions follow fixed rules: the number is NaN, the string is "[object Object]" and the
 * boolean is true. Equality and hash code depend only on the entries, so two objects with the same
 * properties compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ScriptObject2 implements ScriptValue, KeyValueStore {
    public final HashMap entries = new HashMap();

    @Override
    public final boolean contains(String name) {
        return entries.containsKey(name);
    }

    @Override
    public ScriptValue invokeMethod(String functionName, CallContext context, ArrayList arguments) {
        // Only "toString" is handled here; every other name is passed, together with this object,
        // as a member call to StringDecoderLibraryParts.
        if (!"toString".equals(functionName)) {
            return StringDecoderLibraryParts.evaluateMemberCall(this, new StringValue(functionName), context, arguments);
        } else {
            return new StringValue(toString());
        }
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator iterator2() {
        // Iteration goes over property names in HashMap order, which is not insertion order.
        return new KeyIterator(entries.keySet().iterator());
    }

    @Override
    public final boolean equals(Object otherValue) {
        if (this == otherValue) {
            return true;
        }
        if (!(otherValue instanceof ScriptObject2)) {
            return false;
        }
        ScriptObject2 that = (ScriptObject2) otherValue;
        return this.entries.equals(that.entries);
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both depend on the entries map alone.
        return entries.hashCode();
    }

    // Copies this object; key-value stores are shared, every other value is copied.
    @Override
    public final ScriptValue getProperty() {
        ScriptObject2 result = new ScriptObject2();
        Iterator entryIterator = entries.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry e = (Map.Entry) entryIterator.next();
            // Nested objects are shared rather than copied, so a change made to a nested object
            // through the copy is also seen through the original.
            if (e.getValue() instanceof KeyValueStore) {
                result.entries.put((String) e.getKey(), (ScriptValue) e.getValue());
            } else {
                result.entries.put((String) e.getKey(), ((ScriptValue) e.getValue()).getProperty());
            }
        }
        return result;
    }

    @Override
    public final ScriptValue get(String key) {
        // The containsKey check lets an absent name give UNDEFINED instead of a null result.
        return entries.containsKey(key) ? (ScriptValue) entries.get(key) : ScriptValue.UNDEFINED;
    }

    @Override
    public final void put(String key, ScriptValue value) {
        // Passing null deletes the property, so a property is never stored with a null value.
        if (value != null) {
            entries.put(key, value);
        } else {
            entries.remove(key);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        // With no entries the result is just the two braces.
        if (!entries.isEmpty()) {
            Iterator iterator = entries.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                builder.append(String.format("", key, entries.get(key)));
            }
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        return builder.append("}").toString();
    }
}
