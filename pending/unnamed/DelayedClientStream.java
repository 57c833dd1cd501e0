/*
 * Tracks the subscribers and the outstanding demand of one shared stream, and resets its state
 * once nobody needs it. start records a task owner with its executor; once the stream is committed
 * or cancelled, it also raises demand and schedules a DelayedStreamTask. request and halfClose
 * move pendingCount up and down and notify the listener when the count leaves zero and when it
 * returns to zero. When cancelStream removes the last subscriber, cancel stops the stream and
 * clearState resets every field before handing this object to callbackExecutor.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedClientStream implements GuardedResource {

    public final ExecutorServiceWrapper firstSupplier;
    public final ExecutorServiceWrapper secondSupplier;
    public final ExecutorServiceWrapper thirdSupplier;
    public final ExecutorPool primaryPool;
    public final ExecutorPool secondaryPool;
    public final AsyncCallbackHost callbackExecutor;

    /**
     * The third ExecutorServiceWrapper argument is accepted but not stored; thirdSupplier comes
     * from the fourth argument.
     */
    public DelayedClientStream(
            ExecutorServiceWrapper first,
            ExecutorServiceWrapper second,
            ExecutorServiceWrapper ignored,
            ExecutorServiceWrapper third,
            ExecutorPool primary,
            ExecutorPool secondary,
            AsyncCallbackHost executor) {
        this.firstSupplier = first;
        this.secondSupplier = second;
        this.thirdSupplier = third;
        this.primaryPool = primary;
        this.secondaryPool = secondary;
        this.callbackExecutor = executor;
    }

    /**
     * Subscribers are kept as owner and executor pairs, so removal in cancelStream depends on how
     * ExecutorKey defines equality.
     */
    public final PendingList pendingItems = new PendingList(new ArrayList<ExecutorKey>(2));
    public final LifecycleGuard serializingExecutor = new LifecycleGuard();
    /**
     * Outstanding demand: request adds to it, halfClose subtracts from it, and halfClose asserts
     * it never goes below zero.
     */
    public final AtomicInteger pendingCount = new AtomicInteger();

    /**
     * cancel writes this flag without taking this object's lock, so volatile keeps the write
     * visible to the synchronized readers.
     */
    public volatile boolean stopped;

    public boolean cancelled;
    public boolean committed;
    public boolean drained;
    public boolean halfClosed;

    public StreamListener listener;
    public LoadException2 stateListener;
    public DataSource2 statusTracer;
    public DelegateSource trailers;

    public StreamKey key;
    public StreamImpl stream;

    /**
     * The guard must be open. Before a commit or cancel, the owner is only recorded. Afterwards
     * the owner also gets one unit of demand and a DelayedStreamTask, created with byte 1 when
     * cancelled and with byte 0 when committed but not cancelled.
     */
    public final void start(TaskOwner taskOwner, MainThreadExecutor mainThreadExecutor) {
        synchronized (this) {
            serializingExecutor.throwIfClosed();
            pendingItems.items.add(new ExecutorKey(taskOwner, mainThreadExecutor));
            if (!this.cancelled) {
                if (!this.committed) {
                    int seed = StringDecoder.randomPositiveInt();
                    String prefix = seed * 5 % seed != 0 ? StringDecoder.decodeXor(16, "") : "";
                    Effect.assertTrue(!this.stopped, StringDecoder.decodeXor(83, prefix));
                    return;
                }

                this.request(1);
                mainThreadExecutor.execute(new DelayedStreamTask(this, taskOwner, (byte) 0));
                return;
            }

            this.request(1);
            mainThreadExecutor.execute(new DelayedStreamTask(this, taskOwner, (byte) 1));
        }
    }

    /**
     * Returns early if any of the three stop flags is set, so a committed or cancelled stream is
     * not cancelled a second time.
     */
    public final void cancel() {
        if (this.isStopping()) {
            return;
        }

        this.stopped = true;
        StreamImpl s;
        (s = this.stream).finished = true;

        if (s.canceller != null) {
            s.canceller.cancel();
        }

        ExecutorPool pool = this.primaryPool;
        StreamKey streamKey = this.key;
        synchronized (pool) {
            HashMap entries = pool.registry.entries;
            // Only unregister when this instance is still the one stored under the key
            if (entries.get(streamKey) == this) {
                entries.remove(streamKey);
            }
        }
    }

    @Override
    public final LifecycleGuard getSerializingExecutor() {
        return this.serializingExecutor;
    }

    /**
     * When the count reaches zero, the listener is captured before clearState nulls it, and c()
     * runs after the lock is released. For example, a count of 1 becomes 0, so the state is
     * cleared and c() fires; a count of 2 becomes 1 and nothing else happens.
     */
    public final void halfClose() {
        StreamListener streamListener;
        synchronized (this) {
            serializingExecutor.throwIfClosed();
            int seed = ClientStreamTracer$1.equals();
            String prefix = seed * 5 % seed != 0 ? StringDecoder.decodeXor(97, "") : "";
            Effect.assertTrue(this.isStopping(), ClientStreamTracer$1.equals(prefix, 1287));
            int v = this.pendingCount.decrementAndGet();
            int seed1 = ClientStreamTracer$1.equals();
            String prefix1 = (seed1 << 1) % seed1 != 0 ? StringDecoder.decodeXor(2, "") : "";
            Effect.assertTrue(v >= 0, ClientStreamTracer$1.equals(prefix1, 4));
            streamListener = v == 0 ? this.listener : null;
            if (v == 0) {
                this.clearState();
            }
        }

        if (streamListener == null) {
            return;
        }
        streamListener.c();
    }


    /**
     * Calls a() only when the previous count was 0, and does so while holding the lock. For
     * example, request(1) on a count of 0 notifies and leaves 1, while a second request(1) stays
     * silent.
     */
    public final void request(int value) {
        StreamListener streamListener = null;
        synchronized (this) {
            int seed = ClientStreamTracer$1.equals();
            String prefix = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(104, "") : "";
            Effect.assertTrue(this.isStopping(), ClientStreamTracer$1.equals(prefix, 44));
            int v = this.pendingCount.getAndAdd(value);
            if (v == 0) {
                streamListener = this.listener;
            }
            if (streamListener != null) {
                streamListener.a();
            }
        }
    }

    public final boolean isStopping() {
        if (this.committed) {
            return true;
        }
        if (this.cancelled) {
            return true;
        }
        if (this.stopped) {
            return true;
        }
        return false;
    }

    /**
     * Throws IllegalArgumentException if no key is set, so clearing twice without a new key fails.
     * The lock is reentrant, which lets halfClose and cancelStream call this while they already
     * hold it.
     */
    public final void clearState() {
        synchronized (this) {
            if (this.key == null) {
                throw new IllegalArgumentException();
            }

            this.pendingItems.items.clear();
            this.key = null;
            this.listener = null;
            this.trailers = null;
            this.committed = false;
            this.stopped = false;
            this.cancelled = false;
            StreamImpl s = this.stream;
            FlagHolder flagHolder = s.flagHolder;
            boolean releasable;
            // The stream is released only if its FlagHolder reports so after the flag is set under
            // that holder's own lock.
            synchronized (flagHolder) {
                flagHolder.flag = true;
                releasable = flagHolder.shouldRelease();
            }
            if (releasable) {
                s.release();
            }
            this.stream = null;
            this.stateListener = null;
            this.statusTracer = null;
            this.callbackExecutor.dispatchMessage(this);
        }
    }

    /**
     * Clears here only when the last subscriber leaves, the stream is committed or cancelled, and
     * no demand is outstanding. Otherwise halfClose clears it once demand drains to zero.
     */
    public final void cancelStream(TaskOwner taskOwner) {
        synchronized (this) {
            serializingExecutor.throwIfClosed();
            pendingItems.items.remove(new ExecutorKey(taskOwner, ExecutorDefaults.immediate));
            if (pendingItems.items.isEmpty()) {
                this.cancel();
                if ((this.cancelled || this.committed) && pendingCount.get() == 0) {
                    this.clearState();
                }
            }
        }
    }
}
