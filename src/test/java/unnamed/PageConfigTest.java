package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The viewer's brightness state: a copy takes the old value of each field that the mask names. */
public class PageConfigTest {
    @Test
    public void aCopyKeepsTheMaskedFieldsAndTakesTheOthers() {
        PageConfig state = new PageConfig(40, true);
        // the brightness slider: a new level, the switch as it was
        assertEquals(new PageConfig(70, true), PageConfig.copy(state, false, 70, 1));
        // the device brightness switch: the level stays
        assertEquals(new PageConfig(40, false), PageConfig.copy(state, false, 0, 2));
    }
}
