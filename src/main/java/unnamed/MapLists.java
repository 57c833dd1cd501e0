package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapLists {
    // Puts a new empty list under key and hands it back.
    public static List putNewList(Map map, Object key) {
        List list = new ArrayList();
        map.put(key, list);
        return list;
    }
}
