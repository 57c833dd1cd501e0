package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The comic pager's three fits, in the order its switches read their ordinals; the files' other names are them. */
public class PageSizeModeTest {
    @Test
    public void threeFitsInSwitchOrderAndTheirOtherNames() {
        assertEquals(3, PageSizeMode.values().length);
        assertEquals(0, PageSizeMode.FIT_PAGE.ordinal());
        assertEquals(1, PageSizeMode.FIT_WIDTH.ordinal());
        assertEquals(2, PageSizeMode.FIT_HEIGHT.ordinal());
        assertSame(PageSizeMode.FIT_PAGE, PageSizeMode.FIT_SCREEN);
        assertSame(PageSizeMode.FIT_PAGE, PageSizeMode.SINGLE);
        assertSame(PageSizeMode.FIT_PAGE, PageSizeMode.SMALL);
        assertSame(PageSizeMode.FIT_WIDTH, PageSizeMode.MEDIUM);
        assertSame(PageSizeMode.FIT_HEIGHT, PageSizeMode.LARGE);
        assertSame(PageSizeMode.FIT_HEIGHT, PageSizeMode.SPREAD);
    }
}
