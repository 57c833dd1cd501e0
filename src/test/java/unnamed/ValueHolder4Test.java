package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** An optional number: a set value wins, else the mode's default, which is not stored. */
public class ValueHolder4Test {
    @Test
    public void aSetValueWinsElseTheModeDefault() {
        ValueHolder4 first = new ValueHolder4((byte) 0);
        assertEquals(13, first.resolve());
        assertFalse(first.valueSet);
        assertEquals(1282369358, new ValueHolder4((byte) 1).resolve());
        assertEquals(1282369358, new ValueHolder4((byte) 7).resolve());
        assertEquals(0, first.setValue(0));
        assertEquals(0, first.resolve());
    }
}
