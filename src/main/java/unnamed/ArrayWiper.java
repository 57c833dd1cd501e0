package unnamed;

import android.content.Context;

// The debug menu's bookmark removal (DebugMenuViewModel.emitStatusText): the most recently saved bookmark in the app's
// database (CacheStore.findLatest) is found, then removed as a bookmark found by its id is removed (KeyedSuspendLambda
// kind 0: CacheStore.removeEntry).
public final class ArrayWiper {
    public static CacheEntry find(Context context) {
        return new CacheStore(StringFormatter.openDatabase(context)).findLatest();
    }

    public static void wipe(Context context, CacheEntry entry) {
        new CacheStore(StringFormatter.openDatabase(context)).removeEntry(entry.label, entry.summary);
    }
}
