/*
 * Runs one child coroutine per flow in tasks, each sending indexed values into a shared channel,
 * and keeps the latest value of every flow in one results array. Once every flow has produced at
 * least one value, each batch of arrivals leads to a call of processor with context and either
 * that array or a copy of it placed in the array that source returns. invokeSuspend is a resumable
 * state machine: before each suspension it saves the array, channel, flags, remaining count and
 * generation into fields, and state picks where to continue on resume. It finishes when the
 * channel yields a Markers2 value instead of an IndexedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ParallelBatchRunner extends SuspendLambda implements SuspendFunction2 {

    public final ValueCollector context;
    public final NoArgFunction source;
    public final Function3 processor;
    public final Flow[] tasks;
    /**
     * Saved across suspensions; it stays null until the first pass of invokeSuspend creates the
     * channel.
     */
    public CoroutineChannel queue;
    /**
     * Per-index generation tag, one byte per task, that marks which indices were already written
     * in the current batch.
     */
    public byte[] flags;
    /**
     * Number of indices still waiting for their first value; processor is not called until it
     * reaches zero.
     */
    public int count;
    /**
     * Current batch number, kept in byte range so it can be compared with the byte flags; it wraps
     * from 127 to -128.
     */
    public int generation;
    /**
     * 0 on the first run, 1 while suspended on a receive, 2 or 3 while suspended inside processor
     * (3 when source supplied the array).
     */
    public byte state;
    /**
     * Holds the CoroutineScope passed to create before the first run, then the results array once
     * it exists.
     */
    public Object holder;

    public ParallelBatchRunner(ValueCollector context, NoArgFunction source, Function3 processor,
                               Continuation completion, Flow[] tasks) {
        super(2, completion);
        this.tasks = tasks;
        this.source = source;
        this.processor = processor;
        this.context = context;
    }

    /**
     * Builds a fresh runner that shares the same inputs, so each invocation has its own state, and
     * stores the scope in holder for state 0 to read.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function3 processor = this.processor;
        ParallelBatchRunner continuation = new ParallelBatchRunner(this.context, this.source, processor, completion, this.tasks);
        continuation.holder = value;
        return continuation;
    }

    /**
     * Creates a new runner with scope p1 and continuation p2 and starts it at once.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParallelBatchRunner) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        byte state = this.state;
        Object[] results;
        CoroutineChannel queue2;
        byte[] flags;
        int activeTasks;
        int g;
        Object received;
        if (state == 1) {
            // Resumed with a value received from the channel
            g = this.generation;
            activeTasks = this.count;
            flags = this.flags;
            queue2 = this.queue;
            results = (Object[]) this.holder;
            // Rethrows if the receive completed with a failure, before the value is unwrapped.
            kotlin.ResultKt.throwOnFailure(result);
            received = ((ValueWrapper) result).value;
        } else {
            int previous;
            if (state == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope scope2 = (CoroutineScope) this.holder;
                int resultCount = this.tasks.length;
                // With no flows there is nothing to combine, so the runner finishes without ever
                // calling processor.
                if (resultCount == 0) {
                    return Unit.INSTANCE;
                }
                // Initialize the result array and the channel that receives child results
                results = new Object[resultCount];
                // The UNINITIALIZED marker lets the loop tell a first arrival for an index from a
                // later one.
                kotlin.collections.ArraysKt.fill(results, Markers.UNINITIALIZED, 0, resultCount);
                CoroutineChannelBase channel = AppState.createChannel(resultCount, 6, null);
                queue2 = channel;
                AtomicInteger aTaskNum = new AtomicInteger(resultCount);
                for (int num = 0; num < resultCount; num++) {
                    Flow[] goalFlowArr = this.tasks;
                    // Create child coroutine for each task
                    BitUtils.launch(scope2, null, null, new ZipTask(goalFlowArr, num, aTaskNum, channel, null), 3);
                }
                activeTasks = resultCount; // Remaining tasks count
                flags = new byte[resultCount];
                // Starting from 0 makes the first generation 1, so it differs from the zero-filled
                // flags.
                previous = 0;
            } else {
                // Any state other than 0 to 3 is invalid and ends in an IllegalStateException.
                if (state != 2 && state != 3) {
                    int seed = ClientStreamTracer$1.equals();
                    String message;
                    if (seed * 5 % seed == 0) {
                        message = "'$*+h=%kk?+<%<7tt7317+?{{40)ojg$$ros`)id~b{{y\u007fw";
                    } else {
                        message = ClientStreamTracer$1.equals("\ud867\udf4b", 122);
                    }
                    throw new IllegalStateException(ClientStreamTracer$1.equals(message, -28));
                }
                // Resumed after the processor call
                previous = this.generation;
                activeTasks = this.count;
                flags = this.flags;
                queue2 = this.queue;
                results = (Object[]) this.holder;
                kotlin.ResultKt.throwOnFailure(result);
            }
            // Every new wait starts a new generation; for example, resuming after processor in
            // generation 1 waits in generation 2, so no index is yet marked for the coming batch.
            g = (byte) (previous + 1);
            this.holder = results;
            this.queue = queue2;
            this.flags = flags;
            this.count = activeTasks;
            this.generation = g;
            this.state = 1;
            // Suspends when no value is ready; the value then comes back through result in state
            // 1.
            received = queue2.receiveResult(this);
            if (received == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        while (true) {
            // Newly arrived child coroutine result
            IndexedValue indexed = (IndexedValue) (received instanceof Markers2 ? null : received);
            if (indexed == null) {
                return Unit.INSTANCE;
            }
            do {
                int index = indexed.index;
                Object storedObj = results[index];
                // storageList[index] = New value
                results[index] = indexed.value;
                // If placed for the first time, decrement the activeTasks
                if (storedObj == Markers.UNINITIALIZED) {
                    activeTasks--;
                }
                // If another result of the same generation already exists, end loop
                if (flags[index] == g) {
                    // A second value for the same index within one batch stops the draining: the
                    // newer value has already replaced the older one, and the batch goes on
                    // without more polling. Example with two flows in generation 1: index 0
                    // arrives (flags[0]=1), poll gives index 1 (flags[1]=1, activeTasks 0), then
                    // an empty poll ends the batch and processor runs.
                    break;
                }
                // Store generation
                flags[index] = (byte) g;
                // Get the next value from the queue without suspending
                Object newResult = queue2.poll();
                // poll does not suspend; a Markers2 result here ends the batch.
                indexed = (IndexedValue) (newResult instanceof Markers2 ? null : newResult);
            } while (indexed != null);
            // All child coroutines have produced a value
            if (activeTasks == 0) {
                // If source returns an array, results are copied into it so processor gets that
                // array while results keeps being updated; otherwise processor receives results
                // itself.
                Object[] argsArray = (Object[]) this.source.invoke();
                ValueCollector collector = this.context;
                Function3 processor2 = this.processor;
                if (argsArray != null) {
                    kotlin.collections.ArraysKt.copyInto(results, argsArray, 0, 0, results.length);
                    this.holder = results;
                    this.queue = queue2;
                    this.flags = flags;
                    this.count = activeTasks;
                    this.generation = g;
                    this.state = 3;
                    // Fields are saved first because processor may suspend and later resume this
                    // runner in state 3.
                    if (processor2.invoke(collector, argsArray, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.holder = results;
                    this.queue = queue2;
                    this.flags = flags;
                    this.count = activeTasks;
                    this.generation = g;
                    this.state = 2;
                    if (processor2.invoke(collector, results, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            // Advancing the generation after a batch lets the same indices be marked again in the
            // next one.
            g = (byte) (g + 1);
            // Wait for any child coroutine result
            this.holder = results;
            this.queue = queue2;
            this.flags = flags;
            this.count = activeTasks;
            this.generation = g;
            this.state = 1;
            received = queue2.receiveResult(this);
            if (received == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
    }
}
