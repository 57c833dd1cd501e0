/*
 * Ring of 128 task slots. Producer and consumer indices are moved atomically through field
 * updaters, and a count of blocking tasks is kept beside them. addLast stores into the slot at the
 * producer index, takeFirst claims the slot at the consumer index by compare-and-set, and removeAt
 * clears a chosen slot only if it still holds a task of the requested blocking kind. The indices
 * only grow and are masked with 0x7F to pick a slot. Each path that adds or removes a blocking
 * task adjusts the count.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class PendingTaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public final AtomicReferenceArray buffer;
    private volatile int consumerIndex$volatile;
    private volatile int blockingTasksInBuffer$volatile;
    private volatile int producerIndex$volatile;
    private volatile Object lastScheduledTask$volatile;

    // The updaters' field names are decoded at runtime.
    static {
        int seed = StringDecoder.randomPositiveInt();
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(PendingTaskQueue.class, Object.class, StringDecoder.decodeXor(6, ((seed << 1) % seed == 0) ? "" : StringDecoder.decodeXor(121, "")));
        seed = StringDecoder.randomPositiveInt();
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(PendingTaskQueue.class, StringDecoder.decodeXor(54, ((seed << 1) % seed == 0) ? "" : ClientStreamTracer$1.equals("", 108)));
        seed = StringDecoder.randomPositiveInt();
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(PendingTaskQueue.class, StringDecoder.decodeXor(3, (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 94)));
        seed = StringDecoder.randomPositiveInt();
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(PendingTaskQueue.class, StringDecoder.decodeXor(825, (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 26)));
    }

    public PendingTaskQueue() {
        super();
        // 128 slots to match the 0x7F mask applied to every index.
        this.buffer = new AtomicReferenceArray(128);
    }

    public final PendingTask2 addLast(final PendingTask2 task) {
        final AtomicIntegerFieldUpdater producerIndexUpdater = PendingTaskQueue.producerIndexUpdater;
        // Buffer full: hand the task back to the caller.
        if (producerIndexUpdater.get(this) - PendingTaskQueue.consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        // The blocking count is raised before the task is stored, so for a moment it can be larger
        // than the number of blocking tasks actually in the buffer.
        if (task.blocking) {
            PendingTaskQueue.blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        final int n = producerIndexUpdater.get(this) & 0x7F;
        while (true) {
            // A consumer may have moved the index past this slot without having cleared it yet, so
            // the producer yields until it is empty.
            if (this.buffer.get(n) != null) {
                Thread.yield();
            }
            else {
                // lazySet stores without a full fence; consumers only count the slot once the
                // index increment that follows makes it visible.
                this.buffer.lazySet(n, task);
                producerIndexUpdater.incrementAndGet(this);
                return null;
            }
        }
    }

    public final PendingTask2 takeFirst() {
        while (true) {
            final AtomicIntegerFieldUpdater consumerIndexUpdater = PendingTaskQueue.consumerIndexUpdater;
            final int value = consumerIndexUpdater.get(this);
            // Equal indices mean an empty queue; for example, both at 130 give a difference of 0
            // and the method returns null.
            if (value - PendingTaskQueue.producerIndexUpdater.get(this) == 0) {
                return null;
            }
            final int n = value & 0x7F;
            if (consumerIndexUpdater.compareAndSet(this, value, value + 1)) {
                final PendingTask2 task = (PendingTask2)this.buffer.getAndSet(n, null);
                // removeAt may already have cleared this slot; the index is claimed either way, so
                // the loop moves on to the next one.
                if (task == null) {
                    continue;
                }
                if (task.blocking) {
                    PendingTaskQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    public final PendingTask2 removeAt(int n, final boolean blocking) {
        // Masks the caller's index, so 130 selects slot 2.
        n &= 0x7F;
        final AtomicReferenceArray buffer = this.buffer;
        final PendingTask2 task = (PendingTask2)buffer.get(n);
        if (task == null) {
            return null;
        }
        // A task of the other blocking kind stays where it is.
        if (task.blocking != blocking) {
            return null;
        }
        // Retries the compare-and-set while the slot still holds the same task; if another thread
        // took or replaced it, the method gives up with null.
        while (!buffer.compareAndSet(n, task, null)) {
            if (buffer.get(n) != task) {
                return null;
            }
        }
        if (blocking) {
            PendingTaskQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
        }
        return task;
    }
}
