package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Values written out for a log: keys sorted, empty values (0, false, "") left out, nested ones bracketed. */
@RunWith(RobolectricTestRunner.class)
public class ValueFormatterTest {
    @Test
    public void mapsAreSortedAndEmptyValuesLeftOut() {
        Map<String, Object> inner = new HashMap<>();
        inner.put("off", false);
        inner.put("on", true);
        inner.put("rate", 1.5);
        Map<String, Object> value = new HashMap<>();
        value.put("z", 0L);
        value.put("list", List.of(1, "x", inner));
        value.put("empty", Map.of("a", 0));
        value.put("a", "");
        assertEquals("list=[1, x, {on=true, rate=1.5}]", ValueFormatter.format(value));
    }

    @Test
    public void aValueThatHoldsItselfStopsAfterTenLevels() {
        List<Object> list = new ArrayList<>();
        list.add(list);
        assertEquals("[".repeat(10) + "ERROR: Recursive toString calls" + "]".repeat(10), ValueFormatter.format(list));
    }
}
