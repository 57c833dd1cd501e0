/*
 * Immutable pair of bytes built from ints by narrowing casts.
 */
package unnamed;

public final class BytePair {
    public final byte first;
    public final byte second;

    /**
     * The casts keep only the low eight bits, so 300 becomes 44 and 255 becomes -1.
     */
    public BytePair(int first, int second) {
        this.first = (byte) first;
        this.second = (byte) second;
    }
}
