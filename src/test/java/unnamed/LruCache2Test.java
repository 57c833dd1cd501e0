package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A cache that holds up to its size and drops the least recently used entries first. */
public class LruCache2Test {
    private final List<String> removed = new ArrayList<>();

    private LruCache2 cache(long maxSize) {
        return new LruCache2(maxSize) {
            @Override
            public int sizeOf(Object value) {
                return ((String) value).length();
            }

            @Override
            public void entryRemoved(Object key, Object value) {
                removed.add(key + "=" + value);
            }
        };
    }

    @Test
    public void theLeastRecentlyUsedEntriesGoFirst() {
        LruCache2 cache = cache(5);
        cache.put("a", "11");
        cache.put("b", "22");
        cache.get("a");
        cache.put("c", "33");
        assertNull(cache.get("b"));
        assertEquals("11", cache.get("a"));
        assertEquals(List.of("b=22"), removed);
        assertEquals(4, cache.size);
    }

    @Test
    public void aReplacedEntryIsReportedAndOneAsBigAsTheCacheIsRefused() {
        LruCache2 cache = cache(5);
        cache.put("a", "11");
        assertEquals("11", cache.put("a", "222"));
        assertEquals(3, cache.size);
        assertNull(cache.put("b", "55555"));
        assertNull(cache.get("b"));
        assertEquals(List.of("a=11", "b=55555"), removed);
    }
}
