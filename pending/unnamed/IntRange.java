/*
 * Closed range of ints from first to last, built on IntProgression; any range whose first is
 * greater than its last counts as empty.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class IntRange extends IntProgression {
    /**
     * Start 1 and end 0 make this range empty by isEmpty.
     */
    public static final IntRange EMPTY_RANGE = new IntRange(1, 0, 1);

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // All empty ranges equal each other whatever their bounds, so the range 5 to 2 equals the
        // range 1 to 0.
        if (isEmpty()) {
            if (((IntRange) obj).isEmpty()) {
                return true;
            }
        }
        IntRange other = (IntRange) obj;
        return first == other.first && last == other.last;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashing in line with equals; the range 2 to
        // 7 hashes to 2*31+7 = 69.
        if (isEmpty()) {
            return -1;
        }
        return first * 31 + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 55) : "52";
        return first + ClientStreamTracer$1.equals(seed, 315) + last;
    }
}
