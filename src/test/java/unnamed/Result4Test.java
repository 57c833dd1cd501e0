package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The viewer's layout state copy: each bit of the mask keeps one field, the others take the given values. */
public class Result4Test {
    @Test
    public void theMaskKeepsTheMarkedFields() {
        Result4 current = new Result4(true, DisplayMode3.FIXED, Alignment3.START, Orientation.VERTICAL);
        assertEquals(current, Result4.copy(current, false, DisplayMode3.STANDARD, Alignment3.END, Orientation.HORIZONTAL, 15));
        assertEquals(new Result4(false, DisplayMode3.FIXED, Alignment3.END, Orientation.VERTICAL),
                Result4.copy(current, false, DisplayMode3.STANDARD, Alignment3.END, Orientation.HORIZONTAL, 2 | 8));
        assertEquals(new Result4(true, DisplayMode3.STANDARD, Alignment3.START, Orientation.HORIZONTAL),
                Result4.copy(current, false, DisplayMode3.STANDARD, Alignment3.END, Orientation.HORIZONTAL, 1 | 4));
    }
}
