package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Start and end insets resolve to left and right, swapped in a right-to-left layout; an unset side is kept. */
public class SizeTrackerTest {
    @Test
    public void sidesFollowTheDirectionAndUnsetValuesAreKept() {
        SizeTracker ltr = new SizeTracker();
        ltr.setRange(4, 9);
        assertEquals(4, ltr.resolvedFirst);
        assertEquals(9, ltr.resolvedSecond);

        SizeTracker rtl = new SizeTracker();
        rtl.swapped = true;
        rtl.resolvedSecond = 7;
        rtl.setRange(Integer.MIN_VALUE, 3);
        assertEquals(3, rtl.resolvedFirst);
        assertEquals(7, rtl.resolvedSecond);
    }
}
