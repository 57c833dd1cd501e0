package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.IOException;

/** The page viewer's failures name their type; a type the viewer doesn't know can't be made into one. */
public class ReaderException2Test {
    @Test
    public void theMessageNamesTheTypeAndAnUnknownTypeFails() {
        IOException cause = new IOException();
        ReaderException2 e = new ReaderException2(10, cause);
        assertEquals("ErrorType = INVALID_CFI", e.getMessage());
        assertSame(cause, e.getCause());
        assertThrows(NullPointerException.class, () -> new ReaderException2(17, null));
    }
}
