/*
 * Singleton two-argument function that wraps a number and an Accumulator into a new Accumulator.
 * The static block builds INSTANCE once, using names produced by StringDecoder, and passes them
 * with the arity 2 and the SequenceTag class to CallableBase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import io.grpc.ClientStreamTracer$1;

public final class ValueCombiner extends CallableBase implements Function2 {
    public static final ValueCombiner INSTANCE;

    static {
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String key = check != 0 ? StringDecoder.decode(18, "") : "";
        String name = StringDecoder.decode(403, key);
        int seed1 = StringDecoder.seed();
        int check1 = seed1 * 5 % seed1;
        String key1 = check1 == 0 ? "" : ClientStreamTracer$1.equals("", 46);
        // Arity 2 matches invoke's two parameters.
        INSTANCE = new ValueCombiner(2, SequenceTag.class, name, StringDecoder.decode(4, key1), 1);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be a Number or a ClassCastException follows, and a fractional value is truncated,
        // so 3.9 becomes 3.
        long longValue = ((Number) o).longValue();
        Accumulator acc = (Accumulator) o1;
        int i = SequenceTag.initToken;
        // The third argument is always 0.
        return new Accumulator(longValue, acc, 0);
    }

    public ValueCombiner(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
