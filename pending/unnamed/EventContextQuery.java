/*
 * Runs one of two database queries for a context, chosen by the type byte given at construction.
 * Type 0 checks, inside a transaction, whether any event row exists for the context. Any other
 * type passes the work to the store's runTask and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextQuery implements EventLogger {

    public final BookRequest2 context;

    public final ConfigStore store;

    public final byte type;

    public EventContextQuery(ConfigStore store, BookRequest2 context, byte index) {
        this.type = index;
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object compute() {
        boolean booleanValue;
        byte index = type;
        BookRequest2 context = this.context;
        ConfigStore companion = store;
        switch (index) {
            case 0:
                MetricsStore metricsStore = (MetricsStore) companion.sessionTable;
                SQLiteDatabase readableDatabase = metricsStore.getDatabase();
                // The id lookup and the events check share one transaction. endTransaction in the
                // finally block rolls back unless setTransactionSuccessful was reached, for
                // example when the query throws.
                readableDatabase.beginTransaction();
                try {
                    Long b = MetricsStore.findContextId(readableDatabase, context);
                    if (b != null) {
                        // LIMIT 1 stops the scan at the first match, so moveToNext is true if at
                        // least one event has this context id. For example, a context with three
                        // events gives true.
                        Cursor rawQuery = metricsStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{b.toString()});
                        try {
                            booleanValue = rawQuery.moveToNext();
                        } finally {
                            rawQuery.close();
                        }
                    } else {
                        booleanValue = false;
                    }
                    Boolean valueOf = Boolean.valueOf(booleanValue);
                    readableDatabase.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    readableDatabase.endTransaction();
                }
            default:
                MetricsStore metricsStore2 = (MetricsStore) companion.sessionTable;
                // getClass throws NullPointerException here if sessionTable is null, before the
                // callback is built.
                metricsStore2.getClass();
                return (Iterable) metricsStore2.runTask(new DatabaseTaskCallbackLibraryParts(metricsStore2, context, (byte) 4));
        }
    }

}
