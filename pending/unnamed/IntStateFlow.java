/*
 * Integer flow whose value is the newest element in the FlowCollector ring buffer.
 */
package unnamed;

public final class IntStateFlow extends FlowCollector implements ValueSource {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // last replayed element of the ring buffer
            value = ((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // Read and emit share one lock, so two concurrent increments cannot both read the same
            // value. The index reduces to head + bufferSize - 1; for example, length 8, head 10
            // and size 3 give 12 & 7 = 4.
            tryEmit(((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }

    public IntStateFlow(int size, int capacity, DefaultDispatcher dispatcher) {
        super(size, capacity, dispatcher);
    }
}
