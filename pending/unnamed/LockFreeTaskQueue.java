/*
 * Unbounded lock-free queue of Runnable tasks built from a chain of LockFreeTaskQueueCore
 * segments, starting with one of capacity 8. The current segment lives in _cur$volatile, and every
 * operation reads it through currentUpdater and delegates to it. When the segment reports it
 * cannot serve the call, the operation swings the reference to cur.next() with compareAndSet and
 * retries on the new segment.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    // Accessed only through currentUpdater.
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addLast(Runnable element) {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) currentUpdater.get(this);

            int result = cur.addLast(element);
            // Result 0 means the element went in. Result 1 means this segment must be swapped for
            // its successor before retrying. Result 2 ends with false and no retry. Any other
            // value simply retries.
            if (result == 0) {
                return true;
            } else {
                if (result == 1) {
                    LockFreeTaskQueueCore next = cur.next();
                    while (true) {
                        // This helping loop stops once this thread installs next or sees that
                        // another thread has already moved the reference off cur; either way, the
                        // outer loop rereads the current segment.
                        boolean removed = currentUpdater.compareAndSet(this, cur, next);
                        if (removed) {
                            break;
                        }
                        Object curNew = currentUpdater.get(this);
                        if (curNew != cur) {
                            break;
                        }
                    }
                } else {
                    if (result == 2) {
                        return false;
                    }
                }
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) currentUpdater.get(this);

            // On false, the segment is swapped for cur.next() the same way addLast does it, and
            // the close is repeated on the new segment.
            boolean closed = cur.close();
            if (closed) {
                return;
            } else {
                LockFreeTaskQueueCore next = cur.next();
                while (true) {
                    boolean removed = currentUpdater.compareAndSet(this, cur, next);
                    if (removed) {
                        break;
                    }
                    Object curNew = currentUpdater.get(this);
                    if (curNew != cur) {
                        break;
                    }
                }
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) currentUpdater.get(this);

        // Tail and head indices are packed into the core's state word.
        long state = LockFreeTaskQueueCore.stateUpdater.get(cur);
        // Tail minus head, masked to 30 bits so that a wrapped tail still counts forward: tail 5
        // and head 3 give 2, while tail 1 and head 0x3ffffffe give -1073741821 & 0x3fffffff = 3.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) currentUpdater.get(this);

            Object result = cur.removeFirstOrNull();
            // REMOVE_FROZEN is a sentinel, not an element; any other value, including null, goes
            // straight back to the caller.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return result;
            } else {
                LockFreeTaskQueueCore next = cur.next();
                while (true) {
                    boolean removed = currentUpdater.compareAndSet(this, cur, next);
                    if (removed) {
                        break;
                    }
                    Object curNew = currentUpdater.get(this);
                    if (curNew != cur) {
                        break;
                    }
                }
            }
        }
    }

    public static final AtomicReferenceFieldUpdater currentUpdater;

    static {
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 1) % seed != 0 ? StringDecoder.decode(114, "") : "";
        currentUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, ClientStreamTracer$1.equals(encoded, 3));
    }

}
