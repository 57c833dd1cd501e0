/*
 * Pairs a list of items with a map of attributes. EMPTY uses Collections' shared immutable empty
 * list and map.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Payload2 {
    public final List items;
    public static final Payload2 EMPTY = new Payload2(Collections.EMPTY_LIST, Collections.EMPTY_MAP);
    public final Map attributes;

    /**
     * The list and map are stored as given, not copied.
     */
    public Payload2(List list, Map map) {
        this.attributes = map;
        this.items = list;
    }
}
