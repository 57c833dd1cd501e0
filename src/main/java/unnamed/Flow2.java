package unnamed;

import kotlin.coroutines.Continuation;

// A cold stream of values: collect hands each one to the collector and suspends until the stream ends.
public interface Flow2 {
    Object collect(FlowCollector2 collector, Continuation continuation);
}
