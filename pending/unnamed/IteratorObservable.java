/*
 * Adapts an Iterator into a pull-style fused queue. After requestFusion, a consumer drains items
 * by calling poll until it returns null. The cleared flag is shared by poll, isEmpty and clear: it
 * is set once the iterator runs out or clear is called, and from then on poll returns null and
 * isEmpty reports true.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;

public final class IteratorObservable implements FusedQueue {
    public final Observer actual;
    public boolean cleared;
    public volatile boolean disposed;
    public boolean fused;
    public final Iterator iterator;
    public boolean started;

    public IteratorObservable(Observer observer, Iterator it) {
        this.actual = observer;
        this.iterator = it;
    }

    @Override
    public Object poll() {
        boolean hasNext;
        if (this.cleared) {
            return null;
        }
        // The first poll skips hasNext and calls next directly, so the iterator must already be
        // known to have an element; later polls consult hasNext.
        if (this.started) {
            hasNext = this.iterator.hasNext();
        } else {
            this.started = true;
            hasNext = true;
        }
        if (!hasNext) {
            this.cleared = true;
            return null;
        }
        Object next = this.iterator.next();
        int checkValue = StringDecoder.key();
        int remainder = (checkValue << 1) % checkValue;
        String text = remainder == 0 ? "" : ClientStreamTracer$1.equals("", 54);
        // Null elements are rejected here rather than returned, because a null from poll means
        // there is no more data.
        ObjectHelper.requireNonNull(next, StringDecoder.decode(-5, text));
        return next;
    }

    @Override
    public boolean isEmpty() {
        return this.cleared;
    }

    @Override
    public void clear() {
        this.cleared = true;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean offer(Object o) {
        int checkValue = StringDecoder.key();
        int remainder = checkValue * 5 % checkValue;
        String text = remainder != 0 ? StringDecoder.decode(39, "") : "";
        // Items come only from the iterator, so offer always throws.
        throw new UnsupportedOperationException(StringDecoder.decode(216, text));
    }

    @Override
    public int requestFusion(int mode) {
        this.fused = true;
        return 1;
    }
}
