package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The appendable that marks each line's start: it writes through and knows whether a new line begins. */
public class LineTrackingAppendableTest {
    @Test
    public void writesThroughAndKnowsWhereALineBegins() throws Exception {
        StringBuilder out = new StringBuilder();
        LineTrackingAppendable lines = new LineTrackingAppendable(out);
        assertTrue(lines.atLineStart);
        lines.append("one\n");
        assertTrue(lines.atLineStart);
        lines.append('t').append("wo\nthree", 0, 2);
        assertFalse(lines.atLineStart);
        lines.append("xx\nyy", 2, 3);
        assertTrue(lines.atLineStart);
        lines.append(null);
        assertEquals("one\ntwo\n", out.toString());
    }

    @Test
    public void anEmptyRangeWritesNothingAndKeepsTheLineState() throws Exception {
        StringBuilder out = new StringBuilder("x");
        LineTrackingAppendable lines = new LineTrackingAppendable(out);
        lines.append("a");
        lines.append("b\n", 2, 2);
        assertFalse(lines.atLineStart);
        lines.append("c\n");
        assertTrue(lines.atLineStart);
        lines.append("abc", 0, 0);
        assertEquals("xac\n", out.toString());
    }
}
