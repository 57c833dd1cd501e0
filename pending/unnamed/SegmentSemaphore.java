/*
 * A one-permit lock for consumers that can wait: acquire either grants the permit at once or parks
 * the consumer in a slot of a linked chain of segments, and release either frees the permit or
 * wakes the earliest parked consumer. Both sides share the permits counter: a positive value is a
 * free permit, and zero or below means consumers are waiting. Acquirers claim slots at the tail
 * through enqIdx and releasers claim them at the head through deqIdx, so the n-th waiting acquirer
 * is met by the n-th releaser that finds waiters. Slot handoffs use compare-and-set on cell
 * markers, so either side may reach a slot first.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public abstract class SegmentSemaphore {
    /**
     * Above zero it counts free permits; at zero or below, its negation counts acquirers that have
     * claimed or are about to claim a slot.
     */
    private volatile int _availablePermits$volatile;
    private volatile Object head$volatile;
    /**
     * Number of slots taken by releasers; ticket i lives in segment i / SEGMENT_SIZE at slot i %
     * SEGMENT_SIZE, the same mapping acquirers use with enqIdx.
     */
    private volatile long deqIdx$volatile;
    private volatile Object tail$volatile;
    private volatile long enqIdx$volatile;

    /**
     * Passed with every resume of a consumer, both on the immediate grant and on a wake-up from
     * release.
     */
    public final CancellationHandler cancelHandler;
    public static final AtomicReferenceFieldUpdater tailUpdater;
    public static final AtomicReferenceFieldUpdater headUpdater;
    public static final AtomicIntegerFieldUpdater permitsUpdater;
    public static final AtomicLongFieldUpdater deqIdxUpdater;
    public static final AtomicLongFieldUpdater enqIdxUpdater;

    public final void acquire(CoroutineRelay consumer) {
        CancellationHandler handler;
        permitLoop:
        while (true) {
            // Decrementing first reserves the outcome: a previous value of 1 means this caller
            // took the free permit, while 0 or below makes it a waiter and pushes the counter
            // further below zero.
            int previous = SegmentSemaphore.permitsUpdater.getAndDecrement(this);
            // Previous values above 1 loop again, so the counter keeps dropping until a previous
            // value of at most 1 is seen.
            if (previous > 1) {
                continue;
            }
            handler = this.cancelHandler;
            if (previous > 0) {
                break;
            }
            int n = RecyclerAdapter.seed();
            String key = n * 3 % n == 0 ? "" : ClientStreamTracer$1.equals("", 105);
            RecyclerAdapter.decode(6, key);
            AtomicReferenceFieldUpdater updater = SegmentSemaphore.tailUpdater;
            Accumulator tailView = (Accumulator) updater.get(this);
            // The claim index picks the slot; for example, with a segment size of 16, index 35
            // goes to segment 2, slot 3.
            long claimIndex = SegmentSemaphore.enqIdxUpdater.getAndIncrement(this);
            SegmentFactoryA factory = SegmentFactoryA.INSTANCE;
            long segmentIndex = claimIndex / SegmentTag.SEGMENT_SIZE;
            Object located;
            findLoop:
            while (true) {
                // An isClosed result ends the search and located is used as returned; otherwise
                // the tail has to be moved forward to the found segment first.
                located = SegmentLocator.findSegment(tailView, segmentIndex, factory);
                boolean found = AppState.isClosed(located);
                if (found) {
                    break;
                }
                SegmentNode candidate = AppState.unwrap(located);
                // move the tail forward to the found segment
                moveLoop:
                while (true) {
                    SegmentNode latestTail = (SegmentNode) updater.get(this);
                    // Another thread has already moved the tail to this segment or past it, so
                    // there is nothing to move.
                    if (latestTail.id >= candidate.id) {
                        break findLoop;
                    }
                    // tryAcquire must pin the candidate before the tail can point to it; if
                    // pinning fails, the segment is looked up again.
                    boolean pinned = candidate.tryAcquire();
                    if (!pinned) {
                        continue findLoop;
                    }
                    // If the tail changed under us, the pin on the candidate is dropped, running
                    // cleanup when decrementPointers reports true, and the move is retried against
                    // the new tail.
                    while (!updater.compareAndSet(this, latestTail, candidate)) {
                        if (updater.get(this) != latestTail) {
                            if (candidate.decrementPointers()) {
                                candidate.cleanup();
                            }
                            continue moveLoop;
                        }
                    }
                    // The old tail has lost the tail's reference to it, so its pointer count is
                    // decremented, with cleanup when that reports true.
                    if (latestTail.decrementPointers()) {
                        latestTail.cleanup();
                    }
                    break findLoop;
                }
            }
            Accumulator target = (Accumulator) AppState.unwrap(located);
            AtomicReferenceArray arena = target.cells;
            int slotId = (int) (claimIndex % SegmentTag.SEGMENT_SIZE);
            // Parking succeeds only on an empty slot; a failed compare-and-set means a releaser
            // wrote there first.
            while (!arena.compareAndSet(slotId, null, consumer)) {
                Object cachedBid = arena.get(slotId);
                // A null read means the slot went back to empty after the failed swap, so the park
                // is tried again.
                if (cachedBid == null) {
                    continue;
                }
                // a permit was put into the slot meanwhile; try to take it
                Marker marker = SegmentTag.EMPTY;
                Marker done = SegmentTag.TAKEN;
                // The releaser left EMPTY to offer its permit; swapping it to TAKEN accepts the
                // offer. Any other value means the releaser withdrew, so the whole acquire
                // restarts with a new decrement.
                while (!arena.compareAndSet(slotId, marker, done)) {
                    Object bounty = arena.get(slotId);
                    if (bounty != marker) {
                        continue permitLoop;
                    }
                }
                int check = ClientStreamTracer$1.equals();
                String checkKey = check * 3 % check == 0 ? "" : RecyclerAdapter.decode(46, "");
                ClientStreamTracer$1.equals(checkKey, -29);
                // The permit came from the slot, so the consumer resumes right away rather than
                // waiting.
                consumer.resumeCancellable(Unit.INSTANCE, handler);
                return;
            }
            // The consumer now sits in the slot; bind gives it the segment and slot index, and it
            // stays parked until a release resumes it.
            consumer.bind(target, slotId);
            return;
        }
        // Reached only when the decrement found a permit, so the consumer resumes without touching
        // the queue.
        consumer.resumeCancellable(Unit.INSTANCE, handler);
    }

    public final void release() {
        while (true) {
            // For example, a previous value of 0 just makes the permit free, and -1 means one
            // acquirer is waiting to be woken.
            int previous = SegmentSemaphore.permitsUpdater.getAndIncrement(this);
            // A previous value of 1 or more means a permit was already free, so this release is
            // one too many; it exits to the capping loop and throws.
            if (previous >= 1) {
                break;
            }
            // A previous value of exactly 0 leaves one free permit and no waiters, so nothing
            // needs waking.
            if (previous >= 0) {
                return;
            }
            AtomicReferenceFieldUpdater updater = SegmentSemaphore.headUpdater;
            Accumulator headView = (Accumulator) updater.get(this);
            // This ticket pairs with the acquirer that got the same value from enqIdx.
            long claimTicket = SegmentSemaphore.deqIdxUpdater.getAndIncrement(this);
            long segmentId = claimTicket / SegmentTag.SEGMENT_SIZE;
            ValueCombiner replacer = ValueCombiner.INSTANCE;
            Object located;
            findLoop:
            while (true) {
                // Same segment search and head move as acquire uses for the tail, but for the head
                // and with ValueCombiner as the factory.
                located = SegmentLocator.findSegment(headView, segmentId, replacer);
                boolean found = AppState.isClosed(located);
                if (found) {
                    break;
                }
                SegmentNode incoming = AppState.unwrap(located);
                // move the head forward to the found segment
                moveLoop:
                while (true) {
                    SegmentNode currentHead = (SegmentNode) updater.get(this);
                    if (currentHead.id >= incoming.id) {
                        break findLoop;
                    }
                    boolean pinned = incoming.tryAcquire();
                    if (!pinned) {
                        continue findLoop;
                    }
                    while (!updater.compareAndSet(this, currentHead, incoming)) {
                        Object racedHead = updater.get(this);
                        if (racedHead != currentHead) {
                            if (incoming.decrementPointers()) {
                                incoming.cleanup();
                            }
                            continue moveLoop;
                        }
                    }
                    if (currentHead.decrementPointers()) {
                        currentHead.cleanup();
                    }
                    break findLoop;
                }
            }
            Accumulator segment = (Accumulator) AppState.unwrap(located);
            AtomicReferenceArray slots = segment.cells;
            segment.cleanPrev();
            long segmentStart = segment.id;
            boolean handled = false;
            attempt:
            {
                // A found segment whose id is past this ticket's segment means that segment no
                // longer exists, so the attempt fails and release loops with a new increment.
                if (segmentStart > segmentId) {
                    break attempt;
                }
                int slotId = (int) (claimTicket % SegmentTag.SEGMENT_SIZE);
                // Writing EMPTY both reads what the slot held and, if it was still null, offers
                // the permit to an acquirer that has not arrived yet.
                Object claimed = slots.getAndSet(slotId, SegmentTag.EMPTY);
                if (claimed != null) {
                    // CLOSED means the waiter in this slot is gone, so release loops and tries the
                    // next waiter.
                    if (claimed == SegmentTag.CLOSED) {
                        break attempt;
                    }
                    boolean isEmitterRelay = claimed instanceof Emitter;
                    // Apart from null and CLOSED, only an Emitter is expected here; anything else
                    // is reported with the slot content in the exception message.
                    if (!isEmitterRelay) {
                        StringBuilder failureLog = new StringBuilder();
                        int failureSeed = RecyclerAdapter.seed();
                        String failureKey = failureSeed * 3 % failureSeed == 0 ? "" : RecyclerAdapter.decode(57, "");
                        throw new IllegalStateException(failureLog.append(RecyclerAdapter.decode(53, failureKey))
                                .append(claimed).toString());
                    }
                    int ticketExponent = RecyclerAdapter.seed();
                    String receipt = ticketExponent * 3 % ticketExponent != 0 ? RecyclerAdapter.decode(16, "") : "";
                    RecyclerAdapter.decode(5, receipt);
                    Emitter consumerRelay = (Emitter) claimed;
                    Marker eliminated = consumerRelay.tryResume(Unit.INSTANCE, this.cancelHandler);
                    // A null result means the consumer could not be resumed, so the permit goes to
                    // the next waiter on the following loop.
                    if (eliminated == null) {
                        break attempt;
                    }
                    consumerRelay.complete(eliminated);
                    handled = true;
                    break attempt;
                }
                // the acquirer has not arrived yet; wait a little for it to take the permit
                int spins = SegmentTag.MAX_SPIN_CYCLES;
                // Spins up to MAX_SPIN_CYCLES reads, stopping early if the arriving acquirer swaps
                // EMPTY to TAKEN.
                for (int runBudget = 0; runBudget < spins; runBudget++) {
                    Object observed = slots.get(slotId);
                    if (observed == SegmentTag.TAKEN) {
                        handled = true;
                        break attempt;
                    }
                }
                Marker emptyTag = SegmentTag.EMPTY;
                Marker resumedTag = SegmentTag.DONE;
                // Swapping EMPTY to DONE withdraws the offer; if that succeeds, handled stays
                // false and release loops again. A different value means the acquirer took the
                // permit.
                while (!slots.compareAndSet(slotId, emptyTag, resumedTag)) {
                    Object pickup = slots.get(slotId);
                    if (pickup != emptyTag) {
                        handled = true;
                        break attempt;
                    }
                }
            }
            if (handled) {
                return;
            }
        }
        // cap the permits at the maximum before failing
        while (true) {
            // For example, an over-release moves the counter from 1 to 2; this loop sets it back
            // to 1 before the exception is thrown.
            int current = SegmentSemaphore.permitsUpdater.get(this);
            if (current <= 1) {
                break;
            }
            if (SegmentSemaphore.permitsUpdater.compareAndSet(this, current, 1)) {
                break;
            }
        }
        StringBuilder builder = new StringBuilder();
        int n = RecyclerAdapter.seed();
        String key = n * 5 % n != 0 ? ClientStreamTracer$1.equals("", 28) : "";
        throw new IllegalStateException(builder.append(RecyclerAdapter.decode(5, key)).append(1).toString());
    }

    static {
        // Builds the field updaters, with field names from RecyclerAdapter.decode; newUpdater
        // throws if a name does not match a volatile field of the right type in this class.
        int seed = RecyclerAdapter.seed();
        String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35);
        headUpdater = AtomicReferenceFieldUpdater.newUpdater(SegmentSemaphore.class, Object.class, RecyclerAdapter.decode(104, key));
        seed = RecyclerAdapter.seed();
        key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 109);
        deqIdxUpdater = AtomicLongFieldUpdater.newUpdater(SegmentSemaphore.class, RecyclerAdapter.decode(100, key));
        seed = RecyclerAdapter.seed();
        key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 57) : "";
        tailUpdater = AtomicReferenceFieldUpdater.newUpdater(SegmentSemaphore.class, Object.class, RecyclerAdapter.decode(34, key));
        seed = RecyclerAdapter.seed();
        key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "";
        enqIdxUpdater = AtomicLongFieldUpdater.newUpdater(SegmentSemaphore.class, RecyclerAdapter.decode(4, key));
        seed = RecyclerAdapter.seed();
        key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 64);
        permitsUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentSemaphore.class, RecyclerAdapter.decode(5, key));
    }

    /**
     * The argument is the number of permits already held, 0 or 1; any other value fails through
     * ErrorReporter.fail, and throw null raises a NullPointerException if that call returns.
     */
    public SegmentSemaphore(int availablePermits) {
        if (availablePermits < 0 || availablePermits > 1) {
            StringBuilder stringBuilder = new StringBuilder();
            int n = RecyclerAdapter.seed();
            int cycleBudget = n * 5 % n;
            String availabilityWarning = cycleBudget != 0 ? RecyclerAdapter.decode(107, "") : "";
            ErrorReporter.fail(MessageBuilder.compose(78, availabilityWarning, stringBuilder, 1));
            throw null;
        }
        // Head and tail start at one shared segment created with id 0L, which every index from 0
        // up to SEGMENT_SIZE - 1 maps to.
        Accumulator initialSegment = new Accumulator(0L, null, 2);
        this.tail$volatile = initialSegment;
        this.head$volatile = initialSegment;
        // Stores 1 minus the argument, so 0 starts with one free permit and 1 starts with none.
        this._availablePermits$volatile = 1 - availablePermits;
        this.cancelHandler = new CancellationHandler(this, (byte) 3);
    }
}
