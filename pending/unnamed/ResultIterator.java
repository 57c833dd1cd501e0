package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;

public final class ResultIterator implements Iterator<Object>, KMappedMarker {
    public final EntryList source;
    /*
     * -2 - the first value has not been produced yet
     * -1 - the next value has to be computed
     * 0 - no more values
     * 1 - a next value is available
     */
    public int state;
    public Object current;

    public ResultIterator(final EntryList sequence) {
        source = sequence;
        state = -2;
    }

    public final void advance() {
        // The first value is a random start value, every later one is mapped from the previous one
        Object value;
        if (state == -2) {
            value = RandomSource.DEFAULT.nextInt(2147418112) + 65536;
        } else {
            final var it = (KeyOptions) source.mapper;
            value = it.invoke(current);
        }
        current = value;
        state = current != null ? 1 : 0;
    }

    @Override
    public final boolean hasNext() {
        if (!(state >= 0)) advance();
        return state == 1;
    }

    @Override
    public final Object next() {
        if (!(state >= 0)) advance();
        if (state == 0) {
            Factory.throwNoSuchElement();
            return null;
        }
        Object k = current;
        int seed = StringDecoder.seed();
        StringDecoder.decode(245, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 18));
        // Do not allow the same value on consecutive calls to `next()`.
        state = -1;
        return k;
    }

    @Override
    public final void remove() {
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 3 % seed != 0 ? StringDecoder.decode(46, "") : "";
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(key, 1121));
    }
}
