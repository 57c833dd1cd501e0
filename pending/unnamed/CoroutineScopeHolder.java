/*
 * Provides a mutual-exclusion lock on top of SegmentSemaphore, which supplies the permit counter,
 * the waiter queue and release(). This class adds an owner slot, updated through ownerUpdater. A
 * lock succeeds at once through tryAcquire, which takes the single permit and clears the owner to
 * null. Otherwise lockSuspend parks the coroutine in the semaphore's queue until a permit is
 * handed over. unlock checks the owner, swaps it to the KeyHolder.constant marker and only then
 * calls release(), so a waiter never sees a stale owner.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineScopeHolder extends SegmentSemaphore implements Mutex {
    /**
     * Reflective handle onto the owner slot, used for every read, write and compare-and-set of the
     * owner in this class.
     */
    public static final AtomicReferenceFieldUpdater ownerUpdater;
    private volatile Object owner$volatile;

    static {
        String fieldName;
        int seed = ClientStreamTracer$1.equals();
        if (seed * 5 % seed != 0) {
            fieldName = ClientStreamTracer$1.equals("", 75);
        } else {
            fieldName = "";
        }

        // newUpdater resolves a reference field of this class by the name computed above, and
        // throws at class initialisation if no such field exists.
        ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(CoroutineScopeHolder.class, Object.class, ClientStreamTracer$1.equals(fieldName, 136));
    }

    public CoroutineScopeHolder(boolean locked) {
        // With the flag true the semaphore starts with one permit, and with it false it starts
        // with none.
        super(locked ? 1 : 0);
        Marker initialOwner;
        // The owner starts as the KeyHolder.constant marker when the flag is false and as null
        // when it is true.
        if (!locked) {
            initialOwner = KeyHolder.constant;
        } else {
            initialOwner = null;
        }
        owner$volatile = initialOwner;
    }

    /**
     * Returns Unit when the lock is taken without waiting, or the COROUTINE_SUSPENDED marker when
     * the caller must wait. On that marker the coroutine resumes later through the CoroutineRelay
     * waiter.
     */
    public static Object lockSuspend(CoroutineScopeHolder mutex, Continuation continuation) {
        // Fast path: no continuation is created when a permit is free right now.
        if (mutex.tryAcquire()) {
            return Unit.INSTANCE;
        }

        CancellableContinuation cancellable = Checks.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(continuation));
        try {
            // CoroutineRelay wraps the cancellable continuation so the semaphore can resume it
            // when it hands over a permit.
            mutex.acquire(new CoroutineRelay(mutex, cancellable));
        } catch (Throwable error) {
            // If queuing fails, the claimed continuation is given back before the error is
            // rethrown, so it is not left half-registered.
            cancellable.releaseClaimedContinuation();
            throw error;
        }

        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Any non-suspended result from the continuation is collapsed to Unit, because locking has
        // no other meaningful value.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return result;
    }

    public final boolean isLocked() {
        // Negative counts, which can occur while waiters are queued, are clamped to 0. The lock
        // counts as held exactly when no permit is left.
        int availablePermits = Math.max(SegmentSemaphore.permitsUpdater.get(this), 0);
        if (availablePermits != 0) {
            return false;
        }
        return true;
    }

    public final boolean tryAcquire() {
        hasAvailablePermits:
        while (true) {
            AtomicIntegerFieldUpdater permits = SegmentSemaphore.permitsUpdater;
            int available = permits.get(this);
            // A count of 0 or less means the lock is taken and the method fails at once. A count
            // of exactly 1 is taken by a compare-and-set from 1 to 0.
            if (available <= 1) {
                if (available <= 0) {
                    return false;
                }
                if (!permits.compareAndSet(this, available, available - 1)) {
                    continue hasAvailablePermits;
                }
                // The owner is cleared to null once the permit is won, replacing the no-owner
                // marker.
                ownerUpdater.set(this, null);
                return true;
            }

            // more permits than the single one allowed: bring the count back to 1 and retry
            while (true) {
                int current = permits.get(this);
                if (current <= 1) {
                    continue hasAvailablePermits;
                }
                // Example: with a count of 3 this sets it to 1. The outer loop then retries and
                // takes it, moving 1 to 0 and returning true.
                if (permits.compareAndSet(this, current, 1)) {
                    break;
                }
            }
        }
    }

    /**
     * Releases the lock on behalf of owner, where null skips the ownership check. Calling it while
     * the lock is free ends in Errors.fail.
     */
    public final void unlock(Object owner) {
        retry:
        while (isLocked()) {
            Object currentOwner = ownerUpdater.get(this);
            Marker noOwner = KeyHolder.constant;
            // While the marker is still in place, the owner has not been recorded yet, so the loop
            // spins until it has been.
            if (currentOwner == noOwner) {
                continue;
            }

            // held by a different owner than the one releasing it
            if (currentOwner != owner && owner != null) {
                StringBuilder builder = new StringBuilder();
                int seed = StringDecoder.randomPositiveInt();
                String prefix;
                if (seed * 5 % seed != 0) {
                    prefix = ClientStreamTracer$1.equals("", 63);
                } else {
                    prefix = "";
                }
                StringBuilder withCurrent = builder.append(StringDecoder.decodeXor(169, prefix)).append(currentOwner);

                int seed1 = StringDecoder.randomPositiveInt();
                String separator;
                if ((seed1 << 1) % seed1 != 0) {
                    separator = ClientStreamTracer$1.equals("", 43);
                } else {
                    separator = "";
                }
                StringBuilder withRequested = withCurrent.append(StringDecoder.decodeXor(-64, separator)).append(owner);

                int seed2 = StringDecoder.randomPositiveInt();
                String suffix;
                if (seed2 * 3 % seed2 == 0) {
                    suffix = "";
                } else {
                    suffix = StringDecoder.decodeXor(42, "");
                }
                // The failure message includes both the current owner and the owner that tried to
                // release.
                Errors.fail(TextUtil.appendDecoded(495, suffix, withRequested));
                return;
            }

            // The owner is reset to the marker before release(), so the next acquirer starts from
            // a known state. If another thread changes the owner in the meantime, the whole check
            // restarts.
            while (!ownerUpdater.compareAndSet(this, currentOwner, noOwner)) {
                if (ownerUpdater.get(this) != currentOwner) {
                    continue retry;
                }
            }
            release();
            return;
        }

        int seed = StringDecoder.randomPositiveInt();
        String message;
        if (seed * 5 % seed == 0) {
            message = "";
        } else {
            message = ClientStreamTracer$1.equals("", 85);
        }
        Errors.fail(StringDecoder.decodeXor(225, message));
    }

    @Override
    public final String toString() {
        // The result is the text from the hidden helpers followed by this object's hex address,
        // the isLocked flag, the current owner and a closing bracket.
        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String prefix;
        if (seed * 3 % seed != 0) {
            prefix = ClientStreamTracer$1.equals("", 80);
        } else {
            prefix = "";
        }
        StringBuilder withAddress = builder.append(ClientStreamTracer$1.equals(prefix, 49)).append(ActivityCleaner.hexAddress(this));

        int seed1 = ClientStreamTracer$1.equals();
        String lockedLabel;
        if (seed1 * 5 % seed1 == 0) {
            lockedLabel = "";
        } else {
            lockedLabel = StringDecoder.decodeXor(48, "");
        }
        StringBuilder withLocked = withAddress.append(ClientStreamTracer$1.equals(lockedLabel, 385)).append(isLocked());

        int seed2 = ClientStreamTracer$1.equals();
        String ownerLabel;
        if ((seed2 << 1) % seed2 != 0) {
            ownerLabel = ClientStreamTracer$1.equals("", 60);
        } else {
            ownerLabel = "";
        }
        return withLocked.append(ClientStreamTracer$1.equals(ownerLabel, -26)).append(ownerUpdater.get(this)).append(']').toString();
    }
}
