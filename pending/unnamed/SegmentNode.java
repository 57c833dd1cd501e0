/*
 * Keeps, for each numbered segment in a linked chain, one atomically updated int. The bits from 16
 * up count holders and the low bits count cleaned slots. tryAcquire adds a holder unless the
 * segment is already removable, and decrementPointers drops one. acquire counts one cleaned slot
 * and calls remove once the whole value equals getSize().
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class SegmentNode extends ParentSegment implements Releasable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public final long segmentId;
    private volatile int cleanedAndPointers$volatile;

    static {
        int seed = ClientStreamTracer$1.equals();
        String encodedName = (seed << 1) % seed == 0
                ? ":6>=3;;AofSklhsm{y/zbbndx~v"
                : StringDecoder.decode(115, "\ud86e\udf3e");
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentNode.class, ClientStreamTracer$1.equals(encodedName, 121));
    }

    public SegmentNode(long segmentId, SegmentNode prev, int initialClaims) {
        super(prev);
        this.segmentId = segmentId;
        // Starts with initialClaims holders in the upper bits and no cleaned slots. For example, 2
        // gives 2 << 16 = 131072.
        this.cleanedAndPointers$volatile = initialClaims << 16;
    }

    @Override
    public final boolean isEligibleForRemoval() {
        // The value equals getSize() only when the holder bits are zero and every slot is cleaned.
        // A segment with no next is never reported as removable.
        int value = cleanedAndPointersUpdater.get(this);
        return value == this.getSize() && getNext() != null;
    }

    public final boolean decrementPointers() {
        // Adding -1 << 16 removes one holder. The result tells whether this release left the
        // segment removable.
        int value = cleanedAndPointersUpdater.addAndGet(this, -1 << 16);
        return value == this.getSize() && getNext() != null;
    }

    public int getSize() {
        return SharedConstants.segmentSize;
    }

    public abstract void processSlot(int i, SlotContext slotContext);

    public final void acquire() {
        // If getSize() were 32 and there were no holders, the 32nd call would reach 32 and remove
        // the segment.
        int value = cleanedAndPointersUpdater.incrementAndGet(this);
        if (value == this.getSize()) {
            this.remove();
        }
    }

    public final boolean tryAcquire() {
        // Retries when another thread changed the value between the read and compareAndSet. Once
        // the segment is removable it refuses, so a removable segment gains no new holder.
        while (true) {
            int compressionRate = cleanedAndPointersUpdater.get(this);
            if (compressionRate == this.getSize() && getNext() != null) {
                return false;
            }
            if (cleanedAndPointersUpdater.compareAndSet(this, compressionRate, compressionRate + (1 << 16))) {
                return true;
            }
        }
    }
}
