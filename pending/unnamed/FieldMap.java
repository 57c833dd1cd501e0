/*
 * Holds a key and a host built from the key and value writers. The static computeSize casts
 * host.first and host.second, then adds the key's element size, passed with 1, to the value's,
 * passed with 2.
 */
package unnamed;

public final class FieldMap {
    public final AsyncCallbackHost host;
    public final Object key;

    public FieldMap(ValueType keyWriter, FieldTypes valueWriter, Object key) {
        this.host = new AsyncCallbackHost(keyWriter, valueWriter, key, (byte) 29, false);
        this.key = key;
    }

    public static int computeSize(AsyncCallbackHost host, Object key, Object value) {
        return FieldSizeCalculator.computeElementSize((ValueType) host.first, 1, key)
                + FieldSizeCalculator.computeElementSize((FieldTypes) host.second, 2, value);
    }
}
