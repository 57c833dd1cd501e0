/*
 * Exposes a fixed key and value as a KeyedItem, with the key as its id, the value as its name, and
 * no payload.
 */
package unnamed;

public final class KeyValuePair2 implements KeyedItem {
    public final String value, key;

    public KeyValuePair2(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getId() {
        return this.key;
    }

    @Override
    public final String getName() {
        return this.value;
    }

    @Override
    public final Object getPayload() {
        // Always null, so callers never get a payload from this item.
        return null;
    }
}
