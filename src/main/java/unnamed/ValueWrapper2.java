package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// A flow that passes on a value only when it differs from the one passed on before it.
public final class ValueWrapper2 implements Flow {
    public final Flow upstream;

    public ValueWrapper2(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        Object[] previous = {ValueWrapper.EMPTY};
        return this.upstream.collect((value, completion) -> {
            if (previous[0] != ValueWrapper.EMPTY && Objects.equals(previous[0], value)) {
                return Unit.INSTANCE;
            }
            previous[0] = value;
            return collector.emit(value, completion);
        }, continuation);
    }
}
