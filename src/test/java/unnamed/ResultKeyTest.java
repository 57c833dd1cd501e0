package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key of a book file's result: its path is kept in one escaped form, so both spellings are one key. */
@RunWith(RobolectricTestRunner.class)
public class ResultKeyTest {
    @Test
    public void aPathEscapedOrNotGivesTheSameKey() {
        ResultKey escaped = new ResultKey(1, "ref", "OEBPS/Text/chapter%201.xhtml#p2", "tag");
        ResultKey plain = new ResultKey(1, "ref", "OEBPS/Text/chapter 1.xhtml#p2", "tag");
        assertEquals("OEBPS/Text/chapter%201.xhtml#p2", plain.path);
        assertEquals(escaped, plain);
        assertEquals(escaped.hashCode(), plain.hashCode());
        assertNotEquals(escaped, new ResultKey(2, "ref", "OEBPS/Text/chapter 1.xhtml#p2", "tag"));
        assertNotEquals(escaped, new ResultKey(1, "ref", "OEBPS/Text/chapter 1.xhtml#p2", "other"));
        assertThrows(NullPointerException.class, () -> new ResultKey(1, "ref", null, "tag"));
    }
}
