package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A read-only map made from an array of alternating keys and values. */
public final class CompactImmutableMap extends AbstractMap {
    public final Map entries;

    public CompactImmutableMap(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** size pairs from keyValues (key, value, key, value, ...); builder is not used. */
    public static CompactImmutableMap create(int size, Object[] keyValues, Object builder) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            map.put(keyValues[2 * i], keyValues[2 * i + 1]);
        }
        return new CompactImmutableMap(map);
    }

    @Override
    public final Set entrySet() {
        return this.entries.entrySet();
    }
}
