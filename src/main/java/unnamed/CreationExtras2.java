package unnamed;

import java.util.LinkedHashMap;

// Extra values handed to a view model factory, by key.
public abstract class CreationExtras2 {
    public final LinkedHashMap map = new LinkedHashMap();

    public Object get(Object key) {
        return this.map.get(key);
    }
}
