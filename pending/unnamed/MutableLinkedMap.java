/*
 * A LinkedHashMap that rejects null keys and values and can be frozen. clear, put, putAll and
 * remove first call ensureMutable, which reports through Errors.unsupported when isMutable is
 * false. EMPTY is a shared frozen instance, and mutableCopy returns a separate mutable map. equals
 * and hashCode treat byte array values by content, so maps holding equal arrays compare and hash
 * alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableLinkedMap extends LinkedHashMap {

    public static final MutableLinkedMap EMPTY = new MutableLinkedMap();

    /**
     * Java's default of false applies to maps built with the Map constructor, so they start
     * frozen; only the no-argument constructor and mutableCopy set it to true.
     */
    public boolean isMutable;

    // The shared empty instance can never be changed.
    static {
        EMPTY.isMutable = false;
    }

    /**
     * A byte array gets a content hash that starts at its length and folds in each byte with 31;
     * for example {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A zero result becomes 1, so an
     * empty array hashes to 1. Other objects use hashCode, except NumberedEnum, which is reported
     * as unsupported.
     */
    public static int hashOf(Object o) {
        boolean isByteArray = o instanceof byte[];
        if (!isByteArray) {
            if (o instanceof NumberedEnum) {
                Errors.unsupported();
                return 0;
            }
            return o.hashCode();
        }
        byte[] data = (byte[]) o;
        Charset unused = CharsetHolder.value;
        int result = data.length;
        for (int i = 0; i < data.length; i++) {
            result = result * 31 + data[i];
        }
        return result == 0 ? 1 : result;
    }

    public void ensureMutable() {
        if (!isMutable) {
            Errors.unsupported();
        }
    }

    public MutableLinkedMap() {
        isMutable = true;
    }

    public MutableLinkedMap(Map m) {
        super(m);
    }

    /**
     * The copy constructor leaves isMutable false, so it is set explicitly; an empty map skips the
     * copy.
     */
    public MutableLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new MutableLinkedMap();
        }
        MutableLinkedMap m = new MutableLinkedMap(this);
        m.isMutable = true;
        return m;
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map returns the immutable shared empty set rather than a view into this map.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        boolean isMap = o instanceof Map;
        if (!isMap) {
            return false;
        }
        Map other = (Map) o;
        if (this == other) {
            return true;
        }
        int size = size();
        int otherSize = other.size();
        if (size != otherSize) return false;
        for (Object entryObj : entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            boolean containsKey = other.containsKey(entry.getKey());
            if (!containsKey) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            boolean equal;
            // Byte arrays are compared by content.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                equal = Arrays.equals((byte[]) value, (byte[]) otherValue);
            } else {
                equal = value.equals(otherValue);
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Object entryObj : entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            int keyHash = hashOf(entry.getKey());
            int valueHash = hashOf(entry.getValue());
            // Summing key XOR value for each entry makes the result independent of iteration
            // order.
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        Charset unused = CharsetHolder.value;
        // getClass throws NullPointerException on a null key or value, so nulls are refused before
        // the map changes.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map m) {
        ensureMutable();
        // Null keys and values are rejected before anything is copied.
        for (Object key : m.keySet()) {
            Charset unused = CharsetHolder.value;
            key.getClass();
            m.get(key).getClass();
        }
        super.putAll(m);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
