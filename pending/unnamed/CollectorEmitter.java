package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collector that stores each emitted value in its holder and then stops collection.
 *
 * <p>{@link #emit(Object, Continuation)} never returns normally: after storing the value it throws a
 * {@code StopCollectionException} carrying this collector, which the caller is expected to catch.</p>
 */
public final class CollectorEmitter implements ValueCollector {
    public final byte kind;
    public final ActionHolder holder;

    public CollectorEmitter(ActionHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        switch(kind) {
            case 0:
                holder.value = value;
                throw new StopCollectionException(this);
            default: {
                holder.value = value;
                throw new StopCollectionException(this);
            }
        }
    }
}
