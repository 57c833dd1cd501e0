/*
 * A script value whose identity is its class name: equals and hashCode compare only className, so
 * two objects with different properties but the same name are equal. Properties live in a HashMap,
 * where get reports absent keys as UNDEFINED and put with null deletes. The value always converts
 * to true, NaN and its class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Script object whose identity is its class name, with properties held in a string-keyed map.
 */
public abstract class ScriptObject implements ScriptValue, KeyValueStore {
    public final HashMap properties;
    public final String className;

    public ScriptObject(String className) {
        this.properties = new HashMap();
        this.className = className;
    }

    @Override
    public final boolean contains(String key) {
        return this.properties.containsKey(key);
    }

    @Override
    public final ScriptValue invokeMethod(String name, CallContext context, ArrayList args) {
        // Only "toString" is answered here, with the class name; every other name goes to
        // evaluateMemberCall.
        return !"toString".equals(name)?StringDecoderLibraryParts.evaluateMemberCall(this, new StringValue(name), context, args):new StringValue(this.className);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator iterator2() {
        Iterator keys = this.properties.keySet().iterator();
        // Yields keys only, in HashMap order, which is unspecified.
        return new KeyIterator(keys);
    }

    public abstract ScriptValue construct(CallContext context, List args);

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ScriptObject)) {
            return false;
        } else {
            ScriptObject that = (ScriptObject)other;
            String name = this.className;
            // A null className is never equal to another instance, even one also named null,
            // though both hash to 0.
            if(name == null) {
                return false;
            } else {
                return name.equals(that.className);
            }
        }
    }

    @Override
    public final int hashCode() {
        String name = this.className;
        return name == null?0:name.hashCode();
    }

    @Override
    public ScriptValue getProperty() {
        return this;
    }

    @Override
    public final ScriptValue get(String key) {
        HashMap map = this.properties;
        return !map.containsKey(key)?ScriptValue.UNDEFINED:(ScriptValue)map.get(key);
    }

    @Override
    public final void put(String key, ScriptValue value) {
        HashMap map = this.properties;
        // Storing null removes the key, so later get returns UNDEFINED and contains returns false.
        if(value != null) {
            map.put(key, value);
        } else {
            map.remove(key);
        }
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return this.className;
    }
}
