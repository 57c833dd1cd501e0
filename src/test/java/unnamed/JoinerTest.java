package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Parts written one after the other with the separator between them; a missing part is refused. */
public class JoinerTest {
    @Test
    public void partsAreJoinedAndANullPartIsRefused() {
        StringBuilder sb = new StringBuilder(">");
        new Joiner(", ").appendJoined(sb, List.of("a", 2, new StringBuilder("c")).iterator());
        assertEquals(">a, 2, c", sb.toString());
        assertThrows(NullPointerException.class,
                () -> new Joiner(", ").appendJoined(new StringBuilder(), Arrays.asList("a", null).iterator()));
    }
}
