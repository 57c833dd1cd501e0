/*
 * Holds a static helper that merges the entries of one MergeMap into another. It also holds a
 * getter that returns one of three numeric settings, chosen by a byte fixed at construction.
 */
package unnamed;

import java.util.List;

public final class MapMergeFunction implements Mergeable {

    /**
     * Returns m1 as is when m2 is empty. Otherwise, unless m1's flag a is set, it writes into a
     * new MergeMap (built from m1, or fresh when m1 is empty) instead of m1, then adds all of m2
     * with putAll. Non-MergeMap arguments fail the casts with ClassCastException.
     */
    public static final MergeMap mergeMaps(Object m1, Object m2) {
        MergeMap target = (MergeMap)m1;
        MergeMap m2map = (MergeMap)m2;
        if (m2map.isEmpty()) {
            return target;
        } else {
            if (!target.a) {
                if (target.isEmpty()) {
                    target = new MergeMap();
                } else {
                    target = new MergeMap(target);
                    target.a = true;
                }
            }

            target.b();

            if (m2map.isEmpty()) {
                return target;
            } else {
                target.putAll(m2map);
                return target;
            }
        }
    }

    public final byte kind;

    public MapMergeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        List list;
        Long settingsFlags;
        // Kinds 0 and 1 narrow a Long to int, keeping only the low 32 bits (4294967297 becomes 1).
        // Any other kind returns the Long itself, with getClass() throwing NullPointerException if
        // it is null.
        switch (this.kind) {
            default:
                list = ConsentKeys.a;
                SettingsKeys.b.a();
                settingsFlags = (Long) SettingsFlags.W.b();
                settingsFlags.getClass();
                return settingsFlags;
            case 1:
                list = ConsentKeys.a;
                SettingsKeys.b.a();
                return Integer.valueOf((int)((Long)SettingsFlags.v.b()).longValue());
            case 0:
                list = ConsentKeys.a;
                LongFlags.b.a();
                return Integer.valueOf((int)((Long)CacheSettings.d.b()).longValue());
        }
    }
}
