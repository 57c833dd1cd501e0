/*
 * Merges several sources into one channel-backed flow. emit walks items once and passes each
 * element to BitUtils.launch, in the scope of the given target. Each element goes in a
 * ResumableAction with one ChannelCollector that all of them share, and emit returns Unit without
 * waiting for them. copy keeps the same items but swaps context, capacity and dispatcher, and
 * produce opens a channel sized by capacity and starts a ValueReceiver on it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class FlowCollector3 extends ChannelFlowBase {
    public final Iterable items;

    public FlowCollector3(Iterable iterable, CoroutineContext coroutineContext, int i, DefaultDispatcher defaultDispatcher) {
        super(coroutineContext, i, defaultDispatcher);
        this.items = iterable;
    }

    @Override
    public final ChannelFlowBase copy(CoroutineContext coroutineContext, int i, DefaultDispatcher defaultDispatcher) {
        return new FlowCollector3(items, coroutineContext, i, defaultDispatcher);
    }

    @Override
    public final Object emit(CombinedInterface combinedInterface, Continuation continuation) {
        ChannelCollector collector = new ChannelCollector(combinedInterface);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Every element must be a SourceFactory; any other type throws ClassCastException
            // before the remaining elements are launched.
            SourceFactory sourceFactory = (SourceFactory) it.next();
            BitUtils.launch(combinedInterface, null, null, new ResumableAction(sourceFactory, collector, null, (byte) 4), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ValueReceiver produce(CoroutineScope coroutineScope) {
        ResumableAction action = new ResumableAction(this, null, (byte) 2);
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
        StartMode startMode = StartMode.DEFAULT;
        ResultChannel channel = AppState.createChannel(capacity, 4, defaultDispatcher);
        CoroutineContext scopeContext = ArrayIterators.newCoroutineContext(coroutineScope, context);
        ValueReceiver valueReceiver = new ValueReceiver(scopeContext, channel);
        valueReceiver.start(startMode, valueReceiver, action);
        return valueReceiver;
    }
}
