package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The viewer's dialog arguments: the short constructor's flags drop the title and the negative button. */
public class DialogArgsTest {
    @Test
    public void flagsDropTheTitleAndTheNegativeButtonAndThereIsNoPositive() {
        DialogArgs all = new DialogArgs("id", "title", "message", "no", true, 0);
        assertEquals(new DialogArgs("id", "title", true, "message", null, "no"), all);
        assertNull(all.positive);

        DialogArgs bare = new DialogArgs("id", "title", "message", "no", false, 2 | 16);
        assertNull(bare.title);
        assertNull(bare.negative);
        assertEquals("message", bare.message);
        assertNotEquals(all, bare);
        assertEquals(new DialogArgs("id", null, false, "message", null, null).hashCode(), bare.hashCode());
    }
}
