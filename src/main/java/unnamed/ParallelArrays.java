/*
 * Keeps four append-only lists of int-keyed entries, with int, float, String and boolean values.
 * Each list is a keys array and a values array used in parallel plus a count of used slots. Each
 * add method doubles both arrays when the keys array is full, then writes at index count and
 * increments it.
 */
package unnamed;

import java.util.Arrays;

public final class ParallelArrays {

    public int[] intFirsts;
    public int[] intSeconds;
    public int intCount;

    /**
     * Keys and values arrays must start with the same non-zero length: growth checks only the keys
     * length, and doubling a zero-length array leaves it empty.
     */
    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;

    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;

    public int[] boolKeys;
    public boolean[] boolValues;
    public int boolCount;

    /**
     * Unlike the other add methods, this one takes the value first and the key second.
     */
    public final void addFloatEntry(final float value, final int nameIndex) {
        int len = floatCount;
        int[] keys = floatKeys;
        // Example: with length 4 and count 4, both arrays grow to 8, the entry goes to index 4,
        // and the count becomes 5.
        if (len >= keys.length) {
            floatKeys = Arrays.copyOf(keys, keys.length << 1);
            float[] vals = floatValues;
            floatValues = Arrays.copyOf(vals, vals.length << 1);
        }
        floatKeys[floatCount] = nameIndex;
        // The post-increment stores the value at the same index as the key before the count moves
        // on, keeping the two arrays aligned.
        floatValues[floatCount++] = value;
    }

    public final void addIntEntry(final int nameIndex, final int value) {
        int len = intCount;
        int[] firsts = intFirsts;
        if (len >= firsts.length) {
            intFirsts = Arrays.copyOf(firsts, firsts.length << 1);
            int[] seconds = intSeconds;
            intSeconds = Arrays.copyOf(seconds, seconds.length << 1);
        }
        intFirsts[intCount] = nameIndex;
        intSeconds[intCount++] = value;
    }

    public final void addStringEntry(final int nameIndex, final String value) {
        int len = stringCount;
        int[] keys = stringKeys;
        if (len >= keys.length) {
            stringKeys = Arrays.copyOf(keys, keys.length << 1);
            String[] vals = stringValues;
            stringValues = Arrays.copyOf(vals, vals.length << 1);
        }
        stringKeys[stringCount] = nameIndex;
        stringValues[stringCount++] = value;
    }

    public final void addBooleanEntry(final int nameIndex, final boolean value) {
        int len = boolCount;
        int[] keys = boolKeys;
        if (len >= keys.length) {
            boolKeys = Arrays.copyOf(keys, keys.length << 1);
            boolean[] vals = boolValues;
            boolValues = Arrays.copyOf(vals, vals.length << 1);
        }
        boolKeys[boolCount] = nameIndex;
        boolValues[boolCount++] = value;
    }
}
