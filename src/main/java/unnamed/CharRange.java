/*
 * Inclusive range of chars that can be iterated and compared by value. The end is normalised with
 * the progression helper at step 1. A range whose start is above its end counts as empty, and
 * equals and hashCode treat all empty ranges alike.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class CharRange implements Iterable<Character>, KMappedMarker {

    public final char start;
    public final char end;

    static {
        // Builds an empty range, since start '\001' is above end '\000'.
        new CharRange('\001', '\000');
    }

    public CharRange(char start, char endInclusive) {
        this.start = start;
        // With step 1 the last element equals endInclusive, so 'a'..'e' keeps end 'e'.
        this.end = (char) kotlin.internal.ProgressionUtilKt.getProgressionLastElement((int) start, (int) endInclusive, 1);
    }

    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            CharRange withChar = (CharRange) other;
            char charStart = start;
            char charEnd = end;
            // two empty ranges are equal
            if ((charStart > charEnd) && (withChar.start > withChar.end)) {
                return true;
            }
            if (charStart != withChar.start) {
                return false;
            }
            if (charEnd != withChar.end) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        char charStart = start;
        char charEnd = end;
        // Every empty range hashes to -1, which keeps hashing consistent with equals. For example,
        // 'a'..'c' gives 99 + 97*31 = 3106.
        return (charStart <= charEnd) ? charEnd + (charStart * 31)
                : -1;
    }

    public Iterator<Character> iterator() {
        return new CharRangeIterator(this.start, this.end);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder().append(start);
        int seed = StringDecoder.seed();
        String key = seed * 5 % seed != 0 ? StringDecoder.decode(31, "") : "";
        // The output is the start char, a separator string produced by StringDecoder, and then the
        // end char.
        return builder.append(StringDecoder.decode(122, key)).append(end).toString();
    }

}
