package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** Kind 15 orders the values handed to the pages by name alone (ResolveTask2 sorts them with it). */
public class TypedComparatorTest {
    @Test
    public void namedValuesSortByName() {
        NamedValue4[] values = {new NamedValue4("c", "1"), new NamedValue4("a", "2"), new NamedValue4("b", "3")};
        // the order ResolveTask2 sorts with (Logger4.DEFAULT)
        Arrays.sort(values, Logger4.DEFAULT);
        assertEquals("a", values[0].name);
        assertEquals("b", values[1].name);
        assertEquals("c", values[2].name);
    }
}
