package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The viewer settings' copy keeps every field whose bit is set in the mask and takes the given value for the others. */
public class SettingsStateTest {
    private static SettingsState state(int textRes, boolean on, Alignment2 alignment) {
        return new SettingsState(textRes, on, on, on, on, on, on, on, on, on, on, on, on, on, on, alignment, on, on, on, on, on);
    }

    @Test
    public void theMaskChoosesWhichFieldsChange() {
        SettingsState current = state(1, true, Alignment2.START);
        // the page direction text only, as the direction switch sets it
        assertEquals(state(2131886764, true, Alignment2.START), SettingsState.copy$default(current, 2131886764,
                false, false, false, false, false, false, false, false, false, false, false, false, null, 2097150));
        // the bottom menu's alignment only
        assertEquals(state(1, true, Alignment2.END), SettingsState.copy$default(current, 0,
                false, false, false, false, false, false, false, false, false, false, false, false, Alignment2.END, 2064383));
        // no bit set: every switch but the two that the copy never takes is replaced
        SettingsState off = SettingsState.copy$default(current, 3,
                false, false, false, false, false, false, false, false, false, false, false, false, Alignment2.DEFAULT, 0);
        assertEquals(new SettingsState(3, false, true, false, false, false, true, false, false, false, false, false, false,
                false, false, Alignment2.DEFAULT, true, true, true, true, true), off);
    }
}
