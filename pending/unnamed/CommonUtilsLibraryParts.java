/*
 * Groups static helpers with one shared field. invokeWithDefaults fills in defaulted arguments
 * from a bit mask before calling transform. handleCoroutineException unwraps a dispatcher failure
 * and reports it unless the context yields a pre-handling element. binarySearchIndex finds a slot
 * in a sorted offset table, and getMainThreadHandler builds a context on the main looper.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import android.os.Looper;

import io.grpc.ClientStreamTracer$1;

// Static helpers of CommonUtils that are decompiled library internals, moved here verbatim so that CommonUtils
// compiles: kotlinx coroutines' flow fusing with defaults (invokeWithDefaults), its exception handling
// (handleCoroutineException) and main-thread dispatcher (getMainThreadHandler), okio's segment search
// (binarySearchIndex) and Play services' cached file overrides (sharedHelper).
public final class CommonUtilsLibraryParts {
    /**
     * Declared volatile, so a value written by one thread is visible to others without locking.
     */
    public static volatile SharedHelper sharedHelper;

    /**
     * Bits of i2 choose which arguments take defaults: bit 1 sets the context to
     * IdentityTransform.INSTANCE, bit 2 sets i to -3, and bit 4 sets the dispatcher to u90.a. For
     * example, i2 = 5 defaults the context and the dispatcher but keeps the caller's i.
     */
    public static hv1 invokeWithDefaults(Transformer2 transformer2, CoroutineDispatcher abstractCoroutineDispatcher, int i, u90 defaultDispatcher, int i2) {
        CoroutineContext coroutineContext = abstractCoroutineDispatcher;
        if ((i2 & 1) != 0) {
            coroutineContext = IdentityTransform.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            defaultDispatcher = u90.a;
        }
        return transformer2.transform(coroutineContext, i, defaultDispatcher);
    }

    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        if (th instanceof DispatcherFailure) {
            th = ((DispatcherFailure) th).cause;
        }
        PreHandlingTask preHandlingTask;
        try {
            preHandlingTask = (PreHandlingTask) coroutineContext.q(ContextBridge.ONE);
        } catch (Throwable th2) {
            // A failure while reading the context is combined with the original error and reported
            // together, so neither one is lost.
            ParcelWriter.writeError(coroutineContext, CommonUtils.combineExceptions(th, th2));
            return;
        }
        // The error is written only when no PreHandlingTask is found; when one is present, nothing
        // more happens here.
        if (preHandlingTask == null) {
            ParcelWriter.writeError(coroutineContext, th);
        }
    }

    /**
     * Searches offsets for i + 1 across the first entries.length slots. For example, with offsets
     * {2, 5, 9} and i = 5, key 6 is absent, low ends at 2, index becomes -3 and the result is 2.
     */
    public static final int binarySearchIndex(SortedIndex sortedIndex, int i) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 40), 4);
        int[] iArr = sortedIndex.offsets;
        int i2 = i + 1;
        int length = sortedIndex.entries.length;
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 44), 6);
        int i3 = length - 1;
        int i4 = 0;
        int index;
        while (true) {
            if (i4 > i3) {
                index = -i4 - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 > i2) {
                i3 = i5 - 1;
            } else {
                index = i5;
                break;
            }
        }
        // A missing key yields its insertion point.
        return index < 0 ? ~index : index;
    }

    /**
     * A null main looper or any failure while building the context goes through throwIfNonNull, so
     * this path ends in a throw and never returns null.
     */
    public static final CoroutineContext2 getMainThreadHandler(LooperHost looperHost) {
        try {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                return new CoroutineContext2(HandlerFactory.create(mainLooper), false);
            }
            int seed = StringDecoder.seed();
            throw new IllegalStateException(StringDecoder.decode(21, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 90)));
        } catch (Throwable th) {
            int seed = StringDecoder.seed();
            StringDecoder.decode(1537, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(43, ""));
            CommonUtils.throwIfNonNull(th);
            throw null;
        }
    }
}
