/*
 * Suspend lambda behind a channel flow over one setting of store.dispatcher: $type 0 streams
 * showProgress, and any other value streams layoutDirection. invoke makes a fresh instance through
 * create, holding the ProducerScope, and starts it. The first invokeSuspend pass sends the current
 * value and registers a BookPropertyChangeListener, built over the channel, on the dispatcher. It
 * then suspends in awaitClose with an ActionThunk as the close action. The resumed pass only
 * checks the result, and started tells the two passes apart.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PipelineCollector extends SuspendLambda implements SuspendFunction2 {

    public final byte $type;
    public final SettingsStore store;

    public Object scope;

    /**
     * False until the first pass reaches awaitClose; it is set before suspending so that
     * resumption takes the finishing branch.
     */
    public boolean started;

    public PipelineCollector(SettingsStore store, Continuation completion, byte $type) {
        super(2, completion);
        this.$type = $type;
        this.store = store;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch($type) {
            case 0:
                return ((PipelineCollector) create((kotlinx.coroutines.channels.ProducerScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PipelineCollector) create((kotlinx.coroutines.channels.ProducerScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies $type into a new instance, so each collection has its own scope and started flag
     * instead of sharing this one.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch($type) {
            case 0:
                PipelineCollector collector = new PipelineCollector(store, completion, (byte) 0);
                collector.scope = scope;
                return collector;
            default:
                PipelineCollector directionCollector = new PipelineCollector(store, completion, (byte) 1);
                directionCollector.scope = scope;
                return directionCollector;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch($type) {
            case 0:
                ReaderSettings2 dispatcher = store.dispatcher;
                kotlinx.coroutines.channels.ProducerScope scope = (kotlinx.coroutines.channels.ProducerScope) this.scope;
                if(!started) {
                    kotlin.ResultKt.throwOnFailure(result);
                    Boolean showProgress = dispatcher.showProgress;
                    kotlinx.coroutines.channels.ProducerScope flowCollector = scope;
                    // Pushes the present value before any change arrives, so a collector first
                    // sees the current setting.
                    kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(flowCollector, showProgress);
                    BookPropertyChangeListener progressListener = new BookPropertyChangeListener(flowCollector, (byte) 0);
                    dispatcher.addListener(progressListener);
                    // Built from the store and the same listener; awaitClose runs it once the
                    // channel is closed.
                    ActionThunk progressPool = new ActionThunk(store, progressListener, (byte) 4);
                    // Cleared because the resumed pass does not use the scope.
                    this.scope = null;
                    this.started = true;
                    Object collected = kotlinx.coroutines.channels.ProduceKt.awaitClose(flowCollector, (kotlin.jvm.functions.Function0) progressPool, this);
                    // awaitClose returns COROUTINE_SUSPENDED while the channel stays open; the
                    // lambda then suspends and later comes back through invokeSuspend with started
                    // true.
                    return collected == suspended ? suspended : Unit.INSTANCE;
                }

                // resumed after collection
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                ReaderSettings2 $dispatcher = store.dispatcher;
                kotlinx.coroutines.channels.ProducerScope $scope = (kotlinx.coroutines.channels.ProducerScope) this.scope;
                if(!started) {
                    kotlin.ResultKt.throwOnFailure(result);

                    Orientation layoutDirection = $dispatcher.layoutDirection;
                    StringDecoder.decode(22, "");
                    // Dereferencing layoutDirection makes a null value throw NullPointerException
                    // here instead of being sent.
                    layoutDirection.getClass();
                    kotlinx.coroutines.channels.ProducerScope directionReceiver = $scope;
                    kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(directionReceiver, layoutDirection);
                    BookPropertyChangeListener directionListener = new BookPropertyChangeListener(directionReceiver, (byte) 1);
                    $dispatcher.addListener(directionListener);
                    ActionThunk directionPool = new ActionThunk(store, directionListener, (byte) 5);
                    this.scope = null;
                    this.started = true;
                    Object collectedDirection = kotlinx.coroutines.channels.ProduceKt.awaitClose(directionReceiver, (kotlin.jvm.functions.Function0) directionPool, this);
                    return collectedDirection == suspended ? suspended : Unit.INSTANCE;
                }

                // resumed after collection
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

}
