package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PipelineCollector extends SuspendLambda implements SuspendFunction2 {

    public final byte $type;
    public final SettingsStore store;

    public Object scope;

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
                return ((PipelineCollector) create((CombinedInterface) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PipelineCollector) create((CombinedInterface) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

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
                PreferenceDispatcher dispatcher = store.dispatcher;
                CombinedInterface scope = (CombinedInterface) this.scope;
                if(!started) {
                    kotlin.ResultKt.throwOnFailure(result);
                    Boolean showProgress = dispatcher.showProgress;
                    ValueReceiver flowCollector = (ValueReceiver) scope;
                    flowCollector.set(showProgress);
                    BookPropertyChangeListener progressListener = new BookPropertyChangeListener(flowCollector, (byte) 0);
                    dispatcher.addListener(progressListener);
                    SubscriberPool progressPool = new SubscriberPool(store, progressListener, (byte) 4);
                    this.scope = null;
                    this.started = true;
                    Object collected = JsonUtils.collect(flowCollector, progressPool, this);
                    return collected == suspended ? suspended : Unit.INSTANCE;
                }

                // resumed after collection
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                PreferenceDispatcher $dispatcher = store.dispatcher;
                CombinedInterface $scope = (CombinedInterface) this.scope;
                if(!started) {
                    kotlin.ResultKt.throwOnFailure(result);

                    Orientation layoutDirection = $dispatcher.layoutDirection;
                    StringDecoder.decode(22, "");
                    layoutDirection.getClass();
                    ValueReceiver directionReceiver = (ValueReceiver) $scope;
                    directionReceiver.set(layoutDirection);
                    BookPropertyChangeListener directionListener = new BookPropertyChangeListener(directionReceiver, (byte) 1);
                    $dispatcher.addListener(directionListener);
                    SubscriberPool directionPool = new SubscriberPool(store, directionListener, (byte) 5);
                    this.scope = null;
                    this.started = true;
                    Object collectedDirection = JsonUtils.collect(directionReceiver, directionPool, this);
                    return collectedDirection == suspended ? suspended : Unit.INSTANCE;
                }

                // resumed after collection
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

}
