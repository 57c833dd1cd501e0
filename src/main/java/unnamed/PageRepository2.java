/*
 * Keeps cached entries in a local SQLite store, asks a remote session for page status, and emits
 * affected keys on a shared events flow. Every method except findEntry, createFlow and rethrow is
 * a coroutine state machine. Each one stores its locals in its own continuation object and sets a
 * label before each suspending call. When that call suspends it returns the COROUTINE_SUSPENDED
 * marker, and on resumption it jumps by label to the step after the call. isCached, lookupEntry
 * and updateEntry load entries through BookListCallback3.runAsync, pick one with findEntry and act
 * on it through runInDatabase, while saveEntry and removeEntry write through a CacheStore.
 * refreshPage, fetchStatus and syncPage hold the single lock across their remote calls and release
 * it before returning a result or rethrowing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All collaborators are final and set once in the constructor, so a continuation resumed later
 * reaches the same store, session provider, limiter, flow and lock through this.
 */
public final class PageRepository2 {
    /**
     * Its holder's helper() supplies the SQLite helper: saveEntry and removeEntry open its
     * writable database directly, while isCached, lookupEntry and updateEntry hand it to
     * BookListCallback3.
     */
    public final ProviderSlot database;
    /**
     * Called with the synced flag to obtain a BookshelfSyncManager; refreshPage, fetchStatus and
     * syncPage make their remote status calls on the object it returns, asking for it again on
     * each call.
     */
    public final ProviderSlot fallbackDatabase;
    /**
     * Used only by syncPage, which calls mark(key, failed) after a status response arrives through
     * loadStatusSuspend.
     */
    public final PreferenceStore limiter;
    /**
     * Carries the string keys that saveEntry, isCached, removeEntry, updateEntry, refreshPage and
     * syncPage emit; createFlow hands it to the flows it builds.
     */
    public final MutableSharedFlow events;
    /**
     * A coroutine Mutex is not reentrant, so code holding it must not call refreshPage,
     * fetchStatus or syncPage on this repository, or it waits forever.
     */
    public final kotlinx.coroutines.sync.Mutex lock;

    public PageRepository2(ProviderSlot database, ProviderSlot fallbackDatabase, PreferenceStore limiter) {
        super();
        // Decoder calls whose results are discarded.
        int seed = StringDecoder.seed();
        StringDecoder.decode(6, seed * 3 % seed != 0 ? StringDecoder.decode(78, "") : "");
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(10, seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 90) : "");
        int seed3 = StringDecoder.seed();
        StringDecoder.decode(42, (seed3 << 2) % seed3 != 0 ? StringDecoder.decode(31, "") : "");
        // getClass() serves as a null check: a null limiter throws NullPointerException before any
        // field is set, while null slots are accepted here and fail only when first dereferenced.
        limiter.getClass();
        this.database = database;
        this.fallbackDatabase = fallbackDatabase;
        this.limiter = limiter;
        // Replay 0 and one extra buffer slot with SUSPEND overflow: a late collector never sees
        // earlier keys, one key can wait in the buffer, and a further emit suspends until slow
        // subscribers catch up; with no subscribers emit returns at once and the key is dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // The mutex starts unlocked.
        this.lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /**
     * Walks entries in list order and returns the first CacheEntry whose summary matches pageKey,
     * or null. Unsynced mode needs equality through Checks.areEqual; synced mode trims pageKey at
     * the index StringMatcher.indexOf reports and lets StringMatcher.matches compare the summary
     * with that prefix. isCached, lookupEntry and updateEntry call it on the list runAsync
     * returned and stop early on null.
     */
    public static CacheEntry findEntry(String pageKey, List entries, boolean bookSynced) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // The cast throws ClassCastException on the first element that is not a CacheEntry;
            // elements after a match are never cast.
            CacheEntry entry = (CacheEntry) candidate;
            boolean matched;
            if (!bookSynced) {
                matched = Checks.areEqual(entry.summary, pageKey);
            } else {
                String key = entry.summary;
                int seed = StringDecoder.seed();
                StringDecoder.decode(3, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "");
                // In synced mode a null summary throws NullPointerException here, while unsynced
                // mode passes it straight to areEqual.
                key.getClass();
                int tracerSeed = ClientStreamTracer$1.equals();
                int guard = tracerSeed * 3 % tracerSeed == 0 ? StringDecoder.seed() : StringDecoder.decode(123, "").length();
                ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? StringDecoder.decode(14, "") : "", 6);
                int tracerSeed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(tracerSeed2 * 5 % tracerSeed2 != 0 ? ClientStreamTracer$1.equals("", 4) : "", 131);
                // Only the leading part of the page key is matched when indexOf finds a position.
                int cut = StringMatcher.indexOf(pageKey, "", 0, 6);
                String prefix;
                // Example: if cut is 4 and pageKey is "abcdefgh", prefix becomes "abcd"; a cut of
                // 0 gives an empty prefix.
                if (cut != -1) {
                    prefix = pageKey.substring(0, cut);
                    int tracerSeed3 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(tracerSeed3 * 3 % tracerSeed3 != 0 ? ClientStreamTracer$1.equals("", 86) : "", 3);
                } else {
                    // -1 means no cut position, so the whole key is compared.
                    prefix = pageKey;
                }
                matched = StringMatcher.matches(key, prefix);
            }
            // With several matching entries the earliest one in the list wins.
            if (matched) {
                return entry;
            }
        }
        // Also reached at once for an empty list.
        return null;
    }

    /**
     * Runs a TaskCoroutine for session against a CacheStore over the writable database, passing
     * synced to the store. A true result from that block makes it emit session.title on events and
     * return true; a false result returns false with no emit. Labels: 0 before the write, 1 after
     * it, 2 after the emit.
     */
    public final Object saveEntry(CacheEntry session, boolean synced, Continuation continuation) {
        ContinuationState state;
        // Reuse the caller's state machine when its resume flag is set.
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).labelBits & 0x80000000) != 0) {
            state = (ContinuationState) continuation;
            // Subtracting Integer.MIN_VALUE clears the resume flag and leaves the label:
            // 0x80000001 wraps to 1, so the switch resumes after the write.
            state.labelBits = state.labelBits - Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(this, continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SQLiteOpenHelper helper = database.holder.helper();
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 1) : "", 45);
                // session and synced go into state before the call because the Java frame is gone
                // once the block suspends; case 1 restores them from here.
                state.session = session;
                state.retry = synced;
                state.labelBits = 1;
                SuspendFunction2 block = new TaskCoroutine(session, null, (byte) 20);
                // getWritableDatabase may create or upgrade the database file and throws
                // SQLiteException if it cannot be opened for writing.
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                result = block.invoke(new CacheStore(writableDatabase, synced), state);
                // The block holds state as its continuation, so when it finishes later it
                // re-enters this method with label 1 and its value in state.result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                synced = state.retry;
                session = state.session;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                boolean done = state.done;
                ResultKt.throwOnFailure(result);
                // done holds the value saved before the emit, which can only be true because a
                // false write returns earlier.
                return done;
            }
            default: {
                int seed = ClientStreamTracer$1.equals();
                // Any other label means the continuation was resumed in a state this machine never
                // sets.
                throw new IllegalStateException(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 1) : "", 28));
            }
        }

        // The block must yield a Boolean; null would throw on unboxing.
        boolean saved = (Boolean) result;
        if (!saved) {
            return saved;
        }
        String url = session.title;
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(105, ""), -22);
        // title must be non-null; getClass() throws NullPointerException here, after the write has
        // already run but before anything is emitted.
        url.getClass();
        // session is dropped from state so it is not kept alive while the emit is suspended;
        // synced and done stay for case 2.
        state.session = null;
        state.retry = synced;
        state.done = saved;
        state.labelBits = 2;
        // A non-suspended emit means the key was handed over at once, so the true result returns
        // directly.
        if (this.events.emit(url, state) != suspended) {
            return saved;
        }
        return suspended;
    }

    /**
     * Checks whether an entry for key is cached and, if so, emits bookSynced. runAsync(bookSynced)
     * loads the candidate list, findEntry picks the entry using pageKey as the synced flag, and
     * runInDatabase with a KeyedSuspendLambda built from the entry's statusCode gives the answer.
     * A true answer emits bookSynced and returns true; no entry or a false answer returns false
     * without emitting. Labels 1, 2 and 3 follow the load, the database check and the emit.
     */
    public final Object isCached(String bookSynced, String key, boolean pageKey, Continuation continuation) {
        IsCachedContinuation state;
        if (continuation instanceof IsCachedContinuation && (((IsCachedContinuation) continuation).label & 0x80000000) != 0) {
            state = (IsCachedContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new IsCachedContinuation(this, continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // found stays false on every path except the final true branch.
        boolean found = false;
        String queryKey;
        checkResult: {
            BookListCallback3 callback;
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    DatabaseUpgradeHelper helper = database.holder.helper();
                    callback = new BookListCallback3(helper, pageKey);
                    // All four inputs go into state because the load can suspend and case 1 needs
                    // each of them afterwards.
                    state.queryKey = bookSynced;
                    state.entryKey = key;
                    state.callback = callback;
                    state.synced = pageKey;
                    state.label = 1;
                    result = callback.runAsync(bookSynced, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    // queryKey keeps bookSynced so the emit still has it after case 1 or case 2
                    // restores it from state.
                    queryKey = bookSynced;
                    break;
                }
                case 1: {
                    pageKey = state.synced;
                    callback = state.callback;
                    key = state.entryKey;
                    queryKey = state.queryKey;
                    ResultKt.throwOnFailure(result);
                    break;
                }
                case 2: {
                    pageKey = state.synced;
                    queryKey = state.queryKey;
                    ResultKt.throwOnFailure(result);
                    // Resuming after runInDatabase skips the lookup and goes straight to reading
                    // its Boolean.
                    break checkResult;
                }
                case 3: {
                    found = state.found;
                    ResultKt.throwOnFailure(result);
                    // Resumed after the emit; found was stored as true before it.
                    return found;
                }
                default: {
                    int seed = ClientStreamTracer$1.equals();
                    throw new IllegalStateException(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(23, ""), 82));
                }
            }

            // The loaded result must be a List, since findEntry walks it.
            CacheEntry entry = findEntry(key, (List) result, pageKey);
            if (entry == null) {
                return found;
            }
            Number value = entry.statusCode;
            int seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10), 6);
            // A null statusCode throws NullPointerException here.
            value.getClass();
            // intValue keeps the low 32 bits, so a Long of 5000000000 becomes 705032704.
            int count = value.intValue();
            state.queryKey = queryKey;
            // entryKey and callback are not needed after this call, so they are cleared before it
            // can suspend; queryKey and synced stay for case 2.
            state.entryKey = null;
            state.callback = null;
            state.synced = pageKey;
            state.label = 2;
            callback.getClass();
            result = callback.runInDatabase(new KeyedSuspendLambda(count, null, (byte) 0), state);
            if (result == suspended) {
                return suspended;
            }
        }

        // A null or non-Boolean result throws here.
        boolean cached = (Boolean) result;
        if (!cached) {
            return found;
        }
        found = true;
        state.queryKey = null;
        state.entryKey = null;
        state.callback = null;
        state.synced = pageKey;
        state.found = found;
        state.label = 3;
        // The key is emitted only after the database check returned true.
        if (this.events.emit(queryKey, state) == suspended) {
            return suspended;
        }
        return found;
    }

    /**
     * Runs a KeyTransaction for pageKey on a CacheStore over the writable database, passing
     * bookSynced to the store, then emits pageKey on events and returns Unit. The block's own
     * return value is ignored, so pageKey is emitted after every run that completes without
     * throwing. Labels 1 and 2 follow the block and the emit.
     */
    public final Object removeEntry(String pageKey, boolean bookSynced, Continuation continuation) {
        RemoveEntryContinuation state;
        if (continuation instanceof RemoveEntryContinuation && (((RemoveEntryContinuation) continuation).label & 0x80000000) != 0) {
            state = (RemoveEntryContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new RemoveEntryContinuation(this, continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SQLiteOpenHelper helper = this.database.holder.helper();
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 1) : "", 45);
                state.key = pageKey;
                state.synced = bookSynced;
                state.label = 1;
                SuspendFunction2 block = new KeyTransaction(pageKey, null, (byte) 1);
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                Object outcome = block.invoke(new CacheStore(writableDatabase, bookSynced), state);
                // Any value other than the suspend marker is replaced by Unit, which discards what
                // the block returned.
                if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    outcome = Unit.INSTANCE;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                bookSynced = state.synced;
                // The restored values feed the emit below; a failed block throws on the next line
                // and nothing is emitted.
                pageKey = state.key;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                int seed = ClientStreamTracer$1.equals();
                throw new IllegalStateException(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(65, "") : "", 84));
            }
        }

        // key is cleared from state while pageKey stays in the local that the emit uses.
        state.key = null;
        state.synced = bookSynced;
        state.label = 2;
        if (this.events.emit(pageKey, state) != suspended) {
            return Unit.INSTANCE;
        }
        return suspended;
    }

    /**
     * Same load, findEntry and runInDatabase steps as isCached, with the KeyedSuspendLambda built
     * with (byte) 1 rather than (byte) 0, but it emits nothing: it returns true only when the
     * database step yields true. Because nothing is emitted, bookSynced is not saved in state and
     * there is no label 3.
     */
    public final Object lookupEntry(String bookSynced, String key, boolean pageKey, Continuation continuation) {
        LookupEntryContinuation state;
        if (continuation instanceof LookupEntryContinuation && (((LookupEntryContinuation) continuation).label & 0x80000000) != 0) {
            state = (LookupEntryContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new LookupEntryContinuation(this, continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean found = false;
        checkResult: {
            BookListCallback3 callback;
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    DatabaseUpgradeHelper helper = this.database.holder.helper();
                    callback = new BookListCallback3(helper, pageKey);
                    state.entryKey = key;
                    state.callback = callback;
                    state.synced = pageKey;
                    state.label = 1;
                    result = callback.runAsync(bookSynced, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1: {
                    pageKey = state.synced;
                    callback = state.callback;
                    key = state.entryKey;
                    ResultKt.throwOnFailure(result);
                    break;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Resuming after runInDatabase jumps straight to the Boolean check.
                    break checkResult;
                }
                default: {
                    int seed = ClientStreamTracer$1.equals();
                    throw new IllegalStateException(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 114), 6));
                }
            }

            // null from findEntry means no matching entry and is reported as false.
            CacheEntry entry = findEntry(key, (List) result, pageKey);
            if (entry == null) {
                return found;
            }
            // statusCode must be non-null and is narrowed with intValue, as in isCached.
            Number value = entry.statusCode;
            int seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(45, ""), 6);
            value.getClass();
            int count = value.intValue();
            state.entryKey = null;
            state.callback = null;
            state.synced = pageKey;
            state.label = 2;
            callback.getClass();
            result = callback.runInDatabase(new KeyedSuspendLambda(count, null, (byte) 1), state);
            if (result == suspended) {
                return suspended;
            }
        }

        // Unboxing throws if the database step returned null.
        boolean matched = (Boolean) result;
        if (!matched) {
            return found;
        }
        found = true;
        return found;
    }

    /**
     * Under the lock, fetches a StickyNoteResponse for key from the session that fallbackDatabase
     * gives for pageKey, emits key, then classifies the response. A conflict response reads the
     * first value of createFlow(key, pageKey) and returns a SyncConflict saying whether that list
     * has at most 100 items. A null list or a non-conflict response is mapped by status code: 200
     * to SuccessResult, 408 to FetchTimeout, anything else to FetchFailure. Labels 1 to 4 follow
     * the lock, fetch, emit and flow read.
     */
    public final Object refreshPage(String key, boolean pageKey, Continuation continuation) {
        try {
            RefreshPageContinuation state;
            if (continuation instanceof RefreshPageContinuation && (((RefreshPageContinuation) continuation).label & 0x80000000) != 0) {
                state = (RefreshPageContinuation) continuation;
                state.label = state.label - Integer.MIN_VALUE;
            } else {
                state = new RefreshPageContinuation(this, continuation);
            }

            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Example: a list of 100 items keeps true, one of 101 sets false.
            boolean withinLimit = true;
            kotlinx.coroutines.sync.Mutex mutex;
            Object outcome;
            // The nested labels stand in for jumps: break fetch goes to the remote fetch, emit to
            // the emit, conflict to the conflict test, inspect to the list check, status to the
            // status-code mapping, finish to unlock-and-return, and release to unlock-and-rethrow.
            finish: {
                Throwable failure;
                release: {
                    StickyNoteResponse response;
                    status: {
                        inspect: {
                            String requestKey;
                            conflict: {
                                emit: {
                                    fetch: {
                                        switch (state.label) {
                                            case 0: {
                                                ResultKt.throwOnFailure(result);
                                                state.key = key;
                                                mutex = this.lock;
                                                state.mutex = mutex;
                                                state.synced = pageKey;
                                                state.label = 1;
                                                // lock is called with a null owner; if it suspends,
                                                // this method re-enters at case 1 already holding
                                                // the lock.
                                                if (mutex.lock(null, state) == suspended) {
                                                    return suspended;
                                                }
                                                break fetch;
                                            }
                                            case 1: {
                                                pageKey = state.synced;
                                                mutex = state.mutex;
                                                String savedKey = state.key;
                                                ResultKt.throwOnFailure(result);
                                                // key comes back from state because the frame was
                                                // lost while waiting for the lock.
                                                key = savedKey;
                                                break fetch;
                                            }
                                            case 2: {
                                                pageKey = state.synced;
                                                mutex = state.mutex;
                                                requestKey = state.key;
                                                try {
                                                    // From here on every failure path goes through
                                                    // release, so the lock is freed.
                                                    ResultKt.throwOnFailure(result);
                                                    break emit;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break release;
                                                }
                                            }
                                            case 3: {
                                                pageKey = state.synced;
                                                response = state.response;
                                                mutex = state.mutex;
                                                requestKey = state.key;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break conflict;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break release;
                                                }
                                            }
                                            case 4: {
                                                response = state.response;
                                                mutex = state.mutex;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break inspect;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break release;
                                                }
                                            }
                                            default: {
                                                int seed = ClientStreamTracer$1.equals();
                                                throw new IllegalStateException(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 98) : "", 69));
                                            }
                                        }
                                    }

                                    try {
                                        // The session is chosen by pageKey, the same flag carried
                                        // through every step.
                                        BookshelfSyncManager session = (BookshelfSyncManager) this.fallbackDatabase.invoke(pageKey);
                                        state.key = key;
                                        state.mutex = mutex;
                                        state.synced = pageKey;
                                        state.label = 2;
                                        StickyNoteResponse fetched = session.fetchStatus(key, state);
                                        if (fetched == suspended) {
                                            return suspended;
                                        }
                                        // requestKey carries key on to the emit and any flow read.
                                        requestKey = key;
                                        result = fetched;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break release;
                                    }
                                }

                                try {
                                    response = (StickyNoteResponse) result;
                                    MutableSharedFlow keyEvents = this.events;
                                    state.key = requestKey;
                                    state.mutex = mutex;
                                    state.response = response;
                                    state.synced = pageKey;
                                    state.label = 3;
                                    // Subscribers get the key on every fetch that completes,
                                    // before its conflict flag or status code is looked at.
                                    if (keyEvents.emit(requestKey, state) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break release;
                                }
                            }

                            try {
                                // Non-conflict responses skip the flow read and go to the
                                // status-code mapping.
                                boolean isConflict = response.isConflict;
                                if (!isConflict) {
                                    break status;
                                }
                                // The flow is read while the lock is still held, so other locked
                                // calls wait until its first value arrives.
                                Flow flow = createFlow(requestKey, pageKey);
                                state.key = null;
                                state.mutex = mutex;
                                state.response = response;
                                state.synced = pageKey;
                                state.label = 4;
                                // The value first yields is used at the inspect step as a possibly
                                // null List.
                                result = FlowCollector.first(flow, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break release;
                            }
                        }

                        try {
                            Collection collection = (List) result;
                            // A null list gives no SyncConflict; the response's status code
                            // decides instead.
                            if (collection == null) {
                                break status;
                            }
                            int size = collection.size();
                            if (size > 100) {
                                withinLimit = false;
                            }
                            // SyncConflict gets true for 0 to 100 items and false above that.
                            outcome = new SyncConflict(withinLimit);
                            break finish;
                        } catch (Throwable t) {
                            failure = t;
                            break release;
                        }
                    }

                    try {
                        int statusCode = response.statusCode;
                        // Example: 200 gives SuccessResult(Unit), 408 gives FetchTimeout, and 404
                        // or 500 gives FetchFailure.
                        if (statusCode == 200) {
                            outcome = new SuccessResult(Unit.INSTANCE);
                            break finish;
                        }
                        if (statusCode == 408) {
                            outcome = FetchTimeout.INSTANCE;
                            break finish;
                        }
                        outcome = FetchFailure.INSTANCE;
                        break finish;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // The original throwable is rethrown after the unlock, so callers see the real
                // failure.
                mutex.unlock(null);
                throw failure;
            }
            mutex.unlock(null);
            // Every normal outcome leaves through this one unlock.
            return outcome;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables pass through unchanged although this method declares
            // none.
            throw PageRepository2.rethrow(undeclared);
        }
    }

    /**
     * Builds a Flow from events and bookSynced through a CoroutineFlowAdapter and a
     * ResumableAction joined by a FlowOperator, then wraps that with this repository, pageKey and
     * bookSynced in a FilteredFlow before wrapIfNeeded. refreshPage and syncPage read one value
     * from it while holding the lock and treat that value as a possibly null List.
     */
    public final Flow createFlow(String bookSynced, boolean pageKey) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(62, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(6, ""));
        // A null key throws NullPointerException before any flow object is built.
        bookSynced.getClass();
        CoroutineFlowAdapter adapter = new CoroutineFlowAdapter(this.events, bookSynced, (byte) 6);
        ResumableAction action = new ResumableAction(bookSynced, null, (byte) 25);
        FlowOperator operator = new FlowOperator(action, adapter);
        return StringDecoder.wrapIfNeeded(new FilteredFlow(operator, this, pageKey, bookSynced));
    }

    /**
     * Under the lock, asks the session for pageKey for the status of bookSynced through
     * loadBookStatus and maps the result: 200 gives SuccessResult, and any other code, 408
     * included, gives FetchFailure. It emits nothing and reads no flow. Each failure after the
     * lock is taken unlocks in its own catch before rethrowing.
     */
    public final Object fetchStatus(String bookSynced, boolean pageKey, Continuation continuation) {
        try {
            FetchStatusContinuation state;
            if (continuation instanceof FetchStatusContinuation && (((FetchStatusContinuation) continuation).label & 0x80000000) != 0) {
                state = (FetchStatusContinuation) continuation;
                state.label = state.label - Integer.MIN_VALUE;
            } else {
                state = new FetchStatusContinuation(this, continuation);
            }

            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            kotlinx.coroutines.sync.Mutex mutex;
            readStatus: {
                String requestKey;
                switch (state.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        state.key = bookSynced;
                        mutex = this.lock;
                        state.mutex = mutex;
                        state.synced = pageKey;
                        state.label = 1;
                        if (mutex.lock(null, state) == suspended) {
                            return suspended;
                        }
                        // When the lock is taken at once requestKey is set here; when it suspends,
                        // case 1 restores it from state.key.
                        requestKey = bookSynced;
                        break;
                    }
                    case 1: {
                        pageKey = state.synced;
                        mutex = state.mutex;
                        requestKey = state.key;
                        ResultKt.throwOnFailure(result);
                        break;
                    }
                    case 2: {
                        mutex = state.mutex;
                        try {
                            ResultKt.throwOnFailure(result);
                            break readStatus;
                        } catch (Throwable t) {
                            // Resumed with a failure: the lock is freed before the failure
                            // propagates.
                            mutex.unlock(null);
                            throw t;
                        }
                    }
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 55) : "", 5));
                    }
                }

                try {
                    BookshelfSyncManager session = (BookshelfSyncManager) this.fallbackDatabase.invoke(pageKey);
                    // key is cleared from state because nothing after the remote call needs it;
                    // label 2 makes a resume land in the mapping step.
                    state.key = null;
                    state.mutex = mutex;
                    state.synced = pageKey;
                    state.label = 2;
                    result = session.loadBookStatus(requestKey);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable t) {
                    mutex.unlock(null);
                    throw t;
                }
            }

            Object outcome;
            try {
                // The result must be a StickyNoteResponse; a wrong type or null throws, and the
                // catch unlocks.
                int statusCode = ((StickyNoteResponse) result).statusCode;
                if (statusCode != 200) {
                    outcome = FetchFailure.INSTANCE;
                } else {
                    outcome = new SuccessResult(Unit.INSTANCE);
                }
            } catch (Throwable t) {
                mutex.unlock(null);
                throw t;
            }
            // The success path unlocks once, then returns the outcome.
            mutex.unlock(null);
            return outcome;
        } catch (Throwable undeclared) {
            throw PageRepository2.rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged and T is inferred as an
     * unchecked type at each call site; the RuntimeException return type is never produced and
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Finds the entry for key in the list runAsync(pageKey) returns, using synced as findEntry's
     * flag. It then runs a LookupCoroutine built from the entry's statusCode and bookSynced
     * through runInDatabase, emits pageKey and returns Unit. With no matching entry it returns
     * Unit without writing or emitting. Labels 1, 2 and 3 follow the load, the database step and
     * the emit.
     */
    public final Object updateEntry(String pageKey, String key, String bookSynced, boolean synced, Continuation continuation) {
        UpdateEntryContinuation state;
        if (continuation instanceof UpdateEntryContinuation && (((UpdateEntryContinuation) continuation).label & 0x80000000) != 0) {
            state = (UpdateEntryContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new UpdateEntryContinuation(this, continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String queryKey;
        notifyChange: {
            BookListCallback3 callback;
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    DatabaseUpgradeHelper helper = this.database.holder.helper();
                    callback = new BookListCallback3(helper, synced);
                    state.queryKey = pageKey;
                    state.entryKey = key;
                    // bookSynced is kept as argument so the LookupCoroutine can still be built
                    // after the load suspends.
                    state.argument = bookSynced;
                    state.callback = callback;
                    state.synced = synced;
                    state.label = 1;
                    result = callback.runAsync(pageKey, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    // queryKey holds pageKey, the value emitted at the end.
                    queryKey = pageKey;
                    break;
                }
                case 1: {
                    synced = state.synced;
                    callback = state.callback;
                    bookSynced = state.argument;
                    key = state.entryKey;
                    queryKey = state.queryKey;
                    ResultKt.throwOnFailure(result);
                    break;
                }
                case 2: {
                    synced = state.synced;
                    queryKey = state.queryKey;
                    ResultKt.throwOnFailure(result);
                    // Resumed after the database step: go straight to the emit.
                    break notifyChange;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                default: {
                    int seed = ClientStreamTracer$1.equals();
                    throw new IllegalStateException(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "", 150));
                }
            }

            CacheEntry entry = findEntry(key, (List) result, synced);
            if (entry == null) {
                // No entry: nothing is run or emitted.
                return Unit.INSTANCE;
            }
            Number value = entry.statusCode;
            int seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 94) : "", 2135);
            value.getClass();
            // Narrowed to int as in isCached; a null statusCode throws on the line above.
            int count = value.intValue();
            state.queryKey = queryKey;
            state.entryKey = null;
            state.argument = null;
            state.callback = null;
            state.synced = synced;
            state.label = 2;
            callback.getClass();
            Object outcome = callback.runInDatabase(new LookupCoroutine(count, bookSynced, null), state);
            // The database step's value is discarded; only whether it suspended matters.
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                outcome = Unit.INSTANCE;
            }
            if (outcome == suspended) {
                return suspended;
            }
        }

        // All references are cleared before the emit; synced stays in state, but case 3 does not
        // read it.
        state.queryKey = null;
        state.entryKey = null;
        state.argument = null;
        state.callback = null;
        state.synced = synced;
        state.label = 3;
        if (this.events.emit(queryKey, state) != suspended) {
            return Unit.INSTANCE;
        }
        return suspended;
    }

    /**
     * Under the lock, reads the first value of createFlow(key, synced) as a possibly null List.
     * With a non-empty list it calls loadStatusSuspend on the session for synced, records success
     * or failure in limiter, emits key and maps the response. With a null or empty list it calls
     * loadBookStatus instead and maps that response without marking or emitting. The mapping gives
     * SuccessResult for 200 and FetchFailure for any other code; labels 1 to 5 follow the lock,
     * flow read, plain status load, suspending status load and emit.
     */
    public final Object syncPage(String key, boolean synced, Continuation continuation) {
        try {
            SyncPageContinuation state;
            if (continuation instanceof SyncPageContinuation && (((SyncPageContinuation) continuation).label & 0x80000000) != 0) {
                state = (SyncPageContinuation) continuation;
                state.label = state.label - Integer.MIN_VALUE;
            } else {
                state = new SyncPageContinuation(this, continuation);
            }

            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // failed stays true unless the status is 200; it is the value passed to limiter.mark.
            boolean failed = true;
            kotlinx.coroutines.sync.Mutex mutex;
            Throwable failure;
            // break collect leads to the flow read, inspect to the list check, report to
            // mark-and-emit, cast to reading a response without reporting, status to the final
            // mapping, and release to unlock-and-rethrow.
            release: {
                StickyNoteResponse response;
                status: {
                    cast: {
                        String requestKey;
                        report: {
                            inspect: {
                                collect: {
                                    switch (state.label) {
                                        case 0: {
                                            ResultKt.throwOnFailure(result);
                                            state.key = key;
                                            mutex = this.lock;
                                            state.mutex = mutex;
                                            state.synced = synced;
                                            state.label = 1;
                                            if (mutex.lock(null, state) == suspended) {
                                                return suspended;
                                            }
                                            break collect;
                                        }
                                        case 1: {
                                            synced = state.synced;
                                            mutex = state.mutex;
                                            String savedKey = state.key;
                                            ResultKt.throwOnFailure(result);
                                            key = savedKey;
                                            break collect;
                                        }
                                        case 2: {
                                            synced = state.synced;
                                            mutex = state.mutex;
                                            requestKey = state.key;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break inspect;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break release;
                                            }
                                        }
                                        case 3: {
                                            mutex = state.mutex;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                // Resumed after loadBookStatus, so the response
                                                // skips mark and emit.
                                                break cast;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break release;
                                            }
                                        }
                                        case 4: {
                                            synced = state.synced;
                                            mutex = state.mutex;
                                            requestKey = state.key;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                // Resumed after loadStatusSuspend, so the response
                                                // is marked and emitted.
                                                break report;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break release;
                                            }
                                        }
                                        case 5: {
                                            response = state.response;
                                            mutex = state.mutex;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break status;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break release;
                                            }
                                        }
                                        default: {
                                            int seed = StringDecoder.seed();
                                            throw new IllegalStateException(StringDecoder.decode(407, seed * 3 % seed == 0 ? "" : StringDecoder.decode(122, "")));
                                        }
                                    }
                                }

                                try {
                                    Flow flow = createFlow(key, synced);
                                    state.key = key;
                                    state.mutex = mutex;
                                    state.synced = synced;
                                    state.label = 2;
                                    result = FlowCollector.first(flow, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    requestKey = key;
                                } catch (Throwable t) {
                                    failure = t;
                                    break release;
                                }
                            }

                            Collection collection;
                            try {
                                collection = (List) result;
                            } catch (Throwable t) {
                                failure = t;
                                break release;
                            }
                            // Both branches below take their session from this provider with the
                            // synced flag.
                            ProviderSlot sessions = this.fallbackDatabase;
                            requestStatus: {
                                if (collection == null) {
                                    // A null list takes the same path as an empty one.
                                    break requestStatus;
                                }
                                try {
                                    boolean empty = collection.isEmpty();
                                    if (empty) {
                                        break requestStatus;
                                    }
                                    BookshelfSyncManager session = (BookshelfSyncManager) sessions.invoke(synced);
                                    state.key = requestKey;
                                    state.mutex = mutex;
                                    state.synced = synced;
                                    state.label = 4;
                                    // Label 4 keeps key in state because the report step needs it
                                    // after resuming.
                                    result = session.loadStatusSuspend(requestKey, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break report;
                                } catch (Throwable t) {
                                    failure = t;
                                    break release;
                                }
                            }

                            try {
                                BookshelfSyncManager session = (BookshelfSyncManager) sessions.invoke(synced);
                                // key is cleared from state because the cast path never reports
                                // it; requestKey still holds it for this call.
                                state.key = null;
                                state.mutex = mutex;
                                state.synced = synced;
                                state.label = 3;
                                result = session.loadBookStatus(requestKey);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break cast;
                            } catch (Throwable t) {
                                failure = t;
                                break release;
                            }
                        }

                        try {
                            response = (StickyNoteResponse) result;
                            PreferenceStore store = this.limiter;
                            int statusCode = response.statusCode;
                            if (statusCode == 200) {
                                failed = false;
                            }
                            // Example: status 200 calls mark(key, false); status 404 calls
                            // mark(key, true).
                            store.mark(requestKey, failed);
                            MutableSharedFlow keyEvents = this.events;
                            state.key = null;
                            state.mutex = mutex;
                            state.response = response;
                            state.synced = synced;
                            state.label = 5;
                            // Subscribers hear about the key only on this non-empty-list path.
                            if (keyEvents.emit(requestKey, state) == suspended) {
                                return suspended;
                            }
                            break status;
                        } catch (Throwable t) {
                            failure = t;
                            break release;
                        }
                    }

                    try {
                        response = (StickyNoteResponse) result;
                    } catch (Throwable t) {
                        failure = t;
                        break release;
                    }
                }

                Object outcome;
                try {
                    int statusCode = response.statusCode;
                    // 408 gets no special case here and gives FetchFailure, unlike in refreshPage.
                    if (statusCode != 200) {
                        outcome = FetchFailure.INSTANCE;
                    } else {
                        outcome = new SuccessResult(Unit.INSTANCE);
                    }
                } catch (Throwable t) {
                    failure = t;
                    break release;
                }
                // The success path releases the lock before returning.
                mutex.unlock(null);
                return outcome;
            }
            // Every caught failure after the lock ends here: unlock, then rethrow the original
            // throwable.
            mutex.unlock(null);
            throw failure;
        } catch (Throwable undeclared) {
            throw PageRepository2.rethrow(undeclared);
        }
    }
}
