package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Named values kept in pairs of arrays that double when full and keep what they held. */
public class ParallelArraysTest {
    @Test
    public void fullArraysDoubleAndKeepTheirEntries() {
        ParallelArrays arrays = new ParallelArrays();
        arrays.floatKeys = new int[1];
        arrays.floatValues = new float[1];
        arrays.addFloatEntry(1.5f, 7);
        arrays.addFloatEntry(2.5f, 8);
        arrays.addFloatEntry(3.5f, 9);
        assertEquals(3, arrays.floatCount);
        assertArrayEquals(new int[] {7, 8, 9, 0}, arrays.floatKeys);
        assertArrayEquals(new float[] {1.5f, 2.5f, 3.5f, 0}, arrays.floatValues, 0f);

        arrays.intFirsts = new int[1];
        arrays.intSeconds = new int[1];
        arrays.addIntEntry(1, 10);
        arrays.addIntEntry(2, 20);
        assertArrayEquals(new int[] {1, 2}, arrays.intFirsts);
        assertArrayEquals(new int[] {10, 20}, arrays.intSeconds);
    }
}
