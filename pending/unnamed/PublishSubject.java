/*
 * Multicasts items pushed through onNext to every current subscriber, and keeps the latest item or
 * terminal signal in value, changed together with sequence under the write lock. emitComplete
 * wraps a downstream Emitter3 in an InnerSubscriber2, adds it to the copy-on-write subscribers
 * array with compare-and-set, then passes it the latest stored value and drains items queued on
 * its node. onComplete or onError claims terminal once and swaps subscribers to
 * TERMINATED_SUBSCRIBERS, so later subscribers get the terminal signal at once. remove takes
 * subscribers out with the same compare-and-set retry.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends FlowWrapper implements Emitter3 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Both arrays are zero-length but distinct, and the code compares them by identity, so having
     * no subscribers and being terminated stay distinguishable.
     */
    public static final InnerSubscriber2[] EMPTY_SUBSCRIBERS = new InnerSubscriber2[0];
    public static final InnerSubscriber2[] TERMINATED_SUBSCRIBERS = new InnerSubscriber2[0];
    public final Lock readLock;
    public final Lock writeLock;
    public final AtomicReference subscribers;
    public final AtomicReference value;
    public final AtomicReference terminal;
    /**
     * Bumped under writeLock whenever value changes; a new subscriber reads it under readLock to
     * stamp its index together with the value it belongs to.
     */
    public long sequence;
    public PublishSubject() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference<>();
        this.terminal = new AtomicReference<>();
    }

    /**
     * Disposes the incoming Disposable only when a terminal signal is already recorded; otherwise
     * the subscription is neither stored nor touched.
     */
    @Override
    public final void onSubscribe(Disposable s) {
        Object obj = this.terminal.get();
        if (obj == null) {
            return;
        }
        s.dispose();
    }

    /**
     * The inner subscriber is handed to emitter3 before it is added, so it can already be disposed
     * by the time the add succeeds.
     */
    @Override
    public final void emitComplete(Emitter3 emitter3) {
        InnerSubscriber2 innerSubscriber2 = new InnerSubscriber2(emitter3, this);
        emitter3.onSubscribe(innerSubscriber2);
        AtomicReference subscribersRef = this.subscribers;
        addLoop:
        while (true) {
            InnerSubscriber2[] current = (InnerSubscriber2[]) subscribersRef.get();
            InnerSubscriber2[] terminated = TERMINATED_SUBSCRIBERS;
            // Already terminated: terminal holds either the TERMINATED marker from onComplete or
            // the Throwable from onError, and identity with the marker chooses which signal
            // emitter3 gets.
            if (current == terminated) {
                Throwable error = (Throwable) this.terminal.get();
                Object terminatedMarker = ExceptionHelper.TERMINATED;
                if (error != terminatedMarker) {
                    emitter3.onError(error);
                    return;
                } else {
                    emitter3.onComplete();
                    return;
                }
            }
            // Copy-on-write add: with two subscribers a three-slot array is built and the new one
            // goes in slot 2; the published array itself is never changed.
            int length = current.length;
            InnerSubscriber2[] newSubscribers = new InnerSubscriber2[length + 1];
            System.arraycopy(current, 0, newSubscribers, 0, length);
            newSubscribers[length] = innerSubscriber2;
            // A failed compare-and-set retries the same swap while the reference still holds
            // current; if another thread replaced it, addLoop rebuilds from the new snapshot,
            // which also notices a switch to TERMINATED_SUBSCRIBERS.
            while (true) {
                boolean added = subscribersRef.compareAndSet(current, newSubscribers);
                if (added) {
                    break;
                }
                if (subscribersRef.get() != current) {
                    continue addLoop;
                }
            }
            // A disposal that happened during onSubscribe or the add is undone here through
            // remove.
            if (innerSubscriber2.disposed) {
                remove(innerSubscriber2);
                return;
            }
            if (innerSubscriber2.disposed) {
                return;
            }
            Object first;
            // The subscriber's monitor guards a one-time snapshot, with initialized blocking a
            // second one; readLock makes index and value a matching pair against writers that
            // change both under writeLock.
            synchronized (innerSubscriber2) {
                if (innerSubscriber2.disposed) {
                    return;
                }
                if (innerSubscriber2.initialized) {
                    return;
                }
                PublishSubject parent = innerSubscriber2.parent;
                Lock lock = parent.readLock;
                lock.lock();
                innerSubscriber2.index = parent.sequence;
                first = parent.value.get();
                lock.unlock();
                boolean hasValue = false;
                if (first != null) {
                    hasValue = true;
                }
                innerSubscriber2.empty = hasValue;
                innerSubscriber2.initialized = true;
            }
            if (first == null) {
                return;
            }
            boolean stopped = innerSubscriber2.test(first);
            if (stopped) {
                return;
            }
            // Drains items queued on node: each pass takes the list and clears node under the
            // monitor, so items queued meanwhile form a new list for the next pass; an empty node
            // ends the drain and sets empty to false.
            while (true) {
                boolean disposed = innerSubscriber2.disposed;
                if (disposed) {
                    return;
                }
                AppendOnlyLinkedArrayList appendOnlyLinkedArrayList;
                synchronized (innerSubscriber2) {
                    appendOnlyLinkedArrayList = innerSubscriber2.node;
                    if (appendOnlyLinkedArrayList == null) {
                        innerSubscriber2.empty = false;
                        return;
                    }
                    innerSubscriber2.node = null;
                }
                // Each bucket holds four items followed by a link to the next bucket.
                Object[] bucket = (Object[]) appendOnlyLinkedArrayList.buckets;
                boolean done = bucket == null;
                while (!done) {
                    int i = 0;
                    while (true) {
                        // After four slots, bucket[4] links to the next bucket, and a null link
                        // ends the walk of this list.
                        if (i >= 4) {
                            Object[] nextBucket = (Object[]) bucket[4];
                            done = nextBucket == null;
                            bucket = nextBucket;
                            break;
                        }
                        Object item = bucket[i];
                        // A null slot ends the filled part of a bucket, so i jumps to 4 to follow
                        // the link: for [a, b, null, null, next], a and b are tested and then next
                        // is walked.
                        if (item == null) {
                            i = 4;
                            continue;
                        }
                        // A true result ends the walk of this list only; control goes back to the
                        // outer loop, which checks disposed and node again.
                        boolean itemStopped = innerSubscriber2.test(item);
                        if (itemStopped) {
                            done = true;
                            break;
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Removes inner by identity, retrying like the add. A zero-length array, empty or
     * TERMINATED_SUBSCRIBERS, or a subscriber not found returns without change, so the terminated
     * marker is never replaced.
     */
    public final void remove(InnerSubscriber2 inner) {
        InnerSubscriber2[] newSubscribers;
        retry:
        while (true) {
            AtomicReference subscribersRef = this.subscribers;
            InnerSubscriber2[] current = (InnerSubscriber2[]) subscribersRef.get();
            int length = current.length;
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (current[i] == inner) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            // The last subscriber leaves the shared EMPTY_SUBSCRIBERS; otherwise the array is
            // copied around i, e.g. length 4 and i 1 keep slot 0 and shift slots 2 and 3 down to 1
            // and 2.
            if (length == 1) {
                newSubscribers = EMPTY_SUBSCRIBERS;
            } else {
                newSubscribers = new InnerSubscriber2[length - 1];
                System.arraycopy(current, 0, newSubscribers, 0, i);
                System.arraycopy(current, i + 1, newSubscribers, i, (length - i) - 1);
            }
            while (true) {
                boolean removed = subscribersRef.compareAndSet(current, newSubscribers);
                if (removed) {
                    return;
                }
                if (subscribersRef.get() != current) {
                    continue retry;
                }
            }
        }
    }

    /**
     * Only the first terminal call wins the compare-and-set on terminal; a later onComplete
     * returns without effect.
     */
    @Override
    public final void onComplete() {
        Object terminatedMarker = ExceptionHelper.TERMINATED;
        AtomicReference terminalRef = this.terminal;
        while (true) {
            boolean terminated = terminalRef.compareAndSet(null, terminatedMarker);
            if (terminated) {
                Object complete = SignalValues.COMPLETE;

                AtomicReference subscribersRef = this.subscribers;
                InnerSubscriber2[] terminatedSubscribers = TERMINATED_SUBSCRIBERS;
                // Swapping in TERMINATED_SUBSCRIBERS sends later emitComplete calls to the
                // terminated branch, while the returned array lists the subscribers still to
                // notify.
                InnerSubscriber2[] current = (InnerSubscriber2[]) subscribersRef.getAndSet(terminatedSubscribers);
                if (current != terminatedSubscribers) {
                    Lock lock = this.writeLock;
                    lock.lock();
                    this.sequence = this.sequence + 1;
                    this.value.lazySet(complete);
                    lock.unlock();
                }
                for (Object obj : current) {
                    InnerSubscriber2 subscriber = (InnerSubscriber2) obj;
                    subscriber.emit(this.sequence, complete);
                }
                return;
            } else {
                if (terminalRef.get() != null) {
                    return;
                }
            }
        }
    }

    /**
     * Same terminal steps as onComplete, but terminal keeps the Throwable itself for late
     * subscribers, while value and the live subscribers get it wrapped in ErrorAtomicThrowable.
     */
    @Override
    public final void onError(Throwable e) {
        int seed = DecodeString.randomPositiveInt();
        String key = (seed << 1) % seed != 0 ? DecodeString.decodeCString(13, "") : "";
        Checks.requireNonNull(e, DecodeString.decodeCString(3, key));
        AtomicReference terminalRef = this.terminal;
        while (true) {
            boolean terminated = terminalRef.compareAndSet(null, e);
            if (terminated) {
                Object complete = SignalValues.COMPLETE;
                ErrorAtomicThrowable errorAtomicThrowable = new ErrorAtomicThrowable(e);
                AtomicReference subscribersRef = this.subscribers;
                InnerSubscriber2[] terminatedSubscribers = TERMINATED_SUBSCRIBERS;
                InnerSubscriber2[] current = (InnerSubscriber2[]) subscribersRef.getAndSet(terminatedSubscribers);
                if (current != terminatedSubscribers) {
                    Lock lock = this.writeLock;
                    lock.lock();
                    this.sequence = this.sequence + 1;
                    this.value.lazySet(errorAtomicThrowable);
                    lock.unlock();
                }
                for (Object obj : current) {
                    InnerSubscriber2 innerSubscriber2 = (InnerSubscriber2) obj;
                    innerSubscriber2.emit(this.sequence, errorAtomicThrowable);
                }
                return;
            }
            // An error arriving after termination cannot be delivered, so it is passed to
            // ErrorReporter.report instead.
            if (terminalRef.get() != null) {
                ErrorReporter.report(e);
                return;
            }
        }
    }

    /**
     * Items after a terminal signal are dropped. Otherwise the item becomes value under writeLock
     * with a new sequence and is emitted to the subscribers in the array read at that moment;
     * later subscribers pick it up from the snapshot in emitComplete.
     */
    @Override
    public final void onNext(Object obj) {
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 120);
        Checks.requireNonNull(obj, ClientStreamTracer$1.equals(key, 5));
        if (((AtomicReference) this.terminal).get() != null) {
            return;
        }
        Object complete = SignalValues.COMPLETE;
        Lock lock = this.writeLock;
        lock.lock();
        this.sequence = this.sequence + 1;
        this.value.lazySet(obj);
        lock.unlock();
        AtomicReference subscribersRef = this.subscribers;
        for (InnerSubscriber2 innerSubscriber2 : (InnerSubscriber2[]) subscribersRef.get()) {
            innerSubscriber2.emit(this.sequence, obj);
        }
    }
}
