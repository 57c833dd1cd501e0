/*
 * Builds the buffer settings used by flows and decides whether a flow needs a buffered wrapper.
 * newRangeWithDefaults fills arguments from a bit mask and then delegates to newRange, which
 * checks its inputs before building a g54. A static initializer builds the shared TAG marker.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import io.grpc.ClientStreamTracer$1;

public abstract class Markers {
    public static final Marker TAG;

    /**
     * Rejects a negative start or end through Checks.fail and returns null; rejects the both-zero
     * case by throwing unless the policy is u90.a.
     */
    public static final g54 newRange(int startInclusive, int endExclusive, u90 onBufferOverflow) {
        if (startInclusive < 0) {
            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.randomPositiveInt();
            String key;
            if ((seed << 1) % seed != 0) {
                key = ClientStreamTracer$1.equals("", 96);
            } else {
                key = "";
            }

            Checks.fail(ViewHelpers.appendDecodedNumberToString(38, key, builder, startInclusive));
            return null;
        } else if (endExclusive < 0) {
            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.randomPositiveInt();
            String key;
            if ((seed << 1) % seed != 0) {
                key = StringDecoder.decodeXor(62, "");
            } else {
                key = "";
            }

            Checks.fail(ViewHelpers.appendDecodedNumberToString(1643, key, builder, endExclusive));
            return null;
        } else if (startInclusive <= 0 && endExclusive <= 0 && onBufferOverflow != u90.a) {
            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.randomPositiveInt();
            String key;
            if (seed * 5 % seed != 0) {
                key = StringDecoder.decodeXor(50, "");
            } else {
                key = "";
            }

            throw new IllegalArgumentException(builder.append(StringDecoder.decodeXor(86, key)).append(onBufferOverflow).toString().toString());
        } else {
            int capacity;
            // Both operands are non-negative, so a negative sum can only be int overflow: 1 +
            // Integer.MAX_VALUE wraps negative and is clamped.
            if ((capacity = startInclusive + endExclusive) < 0) {
                // the sum overflowed
                capacity = Integer.MAX_VALUE;
            }

            return new g54(startInclusive, capacity, onBufferOverflow);
        }
    }

    /**
     * A clear bit 1 gives start 1 and a set bit gives start 0; bit 2 forces end to 0 and bit 4
     * forces u90.a, so mask 7 yields newRange(0, 0, u90.a).
     */
    public static g54 newRangeWithDefaults(int endExclusive, int mask, u90 onBufferOverflow) {
        int startInclusive;
        if ((mask & 1) == 0) {
            startInclusive = 1;
        } else {
            startInclusive = 0;
        }

        if ((mask & 2) != 0) {
            endExclusive = 0;
        }

        if ((mask & 4) != 0) {
            onBufferOverflow = u90.a;
        }

        return newRange(startInclusive, endExclusive, onBufferOverflow);
    }

    public static final void storeElement(Object[] array, long index, Object value) {
        // The mask acts as a modulo only for power-of-two lengths: with length 8, index 13 lands
        // in slot 13 & 7 = 5.
        array[(int)index & array.length - 1] = value;
    }

    public static final hv1 createChannelFlow(Resettable flow, CoroutineContext context, int capacity, u90 onOverflow) {
        // Returns the flow itself when capacity is 0 or -3 and the policy is u90.a; otherwise
        // wraps it in a BufferedFlow2.
        return (capacity == 0 || capacity == -3) && onOverflow == u90.a ? flow : new BufferedFlow2(capacity, onOverflow, context, flow);
    }

    static {
        int seed = StringDecoder.randomPositiveInt();
        String key;
        if (seed * 3 % seed != 0) {
            key = StringDecoder.decodeXor(65, "");
        } else {
            key = "";
        }

        String tagName = StringDecoder.decodeXor(30, key);
        TAG = new Marker(tagName);
    }
}
