/*
 * Loads and deletes page records through database DAOs that are opened from the application
 * context in context. Both methods are suspend-style state machines. Each keeps its progress in a
 * continuation object whose label records the step to resume at, and when a step returns the
 * suspended marker, the method returns that marker. loadPages runs a raw query for keys, then
 * looks up one record per key. deletePages reads ids from the context DAO and deletes the matching
 * records through store.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class PageRepository {
    public final PageLocalSource context;
    public final ContextHolder store;
    public final PagePreferenceSource cache;
    public final ContextHolder sync;
    public final SharedComponent resolver;

    public PageRepository(PageLocalSource context, ContextHolder store, PagePreferenceSource cache, ContextHolder sync, SharedComponent resolver) {
        // Parameter null checks
        StringDecoder.decode(-29, "");
        context.getClass();
        StringDecoder.decode(6, "");
        store.getClass();
        StringDecoder.decode(3, "");
        cache.getClass();
        StringDecoder.decode(5, "");
        sync.getClass();
        StringDecoder.decode(82, "");
        resolver.getClass();
        this.context = context;
        this.store = store;
        this.cache = cache;
        this.sync = sync;
        this.resolver = resolver;
    }

    public final Object loadPages(Continuation frame) {
        LoadPagesContinuation state;
        // A continuation of this type whose label has the sign bit set is a resume of this same
        // call. The bit is cleared and the state is reused. For example, a label of 2 | MIN_VALUE
        // becomes 2. Any other frame gets a fresh state object.
        if (frame instanceof LoadPagesContinuation && (((LoadPagesContinuation) frame).label & Integer.MIN_VALUE) != 0) {
            state = (LoadPagesContinuation) frame;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadPagesContinuation(this, frame);
        }
        Object result = state.result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ArrayList results;
        Iterator it;
        DatedItem databaseItem;
        // Label 2 means the call is resuming after a suspended findRecord. The result is that
        // record, and the loop picks up from the saved iterator and list.
        if (state.label == 2) {
            it = (Iterator) state.iterator;
            results = (ArrayList) state.results;
            ResultKt.throwOnFailure(result);
            databaseItem = (DatedItem) result;
            if (databaseItem != null) {
                results.add(databaseItem);
            }
        } else {
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // The label is set before the query so that a suspension resumes in case 1
                    // with the key list as the result.
                    state.label = 1;
                    SQLiteDatabase database = DatabaseUpgradeHelper.createBookshelfDaoFromContext(this.context.appContext).database;
                    Cursor cursor = database.rawQuery(StringDecoder.decode(3721, ""), null);
                    String[] keys;
                    try {
                        // One key per row, taken from the first column
                        int count = cursor.getCount();
                        if (count != 0) {
                            keys = new String[cursor.getCount()];
                            cursor.moveToFirst();
                            do {
                                // Each key goes into the array slot for its row position, so the
                                // keys keep the query's order.
                                keys[cursor.getPosition()] = cursor.getString(0);
                            } while (cursor.moveToNext());
                        } else {
                            // A query with no rows gives null rather than an empty array, so the
                            // method returns null and not an empty list.
                            keys = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    if (keys == null) {
                        result = null;
                    } else {
                        result = ArraysKt.toList(keys);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(161, ""));
            }
            List list = (List) result;
            if (list == null) {
                // A null key list ends the call with a null result.
                return null;
            }
            results = new ArrayList();
            it = list.iterator();
        }
        while (it.hasNext()) {
            String key = (String) it.next();
            // The list, the iterator and label 2 are saved before each lookup so that a suspended
            // findRecord can resume inside this loop.
            state.results = results;
            state.iterator = it;
            state.label = 2;
            // A new bookshelf DAO is opened for every key.
            databaseItem = DatabaseUpgradeHelper.createBookshelfDaoFromContext(this.context.appContext).findRecord(key);
            if (databaseItem == coroutine_suspended) {
                return coroutine_suspended;
            }
            // Keys with no record are dropped. For keys a, b and c where only b has no record, the
            // result holds two items in the order a, c.
            if (databaseItem != null) {
                results.add(databaseItem);
            }
        }
        return (List) results;
    }

    public final Object deletePages(Continuation frame) {
        DeletePagesContinuation state;
        if (frame instanceof DeletePagesContinuation && (((DeletePagesContinuation) frame).label & Integer.MIN_VALUE) != 0) {
            state = (DeletePagesContinuation) frame;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DeletePagesContinuation(this, frame);
        }
        Object result = state.result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label 1 is set before the DAO call so that a suspension resumes in case 1 with
                // the id list.
                state.label = 1;
                BookRepository2 contextDao = DatabaseUpgradeHelper.createContextDao(this.context.appContext);
                result = ArraysKt.toList(contextDao.getIds());
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Resuming after the delete step just completes with Unit.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(-69, ""));
        }
        Collection list = (List) result;
        // Label 2 is set before the delete so that any resume goes to the completion case.
        state.label = 2;
        // The ids are converted to an array and passed to deleteRecords. An empty id list still
        // makes the call, with an empty array.
        ConfigSync.deleteRecords(this.store.context, (String[]) list.toArray(new String[0]));
        Unit unit = Unit.INSTANCE;
        return unit == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
    }
}
