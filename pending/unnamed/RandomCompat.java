/*
 * Random-number facade whose methods delegate to one shared RandomEngine, chosen once when the
 * class loads. nextIntInRange builds a bounded draw on top of nextRawInt and nextIntBelow, picking
 * one of three strategies by the size of the range; an empty range is reported instead of drawn.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class RandomCompat {
    public static final SerialProxy DEFAULT = new SerialProxy();
    public static final RandomEngine random;

    static {
        Integer version = ReflectedIntConstant.cachedValue;
        RandomEngine engine;
        // A null cached value, or one of 34 or more, selects DefaultRandomEngine; any smaller
        // value selects FallbackRandomEngine.
        if (version == null || version >= 34) {
            engine = new DefaultRandomEngine();
        } else {
            engine = new FallbackRandomEngine();
        }
        random = engine;
    }

    public RandomCompat() {
    }

    public int nextIntBelow(int n) {
        return random.nextIntBelow(n);
    }

    public int nextRawInt() {
        return random.nextRawInt();
    }

    public int nextIntWithin(int n) {
        return random.nextIntWithin(n);
    }

    public int nextIntInRange(int from, int until) {
        // An empty or reversed range, e.g. from 5 until 5, is passed to ErrorReporter with both
        // bounds, and the method returns 0.
        if (until <= from) {
            Integer fromBoxed = from;
            Integer untilBoxed = until;
            int key = StringCipher.nextKey();
            int check = key * 3 % key;
            String string = check == 0 ? "" : ClientStreamTracer$1.equals("", 103);
            StringCipher.decode(-21, string);
            key = StringCipher.nextKey();
            check = key * 5 % key;
            string = check != 0 ? StringCipher.decode(34, "") : "";
            StringCipher.decode(53, string);
            StringBuilder builder = new StringBuilder();
            key = StringCipher.nextKey();
            check = key * 3 % key;
            string = check == 0 ? "" : StringCipher.decode(123, "");
            StringBuilder withFrom = builder.append(StringCipher.decode(19, string)).append(fromBoxed);
            key = StringCipher.nextKey();
            check = key * 5 % key;
            string = check != 0 ? StringCipher.decode(35, "") : "";
            StringBuilder withUntil = withFrom.append(StringCipher.decode(1, string)).append(untilBoxed);
            key = StringCipher.nextKey();
            check = key * 3 % key;
            string = check == 0 ? "" : ClientStreamTracer$1.equals("", 9);
            ErrorReporter.report(ViewHelpers.appendDecodedToString(126, string, withUntil));
            return 0;
        }
        int range = until - from;
        // range wraps negative when until - from exceeds Integer.MAX_VALUE, e.g. from -2000000000
        // until 2000000000 gives -294967296.
        if (range <= 0 && range != Integer.MIN_VALUE) {
            // the range overflows int, so draw until a value lands inside it
            while (true) {
                int candidate = this.nextRawInt();
                if (from <= candidate && candidate < until) {
                    return candidate;
                }
            }
        }
        int lowestBit = -range & range;
        int offset;
        if (lowestBit != range) {
            // not a power of two: reject draws from the biased tail
            while (true) {
                // Shifting right by one keeps a non-negative 31-bit value. The test below fails
                // when the block of range values starting at bits - offset would pass
                // Integer.MAX_VALUE; e.g. range 3 and bits 10 give offset 1, the sum is 11, and
                // the draw is accepted.
                int bits = this.nextRawInt() >>> 1;
                offset = bits % range;
                if (range - 1 + (bits - offset) >= 0) {
                    return from + offset;
                }
            }
        }
        // For a power-of-two range the argument is its base-2 exponent: range 8 has 28 leading
        // zeros, so 31 - 28 = 3.
        offset = this.nextIntBelow(31 - Integer.numberOfLeadingZeros(range));
        return from + offset;
    }

    public RandomCompat(int i) {
    }
}
